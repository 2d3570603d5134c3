package com.valravia.cheerful_live.api

import com.valravia.cheerful_live.cheerful_data.Cheerful_BattleInfo
import com.valravia.cheerful_live.cheerful_data.Cheerful_PkTimeOption
import com.valravia.cheerful_live.cheerful_model.Cheerful_BattleSupporter
import com.valravia.cheerful_net.Cheerful_ApiResult
import com.valravia.cheerful_net.Cheerful_Business
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * 对战
 */

interface Cheerful_BattleApi {

    /**
     * 获取pk时间选项
     */
    @POST("/")
    @Cheerful_Business("appId", "userId")
    @Headers("module:vivalive-activity", "appId:v.acti.queryPersonalPkTimeOption")
    suspend fun getBattleTimeConfigCheerful(): Cheerful_ApiResult<List<Cheerful_PkTimeOption>>


    /**
     * 查询房间内是否有挑战信息
     */
    @POST("/")
    @Cheerful_Business("appId", "userId")
    @FormUrlEncoded
    @Headers("module:vivalive-activity", "appId:v.acti.queryPkInfo")
    suspend fun queryBattleCheerful(
        @Field("roomId") roomId: Int
    ): Cheerful_ApiResult<Cheerful_BattleInfo>

    /**
     * 创建对战
     */
    @POST("/")
    @Cheerful_Business("appId", "userId")
    @FormUrlEncoded
    @Headers("module:vivalive-activity", "appId:v.acti.createPkGame")
    suspend fun createBattleCheerful(
        @Field("channel") channel: Int, @Field("durationTime") durationTime: Int, @Field("roomId") roomId: Int, @Field("array_users") users: String,
    ): Cheerful_ApiResult<Any>

    /**
     * 投票
     */
    @POST("/")
    @Cheerful_Business("appId", "userId")
    @FormUrlEncoded
    @Headers("module:vivalive-activity", "appId:v.acti.vote")
    suspend fun voteBattleCheerful(
        @Field("pkId") pkId: Int,
        @Field("jsonObject_targetUser") giftReceiverUser: String,
    ): Cheerful_ApiResult<Cheerful_BattleInfo>

    /**
     * 查询对战的支持者信息
     */
    @POST("/")
    @Cheerful_Business("appId", "userId")
    @FormUrlEncoded
    @Headers("module:vivalive-activity", "appId:v.acti.queryPkSupporters")
    suspend fun querySupportersCheerful(
        @Field("pkId") pkId: Int,
        @Field("pkAppId") pkAppId: String?,
        @Field("pkUserId") pkUserId: String?
    ): Cheerful_ApiResult<Cheerful_BattleSupporter>

}
