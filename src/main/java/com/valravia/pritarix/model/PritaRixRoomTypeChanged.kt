/*
 * Pairs a room id with its new type value.
 */
package com.valravia.pritarix.model

data class PritaRixRoomTypeChanged(
    val roomId: Int,
    val type: Int
)
