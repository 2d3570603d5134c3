/*
 * Declares the Retrofit endpoints for user accounts, profiles, albums, wallets, follows, gift
 * walls, guards, visitors, blocking and reporting, each as a suspend function that callers await
 * inside a coroutine. Every call posts to the same "/" path, and the server-side target is chosen
 * only by the module, appId and method header strings, so endpoints differ in those strings rather
 * than in URLs. Method parameters become form fields through @FormUrlEncoded and @Field.
 * Cheerful_Business lists further keys, some written as "key:value" with a fixed value such as
 * "pageSize:20", that never appear as method parameters.
 */
package com.valravia.cheerful_net.api

import com.valravia.cheerful_chat.Cheerful_OfficialSystemMessage
import com.valravia.cheerful_live.cheerful_model.Cheerful_AccountInfo
import com.valravia.cheerful_live.cheerful_model.Cheerful_AngelInfo
import com.valravia.cheerful_live.cheerful_model.Cheerful_FollowRelation
import com.valravia.cheerful_live.cheerful_model.Cheerful_GiftWall
import com.valravia.cheerful_live.cheerful_model.Cheerful_IsBlockUser
import com.valravia.cheerful_live.cheerful_model.Cheerful_Status
import com.valravia.cheerful_live.cheerful_model.Cheerful_UserHeadCheckStatus
import com.valravia.cheerful_login.Cheerful_AppRouterBean
import com.valravia.cheerful_net.Cheerful_ApiResult
import com.valravia.cheerful_net.Cheerful_Business
import com.valravia.cheerful_net.Cheerful_GlobalConst
import com.valravia.cheerful_net.Cheerful_SearchUser
import com.valravia.cheerful_net.PageResult
import com.valravia.cheerful_profile.Album
import com.valravia.cheerful_profile.visitor.MyVisitorBean
import com.valravia.cheerful_user.CheerUserLevel
import com.valravia.cheerful_user.Cheerful_User
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.cheerful_user.UserPropDetailsInfo
import com.valravia.cheerful_user.cheerful_detail.GuardSupportBean
import com.valravia.cheerful_user.cheerful_detail.SupporterBean
import com.valravia.cheerful_user.cheerful_detail.UserAgencyInfo
import com.valravia.cheerful_user.cheerful_detail.UserGiftWallBean
import com.valravia.cheerful_user.cheerful_detail.UserVisitorCount
import com.valravia.cheerful_user.cheerful_model.Cheerful_ContributionCharisma

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * description ： 用户相关网络请求接口
 */
interface Cheerful_UserApi {
    //用户路由
    @Cheerful_Business("appKey", "uid")
    @Headers("module: user", "appId: v.u.userRouter", "method: userRouter")
    @POST("/")
    suspend fun userRouter(): Cheerful_ApiResult<Cheerful_AppRouterBean>

    //APP路由
    @Cheerful_Business("appKey")
    @Headers("module: user", "appId: v.u.appRouter", "method: appRouter")
    @FormUrlEncoded
    @POST("/")
    suspend fun appRouter(
        @Field("packageName") packageName: String? = null,
        @Field("deviceId") deviceId: String? = null,
        @Field("simCountryCode") simCountryCode: String? = null,
        @Field("ispCountryCode") ispCountryCode: String?,
        @Field("sysCountryCode") sysCountryCode: String?,
        @Field("sysLanguage") sysLanguage: String?,
        @Field("openVpn") openVpn: Boolean?
    ): Cheerful_ApiResult<Cheerful_AppRouterBean>

