package com.valravia.cheerful_share

import androidx.annotation.Keep

/**
 *    desc   : 邀请好友数据
 */
@Keep
data class InviteBean(
    val uid: String?,
    val inviteType: String?,
    val inviteId: String?,
    val nickname: String?,
    val headImg: String?,
)
