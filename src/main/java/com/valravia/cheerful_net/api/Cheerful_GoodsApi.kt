/*
 * Declares the Retrofit calls for goods, special IDs, props, VC, gifts, lucky-gift rankings and
 * share invites. Every method posts to the same root path, so the static module, appId and method
 * headers, together with the form fields, tell one server operation from another. Each suspend
 * method returns a Cheerful_ApiResult wrapping the parsed payload. Each also carries a
 * Cheerful_Business list of names, some in name:value form with fixed values such as pageSize:20.
 * Retrofit drops any @Field whose value is null, so nullable parameters that default to null are
 * simply left out of the form.
 */
package com.valravia.cheerful_net.api

import com.valravia.cheerful_chat.cheerful_detail.Goods
import com.valravia.cheerful_live.cheerful_model.Cheerful_GiftHistoryDetail
import com.valravia.cheerful_live.cheerful_model.Cheerful_LuckGiftRank
import com.valravia.cheerful_live.cheerful_model.Cheerful_ShareFriend
import com.valravia.cheerful_net.Cheerful_ApiResult
import com.valravia.cheerful_net.Cheerful_Business
import com.valravia.cheerful_store.Cheerful_GoodsBuyResult
import com.valravia.cheerful_store.Cheerful_SpecialId
import com.valravia.cheerful_store.Cheerful_SpecialIdRegex
import com.valravia.cheerful_store.MineProp
import com.valravia.cheerful_store.SpecialIdTicketBean

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

interface Cheerful_GoodsApi {
    /**
     *按照分类查询商品
     */
    @POST("/")
    @FormUrlEncoded
    @Headers(
        "module:goods",
        "appId:v.g.queryGoods",
        "method:queryGoods"
    )
    /**
     * level defaults to null, so queryGoods(3) sends only goodsSecondCategory=3. langType:2 is
     * fixed in the annotation rather than passed in.
     */
    @Cheerful_Business("appId", "userId", "packageAppId", "productId", "langType:2")
    suspend fun queryGoods(@Field("goodsSecondCategory") goodsSecondCategory: Int,@Field("level") level:Int? = null): Cheerful_ApiResult<List<Goods>>

    /**
     * 购买靓号
     */
    @POST("/")
    @FormUrlEncoded
    @Headers(
        "module:vivalive-order",
        "appId:v.o.buySpecialId",
        "method:buySpecialId"
    )
    /**
     * Kotlin names differ from the wire names: timeUint is sent as timeUnit, duration as times and
     * ticketsId as ticketId. buySpecialId("abc", price = 100, duration = 1) sends only specialId,
     * price and times.
     */
    @Cheerful_Business("appId", "userId")
    suspend fun buySpecialId(
        @Field("specialId") specialId: String,
        @Field("timeUnit") timeUint: Int? = null,
        @Field("price") price: Int?,
        @Field("times") duration: Int?,
        @Field("ticketId") ticketsId: Int? = null,
    ): Cheerful_ApiResult<Any>

    /**
     * Uses the same headers as buySpecialId. It differs only by the receiverAppId and
     * receiverUserId fields that name the friend, and these are dropped when null.
     */
    @POST("/")
    @FormUrlEncoded
    @Headers(
        "module:vivalive-order",
        "appId:v.o.buySpecialId",
        "method:buySpecialId"
    )
    @Cheerful_Business("appId", "userId")
    suspend fun sendSpecialId(
        @Field("specialId") specialId: String,
        @Field("timeUnit") timeUint: Int? = null,
        @Field("price") price: Int?,
        @Field("times") duration: Int?,
        @Field("receiverAppId") friendAppId: String?,
        @Field("receiverUserId") friendUserId: String?,
        @Field("ticketId") ticketId: Int? = null,
    ): Cheerful_ApiResult<Any>

