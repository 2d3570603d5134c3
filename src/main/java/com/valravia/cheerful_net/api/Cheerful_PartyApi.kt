/*
 * Declares the Retrofit calls the party pages use to fetch banners, filters, room lists, room
 * search, user room state and room themes, plus one purchase and one apply call for themes. Every
 * call posts to the same root path. What sets one call apart from another is the set of module,
 * appId and method headers, plus the form fields and @Cheerful_Business entries. Most room-list
 * calls return a PageResult that the caller pages through with pageNo. Single-object and list
 * lookups come back wrapped in Cheerful_ApiResult. Each function is suspend, so it must be called
 * from a coroutine.
 */
package com.valravia.cheerful_net.api

import com.valravia.cheerful_home.Filter
import com.valravia.cheerful_live.cheerful_dialog.theme.RoomThemeItemBean
import com.valravia.cheerful_live.cheerful_dialog.theme.RoomThemeUploadConfig
import com.valravia.cheerful_live.cheerful_model.Cheerful_LiveRoomInfo
import com.valravia.cheerful_net.Cheerful_ApiResult
import com.valravia.cheerful_net.Cheerful_Business
import com.valravia.cheerful_net.Cheerful_GlobalConst
import com.valravia.cheerful_net.PageResult
import com.valravia.cheerful_party.Cheerful_Banner
import com.valravia.cheerful_party.Cheerful_PartyRoom
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * All methods are abstract and Retrofit builds them, so changing a header, field name or
 * annotation entry changes the request sent on the wire.
 */
interface Cheerful_PartyApi {

    //VC分类列表
    @Headers(
        "module:vivalive-vcm",
        "appId:v.video.vcm.vcmService.Bannerlist",
        "method:vcmBannerlist"
    )
    @FormUrlEncoded
    @Cheerful_Business("packageAppId", "appId", "userId", "appKey", "deviceId", "ip", "appType:2", "version:1", "productId")
    @POST("/")
    suspend fun getPartyBanner(
        @Field("lang") lang: String,
        @Field("modelCode") modelCode: Int
    ): Cheerful_ApiResult<List<Cheerful_Banner>>

    /**
     * 大厅筛选
     */
    @Headers(
        "module:vivalive-anchor",
        "appId:v.a.queryFilterOfList",
        "method:queryFilterOfList"
    )
    @Cheerful_Business("appId")
    @POST("/")
    suspend fun getFilterList(): Cheerful_ApiResult<Filter>

    //用户房间状态
    @Headers(
        "module:vivalive-voice-room",
        "appId:v.v.r.queryUsersRoomState"
    )
    /**
     * The users argument goes out as one string field, and one call returns a list of room info.
     */
    @FormUrlEncoded
    @Cheerful_Business("appId")
    @POST("/")
    suspend fun getUserRoomState(
        @Field("array_users") users: String
    ): Cheerful_ApiResult<List<Cheerful_LiveRoomInfo>>

    //派对分类查询
    @Headers(
        "module:vivalive-voice-room",
        "appId:v.v.r.queryNewRoomInfoList",
        "method:queryNewRoomInfoList"
    )
    /**
     * The page size is fixed at 20 in the annotation, so the caller only chooses pageNo.
     */
    @FormUrlEncoded
    @Cheerful_Business("appId", "appKey", "productId", "packageAppId", "userId", "deviceId", "pageSize:20")
    @POST("/")
    suspend fun queryNewParty(
        @Field("pageNo") page: Int //页码
    ): PageResult<Cheerful_PartyRoom>

    //查询热门
    @Headers(
        "module:vivalive-voice-room",
        "appId:v.v.r.queryPopularRoomInfoList",
        "method:queryPopularRoomInfoList"
    )
    /**
     * This call, queryPartyPopular, queryPartyPopularHot, queryLiveParty, queryPartyVoiceList and
     * queryPartyGameList all send the same queryPopularRoomInfoList headers. They differ only in
     * their fixed entries, here queryFlag:6 with pageSize:20.
     */
    @FormUrlEncoded
    @Cheerful_Business(
        "appId",
        "appKey",
        "productId",
        "packageAppId",
        "userId",
        "deviceId",
        "queryFlag:6",
        "pageSize:20"
    )
    @POST("/")
    suspend fun queryLiveList(
        @Field("pageNo") page: Int, //页码
        @Field("jsonObject_filter") filter: String? = null
    ): PageResult<Cheerful_PartyRoom>

