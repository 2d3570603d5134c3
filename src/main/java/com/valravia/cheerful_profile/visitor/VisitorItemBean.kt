package com.valravia.cheerful_profile.visitor

/**
 * These are the entries of MyVisitorBean.records, appended page by page into the visitor adapter.
 */
data class VisitorItemBean(
    //头像
    var headImg: String?,
    //昵称
    var nickname: String?,
    //id
    var uid: String?,
    //访问时间
    var visitTime: String?,
    //访问次数
    var visitCount: Int,
    //性别
    var gender: Int,
    //应用id
    var appId: String?,
    //用户id
    var userId: String?,
    //無痕
    var invisible: Boolean,
    //在线状态
    var online: Boolean,
    var resId: Int,
)
