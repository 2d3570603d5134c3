/*
 * Gives per-user gift point counts for a room; the user list may be null.
 */
package com.valravia.pritarix.model

data class PritaRixCalculatorCountChange(
    val roomId: Int,
    val users: List<User>?,
) {
    data class User(
        val appId: String?,
        val giftPoints: Int,
        val userId: String?,
    )
}
