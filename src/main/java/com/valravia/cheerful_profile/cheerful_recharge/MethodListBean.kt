/*
 * Pairs a payment method name with an icon, and @Keep preserves the class through code shrinking.
 */
package com.valravia.cheerful_profile.cheerful_recharge

import androidx.annotation.Keep

@Keep
data class MethodListBean(
    val payMethod: String,
    val icon: String
)