    /**
     *按照分类查询靓号商城
     */
    @POST("/")
    @FormUrlEncoded
    @Headers(
        "module:goods",
        "appId:v.g.querySpecialIdShop",
        "method:querySpecialIdShop"
    )
    /**
     * Page size is fixed at 20 in the annotation, so callers pass only pageNo. levelType is sent
     * as the field type.
     */
    @Cheerful_Business("appId", "userId", "pageSize:20")
    suspend fun querySpecialIdShop(
        @Field("pageNo") pageNo: Int,
        @Field("subType") subType: Int? = null,
        @Field("type") levelType: Int? = null
    ): Cheerful_ApiResult<List<Cheerful_SpecialId>>

    /**
     *直接赠送礼物
     */
    @POST("/")
    @FormUrlEncoded
    @Headers(
        "module:vivalive-order",
        "appId:v.o.sendGift",
        "method:sendGift"
    )
    /**
     * This annotation also lists packageAppId and appKey. goodsId, goodsNum and sendGiftType are
     * non-null, so they are always sent.
     */
    @Cheerful_Business("packageAppId", "appKey", "appId", "userId")
    suspend fun sendGift(
        @Field("senderNickName") senderNickName: String?,
        @Field("receiverAppId") receiverAppId: String?,
        @Field("receiverUserId") receiverUserId: String?,
        @Field("receiverNickName") receiverNickName: String?,
        @Field("goodsId") goodsId: Int,
        @Field("goodsNum") goodsNum: Int,
        @Field("sendGiftType") sendGiftType: Int
    ): Cheerful_ApiResult<Any>

    /**
     *购买vc
     */
    @POST("/")
    @FormUrlEncoded
    @Headers(
        "module:vivalive-order",
        "appId:v.o.buyPropVc",
        "method:buyPropVc"
    )
    /**
     * payWay is fixed at 5 in the annotation, so the caller supplies only orderType and goodsId.
     */
    @Cheerful_Business("appId", "userId", "payWay:5")
    suspend fun buyVc(@Field("orderType") orderType: Int, @Field("goodsId") goodsId: Int): Cheerful_ApiResult<Cheerful_GoodsBuyResult>

    /**
     *直接给好友发送vc
     */
    @POST("/")
    @FormUrlEncoded
    @Headers(
        "module:vivalive-order",
        "appId:v.o.buyPropVc",
        "method:buyPropVc"
    )
    /**
     * Shares its headers and payWay:5 with buyVc, and goodsType is sent as orderType. If both
     * receiver fields are null, the form is the same as a buyVc request.
     */
    @Cheerful_Business("appId", "userId", "payWay:5")
    suspend fun sendVcToFriends(
        @Field("orderType") goodsType: Int,
        @Field("goodsId") goodsId: Int,
        @Field("receiverAppId") friendAppId: String?,
        @Field("receiverUserId") friendUserId: String?
    ): Cheerful_ApiResult<Cheerful_GoodsBuyResult>

    @POST("/")
    @FormUrlEncoded
    @Headers(
        "module:vivalive-account",
        "appId:v.ac.getUserTotalAccountProperties",
        "method:getUserTotalAccountProperties"
    )
    /**
     * appId and userId appear in the annotation list and also as explicit nullable fields.
     * category is the only field that is always sent.
     */
    @Cheerful_Business("appId", "userId", "packageAppId", "appKey", "productId")
    suspend fun getUserTotalAccountProperties(
        @Field("uid") uid: Int?,
        @Field("category") category: Int,
        @Field("appId") appId: String?,
        @Field("userId") userId: String?
    ): Cheerful_ApiResult<MineProp>


    /** 获取靓号背包列表 */
    @POST("/")
    @Headers("module:vivalive-account", "appId:v.acc.querySpecialIdBag", "method:querySpecialIdBag")
    @Cheerful_Business("appId", "userId")
    suspend fun querySpecialIdBag(): Cheerful_ApiResult<List<Cheerful_SpecialId>>

