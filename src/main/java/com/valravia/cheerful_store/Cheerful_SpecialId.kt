/*
 * Holds one store special ID item and its prices, and turns its type code into display values: a
 * level number, a level badge and a time-left label. Type codes 10, 20, 30, 40 and 50 map to
 * levels 5 down to 1; any other code gives level 0 and no badge.
 */
package com.valravia.cheerful_store

import androidx.annotation.DrawableRes
import com.valravia.CheerfulApp
import com.valravia.live.R

data class Cheerful_SpecialId(
    val onSale: Int = 0,
    var using: Int = 0,
    val restTimeMills: Long = 0,
    val priceConfigs: List<PriceConfig> = emptyList(),
    val specialId: String = "",
    val subType: Int = 0,
    val type: Int = 0,
) {

    val expireTimeDesc: String
        get() {
            // restTimeMills is used as an absolute end time in epoch millis. For example, an end
            // time 90,000,000 ms after now gives 90,000 s, which shows as "1d 1h". Integer
            // division truncates toward zero, so an end time in the past gives zero or negative
            // parts.
            val secondsLeft = (restTimeMills - System.currentTimeMillis()) / 1000
            val days = secondsLeft / 60 / 60 / 24
            val hours = secondsLeft / 60 / 60 % 24
            return "${days}d ${hours}h"
        }

    val getRealShowLevel: Int
        get() {
            return when (type) {
                50 -> {
                    1
                }
                40 -> {
                    2
                }
                30 -> {
                    3
                }
                20 -> {
                    4
                }
                10 -> {
                    5
                }
                else -> 0
            }
        }

    val level: Int
        get() {
            when (type) {
                10 -> return 5
                20 -> return 4
                30 -> return 3
                40 -> return 2
                50 -> return 1
            }
            return 0
        }

    @get:DrawableRes
    val levelResource: Int
        get() = when (type) {
            30 -> R.drawable.cheerful_ic_goods_level_s
            40 -> R.drawable.cheerful_ic_goods_level_a
            50 -> R.drawable.cheerful_ic_goods_level_b
            else -> 0
        }

    data class PriceConfig(
        val duration: Int = 0,
        val price: Int = 0,
        val timeUnit: Int = 0, // 5 周 6 月 7 年
        val ticketId: Int? = null,
    ) {
        val timeUnitDesc: String
            get() = when (timeUnit) {
                2 -> "m"
                3 -> "h"
                4 -> CheerfulApp.application.getString(R.string.str_days)
                5 -> CheerfulApp.application.getString(R.string.str_weeks)
                6 -> CheerfulApp.application.getString(R.string.str_months)
                7 -> CheerfulApp.application.getString(R.string.str_years)
                else -> ""
            }
    }
}
