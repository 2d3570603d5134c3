package com.valravia.cheerful_live.api

import com.valravia.cheerful_live.cheerful_data.Cheerful_PKFreeRoom
import com.valravia.cheerful_live.cheerful_data.Cheerful_PKInvitation
import com.valravia.cheerful_live.cheerful_data.Cheerful_PKSupporters
import com.valravia.cheerful_live.cheerful_data.Cheerful_PkInfo
import com.valravia.cheerful_live.cheerful_data.Cheerful_PkInviteResult
import com.valravia.cheerful_live.cheerful_data.Cheerful_PkMatchStart
import com.valravia.cheerful_live.cheerful_data.Cheerful_PkTimeOption
import com.valravia.cheerful_live.cheerful_model.Cheerful_GamePkCheerful
import com.valravia.cheerful_live.cheerful_model.Cheerful_GamePkConfig
import com.valravia.cheerful_net.Cheerful_ApiResult
import com.valravia.cheerful_net.Cheerful_Business
import com.valravia.cheerful_net.PageDataResult
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * PK内容的接口
 */
interface Cheerful_PkApi {

    /**
     * 查询房间pk信息
     */
    @POST("/")
    @Cheerful_Business("appId", "appKey", "productId", "userId")
    @Headers("module:vivalive-voice-room", "appId:v.v.r.queryPkInfo")
    @FormUrlEncoded
    suspend fun queryRoomPkInfoCheerful(@Field("roomId") roomId: Int): Cheerful_ApiResult<Cheerful_PkInfo>

    /**
     * 读取pk时间选项列表
     */
    @POST("/")
    @Headers("module:vivalive-voice-room", "appId:v.v.r.queryRoomPkTimeOption")
    suspend fun getRoomPkTimeOptionCheerful(): Cheerful_ApiResult<List<Cheerful_PkTimeOption>>

    /**
     * 发起连麦请求
     */
    @POST("/")
    @FormUrlEncoded
    @Cheerful_Business("appId", "userId")
    @Headers("module:vivalive-voice-room", "appId:v.v.r.applyConfluence")
    suspend fun applyConfluenceCheerful(@Field("pkId") pkId: Int, @Field("roomId") roomId: Int?, @Field("cname") cname: String?): Cheerful_ApiResult<Any>

    /**
     * pk详情支持列表
     */
    @POST("/")
    @Cheerful_Business("appId", "userId")
    @FormUrlEncoded
    @Headers("module:vivalive-voice-room", "appId:v.v.r.queryPkSupporters")
    suspend fun queryPkSupportersCheerful(@Field("roomId") roomId: Int, @Field("pkId") pkId: Int): Cheerful_ApiResult<Cheerful_PKSupporters>

    /**
     * 申请pk邀请消息列表
     */
    @POST("/")
    @Headers("module:vivalive-voice-room", "appId:v.v.r.queryInviteMsg")
    @Cheerful_Business("appId", "appKey", "productId", "userId", "pageSize:20", "type:0")
    @FormUrlEncoded
    suspend fun queryPkInviteMsgListCheerful(@Field("roomId") roomId: Int, @Field("pageNo") page: Int): PageDataResult<Cheerful_PKInvitation>

    /**
     * pk场概览查询
     */
    @POST("/")
    @Headers("module:vivalive-activity", "appId:v.acti.queryGamePkInfo")
    @Cheerful_Business("appId", "userId")
    @FormUrlEncoded
    suspend fun queryRoomGamePkInfoCheerful(@Field("roomId") roomId: Int, @Field("pkId") pkId: Int? = null): Cheerful_ApiResult<Cheerful_GamePkCheerful>

    /**
     * 游戏pk配置查询
     */
    @POST("/")
    @Headers("module:vivalive-activity", "appId:v.acti.listGamePkConfig")
    @Cheerful_Business("appId", "userId")
    suspend fun queryGamePkConfigCheerful(): Cheerful_ApiResult<Cheerful_GamePkConfig>

