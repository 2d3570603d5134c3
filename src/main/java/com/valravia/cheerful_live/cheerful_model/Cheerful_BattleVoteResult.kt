/*
 * Bundles one battle vote result: the contested pkId, the users list and the nullable voter.
 */
package com.valravia.cheerful_live.cheerful_model

data class Cheerful_BattleVoteResult (

    /**
     * 当前争夺票王 id
     */
    val pkId: Int?,

    /**
     * 用户集合
     */
    val users: List<Cheerful_BattleUser>,

    /**
     * 抢到第一票的人
     */
    val voter: IUser?
)
