/*
 * Declares Retrofit suspend calls for listing badges, reading one badge group's details, changing
 * its wear state and loading a user's badge wall. Every call posts a form body to "/", and only
 * the static module and appId headers tell the backend which operation is meant. Each method also
 * carries a Cheerful_Business list of keys, and every result comes back wrapped in
 * Cheerful_ApiResult.
 */
package com.valravia.cheerful_net.api

import com.valravia.cheerful_badge.Cheerful_Badge
import com.valravia.cheerful_badge.Cheerful_BadgeInfo
import com.valravia.cheerful_live.cheerful_model.Cheerful_UserBadgeWall
import com.valravia.cheerful_net.Cheerful_ApiResult
import com.valravia.cheerful_net.Cheerful_Business
import com.valravia.cheerful_net.Cheerful_GlobalConst
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

interface Cheerful_BadgeApi {
    @Cheerful_Business(
        value = [
            "appId",
            "userId",
            "packageAppId",
            "lang"
        ]
    )
    @Headers(
        "module:vivalive-account",
        "appId:v.ac.queryBadgeList"
    )
    @FormUrlEncoded
    @POST("/")
    suspend fun queryBadgeList(
        @Field("targetAppId") targetAppId: String?, //其他人的appId
        @Field("targetUserId") targetUserId: String?, //其他人的userId
        @Field("category") category: Int? = null,
        @Field("inBag") inBag: Int? = null,
        @Field("pageNo") pageNo: Int,
    ): Cheerful_ApiResult<List<Cheerful_Badge>>

    @Cheerful_Business(
        value = [
            "appId",
            "userId",
            "lang"
        ]
    )
    @Headers(
        "module:vivalive-account",
        "appId:v.ac.queryBadgeDetailInfo"
    )
    @FormUrlEncoded
    @POST("/")
    suspend fun queryBadgeDetailInfo(
        @Field("groupId") groupId:Int,
    ) : Cheerful_ApiResult<Cheerful_BadgeInfo>

    /**
     * groupId and state are non-null Ints, so every call carries both in the form.
     */
    @Cheerful_Business(
        value = [
            "appId",
            "userId",
        ]
    )
    @Headers(
        "module:vivalive-account",
        "appId:v.ac.changeWearState"
    )
    @FormUrlEncoded
    @POST("/")
    suspend fun changeWearState(
        @Field("groupId") groupId:Int,
        @Field("state") state:Int,
    ) : Cheerful_ApiResult<Any>

    @Cheerful_Business(
        value = [
            "appId",
            "userId",
            "packageAppId",
            "appKey",
            "productId",
        ]
    )
    @Headers(
        "module:vivalive-account",
        "appId:v.ac.queryUserBadgeWall"
    )
    /**
     * targetAppId defaults to Cheerful_GlobalConst.appId, read anew at each call, so a caller
     * passing only targetUserId queries under the current appId; passing null explicitly drops the
     * field instead.
     */
    @FormUrlEncoded
    @POST("/")
    suspend fun queryUserBadgeWall(
        @Field("targetAppId") targetAppId: String? = Cheerful_GlobalConst.appId,
        @Field("targetUserId") targetUserId: String?,

    ) : Cheerful_ApiResult<Cheerful_UserBadgeWall>
}
