/*
 * Declares suspend Retrofit calls for the game list, entering a game room and the summary rank
 * list. Each call posts to "/" and is told apart by its module and appId headers.
 */
package com.valravia.cheerful_game

import com.valravia.cheerful_live.cheerful_model.Cheerful_Game
import com.valravia.cheerful_live.cheerful_model.Cheerful_SummaryRank
import com.valravia.cheerful_net.Cheerful_ApiResult
import com.valravia.cheerful_net.Cheerful_Business

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

interface Cheerful_GameApi {

    @Cheerful_Business("appId", "appKey", "userId")
    @Headers("module:vivalive-activity", "appId:v.acti.getGameCategory")
    @POST("/")
    suspend fun getGameCategory(): Cheerful_ApiResult<List<Cheerful_Game>>

    @Cheerful_Business("appId", "userId")
    @Headers("module:vivalive-voice-room", "appId:v.v.r.jumpGameRoom")
    @FormUrlEncoded
    @POST("/")
    suspend fun jumpGameRoom(@Field("gameCategory") gameCategory: Int?, @Field("firstClick") password: Int? = 0): Cheerful_ApiResult<Cheerful_SummaryRank>

    @Cheerful_Business("appId", "userId")
    @Headers("module:vivalive-statistic", "appId:v.statis.summaryRankList")
    @POST("/")
    suspend fun getSummaryRankList(): Cheerful_ApiResult<Cheerful_SummaryRank>

}
