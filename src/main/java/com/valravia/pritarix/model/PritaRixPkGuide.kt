/*
 * Wraps a single room id as its own value type.
 */
package com.valravia.pritarix.model

data class PritaRixPkGuide(
    val roomId: Int
)
