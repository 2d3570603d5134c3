package com.valravia.cheerful_live.cheerful_model

/**
 * 申请上麦麦序中的用户信息，作为麦序的一部分返回
 */
data class Cheerful_ApplySeatUser(
    val age: Int,
    val appId: String?,
    val gender: Int,
    val headImg: String?,
    val nickname: String?,
    val nobleLevel: String?,
    val pickHeadImg: String?,
    val pickNickname: String?,
    val seatType: Int,
    val userGrade: Int,
    val userId: String?
)
