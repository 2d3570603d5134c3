/*
 * Declares the Retrofit endpoints a live voice-room client uses to enter and leave rooms, manage
 * mic seats, send gifts and messages, and read room, rank, member and goods data. Every method
 * posts to the same path "/" and picks the backend operation through its "module" and "appId"
 * headers. Many seat actions share the updateSeatInfo operation and differ only in the eventType
 * value listed in Cheerful_Business. Arguments travel as form fields, and Retrofit leaves out any
 * @Field whose value is null, so optional parameters that default to null add nothing to the body.
 * The gift extra JSON and the room mode defaults in updateRoomInfo are read from the user and room
 * managers each time a call is made.
 */
package com.valravia.cheerful_net.api

import com.valravia.cheerful_chat.cheerful_detail.Goods
import com.valravia.cheerful_chat.cheerful_detail.GoodsTab
import com.valravia.cheerful_live.cheerful_data.Cheerful_RoomAdminList
import com.valravia.cheerful_live.cheerful_model.Cheerful_ApplySeatUsersPage
import com.valravia.cheerful_live.cheerful_model.Cheerful_BoxAwardUser
import com.valravia.cheerful_live.cheerful_model.Cheerful_EnterGameRoom
import com.valravia.cheerful_live.cheerful_model.Cheerful_LiveRoomInfo
import com.valravia.cheerful_live.cheerful_model.Cheerful_RoomBox
import com.valravia.cheerful_live.cheerful_model.Cheerful_RoomOnlineUser
import com.valravia.cheerful_live.cheerful_model.Cheerful_RoomRank
import com.valravia.cheerful_live.cheerful_model.Cheerful_RoomSeatInfo
import com.valravia.cheerful_live.cheerful_model.Cheerful_SeatUser
import com.valravia.cheerful_live.cheerful_model.Cheerful_TopContribution
import com.valravia.cheerful_live.cheerful_model.Cheerful_UserFaceInfoBean
import com.valravia.cheerful_live.cheerful_model.RoomContributionList
import com.valravia.cheerful_live.cheerful_room.Cheerful_RoomInfoManager
import com.valravia.cheerful_live.cheerful_room.GenLiveTokenBean
import com.valravia.cheerful_net.Cheerful_ApiResult
import com.valravia.cheerful_net.Cheerful_Business
import com.valravia.cheerful_net.Cheerful_SendGiftBean
import com.valravia.cheerful_net.PageResult
import com.valravia.cheerful_party.Cheerful_Banner
import com.valravia.cheerful_store.Prop
import com.valravia.cheerful_user.Cheerful_UserManager
import org.json.JSONObject
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Every member is a suspend function, so it must be called from a coroutine. The declared body
 * type, Cheerful_ApiResult or PageResult, is returned directly, and Retrofit throws instead of
 * returning when the HTTP status is not successful. Kotlin fills in default arguments before the
 * proxied method is invoked, so each default expression runs once per call.
 */
interface Cheerful_LiveApi {

    /**
     * Seat event 2004 on updateSeatInfo. orderNo is the same field that applyForSeat and muteMic
     * fill from a parameter named seatNo. A null token leaves the token field out of the body.
     */
    @Cheerful_Business(
        "appId",
        "appKey",
        "productId",
        "userId",
        "eventType:2004"
    )
    @FormUrlEncoded
    @Headers("module:vivalive-voice-room", "appId:v.v.r.updateSeatInfo")
    @POST("/")
    suspend fun acceptMicInvite(
        @Field("orderNo") orderNo: Int,
        @Field("roomId") roomId: Int,
        @Field("token") token: String?,
    ): Cheerful_ApiResult<Any>

    /**
     * This overload sends the seat as orderNo to updateSeatInfo with eventType 2011. The
     * one-argument overload below calls the separate applyOnSeat operation with only roomId.
     * Kotlin chooses between the two by argument count, so adding or removing a parameter can
     * silently change which operation a caller reaches.
     */
    @Cheerful_Business(
        "appId",
        "appKey",
        "productId",
        "userId",
        "eventType:2011"
    )
    @FormUrlEncoded
    @Headers("module:vivalive-voice-room", "appId:v.v.r.updateSeatInfo")
    @POST("/")
    suspend fun applyForSeat(
        @Field("orderNo") seatNo: Int,
        @Field("roomId") roomId: Int
    ): Cheerful_ApiResult<Any>

    @Cheerful_Business(
        "appId",
        "userId"
    )
    @FormUrlEncoded
    @Headers(
        "module:vivalive-voice-room",
        "appId:v.v.r.applyOnSeat"
    )
    @POST("/")
    suspend fun applyForSeat(
        @Field("roomId") roomId: Int
    ): Cheerful_ApiResult<Any>

    /**
     * Seat event 2009 addresses another user through targetAppId and targetUserId. If either id is
     * null, that field is dropped from the form rather than sent empty.
     */
    @Cheerful_Business(
        "appId",
        "appKey",
        "productId",
        "userId",
        "eventType:2009"
    )
    @FormUrlEncoded
    @Headers("module:vivalive-voice-room", "appId:v.v.r.updateSeatInfo")
    @POST("/")
    suspend fun cancelMuteMic(
        @Field("orderNo") orderNo: Int,
        @Field("roomId") roomId: Int,
        @Field("targetAppId") appId: String?,
        @Field("targetUserId") userId: String?
    ): Cheerful_ApiResult<Any>

