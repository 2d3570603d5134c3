package com.valravia.cheerful_utils

/**
 * Common screen helpers.
 */
object Cheerful_ComUtil {

    /** Taps closer together than this (ms) count as one. */
    private const val MIN_CLICK_INTERVAL = 500L

    private var lastClickTime = 0L

    /**
     * True when this tap comes within 500 ms of the previous accepted one (so it should be
     * ignored); otherwise the tap is accepted and false is returned.
     */
    fun isFastDoubleClick(): Boolean {
        val now = System.currentTimeMillis()
        if (now - lastClickTime in 0 until MIN_CLICK_INTERVAL) return true
        lastClickTime = now
        return false
    }
}
