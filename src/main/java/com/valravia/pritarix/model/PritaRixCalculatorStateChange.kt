/*
 * Reports a room's calculator state, end timestamp and seconds left, plus users with gift points
 * and profile fields.
 */
package com.valravia.pritarix.model

data class PritaRixCalculatorStateChange(
    val endTimestamp: Long,
    val leftSeconds: Long,
    val roomId: Int,
    val state: Int,
    val users: List<CalculatorUser>?
) {
    data class CalculatorUser(
        val appId: String?,
        val userId: String?,
        val giftPoints: Int,
        val headImg: String?,
        val nickname: String?,
    )
}
