package com.valravia.cheerful_chat.cheerful_util

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.util.Linkify

/**
 * Finds the web links of a chat text: the text comes back as a Spannable whose links are URLSpans
 * (the text check hands them to the server).
 */
object Cheerful_IMLinkUtils {
    fun getSpannable(content: String?, callback: (Spannable) -> Unit) {
        val spannable = SpannableStringBuilder(content ?: "")
        Linkify.addLinks(spannable, Linkify.WEB_URLS)
        callback(spannable)
    }
}