    //第三方登录
    @Cheerful_Business("packageAppId", "productId", "appId", "appKey", "ip", "device")
    @Headers("module: user", "appId: v.u.thirdAuth", "method: thirdAuth")
    @FormUrlEncoded
    @POST("/")
    suspend fun thirdAuth(
        @Field("phone") phone: String? = null,
        @Field("zone") zone: String? = null,
        @Field("accountId") accountId: String? = null,
        @Field("accountType") accountType: Int,
        @Field("accessToken") accessToken: String,
        @Field("sign") sign: String,
        @Field("appRouterToken") appRouterToken: String,
        @Field("undeleteAccount") undeleteAccount: Boolean,
        @Field("countryCode") countryCode: String,
        @Field("nickname") nickname: String? = null,
        @Field("headImg") headImg: String?=null,
    ): Cheerful_ApiResult<Cheerful_User>

    //发送短信验证码
    @Cheerful_Business("packageAppId", "productId", "appId", "device", "ip", "appKey")
    @Headers("module:user", "appId:v.u.sendMessage", "method:sendMessage")
    @FormUrlEncoded
    @POST("/")
    suspend fun sendPhoneCode(
        @Field("phone") phone: String?,
        @Field("zone") zone: String?
    ): Cheerful_ApiResult<Any>

    @Cheerful_Business("appId", "userId")
    @Headers("appId:v.u.updateSpaceBackground", "method:updateSpaceBackground", "module:user")
    @FormUrlEncoded
    @POST("/")
    suspend fun updateSpaceBackground(
        @Field("array_spaceBgImages") spaceBgImages: String?,
    ): Cheerful_ApiResult<Any>

    @Cheerful_Business("appId", "userId")
    @Headers("module:user", "appId:v.u.queryUser", "method:queryUser")
    @POST("/")
    suspend fun queryUser(): Cheerful_ApiResult<Cheerful_User.UserInfo>

    //查询用户账号信息
    @Cheerful_Business("appId", "userId", "uid")
    @Headers("module:user", "appId:v.u.queryUserAccountInfo", "method:queryUserAccountInfo")
    @POST("/")
    suspend fun queryUserAccount(): Cheerful_ApiResult<Cheerful_AccountInfo>

    /**
     * Unlike most endpoints in this interface, appId and userId are explicit nullable form fields
     * here, and Cheerful_Business names only device and ip. Either field is omitted when null. The
     * response is a bare String inside Cheerful_ApiResult, so any structure in it must be parsed
     * by the caller.
     */
    @Cheerful_Business("device", "ip")
    @Headers("module:user", "appId:v.u.userBlacklistFunction", "method:userBlacklistFunction")
    @FormUrlEncoded
    @POST("/")
    suspend fun userBlacklistFunction(
        @Field("appId") appId: String?,
        @Field("userId") userId: String?
    ): Cheerful_ApiResult<String>

    /**
     * No Cheerful_Business annotation is present, so everything sent comes from these fields and
     * the headers. The consumer defaults are evaluated on each call, which means they follow
     * whichever user Cheerful_UserManager holds at that moment. When userInfo is null,
     * consumerAppId becomes null and Retrofit drops that field, while consumerUserId is always
     * sent because its type is non-null.
     */
    @Headers("module:vivalive-anchor", "appId:v.a.getAngleInfoByUserId", "method:getAngleInfoByUserId")
    @FormUrlEncoded
    @POST("/")
    suspend fun getAngleInfoByUserId(
        @Field("userId") userId: String?,
        @Field("appId") appId: String?,
        @Field("consumerUserId") consumerUserId: String = Cheerful_UserManager.userId,
        @Field("consumerAppId") consumerAppId: String? = Cheerful_UserManager.userInfo?.appId
    ): Cheerful_ApiResult<Cheerful_AngelInfo>

    //申请成为主播
    @Cheerful_Business("appId", "userId")
    @Headers("appId:v.a.applyHost", "method:applyHost", "module:vivalive-anchor")
    @FormUrlEncoded
    @POST("/")
    suspend fun applyHost(
        @Field("guildDisplayId") guildId: Int?
    ): Cheerful_ApiResult<Any>