    /**
     * Goes to the user module instead of the voice-room module and also sets a "method" header.
     * The non-null adjustNetwork string is always posted.
     */
    @Cheerful_Business(
        "appId",
        "userId"
    )
    @FormUrlEncoded
    @Headers(
        "module:user",
        "appId:v.u.changeAdSource",
        "method:changeAdSource"
    )
    @POST("/")
    suspend fun changeAdSource(@Field("adjustNetwork") adjustNetwork: String): Cheerful_ApiResult<Any>

    /**
     * Uses mergeUpdateSeatInfo rather than updateSeatInfo and carries both originOrderNo and
     * orderNo in one request. For example, a move from seat 2 to seat 5 posts originOrderNo=2 and
     * orderNo=5. Its eventType 2001 is the same value toMic uses on updateSeatInfo.
     */
    @Cheerful_Business(
        "appId",
        "appKey",
        "productId",
        "userId",
        "eventType:2001"
    )
    @FormUrlEncoded
    @Headers("module:vivalive-voice-room", "appId:v.v.r.mergeUpdateSeatInfo")
    @POST("/")
    suspend fun changeMic(
        @Field("originOrderNo") originOrderNo: Int,
        @Field("orderNo") orderNo: Int,
        @Field("roomId") roomId: Int
    ): Cheerful_ApiResult<Any>

    @Cheerful_Business(
        "productId",
        "appKey",
        "appId",
        "userId"
    )
    @Headers(
        "module:vivalive-voice-room",
        "appId:v.v.r.checkCreateRoom",
        "method:checkCreateRoom"
    )
    @POST("/")
    suspend fun checkCreateRoom(): Cheerful_ApiResult<Cheerful_LiveRoomInfo>

    /**
     * A null roomId leaves the roomId field out, so the request then carries none of this method's
     * own fields.
     */
    @Cheerful_Business(
        "appId",
        "userId"
    )
    @FormUrlEncoded
    @Headers(
        "module:vivalive-voice-room",
        "appId:v.v.r.clearChatMsg"
    )
    @POST("/")
    suspend fun clearRoomMsg(@Field("roomId") roomId: Int?): Cheerful_ApiResult<Any>

    /**
     * The fixed values roomType:2 and streamType:2 go with the annotation list, while leaveRoom
     * lists roomType:1. password and expectType default to null and are only posted when a caller
     * passes them. A null cname is likewise omitted.
     */
    @Cheerful_Business(
        "productId", "packageAppId", "appId",
        "userId",
        "appKey",
        "deviceId",
        "uid",
        "roomType:2",
        "streamType:2"
    )
    @FormUrlEncoded
    @Headers(
        "module:vivalive-voice-room",
        "appId:v.v.r.enterRoom",
        "method:enterRoom"
    )
    @POST("/")
    suspend fun enterRoom(
        @Field("cname") cname: String?,
        @Field("password") password: String? = null,
        @Field("expectType") expectType: Int? = null,
    ): Cheerful_ApiResult<Cheerful_LiveRoomInfo>

    /**
     * Seat event 2012 on updateSeatInfo. It takes the same orderNo and roomId pair as the
     * two-argument applyForSeat.
     */
    @Cheerful_Business(
        "appId",
        "appKey",
        "productId",
        "userId",
        "eventType:2012"
    )
    @FormUrlEncoded
    @Headers("module:vivalive-voice-room", "appId:v.v.r.updateSeatInfo")
    @POST("/")
    suspend fun exitApplyForSeat(
        @Field("orderNo") orderNo: Int,
        @Field("roomId") roomId: Int
    ): Cheerful_ApiResult<Any>


    /**
     * Both fields are non-null Strings, so roomAppId and cname are always posted. The response is
     * parsed into GenLiveTokenBean. invokeTag:0 and streamType:2 are fixed in the annotation
     * rather than passed by the caller.
     */
    @Cheerful_Business(
        "appId",
        "userId",
        "invokeTag:0",
        "streamType:2"
    )
    @FormUrlEncoded
    @Headers(
        "appId:v.v.r.genLiveToken",
        "method:genLiveToken",
        "module:vivalive-voice-room"
    )
    @POST("/")
    suspend fun genLiveToken(
        @Field("roomAppId") roomAppId: String,
        @Field("cname") cname: String,
    ): Cheerful_ApiResult<GenLiveTokenBean>

    /**
     * The caller must encode tabs into a single string before passing it. goodsSecondCategory is
     * fixed to 0 here, whereas queryLiveEmojis takes it as an argument.
     */
    @Cheerful_Business(
        "appId",
        "userId",
        "packageAppId", "productId",
        "goodsSecondCategory:0"
    )
    @FormUrlEncoded
    @Headers("module:goods", "appId:v.g.queryTabGoods", "method:queryTabGoods")
    @POST("/")
    suspend fun getLiveGiftList(@Field("tabs") tabs: String): Cheerful_ApiResult<List<GoodsTab>>

    /**
     * Takes no fields, so everything this request carries beyond its headers comes from the
     * annotation list, including the fixed modelCode:2, appType:2 and version:1.
     */
    @Cheerful_Business(
        "packageAppId", "appId",
        "userId",
        "appKey",
        "deviceId", "ip",
        "modelCode:2",
        "appType:2",
        "version:1",
        "productId", "lang"
    )
    @Headers("module:vivalive-vcm", "appId:v.video.vcm.vcmService.Bannerlist")
    @POST("/")
    suspend fun getRoomBanner(): Cheerful_ApiResult<List<Cheerful_Banner>>


