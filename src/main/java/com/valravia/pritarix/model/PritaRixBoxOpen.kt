/*
 * Holds a room's box level together with when that box expires.
 */
package com.valravia.pritarix.model

data class PritaRixBoxOpen(
    val boxExpireTime: Long,
    val boxLevel: Int,
    val roomId: Int,
)