    //查询热门
    @Headers(
        "module:vivalive-voice-room",
        "appId:v.v.r.queryPopularRoomInfoList",
        "method:queryPopularRoomInfoList"
    )
    /**
     * This is the same endpoint as queryLiveList, with queryFlag fixed at 10 instead of 6.
     */
    @FormUrlEncoded
    @Cheerful_Business(
        "appId",
        "appKey",
        "productId",
        "packageAppId",
        "userId",
        "deviceId",
        "queryFlag:10",
        "pageSize:20"
    )
    @POST("/")
    suspend fun queryPartyPopular(
        @Field("pageNo") page: Int, //页码
        @Field("jsonObject_filter") filter: String? = null
    ): PageResult<Cheerful_PartyRoom>

    //娱乐客户端
    @Headers(
        "module:vivalive-voice-room",
        "appId:v.v.r.queryQuuPopularRoomInfoList",
        "method:queryQuuPopularRoomInfoList"
    )
    /**
     * This call hits its own queryQuuPopularRoomInfoList endpoint, and queryFlag is a
     * caller-supplied form field rather than a fixed annotation entry.
     */
    @FormUrlEncoded
    @Cheerful_Business(
        "appId",
        "appKey",
        "productId",
        "packageAppId",
        "userId",
        "deviceId",
        "pageSize:20"
    )
    @POST("/")
    suspend fun queryQuuPopularRoomInfoList(
        @Field("pageNo") page: Int, //页码
        @Field("queryFlag") queryFlag: Int, //查询方式
        @Field("jsonObject_filter") filter: String? = null
    ): PageResult<Cheerful_PartyRoom>

    //查询热门
    @Headers(
        "module:vivalive-voice-room",
        "appId:v.v.r.queryPopularRoomInfoList",
        "method:queryPopularRoomInfoList"
    )
    /**
     * This is the popular-room endpoint with no fixed queryFlag, so the flag comes only from the
     * queryFlag argument.
     */
    @FormUrlEncoded
    @Cheerful_Business("appId", "appKey", "productId", "packageAppId", "userId", "deviceId", "pageSize:20")
    @POST("/")
    suspend fun queryPartyPopularHot(
        @Field("pageNo") page: Int, //页码
        @Field("queryFlag") queryFlag: Int, //查询方式
        @Field("jsonObject_filter") filter: String? = null
    ): PageResult<Cheerful_PartyRoom>

    //查询雷达派对
    @Headers(
        "module:vivalive-voice-room",
        "appId:v.v.r.queryPopularRoomInfoList",
        "method:queryPopularRoomInfoList"
    )
    /**
     * This is the popular-room endpoint with queryFlag fixed at 9.
     */
    @FormUrlEncoded
    @Cheerful_Business("appId", "appKey", "productId", "packageAppId", "userId", "deviceId", "queryFlag:9", "pageSize:20")
    @POST("/")
    suspend fun queryLiveParty(
        @Field("pageNo") page: Int, //页码
        @Field("jsonObject_filter") filter: String? = null
    ): PageResult<Cheerful_PartyRoom>

    //查询语聊
    @Headers(
        "module:vivalive-voice-room",
        "appId:v.v.r.queryPopularRoomInfoList",
        "method:queryPopularRoomInfoList"
    )
    /**
     * This call sends neither a queryFlag nor a tag, so only pageNo, the optional filter and the
     * shared entries separate it from the other popular-room calls.
     */
    @FormUrlEncoded
    @Cheerful_Business("appId", "appKey", "productId", "packageAppId", "userId", "deviceId", "pageSize:20")
    @POST("/")
    suspend fun queryPartyVoiceList(
        @Field("pageNo") page: Int, //页码
        @Field("jsonObject_filter") filter: String? = null
    ): PageResult<Cheerful_PartyRoom>

    //查询游戏
    @Headers(
        "module:vivalive-voice-room",
        "appId:v.v.r.queryPopularRoomInfoList",
        "method:queryPopularRoomInfoList"
    )
    /**
     * The only fixed value that separates this call from queryPartyVoiceList is the tagStr:Game
     * entry.
     */
    @FormUrlEncoded
    @Cheerful_Business(
        "appId",
        "appKey",
        "productId",
        "packageAppId",
        "userId",
        "deviceId",
        "tagStr:Game",
        "pageSize:20"
    )
    @POST("/")
    suspend fun queryPartyGameList(
        @Field("pageNo") page: Int, //页码
        @Field("jsonObject_filter") filter: String? = null
    ): PageResult<Cheerful_PartyRoom>

