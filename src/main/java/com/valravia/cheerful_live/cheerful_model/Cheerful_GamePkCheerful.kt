/*
 * Carries the state of one game PK round in a room through the Cheerful_IGamePk properties, plus
 * an optional, nullable list of participating users.
 */
package com.valravia.cheerful_live.cheerful_model

data class Cheerful_GamePkCheerful(
    override val countDown: Int,
    override val gameCategory: Int,
    override val gameTitle: String?,
    override val gameUrl: String?,
    override val pkId: Int,
    override val roomId: Int,
    val rankList: List<GamePkUser>?,
) : Cheerful_IGamePk {

    /**
     * One user entry in rankList; every field except profitNum may be null.
     */
    data class GamePkUser(
        val appId: String?,//用户的appId
        val userId: String?,//用户的userId
        val headImg: String?,//用户头像
        val nickname: String?,//用户昵称
        val profitNum: Int,//累计收益金币数
        val avatarFrameUrl: String?,
    )
}
