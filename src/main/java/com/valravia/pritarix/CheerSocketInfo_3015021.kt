package com.valravia.pritarix

import com.valravia.cheer_first_recharge.UserRechargeRewardItem

/**
 * Holds a socket message type and a nullable list of recharge reward items.
 */
data class CheerSocketInfo_3015021(
    val awards: List<UserRechargeRewardItem>?,
    val msgType: Int,
)
