/*
 * Serializable holder for an official system message, with mutable fields defaulting to zero or
 * null.
 */
package com.valravia.cheerful_chat

import java.io.Serializable

/**
 * official system message
 */
class Cheerful_OfficialSystemMessage : Serializable {
    var id: Int = 0
    var title: String? = null
    var content: String? = null
    var link: String? = null
    var type: Int = 0
    var language: String? = null
    var gmtCreate: String? = null
    var state: String? = null
}