    /**
     * Like queryQuuRoomInfo, it accepts a nullable roomId and posts nothing for it when the value
     * is null. Its annotation list has no userId, unlike most calls here.
     */
    @Cheerful_Business(
        "appId",
        "appKey", "productId"
    )
    @FormUrlEncoded
    @Headers(
        "module:vivalive-voice-room",
        "appId:v.v.r.queryRoomInfo"
    )
    @POST("/")
    suspend fun getRoomInfo(@Field("roomId") roomId: Int?): Cheerful_ApiResult<Cheerful_LiveRoomInfo>


    /**
     * Returns the same Cheerful_EnterGameRoom type as jumpGameRoom. uid is a non-null Int and is
     * always posted.
     */
    @Cheerful_Business(
        "appId",
        "userId"
    )
    @FormUrlEncoded
    @Headers(
        "module:vivalive-voice-room",
        "appId:v.v.r.goToChatDatingRoom"
    )
    @POST("/")
    suspend fun goToChatDatingRoom(@Field("uid") uid: Int): Cheerful_ApiResult<Cheerful_EnterGameRoom>

    /**
     * Sent to the statistic module. Either nullable inviter field is left out of the body when
     * null.
     */
    @Cheerful_Business(
        "appId",
        "userId"
    )
    @FormUrlEncoded
    @Headers(
        "module:vivalive-statistic",
        "appId:v.statis.inviteBind",
        "method:inviteBind"
    )
    @POST("/")
    suspend fun inviteBind(
        @Field("inviterUid") inviterUid: String?,
        @Field("inviterType") inviterType: String?
    ): Cheerful_ApiResult<Any>

    /**
     * Seat event 2003 posts the seat, the room and the invited user's targetAppId and
     * targetUserId.
     */
    @Cheerful_Business(
        "appId",
        "appKey",
        "productId",
        "userId",
        "eventType:2003"
    )
    @FormUrlEncoded
    @Headers("module:vivalive-voice-room", "appId:v.v.r.updateSeatInfo")
    @POST("/")
    suspend fun inviteUserToMic(
        @Field("orderNo") orderNo: Int, @Field("roomId") roomId: Int,
        @Field("targetAppId") targetAppId: String?, @Field("targetUserId") targetUserId: String?
    ): Cheerful_ApiResult<Any>


    /**
     * gameCategory is always posted. firstClick is nullable and disappears from the body when
     * null, so a caller can send a request without it.
     */
    @Cheerful_Business(
        "appId",
        "userId"
    )
    @FormUrlEncoded
    @Headers(
        "module:vivalive-voice-room",
        "appId:v.v.r.jumpGameRoom"
    )
    @POST("/")
    suspend fun jumpGameRoom(
        @Field("gameCategory") gameCategory: Int,
        @Field("firstClick") firstClick: Int?
    ): Cheerful_ApiResult<Cheerful_EnterGameRoom>

    /**
     * Uses manageRoomUser rather than updateSeatInfo, with eventType 1004. The removed user is
     * named by targetAppId and targetUserId.
     */
    @Cheerful_Business(
        "appId",
        "appKey",
        "productId",
        "userId",
        "eventType:1004"
    )
    @FormUrlEncoded
    @Headers("module:vivalive-voice-room", "appId:v.v.r.manageRoomUser")
    @POST("/")
    suspend fun kickOff(
        @Field("roomId") roomId: Int,
        @Field("targetAppId") appId: String?,
        @Field("targetUserId") userId: String?
    ): Cheerful_ApiResult<Any>


    /**
     * Seat event 2002 has the same field shape as leaveOtherUserMic, which uses eventType 2010.
     */
    @Cheerful_Business(
        "appId",
        "appKey",
        "productId",
        "userId",
        "eventType:2002"
    )
    @FormUrlEncoded
    @Headers("module:vivalive-voice-room", "appId:v.v.r.updateSeatInfo")
    @POST("/")
    suspend fun leaveMic(
        @Field("orderNo") orderNo: Int, @Field("roomId") roomId: Int,
        @Field("targetAppId") targetAppId: String?, @Field("targetUserId") targetUserId: String?
    ): Cheerful_ApiResult<Any>

    @Cheerful_Business(
        "appId",
        "appKey",
        "productId",
        "userId",
        "eventType:2010"
    )
    @FormUrlEncoded
    @Headers("module:vivalive-voice-room", "appId:v.v.r.updateSeatInfo")
    @POST("/")
    suspend fun leaveOtherUserMic(
        @Field("orderNo") orderNo: Int, @Field("roomId") roomId: Int,
        @Field("targetAppId") targetAppId: String?, @Field("targetUserId") targetUserId: String?
    ): Cheerful_ApiResult<Any>

    /**
     * The fixed values roomType:1 and streamType:2 go with the annotation list. A null cname posts
     * no cname field.
     */
    @Cheerful_Business(
        "appId",
        "appKey",
        "productId",
        "userId",
        "uid",
        "roomType:1",
        "streamType:2"
    )
    @FormUrlEncoded
    @Headers(
        "module:vivalive-voice-room",
        "appId:v.v.r.leaveRoom"
    )
    @POST("/")
    suspend fun leaveRoom(@Field("cname") cname: String?): Cheerful_ApiResult<Any>

    /**
     * The Int argument is posted under the form name boxRecordId. The server reads that name, not
     * the Kotlin parameter name.
     */
    @Cheerful_Business(
        "appId",
        "userId"
    )
    @FormUrlEncoded
    @Headers(
        "module:vivalive-activity",
        "appId:v.acti.listBoxAwardUserInfo"
    )
    @POST("/")
    suspend fun listBoxAwardUserInfo(@Field("boxRecordId") roomId: Int): Cheerful_ApiResult<List<Cheerful_BoxAwardUser>>

