/*
 * Chat permission result: block flags both ways, send permission, and optional details defaulting
 * to null.
 */
package com.valravia.cheerful_chat.cheerful_detail

data class CheerIMChatAuthBean(
    val isBlock: Boolean,
    val isBlockMe: Boolean,
    val isAllowSend: Boolean,
    val allowInfo: AllowInfoBean?=null,
    val limitInfo: LimitInfo?=null
)
