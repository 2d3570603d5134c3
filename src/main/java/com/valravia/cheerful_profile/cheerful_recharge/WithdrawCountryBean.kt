/*
 * Mutable data holder for a country's flag, currency and code; each field is nullable and defaults
 * to null.
 */
package com.valravia.cheerful_profile.cheerful_recharge

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

@Keep
@StabilityInferred(parameters = 0)
data class WithdrawCountryBean(
    //国家旗帜
    var nationalFlag: String? = null,
    //币种
    var currency: String? = null,
    //代码
    var countryCode:String?= null
)
