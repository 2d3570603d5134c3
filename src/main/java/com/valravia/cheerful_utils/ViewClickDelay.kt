/*
 * Shares mutable click-throttling state: the last click time, a hash and an interval of 500.
 */
package com.valravia.cheerful_utils

/**
 * 防止视图连续点击
 */
object ViewClickDelay {
    var lastClickTime: Long = 0
    var hash = 0
    var SPACE_TIME: Long = 500
}
