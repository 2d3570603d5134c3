/*
 * Declares Retrofit suspend calls for checking chat content, following users and rooms, paging
 * following, follower and friend lists, chat permission checks, user grades, role lookup, IM token
 * and AI talk. Each is a form-encoded POST to "/" whose backend operation is picked by static
 * module and appId headers, with most also sending a method header. Every method carries a
 * Cheerful_Business list of keys, and results come back wrapped in Cheerful_ApiResult. The paged
 * calls take only pageNo from callers, and pageSize appears just as an entry in their annotation
 * lists.
 */
package com.valravia.cheerful_net.api

import com.valravia.cheerful_chat.cheerful_detail.CheerIMChatAuthBean
import com.valravia.cheerful_chat.cheerful_friends.model.Cheerful_Friends
import com.valravia.cheerful_chat.cheerful_model.Cheerful_AllLevel
import com.valravia.cheerful_chat.cheerful_model.Cheerful_UserRole
import com.valravia.cheerful_live.cheerful_model.Cheerful_ImChatAuthBean
import com.valravia.cheerful_net.Cheerful_ApiResult
import com.valravia.cheerful_net.Cheerful_Business
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

interface Cheerful_ChatApi {

    @FormUrlEncoded
    @POST("/")
    @Cheerful_Business(
        value = [
            "appId",
            "userId"
        ]
    )
    @Headers(
        "module:vivalive-anchor",
        "appId:v.a.checkImAds",
        "method:checkImAds"
    )
    /**
     * checkAds defaults to false and goes out as the text false; content, uid, contentType and
     * targetUid are left out of the form when null, while link is non-null and always sent under
     * array_links.
     */
    suspend fun checkImAds(
        @Field("content") content: String?,
        @Field("uid") uid: Int?,
        @Field("contentType") contentType: Int?,
        @Field("checkAds") checkAds:Boolean=false,
        @Field("targetUid") targetUid: String?,
        @Field("array_links") link: String,
    ): Cheerful_ApiResult<Any>

    @FormUrlEncoded
    @POST("/")
    @Cheerful_Business(
        value = [
            "appId",
            "userId",
            "pageSize:20"
        ]
    )
    @Headers(
        "module:vivalive-aggregation",
        "appId:v.ag.queryUserFollowing",
        "method:queryUserFollowing"
    )
    /**
     * pageNo is the only paging value callers pass; there is no pageSize parameter, the size
     * showing up only as the pageSize:20 entry of the annotation.
     */
    suspend fun queryUserFollowing(
        @Field("pageNo") pageNo: Int
    ): Cheerful_ApiResult<List<Cheerful_Friends>>


    @FormUrlEncoded
    @POST("/")
    @Cheerful_Business(
        value = [
            "appId",
            "userId",
            "pageSize:20"
        ]
    )
    @Headers(
        "module:vivalive-aggregation",
        "appId:v.ag.queryAnchorFollowers",
        "method:queryAnchorFollowers"
    )
    /**
     * Same shape as queryUserFollowing; only the appId and method headers switch the call to the
     * queryAnchorFollowers operation.
     */
    suspend fun queryUserFollower(
        @Field("pageNo") pageNo: Int
    ): Cheerful_ApiResult<List<Cheerful_Friends>>

    @Cheerful_Business(
        value = [
            "appId",
            "userId",
        ]
    )
    @Headers(
        "module:vivalive-anchor",
        "appId:v.a.followAnchor",
        "method:followAnchor"
    )
    /**
     * The Kotlin parameters appId and userId are sent as anchorAppId and anchorUserId; a null
     * value drops that field from the form.
     */
    @FormUrlEncoded
    @POST("/")
    suspend fun followUser(
        @Field("anchorAppId") appId: String?, //输入目标用户的appId
        @Field("anchorUserId") userId: String? //输入目标用户的userId
    ): Cheerful_ApiResult<Any>
    @Cheerful_Business(
        value = [
            "appId",
            "userId",
        ]
    )
    /**
     * Unlike its neighbours, this declaration sends no method header, only module and appId.
     */
    @Headers(
        "module:vivalive-anchor",
        "appId:v.a.unFollowAnchor"
    )
    @FormUrlEncoded
    @POST("/")
    suspend fun unfollowUser(
        @Field("anchorAppId") appId: String?, //输入目标用户的appId
        @Field("anchorUserId") userId: String? //输入目标用户的userId
    ): Cheerful_ApiResult<Any>

    //直播间关注
    @Cheerful_Business(
        value = [
            "appId",
            "userId",
        ]
    )
    @Headers(
        "module:vivalive-voice-room",
        "appId:v.v.r.manageJoinRoom",
        "method:manageJoinRoom"
    )
    /**
     * status and roomId are non-null, so every call carries both; a single manageJoinRoom
     * operation serves both directions, told apart by status.
     */
    @FormUrlEncoded
    @POST("/")
    suspend fun followRoom(
        @Field("status") status: Int,               //关注、取关
        @Field("roomId") roomId: Int,                 //房间ID
    ): Cheerful_ApiResult<Any>

