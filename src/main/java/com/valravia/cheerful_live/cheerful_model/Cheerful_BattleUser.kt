package com.valravia.cheerful_live.cheerful_model

/**
 * 实际使用bean
 */
data class Cheerful_BattleUser (

    /**
     * appId
     */
    override val appId: String?,

    /**
     * userId
     */
    override val userId: String?,

    /**
     * 头像框 url
     */
    val avatarFrameUrl: String?,

    /**
     * 头像框样式 0 一般 1炫彩框
     */
    val avatarFrameEffect: String?,

    /**
     * 头像
     */
    val headImg: String?,

    /**
     * 昵称
     */
    val nickname: String?,

    /**
     * 总赛程，包括赢的和还没赛的
     */
    val poll: Int,

    /**
     * uid
     */
    override val uid: Int,

    /**
     * pk中 用户pk状态 1 进行中 2 胜利 3 失败 4 平局（主播专属）
     */
    val state: Int?,

    /**
     * 0=无结果 1=抢一 2=时间截止 3 礼物尽头 4 超管的原因
     */
    val loseReason: Int?,

    /**
     * 助力列表
     */
    val supporters: List<Supporter>?,
) : IUser {
    /**
     * Only the avatar URL is kept, and it may be null. Two supporters with the same headImg
     * compare equal. The supporters list itself may be null, which differs from an empty list.
     */
    data class Supporter (
        /**
         * 头像
         */
        val  headImg: String?
    )

}