    /**
     * liveParty, nineLiveParty and voiceParty all call v.v.r.liveParty and differ in the fixed
     * type value: 3, 4 and 0. The parameters name and folderId are posted as title and cover.
     * openLiveMic is a non-null Boolean, so it is always sent as the text "true" or "false",
     * defaulting to "false".
     */
    @Cheerful_Business(
        "appId",
        "appKey",
        "productId",
        "userId",
        "uid",
        "type:3"
    )
    @FormUrlEncoded
    @Headers("module:vivalive-voice-room", "appId:v.v.r.liveParty")
    @POST("/")
    suspend fun liveParty(
        @Field("title") name: String? = null, @Field("cover") folderId: String? = null,
        @Field("announcement") announcement: String? = null,
        @Field("openLiveMic") isPureAudio: Boolean = false, @Field("gameCategory") gameId: Int? = null,
    ): Cheerful_ApiResult<Cheerful_LiveRoomInfo>


    /**
     * The caller chooses sendType here, while liveRoomSendGiftToUser fixes sendType:2 in its
     * annotation. extra defaults to a fresh getSendGiftExtra() result on every call. bagType is
     * posted as entrance and omitted when null.
     */
    @Cheerful_Business(
        "packageAppId", "appKey",
        "appId", "userId", "productId",
    )
    @FormUrlEncoded
    @Headers(
        "module:vivalive-order",
        "appId:v.o.sendGiftVc"
    )
    @POST("/")
    suspend fun liveRoomSendGiftToAll(
        @Field("senderNickName") senderNickName: String?, @Field("sendType") sendType: Int,
        @Field("goodsId") goodsId: Int?,
        @Field("goodsNum") goodsNum: Int?, @Field("roomId") roomId: Int?,
        @Field("extra") extra: String = getSendGiftExtra(),
        @Field("entrance") bagType: Int? = null,
    ): Cheerful_ApiResult<Cheerful_SendGiftBean>


    /**
     * extra is nullable here. Leaving it out builds it with getSendGiftExtra(), but passing null
     * explicitly drops the extra field from the request. Each of the receiver fields is also
     * omitted when null.
     */
    @Cheerful_Business(
        "packageAppId", "appKey",
        "appId", "userId", "productId",
        "sendType:2"
    )
    @FormUrlEncoded
    @Headers(
        "module:vivalive-order",
        "appId:v.o.sendGiftVc"
    )
    @POST("/")
    suspend fun liveRoomSendGiftToUser(
        @Field("senderNickName") senderNickName: String?,
        @Field("receiverAppId") receiverAppId: String?, @Field("receiverUserId") receiverUserId: String?,
        @Field("receiverNickName") receiverNickName: String?, @Field("goodsId") goodsId: Int?,
        @Field("goodsNum") goodsNum: Int?, @Field("roomId") roomId: Int?,
        @Field("extra") extra: String? = getSendGiftExtra(),
        @Field("entrance") bagType: Int? = null,
    ): Cheerful_ApiResult<Cheerful_SendGiftBean>

    // 直播间发送消息
    @Cheerful_Business(
        "productId", "packageAppId",
        "appId",
        "userId",
        "appKey",
        "deviceId"
    )
    @FormUrlEncoded
    @Headers(
        "module:vivalive-voice-room",
        "appId:v.v.r.sendMsg"
    )
    @POST("/")
    suspend fun liveSendMessage(
        @Field("roomId") roomId: Int,
        @Field("msg") msg: String?,
        @Field("contentType") contentType: Int = 0
    ): Cheerful_ApiResult<Any>

    /**
     * Start and stop both call manageLiveCountDown and differ only in the fixed type value, type:0
     * here and type:1 in liveStopCountDown.
     */
    @Cheerful_Business(
        "appId",
        "userId",
        "type:0",
        "countDownSeconds:15"
    )
    @FormUrlEncoded
    @Headers("module:vivalive-voice-room", "appId:v.v.r.manageLiveCountDown")
    @POST("/")
    suspend fun liveStartCountDown(
        @Field("roomId") roomId: Int,
        @Field("countDownSeconds") countDownSeconds: Int = 15
    ): Cheerful_ApiResult<Any>


    @Cheerful_Business(
        "appId",
        "userId",
        "type:1"
    )
    @FormUrlEncoded
    @Headers("module:vivalive-voice-room", "appId:v.v.r.manageLiveCountDown")
    @POST("/")
    suspend fun liveStopCountDown(@Field("roomId") roomId: Int): Cheerful_ApiResult<Any>

    /**
     * Calls the vcm face review operation with eventType 1, posting the cover address as url. A
     * null url sends no url field.
     */
    @Cheerful_Business(
        "appId",
        "userId",
        "eventType:1"
    )
    @FormUrlEncoded
    @Headers("module:vivalive-vcm", "appId:v.video.vcm.face.review")
    @POST("/")
    suspend fun liveUploadRoomCover(@Field("url") url: String?): Cheerful_ApiResult<Any>

    /**
     * Seat event 2006, with unlockMic using 2008. Neither call names a target user; only the seat
     * and the room are posted.
     */
    @Cheerful_Business(
        "appId",
        "appKey",
        "productId",
        "userId",
        "eventType:2006"
    )
    @FormUrlEncoded
    @Headers("module:vivalive-voice-room", "appId:v.v.r.updateSeatInfo")
    @POST("/")
    suspend fun lockMic(@Field("orderNo") orderNo: Int, @Field("roomId") roomId: Int): Cheerful_ApiResult<Any>

