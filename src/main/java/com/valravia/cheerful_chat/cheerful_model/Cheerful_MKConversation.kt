package com.valravia.cheerful_chat.cheerful_model

import io.rong.imlib.model.Conversation

/**
 * conversation
 */
data class Cheerful_MKConversation(
    val id: String = "",
    val conversation: Conversation = Conversation(),
    var cheerfulUserRole: Cheerful_UserRole? = null,
)
