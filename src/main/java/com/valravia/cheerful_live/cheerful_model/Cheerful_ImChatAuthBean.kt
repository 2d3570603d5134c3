/*
 * Holds the nullable chatAuth flag for IM chat.
 */
package com.valravia.cheerful_live.cheerful_model

import androidx.annotation.Keep

@Keep
data class Cheerful_ImChatAuthBean(val chatAuth: Boolean?)
