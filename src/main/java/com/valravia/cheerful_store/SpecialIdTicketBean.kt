/*
 * Describes a special-ID ticket from the server: its id, expiry, business type and a duration
 * given as a count plus a unit code. realDuration turns that duration into localized text using
 * the app context's string resources.
 */
package com.valravia.cheerful_store

import androidx.annotation.Keep

import com.valravia.CheerfulApp
import com.valravia.live.R

/**
 * Keeps the class and its members from being removed or renamed by code shrinking, so their names
 * still match the serialized fields.
 */
@Keep
data class SpecialIdTicketBean(
    val id: Int? = null,
    val expiredTime: Long? = null,
    val bizType: Int = 0,
    val timeUnit: Int? = null,
    val times: Int? = null
) {
    /**
     * timeUnit 4/5/6/7 maps to days/weeks/months/years, and any other value (null included) falls
     * back to days. Example: timeUnit 6 with times 3 gives "3 Months".
     */
    val realDuration: String get() {
        // A null times is printed as the literal text null, since it is put into the string as is.
        return when (timeUnit) {
            6 -> {
                "$times ${CheerfulApp.application.getString(R.string.str_months)}"
            }

            5 -> {
                "$times ${CheerfulApp.application.getString(R.string.str_weeks)}"
            }

            7 -> {
                "$times ${CheerfulApp.application.getString(R.string.str_years)}"
            }
            4 -> {
                "$times ${CheerfulApp.application.getString(R.string.str_days)}"
            }
            else -> {
                "$times ${CheerfulApp.application.getString(R.string.str_days)}"
            }
        }
    }
}
