/*
 * Holds the reward items and the single price tier that the first-recharge dialog displays.
 */
package com.valravia.cheer_first_recharge

import com.valravia.cheerful_live.cheerful_model.Cheerful_PayConfig

data class CheerFirstRechargeConfig(
        /**
         * 赠送
         */
        val awardList: List<UserRechargeRewardItem>?,
        /**
         * 充值档位
         */
        val rechargeConfig: Cheerful_PayConfig,
)
