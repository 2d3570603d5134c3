package com.valravia.cheerful_live.api

import com.valravia.cheerful_live.cheerful_model.Cheerful_CalculatorRank
import com.valravia.cheerful_live.cheerful_model.Cheerful_CalculatorTimeConfig
import com.valravia.cheerful_net.Cheerful_ApiResult
import com.valravia.cheerful_net.Cheerful_Business
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * 房间计时器api
 */
interface Cheerful_CalculatorApi {

    /**
     * 获取计时器时间配置
     */
    @POST("/")
    @Cheerful_Business("appId")
    @Headers("module:vivalive-voice-room", "appId:v.v.r.queryCalculatorConfig")
    suspend fun queryCalculatorConfigCheerful(): Cheerful_ApiResult<List<Cheerful_CalculatorTimeConfig>>

    /**
     * 获取房间内麦位计时器排行
     */
    @POST("/")
    @Cheerful_Business("appId", "userId")
    @FormUrlEncoded
    @Headers("module:vivalive-voice-room", "appId:v.v.r.querySeatCounterList")
    suspend fun queryCalculatorRankCheerful(
        @Field("roomId") roomId: Int, @Field("appId") appId: String, @Field("userId") userId: String
    ): Cheerful_ApiResult<List<Cheerful_CalculatorRank>>

    /**
     * 房主开启计时器
     */
    @POST("/")
    @Cheerful_Business("appId", "appKey", "productId", "userId", "state:1")
    @FormUrlEncoded
    @Headers("module:vivalive-voice-room", "appId:v.v.r.counterSwitch")
    suspend fun createCalculatorCheerful(
        @Field("roomId") roomId: Int, @Field("counterTime") seconds: Int
    ): Cheerful_ApiResult<Unit>

    /**
     * 房主关闭计时器
     */
    @POST("/")
    @Cheerful_Business("appId", "appKey", "productId", "userId", "state:0")
    @FormUrlEncoded
    @Headers("module:vivalive-voice-room", "appId:v.v.r.counterSwitch")
    suspend fun closeCalculatorCheerful(@Field("roomId") roomId: Int): Cheerful_ApiResult<Unit>

}
