/*
 * Declares the Retrofit calls for payments: product price lists, placing a recharge order, Google
 * purchase checks, pay channels, first-charge offers, sellers, withdrawal countries, extra pay
 * config, user pay info and wallet balance. As in the party API, every call posts to the root
 * path, and the module, appId and method headers tell them apart. A typical purchase runs
 * moneyConfig for the goods, then recharge for an order result string, then payCheckGoogle or
 * payCheckGoogleSubscribe with the store token.
 */
package com.valravia.cheerful_net.api

import com.valravia.cheer_first_recharge.CheerFirstRechargeConfig
import com.valravia.cheerful_live.cheerful_model.Cheerful_PayChannel
import com.valravia.cheerful_live.cheerful_model.Cheerful_PayConfig
import com.valravia.cheerful_live.cheerful_model.UserPayInfo
import com.valravia.cheerful_live.cheerful_model.WalletSimpleBean
import com.valravia.cheerful_net.Cheerful_ApiResult
import com.valravia.cheerful_net.Cheerful_Business
import com.valravia.cheerful_profile.cheerful_recharge.ServiceSellerBean
import com.valravia.cheerful_profile.cheerful_recharge.WithdrawCountryBean
import com.valravia.cheerful_sk.CheerfulKeyConst
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

interface Cheerful_PayApi {

    //商品列表
    @Headers(
        "module:vivalive-ms",
        "appId:v.ms.moneyConfig",
        "method:moneyConfig"
    )
    /**
     * The configId default is null, which Retrofit drops, so the field is only sent when the
     * caller passes a value. The scene parameter is sent under the wire name showType.
     */
    @FormUrlEncoded
    @Cheerful_Business("appId", "packageAppId", "bizVersion:1")
    @POST("/")
    suspend fun moneyConfig(
        @Field("type") type: Int,
        @Field("channel") channel: Int,
        @Field("itemType") itemType: Int,
        @Field("configId") configId: Int? = null,
        @Field("showType") scene: Int
    ): Cheerful_ApiResult<List<Cheerful_PayConfig>>

    //充值下单
    @Headers(
        "module:vivalive-order",
        "appId:v.o.recharge",
        "method:recharge"
    )
    /**
     * Every parameter is nullable, and Retrofit leaves out null fields. The currency and channel
     * defaults of INR and googleplay apply only when the caller omits the argument; passing null
     * explicitly drops the field instead.
     */
    @FormUrlEncoded
    @Cheerful_Business("packageAppId", "appId", "userId", "appKey", "deviceId", "ip")
    @POST("/")
    suspend fun recharge(
        @Field("goodsUniqueCode") goodsUniqueCode: String?,
        @Field("payPrice") payPrice: Float?,
        @Field("buyGoodsType") buyGoodsType: Int?,
        @Field("payWay") payWay: Int?,
        @Field("currency") currency: String? = "INR",
        @Field("channel") channel: String? = "googleplay",
        @Field("extra") extra: String?,
        @Field("payChannel") payChannel: String?,
        @Field("channelType") channelType: String?,
        @Field("pageName") pageName: String?,
        @Field("bizVersion") bizVersion: Int?,
        @Field("country") country: String?
    ): Cheerful_ApiResult<String>

    /**
     * v.video.pay.payRemoteService.payCheckGoogle
     * 谷歌支付，校验订单
     */
    @Cheerful_Business("packageAppId", "appId", "userId", "appKey", "deviceId", "ip")
    @Headers(
        "module:vivalive-pay",
        "appId:v.video.pay.payRemoteService.payCheckGoogle",
        "method:payCheckGoogle"
    )
    /**
     * The packageName default is read from CheerfulKeyConst on each call. Any of the nullable
     * fields that are passed as null are left out of the form.
     */
    @FormUrlEncoded
    @POST("/")
    suspend fun payCheckGoogle(
        @Field("payProductId") payProductId: String?,
        @Field("subscriptionId") subscriptionId: String?,  //會員服務必傳，普通商品不傳
        @Field("payToken") payToken: String?,
        @Field("receipt") receipt: String?,
        @Field("extra") extra: String?,
        @Field("packageName") packageName: String = CheerfulKeyConst.packageName_Cheerful,
        @Field("sign") sign: String?,
    ): Cheerful_ApiResult<String>

