/*
 * Pairs a role name with its send time; @Keep preserves it under code shrinking.
 */
package com.valravia.pritarix.model

import androidx.annotation.Keep

@Keep
data class PritaRixNewRole(
    val newRole: String,
    val sendTime: Long
)
