/*
 * Carries send limits: a maximum count, plus text-check and unlimit-after-send flags.
 */
package com.valravia.cheerful_chat.cheerful_detail

data class AllowInfoBean(
    val maxSendCount: Int,
    val isCheckText: Boolean,
    val unlimitAfterSend: Boolean
)
