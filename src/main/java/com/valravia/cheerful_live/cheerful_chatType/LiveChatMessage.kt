package com.valravia.cheerful_live.cheerful_chatType

/**
 * Implemented by every chat row. Each provider casts it to its concrete message type.
 */
interface LiveChatMessage {
    /**
     * 该消息属于哪个房间
     */
    val roomId: Int

    /**
     * 消息的类型 使用一个int值区分消息的类型，如：普文本消息，图片消息，图文并茂消息，作为 BaseItemProvider 的类型区分使用
     * @see BaseItemProvider.itemViewType
     */
    val chatItemType: Int
}
