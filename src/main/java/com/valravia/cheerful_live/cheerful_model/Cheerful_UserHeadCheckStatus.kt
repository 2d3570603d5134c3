package com.valravia.cheerful_live.cheerful_model

/**
 * 头像审核状态监测
 * */
data class  Cheerful_UserHeadCheckStatus(
    val lastPortrait: String?,
    val lastPortraitId: Int,
    val lastStatus: Int,
    val portrait: String?,
    val reasonContent: String?,
    val reasonType: String?
)
