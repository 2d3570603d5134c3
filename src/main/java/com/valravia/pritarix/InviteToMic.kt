package com.valravia.pritarix

/**
 * 用户上麦
 */
data class InviteToMic(
    /**
     * 年龄
     */
    val age: Int,
    /**
     * 用户平台
     */
    val appId: String?,
    /**
     * 头像
     */
    val avatarUrl: String?,
    /**
     * 国籍
     */
    val countryCode:String?,
    /**
     * 性别
     */
    val gender:Int,
    /**
     * 身份标示
     */
    val identity:Int,
    /**
     * 等级
     */
    val level:Int,

    /**
     * 是否在麦上
     */
    val onSeatFlag: Boolean,
    /**
     * 顺位
     */
    val orderNo:Int,
    /**
     * 房间ID
     */
    val roomId:Int,
    /**
     * 在线用户还是麦序用户
     */
    val roomMode:Int,
    val seatType:Int,

    /**
     * 发送人
     */
    val senderAppId:String?,
    val senderUserId:String?,
    /**
     * 是否是上麦作用
     */
    val status:Int,
    val token:String?,
    /**
     * 用户ID
     */
    val userId: String?,
    /**
     * 用户名
     */
    val username:String?,
)
