/*
 * Reports whether a string holds any character in the range U+4E00 to U+9FA5, and shows a
 * localized toast whenever one is found.
 */
package com.valravia.cheerful_utils

import com.valravia.CheerfulApp
import com.valravia.base.toast
import com.valravia.live.R
import java.util.regex.Pattern

object Cheerful_CheckUtil {
    fun containsChinese(str: String?): Boolean {
        val regex = "[\\u4e00-\\u9fa5]"
        val p = Pattern.compile(regex)
        val m = p.matcher(str)
        return if (m.find()) {
            toast(CheerfulApp.application.getString(R.string.str_unable_to_use_this_font))
            true
        } else {
            false
        }
    }
}
