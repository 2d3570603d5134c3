/*
 * Holds an invite's fields, including two room ids; its text and image fields may be null.
 */
package com.valravia.pritarix.model

data class PritaRixPkInvite(
    val avatar: String?,
    val cover: String?,
    val fireDuration: Int,
    val inviteId: Int,
    val msgType: Int,
    val name: String?,
    val pkMode: Int,
    val roomId: Int,
    val sendRoomId: Int,
    val title: String?
)