    /**
     * Seat event 2007 is reversed by cancelMuteMic with 2009. seatNo is posted as orderNo.
     */
    @Cheerful_Business(
        "appId",
        "appKey",
        "productId",
        "userId",
        "eventType:2007"
    )
    @FormUrlEncoded
    @Headers("module:vivalive-voice-room", "appId:v.v.r.updateSeatInfo")
    @POST("/")
    suspend fun muteMic(
        @Field("orderNo") seatNo: Int, @Field("roomId") roomId: Int,
        @Field("targetAppId") appId: String?, @Field("targetUserId") userId: String?
    ): Cheerful_ApiResult<Any>

    /**
     * muteRoomOwner is a required Int that is always posted alongside roomId.
     */
    @Cheerful_Business(
        "appId",
        "userId",
        "productId",
    )
    @FormUrlEncoded
    @Headers("module:vivalive-voice-room", "appId:v.v.r.muteRoom")
    @POST("/")
    suspend fun muteRoom(
        @Field("roomId") roomId: Int,
        @Field("muteRoomOwner") muteRoomOwner: Int
    ): Cheerful_ApiResult<Any>

    /**
     * Seat event 2013 for video, paired with openVideo at 2014. Both take the same seat, room and
     * target fields.
     */
    @Cheerful_Business(
        "appId",
        "appKey",
        "productId",
        "userId",
        "eventType:2013"
    )
    @FormUrlEncoded
    @Headers("module:vivalive-voice-room", "appId:v.v.r.updateSeatInfo")
    @POST("/")
    suspend fun muteVideo(
        @Field("orderNo") seatNo: Int, @Field("roomId") roomId: Int,
        @Field("targetAppId") appId: String?, @Field("targetUserId") userId: String?
    ): Cheerful_ApiResult<Any>

    /**
     * The body is parsed into a Map from String to Boolean. Callers look up whichever keys they
     * need and must handle a missing key.
     */
    @Cheerful_Business(
        "appId",
        "userId"
    )
    @Headers(
        "module:vivalive-vcm",
        "appId:v.vcm.needVerifyBeforeLive",
        "method:needVerifyBeforeLive"
    )
    @POST("/")
    suspend fun needVerifyBeforeLive(): Cheerful_ApiResult<Map<String, Boolean>>

    /**
     * Unlike liveParty, this call sends no openLiveMic and adds roomCoverUrl. Every field is
     * optional, so a call with no arguments posts only the annotation values.
     */
    @Cheerful_Business(
        "appId",
        "appKey",
        "productId",
        "userId",
        "uid",
        "type:4"
    )
    @FormUrlEncoded
    @Headers("module:vivalive-voice-room", "appId:v.v.r.liveParty")
    @POST("/")
    suspend fun nineLiveParty(
        @Field("title") title: String? = null, @Field("cover") cover: String? = null,
        @Field("announcement") announcement: String? = null,
        @Field("gameCategory") gameCategory: Int? = null,
        @Field("roomCoverUrl") roomCoverUrl: String? = null,
    ): Cheerful_ApiResult<Cheerful_LiveRoomInfo>

    @Cheerful_Business(
        "appId",
        "appKey",
        "productId",
        "userId",
        "eventType:2014"
    )
    @FormUrlEncoded
    @Headers("module:vivalive-voice-room", "appId:v.v.r.updateSeatInfo")
    @POST("/")
    suspend fun openVideo(
        @Field("orderNo") orderNo: Int, @Field("roomId") roomId: Int,
        @Field("targetAppId") appId: String?, @Field("targetUserId") userId: String?
    ): Cheerful_ApiResult<Any>

    /**
     * The page size is fixed at 30 through the annotation list. The caller's currentPage is posted
     * as pageNo.
     */
    @Cheerful_Business(
        "appId",
        "userId",
        "pageSize:30"
    )
    @FormUrlEncoded
    @Headers(
        "module:vivalive-voice-room",
        "appId:v.v.r.queryApplySeatQueue"
    )
    @POST("/")
    suspend fun queryApplySeatQueue(
        @Field("roomId") roomId: Int?,
        @Field("pageNo") currentPage: Int
    ): Cheerful_ApiResult<Cheerful_ApplySeatUsersPage>

    /**
     * Calls queryGoods with a caller-chosen goodsSecondCategory and lang, and a fixed langType:2.
     */
    @Cheerful_Business(
        "appId",
        "userId", "packageAppId",
        "productId",
        "langType:2"
    )
    @FormUrlEncoded
    @Headers(
        "module:goods",
        "appId:v.g.queryGoods",
        "method:queryGoods"
    )
    @POST("/")
    suspend fun queryLiveEmojis(
        @Field("lang") lang: String,
        @Field("goodsSecondCategory") goodsSecondCategory: Int
    ): Cheerful_ApiResult<List<Goods>>

    /**
     * Calls queryRoomInfoByUserId with no fields of its own. queryRoomByUserId calls the same
     * operation but posts appId and userId explicitly under an empty Cheerful_Business.
     */
    @Cheerful_Business(
        "appId",
        "userId"
    )
    @Headers(
        "module:vivalive-voice-room",
        "appId:v.v.r.queryRoomInfoByUserId"
    )
    @POST("/")
    suspend fun queryMyRoom(): Cheerful_ApiResult<Cheerful_LiveRoomInfo>


