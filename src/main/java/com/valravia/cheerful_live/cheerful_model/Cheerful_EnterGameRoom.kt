/*
 * Immutable holder for room entry flags, the room id and streamType.
 */
package com.valravia.cheerful_live.cheerful_model

data class Cheerful_EnterGameRoom(
    val fullStation: Boolean,
    val needPassword: Boolean,
    val roomId: Int,
    val streamType: Int
)