    /**
     * 发现-空闲房间列表
     */
    @POST("/")
    @Cheerful_Business("appId", "appKey", "productId", "userId", "pageSize:20")
    @FormUrlEncoded
    @Headers("module:vivalive-voice-room", "appId:v.v.r.queryFreeRooms")
    suspend fun queryFreeRoomsCheerful(@Field("roomId") roomId: Int, @Field("pageNo") page: Int): Cheerful_ApiResult<List<Cheerful_PKFreeRoom>>

    /**
     * 邀请Pk
     */
    @POST("/")
    @Cheerful_Business("appId", "appKey", "productId", "userId")
    @FormUrlEncoded
    @Headers("module:vivalive-voice-room", "appId:v.v.r.invitePk")
    suspend fun invitePkCheerful(@Field("roomId") roomId: Int, @Field("targetRoomId") targetRoomId: Int, @Field("fireDuration") fireDuration: Int): Cheerful_ApiResult<Cheerful_PkInviteResult>

    /**
     * 处理对方的pk邀请
     */
    @POST("/")
    @Cheerful_Business("appId", "appKey", "productId", "userId")
    @FormUrlEncoded
    @Headers("module:vivalive-voice-room", "appId:v.v.r.invitePkHandle")
    suspend fun receiveInvitePkHandleCheerful(@Field("inviteId") inviteId: Int?, @Field("state") state: Int): Cheerful_ApiResult<Any>

    /**
     * 取消自己的pk邀请
     */
    @POST("/")
    @Cheerful_Business("appId", "appKey", "productId", "userId")
    @FormUrlEncoded
    @Headers("module:vivalive-voice-room", "appId:v.v.r.invitePkCancel")
    suspend fun cancelInvitePkCheerful(@Field("inviteId") inviteId: Int): Cheerful_ApiResult<Any>

    /**
     * 开始匹配
     */
    @POST("/")
    @Cheerful_Business("appId", "appKey", "productId", "userId")
    @FormUrlEncoded
    @Headers("module:vivalive-voice-room", "appId:v.v.r.initPkMatch")
    suspend fun startPkMatchCheerful(@Field("roomId") roomId: Int): Cheerful_ApiResult<Cheerful_PkMatchStart>

    /**
     * 取消匹配
     */
    @POST("/")
    @Cheerful_Business("appId", "appKey", "productId", "userId")
    @FormUrlEncoded
    @Headers("module:vivalive-voice-room", "appId:v.v.r.cancelPkMatch")
    suspend fun cancelPkMatchCheerful(@Field("roomId") roomId: Int): Cheerful_ApiResult<Any>

    /**
     * 关闭pk
     */
    @POST("/")
    @Cheerful_Business("appId", "userId")
    @FormUrlEncoded
    @Headers("module:vivalive-voice-room", "appId:v.v.r.closePk")
    suspend fun closePkCheerful(@Field("roomId") roomId: Int): Cheerful_ApiResult<Any>

    /**
     * 处理连麦申请
     */
    @POST("/")
    @Cheerful_Business("appId", "userId")
    @FormUrlEncoded
    @Headers("module:vivalive-voice-room", "appId:v.v.r.opeConfluence")
    suspend fun voicePkOperationConfluenceCheerful(
        @Field("pkId") pkId: Int, @Field("cname") cname: String?, @Field("roomId") roomId: Int?, @Field("opeType") opeType: Int
    ): Cheerful_ApiResult<Any>

    /**
     * 创建游戏pk
     */
    @POST("/")
    @Cheerful_Business("appId", "userId")
    @FormUrlEncoded
    @Headers("module:vivalive-activity", "appId:v.acti.createGamePk")
    suspend fun startGamePkCheerful(
        @Field("roomId") roomId: Int, @Field("durationTime") durationTime: Int, @Field("gameCategory") gameCategory: Int, @Field("pkRule") pkRule: Int
    ): Cheerful_ApiResult<Cheerful_GamePkCheerful>

}
