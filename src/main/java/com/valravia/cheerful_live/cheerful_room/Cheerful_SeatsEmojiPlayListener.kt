/*
 * An EmojiPlayListener that ignores both its start and complete notifications.
 */
package com.valravia.cheerful_live.cheerful_room

/**
 * 座位表情播放监听器的默认空实现。
 */
class Cheerful_SeatsEmojiPlayListener : Cheerful_SeatAdapter.EmojiPlayListener {
    override fun startPlay() {
    }

    override fun playComplete() {
    }
}