    //查询推荐公会
    @Cheerful_Business("appId", "userId")
    @Headers("appId:v.a.queryRecommendGuild", "method:queryRecommendGuild", "module:vivalive-anchor")
    @FormUrlEncoded
    @POST("/")
    suspend fun queryRecommendGuild(
        @Field("guildDisplayId") guildDisplayId: Int?
    ): Cheerful_ApiResult<UserAgencyInfo>

    //更新用户
    @Cheerful_Business("packageAppId", "appKey", "deviceId", "appId", "userId")
    @Headers("module:user", "appId:v.u.updateUser", "method:updateUser")
    @FormUrlEncoded
    @POST("/")
    suspend fun updateUser(
        @Field("lang") languageCode: String? = null,
        @Field("nickname") nickname: String? = null,
        @Field("headImg") headImg: String? = null,
        @Field("birthday") birthday: String? = null,
        @Field("profile") profile: String? = null,
        @Field("sex") sex: Int? = null,
        @Field("lang") lang: String? = null,
        @Field("countryCode") countryCode: String? = null,
        @Field("countryAndSexChange") countryAndSexChange: Boolean? = null,
        @Field("multiLang") multiLang: String? = null,
        @Field("whatsApp") whatsApp: String? = null,
    ): Cheerful_ApiResult<Any>


    //刷新token
    @Cheerful_Business("device")
    @Headers("appId:v.u.refreshToken", "method:refreshToken", "module:user")
    @FormUrlEncoded
    @POST("/")
    suspend fun refreshToken(
        @Field("userId") userId: String?
    ): Cheerful_ApiResult<Cheerful_User>

    //查询用户下的相册
    @Cheerful_Business(
        "packageAppId",
        "appKey",
        "lang",
        "deviceId",
        "appId",
        "userId",
        "selectNew:1",
        "pageSize:20",
        "pageNo:1",
        "allAction:1"
    )
    /**
     * Paging is fixed by the literals in Cheerful_Business: pageNo:1 and pageSize:20, together
     * with selectNew:1 and allAction:1. This method can therefore only ask for the first page of
     * 20 albums, and reading more would need new parameters. The result is a PageResult directly,
     * not wrapped in Cheerful_ApiResult, so any error handling has to go through PageResult.
     */
    @Headers("module:user", "appId:v.u.albumList", "method:albumList")
    @POST("/")
    suspend fun getAlbumList(): PageResult<Album>

    //相册新增删除接口
    @Cheerful_Business("appId", "userId")
    @Headers("module:user", "appId:v.u.albumUpdate", "method:albumUpdate")
    @FormUrlEncoded
    @POST("/")
    suspend fun updateAlbums(
        @Field("newAddress") newAddress: String,
        @Field("deleteId") deletedId: String,
    ): Cheerful_ApiResult<Any>

    //查询状态
    @Cheerful_Business(
        "packageAppId",
        "appKey",
        "lang",
        "deviceId",
        "appId",
        "userId",
        "pageSize:20",
        "pageNo:1",
        "allAction:1"
    )
    /**
     * This endpoint has the same fixed first page of 20 as getAlbumList, but it omits selectNew:1.
     * Only the module and appId headers are sent, with no method header, as is also true for
     * updateStatus, queryFollowState, both gift-wall queries, getHeadCheckStatus and
     * anchorNotifyOffline. updateStatus pairs with this list and carries allAction:0 where this
     * one carries allAction:1.
     */
    @Headers("module:user", "appId:v.u.albumPrivateList")
    @POST("/")
    suspend fun getStatusList(): PageResult<Cheerful_Status>

    //状态动态新增删除接口
    @Cheerful_Business("appId", "userId", "allAction:0")
    @Headers("module:user", "appId:v.u.albumPrivateUpdate")
    @FormUrlEncoded
    @POST("/")
    suspend fun updateStatus(
        @Field("newAddress") newAddress: String?,
        @Field("deleteId") deletedId: String? = null,
    ): Cheerful_ApiResult<Any>

