package com.valravia.cheerful_chat.cheerful_conversation

import com.valravia.cheerful_chat.cheerful_model.Cheerful_AllLevel

/**
 * The levels fetched for the inbox rows, by target id: YConversationListFragment fills it and
 * Cheerful_PrivateConversationProvider reads it when drawing a row.
 */
object IMListExtraDataHelper {
    val extraDataMap: MutableMap<String, Cheerful_AllLevel> = HashMap()
}