    @Cheerful_Business(
        value = [
            "appId",
            "userId",
        ]
    )
    @Headers(
        "module:vivalive-voice-room",
        "appId:v.v.r.imChatAuth",
        "method:imChatAuth"
    )
    /**
     * The target's ids go out as targetAppId and targetUserId although the Kotlin parameters are
     * named appId and userId.
     */
    @FormUrlEncoded
    @POST("/")
    suspend fun imChatAuth(
        @Field("targetAppId") appId: String?, //输入目标用户的appId
        @Field("targetUserId") userId: String? //输入目标用户的userId
    ): Cheerful_ApiResult<Cheerful_ImChatAuthBean>

    /**
     * Its Cheerful_Business list adds productId and appKey to the appId, userId and pageSize:20
     * entries of the other paged calls.
     */
    @Cheerful_Business(
        value = [
            "productId",
            "appKey",
            "appId",
            "userId",
            "pageSize:20"
        ]
    )
    @Headers(
        "module:vivalive-voice-room",
        "appId:v.v.r.queryFriends4Page",
        "method:queryFriends4Page"
    )
    @FormUrlEncoded
    @POST("/")
    suspend fun queryFriends4Page(
        @Field("pageNo") pageNo: Int
    ): Cheerful_ApiResult<List<Cheerful_Friends>>



    @FormUrlEncoded
    @Cheerful_Business(
        value = [
            "appId",
            "userId",
        ]
    )
    @Headers(
        "module:vivalive-voice-room",
        "appId:v.v.r.listUserGrades",
        "method:listUserGrades"
    )
    /**
     * users is one non-null String sent under array_uidList, so any list of ids reaches the form
     * already joined into that single value.
     */
    @POST("/")
    suspend fun listUserGrades(
        @Field("array_uidList") users: String,
        @Field("anchorAppId") anchorAppId: String,
        @Field("anchorUserId") anchorUserId: String,// 主播userId
    ): Cheerful_ApiResult<List<Cheerful_AllLevel>>

    //查询角色状态
    @Cheerful_Business(
        value = [
            "appId",
            "userId"
        ]
    )
    @Headers(
        "module:vivalive-anchor",
        "appId:v.a.batchQueryRoleAndStateInfo",
        "method:batchQueryRoleAndStateInfo"
    )
    /**
     * ids is a single nullable String; when it is null, Retrofit omits the ids field entirely.
     */
    @POST("/")
    @FormUrlEncoded
    suspend fun batchQueryRoleAndStateInfo(
        @Field("ids") ids: String?,
    ): Cheerful_ApiResult<List<Cheerful_UserRole>>

    @Cheerful_Business(
        value = [
            "appId",
            "userId",
        ]
    )
    @Headers(
        "module:vivalive-aggregation",
        "appId:v.ag.sendMsgAuthCheck",
        "method:sendMsgAuthCheck"
    )
    /**
     * lang defaults to null and is left out unless given; here lang is a form field, whereas
     * queryBadgeList lists it in Cheerful_Business.
     */
    @POST("/")
    @FormUrlEncoded
    suspend fun sendMsgAuthCheck(
        @Field("targetAppId")targetAppId: String?,
        @Field("targetUserId")targetUserId: String?,
        @Field("lang")lang:String?=null,
    ): Cheerful_ApiResult<CheerIMChatAuthBean>

    @Cheerful_Business(
        value = [
            "appId",
            "appKey",
            "productId",
        ]
    )
    /**
     * These header values have a space after each colon; Retrofit trims header values, so they
     * arrive in the same form as the unspaced ones elsewhere.
     */
    @Headers(
        "module: vivalive-message",
        "appId: v.video.message.MessageService.addImUser",
        "method: addImUser"
    )
    /**
     * userId is passed as an explicit form field rather than listed in Cheerful_Business, and the
     * payload returned is a String.
     */
    @FormUrlEncoded
    @POST("/")
    suspend fun getImToken(        @Field("userId")userId: String?,
                                   @Field("nickName")nickName: String?,
                                   @Field("headImg")headImg:String?,):Cheerful_ApiResult<String>

    @Cheerful_Business(
        value = [
            "appId",
            "userId"
        ]
    )
    @Headers(
        "module:vivalive-activity",
        "appId:v.acti.aiTalk",
        "method:aiTalk"
    )
    /**
     * message and robotUid are both nullable and dropped from the form when null.
     */
    @FormUrlEncoded
    @POST("/")
    suspend fun aiTalk(@Field("message")message:String?,
                       @Field("robotUid")robotUid:Int?): Cheerful_ApiResult<Any>

}
