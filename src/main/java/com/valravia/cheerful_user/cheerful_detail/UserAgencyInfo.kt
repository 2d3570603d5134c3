/*
 * Immutable agency user record. No field has a default, so callers supply all twelve values.
 */
package com.valravia.cheerful_user.cheerful_detail

/**
 * Only the string fields accept null.
 */
data class UserAgencyInfo(
    val uid: Int,                  // 用户id
    val sex: Int,       // 性别
    val hostNum: Int,         // 代理主播数
    val applyState: Int,         // 申请状态
    val displayId: Int,
    val appId: String?,
    val userId: String?,
    val nickName: String?,                 // 昵称
    val headImg: String?,         // 头像
    val whatsapp: String?,         // whatsapp
    val agencyUrl: String?,         // 代理主页地址
    val isOnline: Boolean       // 是否在线
)