    /** 使用靓号 */
    @POST("/")
    @FormUrlEncoded
    @Headers("module:vivalive-account", "appId:v.acc.changeSpecialId", "method:changeSpecialId")
    @Cheerful_Business("appId", "userId", "type:0")
    suspend fun startUseSpecialId(@Field("specialId") specialId: String?): Cheerful_ApiResult<Any>

    /** 取消使用靓号 */
    @POST("/")
    @FormUrlEncoded
    @Headers("module:vivalive-account", "appId:v.acc.changeSpecialId", "method:changeSpecialId")
    @Cheerful_Business("appId", "userId", "type:1")
    suspend fun stopUseSpecialId(@Field("specialId") specialId: String?): Cheerful_ApiResult<Any>


    /**
     * uid comes from the annotation list rather than from a field. A null category or propId is
     * omitted.
     */
    @POST("/")
    @FormUrlEncoded
    @Headers("module:vivalive-account", "appId:v.ac.startUseProperty", "method:startUseProperty")
    @Cheerful_Business("appId", "userId", "uid")
    suspend fun startUseProperty(
        @Field("category") category: Int?,
        @Field("propId") propId: Int?
    ): Cheerful_ApiResult<Any>


    /**
     * Takes the same fields and annotation as startUseProperty and differs only in its
     * stopUseProperty headers.
     */
    @POST("/")
    @FormUrlEncoded
    @Headers("module:vivalive-account", "appId:v.ac.stopUseProperty", "method:stopUseProperty")
    @Cheerful_Business("appId", "userId", "uid")
    suspend fun stopUseProperty(
        @Field("category") category: Int?,
        @Field("propId") propId: Int?
    ): Cheerful_ApiResult<Any>

    /**
     *  获取靓号正则表达式列表
     */
    @POST("/")
    @Headers("module:goods", "appId:v.g.querySpecialIdRegexList", "method:querySpecialIdRegexList")
    @Cheerful_Business("appId", "userId")
    suspend fun querySpecialIdRegexList(): Cheerful_ApiResult<List<Cheerful_SpecialIdRegex>>


    /**
     * Declares no form fields, and its annotation names only userId.
     */
    @POST("/")
    @Headers("module:vivalive-account", "appId:v.acc.listActiveSpecialIdTicket", "method:listActiveSpecialIdTicket")
    @Cheerful_Business("userId")
    suspend fun listActiveSpecialIdTicket(): Cheerful_ApiResult<List<SpecialIdTicketBean>>


    /*幸运礼物贡献榜*/
    @POST("/")
    @FormUrlEncoded
    @Headers("module:vivalive-statistic", "appId:v.statis.queryRankList4LuckyGift")
    @Cheerful_Business("appId", "userId", "pageSize:20")
    suspend fun queryLuckGiftRankList(@Field("pageNo") pageNo: Int): Cheerful_ApiResult<Cheerful_LuckGiftRank>

    /**
     * Pages by pageNo with 20 per page, like queryLuckGiftRankList. Unlike that call, it returns a
     * list of details rather than a single Cheerful_LuckGiftRank.
     */
    @POST("/")
    @FormUrlEncoded
    @Headers("module:vivalive-statistic", "appId:v.statis.queryLuckyGiftDetail")
    @Cheerful_Business("appId", "userId", "pageSize:20")
    suspend fun queryLuckGiftDetail(@Field("pageNo") pageNo: Int): Cheerful_ApiResult<List<Cheerful_GiftHistoryDetail>>

    /**
     * Uses a fixed page size of 30, unlike the 20 used by the other paged calls here.
     */
    @POST("/")
    @FormUrlEncoded
    @Headers("module:vivalive-anchor", "appId:v.a.query4ShareInvite", "method:query4ShareInvite")
    @Cheerful_Business("appId", "userId", "pageSize:30")
    suspend fun query4ShareInvite(@Field("pageNo") pageNo: Int): Cheerful_ApiResult<List<Cheerful_ShareFriend>>
}
