/*
 * Immutable data class holding the display fields of a room's gift overlay, with nested extra
 * details that may be null.
 */
package com.valravia.pritarix.model

/**
 * 礼物浮层
 *
 */
data class PritaRixGiftFloat(
    val cname: String?,
    val desc: String?,
    val extraInfo: ExtraInfo?,
    val imageUrl: String?,
    val needPassword: Boolean,
    val roomId: Int,
    val showNum: Int,
    val title: String?,
    val type: Int,
    val gameType: Int,
    val triggerAvatar: String?
) {

    /**
     * Receiver nickname plus integer send and style codes, compared by value like the outer class.
     */
    data class ExtraInfo(
        val receiverNickname: String?,
        val sendType: Int,
        val styleType: Int
    )
}
