package com.valravia.pritarix.model

/**
 * 踢出用户
 *
 * @property roomId 房间id
 * @property reason 踢出原因
 * @property operatorIdentity 操作人的身份
 * @property operatorDisplayId 操作人用户的显示id
 * @property operatorHeadImg 操作人的用户头像
 * @property operatorNickName 操作人显示的昵称
 * @property headImg 用户头像
 * @property nickName 用户昵称
 * @property userId 用户id
 */
data class PritaRixKickOut(
    val appId: String?,
    val headImg: String?,
    val nickName: String?,
    val operatorDisplayId: Int,
    val operatorHeadImg: String?,
    val operatorIdentity: Int,
    val operatorNickName: String?,
    val roomId: Int,
    val userId: String?,
    val reason: String
)
