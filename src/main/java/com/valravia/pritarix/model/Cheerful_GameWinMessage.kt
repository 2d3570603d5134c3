/*
 * Game-win chat message implementing LiveChatMessage, with an optional game subcategory, optional
 * display text and a required room id.
 */
package com.valravia.pritarix.model

import androidx.annotation.Keep
import com.valravia.cheerful_live.cheerful_chatType.CHAT_ITEM_TYPE_GAMEWIN_TEXT
import com.valravia.cheerful_live.cheerful_chatType.LiveChatMessage

@Keep
data class Cheerful_GameWinMessage(
    //游戏类型
    val gameSubCategory: Int?,
    //显示用的内容文本
    val msg: String?,
    override val roomId: Int
) : LiveChatMessage {
    /**
     * This is always CHAT_ITEM_TYPE_GAMEWIN_TEXT, no matter what the field values are.
     */
    override val chatItemType: Int
        get() = CHAT_ITEM_TYPE_GAMEWIN_TEXT
}