    /**
     * The response is parsed straight into PageResult instead of being wrapped in
     * Cheerful_ApiResult. queryRoomMemberList and queryRoomOnlineUserList do the same.
     */
    @Cheerful_Business(
        "appId",
        "appKey",
        "productId",
    )
    @FormUrlEncoded
    @Headers(
        "module:vivalive-voice-room",
        "appId:v.v.r.queryOfflineSeatUserInfoList"
    )
    @POST("/")
    suspend fun queryOfflineSeatUserInfoList(
        @Field("roomId") roomId: Int,
        @Field("pageNo") page: Int
    ): PageResult<Cheerful_SeatUser>

    @Cheerful_Business(
        "appId",
        "appKey",
        "productId",
    )
    @FormUrlEncoded
    @Headers(
        "module:vivalive-voice-room",
        "appId:v.v.r.queryQuuRoomInfo"
    )
    @POST("/")
    suspend fun queryQuuRoomInfo(@Field("roomId") roomId: Int?): Cheerful_ApiResult<Cheerful_LiveRoomInfo>

    /**
     * Carries no Cheerful_Business annotation, so roomId is the only value this method itself
     * declares.
     */
    @FormUrlEncoded
    @Headers(
        "module:vivalive-voice-room",
        "appId:v.v.r.queryAdminList"
    )
    @POST("/")
    suspend fun queryRoomAdminList(
        @Field("roomId") roomId: Int,
    ): Cheerful_ApiResult<Cheerful_RoomAdminList>

    @Cheerful_Business(
        "appId",
        "userId"
    )
    @FormUrlEncoded
    @Headers(
        "module:vivalive-activity",
        "appId:v.acti.queryRoomBox"
    )
    @POST("/")
    suspend fun queryRoomBox(@Field("roomId") roomId: Int): Cheerful_ApiResult<Cheerful_RoomBox>

    /**
     * The argument list of Cheerful_Business is empty. The appId and userId sent are the caller's
     * arguments, not values listed in the annotation, and either one is omitted when null.
     */
    @Cheerful_Business()
    @FormUrlEncoded
    @Headers(
        "module:vivalive-voice-room",
        "appId:v.v.r.queryRoomInfoByUserId"
    )
    @POST("/")
    suspend fun queryRoomByUserId(
        @Field("appId") appId: String?,
        @Field("userId") userId: String?
    ): Cheerful_ApiResult<Cheerful_LiveRoomInfo>

    /**
     * listType and category are required Ints and are always posted. queryTopContributionList
     * takes only category.
     */
    @Cheerful_Business(
        "appId",
        "userId"
    )
    @FormUrlEncoded
    @Headers(
        "module:vivalive-statistic",
        "appId:v.statis.queryRoomContributionList"
    )
    @POST("/")
    suspend fun queryRoomContributionList(
        @Field("roomId") roomId: Int, @Field("listType") listType: Int,
        @Field("category") category: Int
    ): Cheerful_ApiResult<RoomContributionList>

    /**
     * Both member listings fix pageSize:20 and take the page as pageNo. This one calls
     * queryRoomMemberList, while queryRoomOnlineUserList calls queryOnlineRoomUserList.
     */
    @Cheerful_Business(
        "appId",
        "appKey",
        "productId",
        "pageSize:20"
    )
    @FormUrlEncoded
    @Headers(
        "module:vivalive-voice-room",
        "appId:v.v.r.queryRoomMemberList"
    )
    @POST("/")
    suspend fun queryRoomMemberList(
        @Field("roomId") roomId: Int,
        @Field("pageNo") page: Int
    ): PageResult<Cheerful_RoomOnlineUser>


    @Cheerful_Business(
        "productId", "packageAppId",
        "appId",
        "userId",
        "appKey",
        "deviceId",
        "deviceId",
        "pageSize:20"
    )
    @FormUrlEncoded
    @Headers(
        "module:vivalive-voice-room",
        "appId:v.v.r.queryOnlineRoomUserList"
    )
    @POST("/")
    suspend fun queryRoomOnlineUserList(
        @Field("roomId") roomId: Int,
        @Field("pageNo") page: Int
    ): PageResult<Cheerful_RoomOnlineUser>


    /**
     * Either target id is dropped from the body when null.
     */
    @Cheerful_Business(
        "appId",
        "userId"
    )
    @FormUrlEncoded
    @Headers(
        "module:vivalive-statistic",
        "appId:v.statis.queryRankInfo4Charm"
    )
    @POST("/")
    suspend fun queryRoomRank(
        @Field("targetAppId") targetAppId: String?,
        @Field("targetUserId") targetUserId: String?
    ): Cheerful_ApiResult<Cheerful_RoomRank>


    /**
     * Returns every seat of the room as a List in a single response, with no paging fields.
     */
    @Cheerful_Business(
        "productId", "packageAppId", "appId",
        "userId",
        "appKey", "deviceId"
    )
    @FormUrlEncoded
    @Headers(
        "module:vivalive-voice-room",
        "appId:v.v.r.queryRoomSeatInfoList"
    )
    @POST("/")
    suspend fun queryRoomSeatList(
        @Field("roomId") roomId: Int
    ): Cheerful_ApiResult<List<Cheerful_RoomSeatInfo>>