    //查询关注的房间
    @Headers(
        "module:vivalive-voice-room",
        "appId:v.v.r.queryFollowedOpenRoom",
        "method:queryFollowedOpenRoom"
    )
    /**
     * Unlike the other paged calls, this one has no pageSize entry, and type is a required form
     * field.
     */
    @FormUrlEncoded
    @Cheerful_Business("appId", "appKey", "productId", "packageAppId", "userId", "deviceId")
    @POST("/")
    suspend fun queryPartyFollowList(
        @Field("pageNo") page: Int, //页码
        @Field("type") type: Int //type: 1 vc，2 ms
    ): PageResult<Cheerful_PartyRoom>

    //查询最近加入的房间
    @Headers(
        "module:vivalive-voice-room",
        "appId:v.v.r.queryJoinRoomInfoList",
        "method:queryJoinRoomInfoList"
    )
    /**
     * The page size is fixed at 20, with pageNo as the only form field.
     */
    @FormUrlEncoded
    @Cheerful_Business("appId", "appKey", "productId", "packageAppId", "userId", "deviceId", "pageSize:20")
    @POST("/")
    suspend fun queryJoinedParty(
        @Field("pageNo") page: Int
    ): PageResult<Cheerful_PartyRoom>

    //查询号
    @Headers(
        "module:vivalive-voice-room",
        "appId:v.v.r.searchRoom",
        "method:searchRoom"
    )
    /**
     * This call returns a single room wrapped in Cheerful_ApiResult rather than a page, keyed by
     * the displayId string.
     */
    @FormUrlEncoded
    @Cheerful_Business("appId", "appKey", "productId")
    @POST("/")
    suspend fun searchRoom(
        @Field("displayId") displayId: String
    ): Cheerful_ApiResult<Cheerful_PartyRoom>

    /**
     * 查询房间主题包含私有主题
     * @return List<RoomThemeItemBean>
     */
    @Cheerful_Business("appId", "userId")
    @Headers(
        "module:vivalive-account",
        "appId:v.ac.queryRoomThemeIncludeCustom",
        "method:queryRoomThemeIncludeCustom"
    )
    @POST("/")
    suspend fun queryRoomThemeIncludeCustom(): Cheerful_ApiResult<List<RoomThemeItemBean>>

    /**
     * 查询自定义主题封面上传配置
     * @return RoomThemeUploadConfig
     */
    @Cheerful_Business("appId", "userId")
    @Headers(
        "module:vivalive-order",
        "appId:v.o.queryRoomThemeUploadConfig",
        "method:queryRoomThemeUploadConfig"
    )
    @POST("/")
    suspend fun queryRoomThemeUploadConfig(): Cheerful_ApiResult<RoomThemeUploadConfig>

    /**
     * 购买房间主题封面
     * @param imageUrl String
     * @param price Int
     * @param validDays Int
     * @param themeName String
     * @param deviceId String
     */
    @Cheerful_Business("appId", "userId")
    @Headers(
        "module:vivalive-order",
        "appId:v.o.payRoomThemeUpload",
        "method:payRoomThemeUpload"
    )
    /**
     * Kotlin evaluates the deviceId default on each call, so callers that leave it out send
     * whatever Cheerful_GlobalConst.deviceId holds at that moment. The price and validDays values
     * are sent as entered, with no range checks on the client side.
     */
    @FormUrlEncoded
    @POST("/")
    suspend fun payRoomThemeUpload(
        @Field("imageUrl") imageUrl: String,
        @Field("price") price: Int,
        @Field("validDays") validDays: Int,
        @Field("themeName") themeName: String,
        @Field("deviceId") deviceId: String = Cheerful_GlobalConst.deviceId
    ): Cheerful_ApiResult<Any>

    /**
     * 使用私有主题，Unknown(0, "未领取"),IncludeGift(1, "在背包内，已领取"),IncludeProp(2, "在道具背包内"),IncludeCustom(3, "私有主题")
     */
    @Cheerful_Business("appId", "userId",)
    @Headers(
        "module:vivalive-account",
        "appId:v.ac.useRoomThemeIncludeCustom",
        "method:useRoomThemeIncludeCustom"
    )
    /**
     * All four arguments are required integers, and the result body is typed as Any, so callers
     * can only check the wrapper and not the content.
     */
    @FormUrlEncoded
    @POST("/")
    suspend fun useRoomThemeIncludeCustom(
        @Field("themeSource") themeSource: Int,
        @Field("themeId") themeId: Int,
        @Field("propId") propId: Int,
        @Field("usingType") usingType: Int,
    ): Cheerful_ApiResult<Any>
}