    //账号详情
    @Cheerful_Business(
        "appId",
        "userId", "packageAppId", "appKey", "productId"
    )
    /**
     * Both target fields default to null and are then omitted from the form. The caller's own
     * appId and userId are still sent through Cheerful_Business, so a call with no arguments
     * differs from a targeted one only by whether the target fields are present. The result is the
     * UserAccount type nested in Cheerful_User.UserInfo, not a separate model.
     */
    @Headers("module:vivalive-account", "appId:v.ac.getUserAccountDetail", "method:getUserAccountDetail")
    @FormUrlEncoded
    @POST("/")
    suspend fun getUserAccountDetail(
        @Field("targetAppId") targetAppId: String? = null,//应用ID
        @Field("targetUserId") targetUserId: String? = null,//用户ID
    ): Cheerful_ApiResult<Cheerful_User.UserInfo.UserAccount>

    /**
     * categorys is sent as one comma-separated string. Its default "0,3,9,13,15" asks for five
     * categories in one call, and a caller can pass any other list in the same comma-separated
     * form. userId and appId here are fields that default to null and are omitted when null,
     * because Cheerful_Business lists neither of them for this endpoint.
     */
    @Cheerful_Business("packageAppId", "appKey", "productId")
    @Headers("module:vivalive-account", "appId:v.ac.getUserAccountIntgr", "method:getUserAccountIntgr")
    @FormUrlEncoded
    @POST("/")
    suspend fun getUserAccountIntgr(
        @Field("userId") userId: String? = null,//用户ID
        @Field("appId") appId: String? = null,//应用ID
        @Field("categorys") categorys: String = "0,3,9,13,15",
    ): Cheerful_ApiResult<UserPropDetailsInfo>

    //用户钱包信息
    @Cheerful_Business(
        "appId",
        "userId",
        "packageAppId",
        "appKey",
        "productId",
        "walletType:2"
    )
    /**
     * The wallet kind is fixed by the "walletType:2" literal in Cheerful_Business rather than
     * passed as a parameter, so this method can only query that single wallet type. No form fields
     * are sent; the user is identified only through the appId and userId keys.
     */
    @Headers("module:vivalive-account", "appId:v.a.walletInfo", "method:walletInfo")
    @POST("/")
    suspend fun getWalletInfo(): Cheerful_ApiResult<Cheerful_User.UserInfo.WalletInfo>

    //用户搜索接口
    @Cheerful_Business("appId", "userId")
    @Headers("module:vivalive-anchor", "appId:v.a.searchUser", "method:searchUser")
    @POST("/")
    @FormUrlEncoded
    suspend fun searchUser(
        @Field("displayId") search: String,
        @Field("onlyUser") onlyUser: Boolean = false,
    ): Cheerful_ApiResult<Cheerful_SearchUser>

    //获取用户关注关系
    @Cheerful_Business("appId", "userId")
    @Headers("module:vivalive-anchor", "appId:v.a.checkFollowRelation")
    @POST("/")
    @FormUrlEncoded
    suspend fun queryFollowState(
        @Field("anchorAppId") anchorAppId: String?,
        @Field("anchorUserId") anchorUserId: String?,
    ): Cheerful_ApiResult<Cheerful_FollowRelation>

    //查询粉丝和关注数
    @Cheerful_Business("appId")
    @Headers("module:vivalive-aggregation", "appId:v.ag.queryFansFollowCount", "method:queryFansFollowCount")
    @POST("/")
    @FormUrlEncoded
    suspend fun queryFansFollowCount(
        @Field("userId") userId: String?
    ): Cheerful_ApiResult<Cheerful_User.UserInfo.UserCount>