    /**
     * Lists only appId in the annotation, fewer keys than queryRoomContributionList.
     */
    @Cheerful_Business(
        "appId"
    )
    @FormUrlEncoded
    @Headers(
        "module:vivalive-statistic",
        "appId:v.statis.queryTopContributionList"
    )
    @POST("/")
    suspend fun queryTopContributionList(
        @Field("roomId") roomId: Int, @Field("category") category: Int
    ): Cheerful_ApiResult<Cheerful_TopContribution>


    @Cheerful_Business(
        "productId", "appKey",
        "appId", "userId",
    )
    @Headers(
        "module: user",
        "appId: v.u.queryUserFaceInfo",
        "method: queryUserFaceInfo"
    )
    @POST("/")
    suspend fun queryUserFaceInfo(): Cheerful_ApiResult<Cheerful_UserFaceInfoBean>

    @Cheerful_Business(
        "appId",
        "userId",
        "productId",
    )
    @FormUrlEncoded
    @Headers(
        "module:vivalive-voice-room",
        "appId:v.v.r.queryUserIsInRoom"
    )
    @POST("/")
    suspend fun queryUserIsInRoom(@Field("roomId") roomId: Int): Cheerful_ApiResult<Boolean>


    /**
     * users is posted unchanged as array_users, so the caller must encode the user list into that
     * single string first. Each result element is parsed as Cheerful_LiveRoomInfo.
     */
    @Cheerful_Business(
        "appId",
        "userId"
    )
    @FormUrlEncoded
    @Headers(
        "appId:v.v.r.queryUsersRole",
        "method:queryUsersRole",
        "module:vivalive-voice-room"
    )
    @POST("/")
    suspend fun queryUsersRole(
        @Field("roomId") roomId: Int, @Field("array_users") users: String
    ): Cheerful_ApiResult<List<Cheerful_LiveRoomInfo>>

    /**
     * Seat event 2005 is the counterpart of acceptMicInvite at 2004, but it sends no token.
     */
    @Cheerful_Business(
        "appId",
        "appKey",
        "productId",
        "userId",
        "eventType:2005"
    )
    @FormUrlEncoded
    @Headers("module:vivalive-voice-room", "appId:v.v.r.updateSeatInfo")
    @POST("/")
    suspend fun refuseMicInvite(
        @Field("orderNo") orderNo: Int, @Field("roomId") roomId: Int
    ): Cheerful_ApiResult<Any>

    /**
     * Reads account properties with the fixed category:2 and parses the result into Prop.
     */
    @Cheerful_Business(
        "appId",
        "userId",
        "uid", "category:2"
    )
    @Headers(
        "module:vivalive-account",
        "appId:v.ac.getUserAccountProperties"
    )
    @POST("/")
    suspend fun sendGiftQueryMyBag(): Cheerful_ApiResult<Prop>

    /**
     * The operator id and the operated app and user ids are explicit fields here, not annotation
     * values. identification is posted as role.
     */
    @Cheerful_Business(
        "appId"
    )
    @FormUrlEncoded
    @Headers(
        "module:vivalive-voice-room",
        "appId:v.v.r.updateUserRole"
    )
    @POST("/")
    suspend fun setAdmin(
        @Field("roomId") roomId: Int, @Field("operatorUserId") fromUserId: String?,
        @Field("beOperatedAppId") fromAppId: String?, @Field("beOperatedUserId") userId: String?,
        @Field("role") identification: Int
    ): Cheerful_ApiResult<Any>

    /**
     * Posts to registerVcmPic with eventType 12. The snapshot room goes under cName, with a
     * capital N, next to pic.
     */
    @Cheerful_Business(
        "packageAppId", "appId",
        "userId", "appKey",
        "deviceId", "eventType:12"
    )
    @FormUrlEncoded
    @Headers(
        "module:vivalive-vcm",
        "appId:v.video.vcm.vcmService.registerVcmPic"
    )
    @POST("/")
    suspend fun submitLiveSnapshot(
        @Field("cName") cName: String?,
        @Field("pic") pic: String?
    ): Cheerful_ApiResult<Any>

    /**
     * roomId is a String here rather than the Int used elsewhere. urlList is a single string that
     * the caller encodes. Null values are left out.
     */
    @Cheerful_Business(
        "packageAppId", "appId",
        "userId", "appKey",
        "deviceId"
    )
    @FormUrlEncoded
    @Headers(
        "module:vivalive-vcm",
        "appId:v.vcm.livePicReview"
    )
    @POST("/")
    suspend fun submitLiveSnapshotNew(
        @Field("roomId") roomId: String?, @Field("urlList") urlList: String?,
        @Field("type") type: Int?, @Field("picUrl") picUrl: String?
    ): Cheerful_ApiResult<Any>

    /**
     * Seat event 2010 posts the seat, the room and the target user.
     */
    @Cheerful_Business(
        "appId",
        "appKey",
        "productId",
        "userId",
        "eventType:2010"
    )
    @FormUrlEncoded
    @Headers(
        "module:vivalive-voice-room",
        "appId:v.v.r.updateSeatInfo"
    )
    @POST("/")
    suspend fun takeoff(
        @Field("orderNo") orderNo: Int, @Field("roomId") roomId: Int,
        @Field("targetAppId") appId: String?, @Field("targetUserId") userId: String?
    ): Cheerful_ApiResult<Any>

    /**
     * Seat event 2001 on updateSeatInfo, sending only the chosen seat and room.
     */
    @Cheerful_Business(
        "appId",
        "appKey",
        "productId",
        "userId",
        "eventType:2001"
    )
    @FormUrlEncoded
    @Headers(
        "module:vivalive-voice-room",
        "appId:v.v.r.updateSeatInfo"
    )
    @POST("/")
    suspend fun toMic(@Field("orderNo") orderNo: Int, @Field("roomId") roomId: Int): Cheerful_ApiResult<Any>