    /**
     * v.video.pay.payRemoteService.payCheckGoogleSubscribe
     * 谷歌支付，校验订单 订阅用的
     */
    @Cheerful_Business("packageAppId", "appId", "userId", "appKey", "deviceId", "ip")
    @Headers(
        "module:vivalive-pay",
        "appId:v.video.pay.payRemoteService.payCheckGoogleSubscribe",
        "method:payCheckGoogleSubscribe"
    )
    /**
     * The parameters match payCheckGoogle exactly, and only the appId and method headers differ.
     * Switching between the two changes just which check path the request names.
     */
    @FormUrlEncoded
    @POST("/")
    suspend fun payCheckGoogleSubscribe(
        @Field("payProductId") payProductId: String?,
        @Field("subscriptionId") subscriptionId: String?,
        @Field("payToken") payToken: String?,
        @Field("receipt") receipt: String?,
        @Field("extra") extra: String?,
        @Field("packageName") packageName: String = CheerfulKeyConst.packageName_Cheerful,
        @Field("sign") sign: String?,
    ): Cheerful_ApiResult<String>

    /**
     * 获取支付渠道
     */
    @Headers(
        "appId:v.o.queryAppPayChannel",
        "method:queryAppPayChannel",
        "module:vivalive-order"
    )
    /**
     * Although the parameter is named payProductId, its value goes out as the country field. The
     * flag field defaults to 0 and is always sent.
     */
    @Cheerful_Business("appId", "userId")
    @FormUrlEncoded
    @POST("/")
    suspend fun queryAppPayChannel(
        @Field("country") payProductId: String?,
        @Field("flag") flag: Int = 0,
    ): Cheerful_ApiResult<List<Cheerful_PayChannel>>

    /**
     * 查询一元购
     */
    @Cheerful_Business("appId", "userId")
    @FormUrlEncoded
    @Headers(
        "module:vivalive-activity",
        "appId:v.acti.queryFirstChargeAward",
        "method:queryFirstChargeAward"
    )
    /**
     * The result type is nullable, so callers must handle a successful response with no config.
     */
    @POST("/")
    suspend fun queryFirstChargeAward(
        @Field("channel") channel: Int,//1 gg 2 fb
    ): Cheerful_ApiResult<CheerFirstRechargeConfig?>

    /**
     * 查询service seller
     */
    @Cheerful_Business("appId", "userId")
    @FormUrlEncoded
    @Headers(
        "module:vivalive-account",
        "appId:v.ac.queryOnlineServiceSeller",
        "method:queryOnlineServiceSeller"
    )
    /**
     * This call needs one required currency string and returns a list of sellers.
     */
    @POST("/")
    suspend fun queryOnlineServiceSeller(
        @Field("currency") currency: String,
    ): Cheerful_ApiResult<List<ServiceSellerBean>>

    /**
     * 提现国家
     */
    @Cheerful_Business("appId","userId")
    @FormUrlEncoded
    @Headers(
        "module:vivalive-pay",
        "appId:v.p.countryList",
        "method:countryList"
    )
    /**
     * The single type field selects which list the server returns, and the result is a list of
     * country beans.
     */
    @POST("/")
    suspend fun countryList(
        @Field("type") type: Int,
    ): Cheerful_ApiResult<List<WithdrawCountryBean>>

    /**
     * 查询支付扩展配置
     */
    @Cheerful_Business("appId","userId")
    @Headers(
        "appId:v.o.queryPayConfigExt",
        "module:vivalive-order",
        "method:queryPayConfigExt"
    )
    @POST("/")
    suspend fun queryPayConfigExt(): Cheerful_ApiResult<String>

    /**
     * 查询用户的付费信息
     */
    @Cheerful_Business("appId", "userId")
    @Headers(
        "module:vivalive-user-portrait",
        "appId:v.up.queryUserPayInfo",
        "method:queryUserPayInfo"
    )
    /**
     * This call has no form body, and the payload may be null inside a successful result.
     */
    @POST("/")
    suspend fun queryUserPayInfo(): Cheerful_ApiResult<UserPayInfo?>

    /**
     * 查询钱包信息
     */
    @Cheerful_Business("appId", "userId")
    @Headers(
        "module:vivalive-account",
        "appId:v.ac.queryWalletSimple",
        "method:queryWalletSimple"
    )
    /**
     * The wallet type goes out as one integer field, and the result may be null.
     */
    @FormUrlEncoded
    @POST("/")
    suspend fun queryWalletSimple(
        @Field("walletType") type: Int          //钱包类型，参考WalletTypeEnum类，多个钱包用逗号分隔
    ): Cheerful_ApiResult<WalletSimpleBean?>

}
