/*
 * Holds a room id with an integer type code and an optional description.
 */
package com.valravia.pritarix.model

data class PritaRixPornBanned(
    val type: Int,
    val roomId: Int,
    val desc: String?
)
