/*
 * Pairs a limit message type with its description; either may be null.
 */
package com.valravia.cheerful_chat.cheerful_detail

data class LimitInfo(val limitMsgType: String?, val limitDesc: String?)
