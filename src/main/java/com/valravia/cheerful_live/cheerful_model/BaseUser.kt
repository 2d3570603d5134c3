/*
 * Holds a parcelable IUser made of an app id, user id, nickname, avatar and numeric uid. Two extra
 * constructors copy these same five fields from a battle user or from a UserInfo.
 */
package com.valravia.cheerful_live.cheerful_model

import android.os.Parcelable
import com.valravia.cheerful_user.Cheerful_User
import kotlinx.parcelize.Parcelize

@Parcelize
data class BaseUser(
    override val appId: String?,
    override val userId: String?,
    val nickname: String?,
    val headImg: String?,
    override val uid: Int
) : IUser, Parcelable {

    constructor(cheerfulBattleUser: Cheerful_BattleUser) : this(
        cheerfulBattleUser.appId,
        cheerfulBattleUser.userId,
        cheerfulBattleUser.nickname,
        cheerfulBattleUser.headImg,
        cheerfulBattleUser.uid
    )

    /**
     * Here the UserInfo's id field becomes the uid.
     */
    constructor(userInfo: Cheerful_User.UserInfo) : this(
        userInfo.appId,
        userInfo.userId,
        userInfo.nickname,
        userInfo.headImg,
        userInfo.id
    )
}
