/*
 * Holds one notification about a moment and its comment; every field except messageIdCheerful is
 * nullable, so readers must handle missing values.
 */
package com.valravia.cheerful_moments.cheerful_model

/**
 * Only lastTimeCheerful and messageIdCheerful are var, so those two can change after construction.
 */
data class Cheerful_MomentNotificationData(
    val appId: String?,
    val userId: String?,
    val nickName: String?,
    val headImg: String?,
    val momentId: Int?,
    val momentContent: String?,
    val firstPic: String?,
    val commentId: Int?,
    val msg: String?,
    val msgType: Int?,
    val parentUserNickName: String?,
    val commentContent: String?,
    var lastTimeCheerful: Long?,
    var messageIdCheerful: Int
)