    @Cheerful_Business(
        "appId",
        "appKey",
        "productId",
        "userId",
        "eventType:2008"
    )
    @FormUrlEncoded
    @Headers(
        "module:vivalive-voice-room",
        "appId:v.v.r.updateSeatInfo"
    )
    @POST("/")
    suspend fun unlockMic(@Field("orderNo") orderNo: Int, @Field("roomId") roomId: Int): Cheerful_ApiResult<Any>


    /**
     * type is a required Int that is always posted and selects the kind of queue update. A null
     * target id drops that field.
     */
    @Cheerful_Business(
        "appId",
        "userId"
    )
    @FormUrlEncoded
    @Headers(
        "module:vivalive-voice-room",
        "appId:v.v.r.updateApplySeatQueue"
    )
    @POST("/")
    suspend fun updateApplySeatQueue(
        @Field("roomId") roomId: Int,
        @Field("targetAppId") targetAppId: String?, @Field("targetUserId") targetUserId: String?,
        @Field("type") type: Int
    ): Cheerful_ApiResult<Any>

    /**
     * No roomId is posted. Only the covers passed as non-null are written into the form.
     */
    @Cheerful_Business(
        "appId",
        "userId",
        "productId"
    )
    @FormUrlEncoded
    @Headers(
        "module:vivalive-voice-room",
        "appId:v.v.r.updateRoomCover"
    )
    @POST("/")
    suspend fun updateRoomCover(
        @Field("chatCover") chatCover: String?,
        @Field("liveCover") liveCover: String?
    ): Cheerful_ApiResult<Any>


    /**
     * roomMode and takeMicMode are non-null, so they are always posted. Their defaults read the
     * current Cheerful_RoomInfoManager room at call time and fall back to 10 and 0 when the room
     * or the value is null. For example, with roomMode 12 stored it posts 12, and with no room it
     * posts 10. Every other field defaults to null and is only sent when passed. clearCredential
     * and credential go out as initPassword and password.
     */
    @Cheerful_Business(
        "appId",
        "appKey",
        "productId",
        "userId"
    )
    @FormUrlEncoded
    @Headers(
        "module:vivalive-voice-room",
        "appId:v.v.r.updateRoomInfo"
    )
    @POST("/")
    suspend fun updateRoomInfo(
        @Field("announcement") liveAnnouncement: String? = null,
        @Field("cover") cover: String? = null,
        @Field("roomId") roomId: Int?,
        @Field("title") title: String? = null,
        @Field("roomMode") roomMode: Int = Cheerful_RoomInfoManager.instance.roomInfo?.roomMode ?: 10,
        @Field("takeMicMode") takeMicMode: Int = Cheerful_RoomInfoManager.instance.roomInfo?.takeMicMode ?: 0,
        @Field("messageState") messageState: Int? = null,
        @Field("seatLimitType") seatLimitType: String? = null,
        @Field("textTag") textTag: String? = null,
        @Field("initPassword") clearCredential: Int? = null,
        @Field("password") credential: String? = null
    ): Cheerful_ApiResult<Any>

    /**
     * type is required. gameCategory, openLiveMic, roomMode and takeMicMode are each posted only
     * when non-null, and openLiveMic is posted as "true" or "false".
     */
    @Cheerful_Business(
        "appId",
        "appKey",
        "userId"
    )
    @FormUrlEncoded
    @Headers(
        "module:vivalive-voice-room",
        "appId:v.v.r.changeRoomType"
    )
    @POST("/")
    suspend fun updateRoomType(
        @Field("roomId") roomId: Int,
        @Field("type") type: Int,
        @Field("gameCategory") gameCategory: Int? = null, @Field("openLiveMic") openLiveMic: Boolean? = null,
        @Field("roomMode") roomMode: Int? = null,
        @Field("takeMicMode") takeMicMode: Int? = null
    ): Cheerful_ApiResult<Any>

    /**
     * Same operation as liveParty with the fixed type:0. It has no openLiveMic or roomCoverUrl
     * field.
     */
    @Cheerful_Business(
        "appId",
        "appKey",
        "productId",
        "userId",
        "uid",
        "type:0"
    )
    @FormUrlEncoded
    @Headers(
        "module:vivalive-voice-room",
        "appId:v.v.r.liveParty"
    )
    @POST("/")
    suspend fun voiceParty(
        @Field("title") name: String? = null, @Field("cover") folderId: String? = null,
        @Field("announcement") announcement: String? = null,
        @Field("gameCategory") gameId: Int? = null
    ): Cheerful_ApiResult<Cheerful_LiveRoomInfo>

    /**
     * Builds the gift "extra" form value as a JSON string at each send call. It holds the sender's
     * svipGrade, charmLevel and identification, where identification is read from
     * Cheerful_RoomInfoManager. With svipGrade 3, no user info and identification 1, the result
     * holds svipGrade 3, charmLevel 0 and identification 1.
     */
    private fun getSendGiftExtra(): String = JSONObject().let {
        it.put("svipGrade", Cheerful_UserManager.svipGrade)
        // charmLevel falls back to 0 when userInfo or its charmLevel is null, so the key is always
        // present.
        it.put("charmLevel", Cheerful_UserManager.userInfo?.charmLevel ?: 0)
        it.put("identification", Cheerful_RoomInfoManager.instance.identification)
        it.toString()
    }

}
