/*
 * Formats numbers for display: millisecond or second counts become clock strings or text like
 * "1hour2min5s", and counts become compact k or M figures. Every path goes through toLong and
 * integer division, so fractions are dropped, never rounded up.
 */
package com.valravia.cheerful_utils

import java.math.BigDecimal

fun Number.millsTimeFormatCheerful():String{
    // For example, 3,725,000 ms becomes 3725 s, then 1 hour, 2 minutes and 5 seconds, which gives
    // "01:02:05".
    val totalSeconds = this.toLong() / 1000
    val hours = totalSeconds / 3600
    val minutes = totalSeconds % 3600 / 60
    val seconds = totalSeconds % 3600 % 60
    // Hours are left out when zero, so 65,000 ms gives "01:05".
    return if (hours > 0) {
        unitFormat(hours) + ":" + unitFormat(minutes) + ":" + unitFormat(seconds)
    } else {
        unitFormat(minutes) + ":" + unitFormat(seconds)
    }
}

private fun unitFormat(i: Long): String {
    // Only 0 to 9 get a leading zero. Negative values stay unpadded.
    return if (i in 0..9) {
        "0$i"
    } else {
        "" + i
    }
}

fun Number.secondTimeFormatCheerful():String{
    return (this.toLong() * 1000).millsTimeFormatCheerful()
}

/** 毫秒转化成阅读时长
 *
 */
fun Number.millsFormatReadTime(): String {
    // The sub-second remainder is dropped, so 999 ms gives "0s".
    return (this.toLong() / 1000).secondFormatReadTimeCheerful()
}

/** 秒数转化成阅读时长
 *
 */
fun Number.secondFormatReadTimeCheerful(): String {
    // For example, 3725 gives "1hour2min5s". Zero parts are skipped, so 3600 gives "1hour".
    var time = ""
    val second = this.toLong() % 60
    val min = this.toLong() / 60 % 60
    val hour = this.toLong() / 3600
    if (hour > 0) {
        time = time + hour + "hour"
    }
    if (min > 0) {
        time += min.toString() + "min"
    }
    if (second > 0) {
        time += second.toString() + "s"
    }
    return if (time.isEmpty()) "0s" else time
}







fun Number?.numberFormatCheerful():String{
    if (null == this) return "0"
    val readCount = this.toLong()
    return if (readCount < 1000) {
        // The original toString is kept here, so a Double like 12.7 stays "12.7".
        this.toString()
    } else if (readCount < 1000000) {
        // For example, 1550 becomes 1.55, floored to 1.5, giving "1.5k". 2000 gives "2.0k".
        BigDecimal.valueOf(readCount.toDouble() / 1000).setScale(1, BigDecimal.ROUND_FLOOR).toDouble()
            .toString() + "k"
    } else {
        BigDecimal.valueOf(readCount.toDouble() / 1000000).setScale(1, BigDecimal.ROUND_FLOOR).toDouble()
            .toString() + "M"
    }
}


fun convertScore(scoreTotal: Long): String {
    return when {
        // Unlike numberFormatCheerful, the thresholds are strict. Exactly 1000 stays "1000", and
        // exactly 1,000,000 gives "1000.0k".
        scoreTotal > 1000000L -> {
            // 10e5 is 1,000,000.0, so the division is in floating point.
            val score = scoreTotal / 10e5
            val scoreBig = BigDecimal.valueOf(score).setScale(1, BigDecimal.ROUND_FLOOR)
            scoreBig.toDouble().toString() + "M"
        }
        scoreTotal > 1000L -> {
            val score = scoreTotal / 10e2.toDouble()
            val scoreBig = BigDecimal.valueOf(score).setScale(1, BigDecimal.ROUND_FLOOR)
            scoreBig.toDouble().toString() + "k"
        }
        else -> {
            scoreTotal.toString()
        }
    }
}
