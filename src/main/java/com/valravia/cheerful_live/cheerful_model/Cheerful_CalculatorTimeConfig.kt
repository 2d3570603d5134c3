/*
 * Wraps a duration in seconds and renders it as a label: Int.MAX_VALUE shows a localised string,
 * any other value shows minutes and seconds.
 */
package com.valravia.cheerful_live.cheerful_model

import com.valravia.CheerfulApp
import com.valravia.live.R

/**
 * @Description: 体重器系统配置
 */
data class Cheerful_CalculatorTimeConfig(val seconds: Int) {
    val timeFormat: String
        get() {
            if (seconds == Int.MAX_VALUE) {
                return CheerfulApp.application.getString(R.string.str_max_time)
            }
            val min = seconds / 60
            val sec = seconds % 60
            var time = ""
            // For example, 90 yields "1 min 30 s ", 30 yields " 30 s " with a leading space, and 0
            // yields an empty string.
            if (min > 0) {
                time += "$min min"
            }
            if (sec > 0) {
                time += " $sec s "
            }
            return time
        }
}
