package com.valravia.cheerful_live.cheerful_language

/**
 * One app display language: its key ([language], e.g. "ar") and the name shown for it
 * ([country], in that language).
 */
data class Cheerful_LocalLanguageBean(
    val language: String,
    val country: String
)