    //查询用户礼物单墙
    @Cheerful_Business("appId", "packageAppId", "appKey", "userId")
    @Headers("module:vivalive-order", "appId:v.o.queryGiftWallNew")
    @POST("/")
    @FormUrlEncoded
    suspend fun queryGiftWallNew(
        @Field("targetAppId") targetAppId: String? = Cheerful_GlobalConst.appId,
        @Field("targetUserId") targetUserId: String? = Cheerful_UserManager.userId,
    ): Cheerful_ApiResult<UserGiftWallBean>

    // VSID 查询用户信息
    @Cheerful_Business("appId")
    @Headers("module:user", "appId:v.u.queryUserVsid", "method:queryUserVsid")
    @POST("/")
    @FormUrlEncoded
    suspend fun queryUserByVsId(
        @Field("vsId") vsId: Int
    ): Cheerful_ApiResult<Cheerful_User.UserInfo>


    //获取用户单独礼物单墙
    @Cheerful_Business("appId", "packageAppId", "appKey")
    @Headers("module:vivalive-order", "appId:v.o.queryGiftWall")
    @POST("/")
    @FormUrlEncoded
    suspend fun queryUserGiftWall(
        @Field("userId") userId: String?,
        @Field("fromUserId") fromUserId: String? = Cheerful_UserManager.userId,
        @Field("fromAppId") fromAppId: String? = Cheerful_UserManager.userInfo?.appId
    ): Cheerful_ApiResult<List<Cheerful_GiftWall>>

    //获取用户贡献详情
    @Cheerful_Business("appId")
    @Headers(
        "module:vivalive-statistic",
        "appId:v.statis.queryUserContributionCharisma",
        "method:queryUserContributionCharisma"
    )
    /**
     * Only appId is named in Cheerful_Business, so the user whose contribution and charisma
     * figures are returned comes from the userId field alone. When userId is null, Retrofit leaves
     * the field out and the request names no user.
     */
    @FormUrlEncoded
    @POST("/")
    suspend fun getUserContributionCharisma(
        @Field("userId") userId: String?
    ): Cheerful_ApiResult<Cheerful_ContributionCharisma>


    //获取用户的用户等级
    @Cheerful_Business("appId", "userId")
    @Headers("module:user", "appId:v.u.queryUserLevelDetail", "method:queryUserLevelDetail")
    @FormUrlEncoded
    @POST("/")
    suspend fun queryUserLevelDetail(
        @Field("levelType") levelType: Int
    ): Cheerful_ApiResult<CheerUserLevel>


    //守护分页
    @Cheerful_Business("appId", "userId")
    @Headers("appId:v.re.queryGuardList", "method:queryGuardList", "module:vivalive-relation")
    @FormUrlEncoded
    @POST("/")
    suspend fun queryGuardList(
        @Field("beGuardAppId") beGuardAppId: String?,
        @Field("beGuardUserId") beGuardUserId: String?,
        @Field("pageNo") pageNo: Int,
        @Field("pageSize") pageSize: Int = 20,
        @Field("listType") listType: Int,
    ): PageResult<SupporterBean>

    //守护列表
    @Cheerful_Business("appId", "userId", "listType:2")
    @Headers("appId:v.re.guardPageMerge", "method:guardPageMerge", "module:vivalive-relation")
    @FormUrlEncoded
    @POST("/")
    suspend fun guardPageMerge(
        @Field("beGuardAppId") beGuardAppId: String?,
        @Field("beGuardUserId") beGuardUserId: String?,
    ): Cheerful_ApiResult<GuardSupportBean>

    //查询访客分页
    @Cheerful_Business("appId", "userId")
    @Headers(
        "appId:v.re.queryWhoVisitedMe",
        "method:queryWhoVisitedMe",
        "module:vivalive-relation"
    )
    /**
     * pageNo has no default and must be given, while pageSize defaults to 20. Unlike
     * queryGuardList, the response is wrapped in Cheerful_ApiResult with MyVisitorBean instead of
     * being a PageResult, so paging state comes back inside that bean. For example, the third page
     * of 20 is requested with pageNo = 3.
     */
    @FormUrlEncoded
    @POST("/")
    suspend fun queryWhoVisitedMe(
        @Field("pageNo") pageNo: Int,
        @Field("pageSize") pageSize: Int = 20,
    ): Cheerful_ApiResult<MyVisitorBean>

