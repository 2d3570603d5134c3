package com.valravia.cheerful_live.cheerful_gift

/**
 * Number checks for the lucky-gift digit images.
 */
object Cheerful_NumberUtils {

    /**
     * Whether [value] is a whole number written in digits (an optional leading minus allowed).
     */
    @JvmStatic
    fun isIntegerCheerful(value: String?): Boolean {
        return value?.toBigIntegerOrNull() != null
    }
}