    /**
     * 查询用户访问次信息
     */
    @Cheerful_Business("appId", "userId")
    @Headers("appId:v.re.queryVisitHistoryCount", "method:queryVisitHistoryCount", "module:vivalive-relation")
    @FormUrlEncoded
    @POST("/")
    suspend fun queryVisitHistoryCount(
        @Field("appId") appId: String?,
        @Field("userId") userId: String?,
    ): Cheerful_ApiResult<UserVisitorCount>


    /**
     * 查询我访问过的用户分页
     */
    @Cheerful_Business("appId", "userId")
    @Headers(
        "appId:v.re.queryVisitedWho",
        "method:queryVisitedWho",
        "module:vivalive-relation"
    )
    /**
     * This endpoint returns the same MyVisitorBean type as queryWhoVisitedMe and visitUser, so one
     * bean shape serves visitors, visited users and the response to recording a visit. Paging
     * works the same way as in queryWhoVisitedMe: pageNo is required and pageSize defaults to 20.
     */
    @FormUrlEncoded
    @POST("/")
    suspend fun queryVisitedWho(
        @Field("pageNo") pageNo: Int,
        @Field("pageSize") pageSize: Int = 20
    ): Cheerful_ApiResult<MyVisitorBean>

    /**
     * 添加访客记录
     */
    @Cheerful_Business("appId", "userId")
    @Headers("appId:v.re.visitUser", "method:visitUser", "module:vivalive-relation")
    @FormUrlEncoded
    @POST("/")
    suspend fun visitUser(
        @Field("targetUserId") targetUserId: String?,
        @Field("targetAppId") targetAppId: String?,
        @Field("incognitoMode") incognitoMode: Int
    ): Cheerful_ApiResult<MyVisitorBean>

    /**
     * 上报邀请启动
     */
    @Cheerful_Business("appId", "userId")
    @Headers("appId:v.statis.inviteLaunch", "method:inviteLaunch", "module:vivalive-statistic")
    @FormUrlEncoded
    @POST("/")
    suspend fun inviteLaunch(
        @Field("invitedAppId") invitedAppId: String,
        @Field("invitedUserId") invitedUserId: String,
        @Field("inviterType") inviterType: Int
    ): Cheerful_ApiResult<Any>




    /**
     * Cheerful_Business names only appKey, so the user's appId and userId reach the server solely
     * through these nullable fields, and each field is omitted when null. The answer is a plain
     * String inside Cheerful_ApiResult, which the caller has to interpret.
     */
    @Cheerful_Business("appKey")
    @Headers("module:vivalive-ms", "appId:v.ms.auditSwitch", "method:auditSwitch")
    @FormUrlEncoded
    @POST("/")
    suspend fun auditSwitch(
        @Field("appId") appId: String?,
        @Field("userId") userId: String?
    ): Cheerful_ApiResult<String>

    /*
     * 手机号绑定接口
     * */
    @Cheerful_Business("appKey")
    @Headers("appId:v.u.bindingPhone", "method:bindingPhone", "module:user")
    @FormUrlEncoded
    @POST("/")
    suspend fun bindingPhone(
        @Field("sign") sign: String,
        @Field("code") code: String,
        @Field("phone") phone: String,
        @Field("userId") userId: String,
        @Field("zone") zone: String,
        @Field("lang") lang: String
    ): Cheerful_ApiResult<Any>

    /**
     * All three fields are non-null Strings, so Kotlin rejects null at compile time and every call
     * sends userId, verifyCode and newPwd. Only appKey comes from Cheerful_Business, which makes
     * the explicit userId the only user identifier in this request.
     */
    @Cheerful_Business("appKey")
    @Headers("appId:v.u.changeAccountPassword", "method:changeAccountPassword", "module:user")
    @FormUrlEncoded
    @POST("/")
    suspend fun changeAccountPassword(
        @Field("userId") userId: String,
        @Field("verifyCode") verifyCode: String,
        @Field("newPwd") newPwd: String
    ): Cheerful_ApiResult<Any>

    /*
    * 黑名单列表
    * */
    @Cheerful_Business("appKey")
    @Headers("appId:v.u.queryBlockforUserList", "method:queryBlockforUserList", "module:user")
    @FormUrlEncoded
    @POST("/")
    suspend fun queryBlockForUserList(
        @Field("pageNo") pageNo: Int,
        @Field("pageSize") pageSize: Int,
        @Field("userId") userId: String,
        @Field("appId") appId: String
    ): PageResult<Cheerful_User.BlockUserInfo>

    /*
    * 黑名单-免打扰接口
    * */
    @Cheerful_Business("appKey")
    @Headers("appId:v.u.blockUser", "method:blockUser", "module:user")
    @FormUrlEncoded
    @POST("/")
    suspend fun blockUser(
        @Field("userId") userId: String,
        @Field("blockUserId") blockedId: String?,
        @Field("type") block: Int = 0,
        @Field("blockAppId") appId: String
    ): Cheerful_ApiResult<Any>

    /*
    * 是否为黑名单
    * */
    @Cheerful_Business("appKey")
    @Headers("appId:v.u.isBlockUser", "method:isBlockUser", "module:user")
    @FormUrlEncoded
    @POST("/")
    suspend fun isBlockUser(
        @Field("userId") userId: String?,
        @Field("blockUserId") blockerUserId: String?,
        @Field("type") type: Int = 0,
        @Field("blockAppId") appId: String?,
    ): Cheerful_ApiResult<Cheerful_IsBlockUser>

    /*
    * 举报用户
    * */
    @Cheerful_Business("appId", "userId")
    @Headers("module:user", "appId:v.u.reportUser", "method:reportUser")
    @FormUrlEncoded
    @POST("/")
    suspend fun reportUser(
        @Field("reportAppId") reportAppId: String?,
        @Field("reportUserId") reportUserId: String?,
        @Field("type") type: Int,
        @Field("description") description: String?
    ): Cheerful_ApiResult<Any>

    /**
     * 账号注销
     */
    @Cheerful_Business("appKey")
    @Headers("appId:v.u.deleteAccount", "method:deleteAccount", "module:user")
    @FormUrlEncoded
    @POST("/")
    suspend fun deleteAccount(
        @Field("userId") userId: String,
    ): Cheerful_ApiResult<Any>

    /**
     * 获取用户头像审核状态
     */
    @Cheerful_Business("appId", "userId")
    @Headers("module:user", "appId:v.u.userMultimedia")
    @POST("/")
    suspend fun getHeadCheckStatus(): Cheerful_ApiResult<Cheerful_UserHeadCheckStatus>

    /**
     * 查询用户官方系统通知列表
     */
    @Cheerful_Business("appId", "userId")
    @Headers("appId:v.video.message.MessageService.getOfficialList","method:getOfficialList", "module:vivalive-message")
    @FormUrlEncoded
    @POST("/")
    suspend fun getOfficialList(
        @Field("pageNo") pageNo: Int = 1,
        @Field("pageSize") pageSize: Int = 200,
        @Field("maxId") maxId: Int = 0,
        @Field("language") language:String?
    ): Cheerful_ApiResult<List<Cheerful_OfficialSystemMessage>>

    /**
     * 通知主播下线
     */
    @Cheerful_Business("appId","userId","online:0")
    @Headers("module:vivalive-anchor","appId:v.a.anchorNotifyOnOrOffLine")
    @POST("/")
    suspend fun anchorNotifyOffline(): Cheerful_ApiResult<Any>

}
