/*
 * Declares Retrofit suspend endpoints for shared app features: upload and app config, language,
 * heartbeat, face verification, agent and guild lookups, anchor applications, invite replies and
 * grade config. Every call posts to the same root path, so the module, appId and method headers
 * are what tell them apart. Each method carries a Cheerful_Business list of names, some in
 * name:value form. Each returns a Cheerful_ApiResult whose data type varies per endpoint.
 */
package com.valravia.cheerful_net

import com.valravia.cheerful_live.cheerful_model.Cheerful_AppConfig
import com.valravia.cheerful_live.cheerful_model.Cheerful_CheckBindBean
import com.valravia.cheerful_live.cheerful_model.Cheerful_GradeAppConfig
import com.valravia.cheerful_utils.OssParams
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Retrofit supplies the implementation at runtime, and because every method is suspend, callers
 * must invoke them from a coroutine.
 */
interface Cheerful_CommonApi {

    /**
     * 上传文件相关配置
     */
    @Headers(
        "module:vivalive-ms",
        "appId:v.ms.upload",
        "method:upload"
    )
    @FormUrlEncoded
    @POST("/")
    @Cheerful_Business(value = ["packageAppId", "appId", "userId", "appKey", "device"])
    suspend fun getUploadConfig(
        @Field("fileName") fileName: String,
        @Field("productId") type: String
    ): Cheerful_ApiResult<OssParams>

    /**
     * 公共配置接口
     */
    @Headers(
        "module:vivalive-ms",
        "appId:v.ms.config",
        "method:config"
    )
    @POST("/")
    @Cheerful_Business(value = ["biz:0", "appId", "packageAppId"])
    suspend fun getConfig(): Cheerful_ApiResult<List<Cheerful_AppConfig>>

    /**
     * 修改app的语言
     */
    @Headers(
        "module:user",
        "appId:v.u.changeSysLang",
        "method:changeSysLang"
    )
    /**
     * languageType goes out as its decimal text. The data is typed Any, so callers can rely only
     * on code, success and message.
     */
    @FormUrlEncoded
    @POST("/")
    @Cheerful_Business(value = ["appId", "userId"])
    suspend fun changeAppLang(
        @Field("languageType") languageType: Int
    ): Cheerful_ApiResult<Any>

    /**
     * 心跳
     */
    @Headers(
        "module:vivalive-anchor",
        "appId:v.a.tick",
    )
    /**
     * Sends no form fields, so only the headers and the business names identify the call. Its
     * payload is untyped.
     */
    @POST("/")
    @Cheerful_Business(value = ["appId", "userId"])
    suspend fun userHeartbeat(): Cheerful_ApiResult<Any>

    /**
     * 获取人脸认证票据
     */
    @Headers(
        "module:vivalive-vcm",
        "appId:v.video.vcm.face.sdkFaceIdToken",
        "method:sdkFaceIdToken"
    )
    /**
     * If uid is null, Retrofit leaves the uid field out of the form. The token comes back as
     * String data, and the business list includes the fixed entry livenessType:still.
     */
    @FormUrlEncoded
    @POST("/")
    @Cheerful_Business(value = ["appId", "userId", "livenessType:still"])
    suspend fun requestFaceIdToken(
        @Field("uid") uid: String?
    ): Cheerful_ApiResult<String>

    /**
     * 提交人脸认证结果
     */
    @Headers(
        "module:vivalive-vcm",
        "appId:v.video.vcm.face.review",
        "method:review"
    )
    /**
     * Kotlin fills in the defaults at the call site, so calling with only eventType sends
     * eventType and useSdk=true, and Retrofit omits every null-defaulted field. agentId travels
     * under the name relateId.
     */
    @FormUrlEncoded
    @POST("/")
    @Cheerful_Business(value = ["appId", "userId"])
    suspend fun submitFaceReview(
        @Field("eventType") eventType: Int,
        @Field("url") url: String? = null,
        @Field("useSdk") useSdk: Boolean = true,
        @Field("sdkToken") sdkToken: String? = null,
        @Field("sdkData") sdkData: String? = null,
        @Field("relateId") agentId: String? = null,
        @Field("extendInfo") extendInfo: String? = null
    ): Cheerful_ApiResult<Any>

    /**
     * 校验经纪人id是否存在
     * @param uid 经纪人id
     */
    @Headers(
        "module:vivalive-guild",
        "appId:v.g.queryBdSimpleInfo",
        "method:queryBdSimpleInfo"
    )
    /**
     * Looks up an agent by uid and returns the same Cheerful_CheckBindBean data type as
     * queryGuildInfo.
     */
    @FormUrlEncoded
    @POST("/")
    @Cheerful_Business(value = ["appId", "userId"])
    suspend fun queryBdSimpleInfo(
        @Field("uid") uid: String
    ): Cheerful_ApiResult<Cheerful_CheckBindBean>

    /**
     * 校验公会id是否存在
     * @param guildUid 公会id
     */
    @Headers(
        "module:vivalive-guild",
        "appId:v.g.queryGuildInfo",
        "method:queryGuildInfo"
    )
    @FormUrlEncoded
    @POST("/")
    @Cheerful_Business(value = ["appId", "userId"])
    suspend fun queryGuildInfo(
        @Field("guildId") guildUid: String
    ): Cheerful_ApiResult<Cheerful_CheckBindBean>

    /**
     * 提交成为厅主主播所需要的基础信息
     * @param guildId 公会号
     * @param anchorAppId
     * @param anchorUserId
     * @param anchorName 主播姓名
     */
    @Headers(
        "module:vivalive-anchor",
        "appId:v.a.submitAnchorBaseInfo",
        "method:submitAnchorBaseInfo"
    )
    /**
     * All four fields are non-null Strings, so each one is always present in the form body.
     */
    @FormUrlEncoded
    @POST("/")
    @Cheerful_Business(value = ["appId", "userId"])
    suspend fun submitAnchorBaseInfo(
        @Field("guildId") guildId: String,
        @Field("anchorAppId") anchorAppId: String,
        @Field("anchorUserId") anchorUserId: String,
        @Field("anchorName") anchorName: String
    ): Cheerful_ApiResult<Any>

    /**
     * 回执接口
     * @param process 是否接受
     * @param inviteId 邀请id
     */
    @Headers(
        "module:vivalive-statistic",
        "appId:v.statis.inviteReceipt",
        "method:inviteReceipt"
    )
    /**
     * process is sent as the text true or false. inviteId may be null, and is then dropped from
     * the form.
     */
    @FormUrlEncoded
    @POST("/")
    @Cheerful_Business(value = ["appId", "userId"])
    suspend fun inviteReceipt(@Field("process") process: Boolean, @Field("inviteId") inviteId: String?): Cheerful_ApiResult<Any>


    /**
     * 拒绝主播端招募被选中提供的接口
     */
    @Headers(
        "module:vivalive-anchor",
        "appId:v.a.replyCreatorInvite",
        "method:replyCreatorInvite"
    )
    /**
     * Sends only the reject flag, so reject=true and reject=false are the only two possible
     * bodies.
     */
    @FormUrlEncoded
    @POST("/")
    @Cheerful_Business(value = ["appId", "userId"])
    suspend fun replyCreatorInvite(@Field("reject") reject: Boolean): Cheerful_ApiResult<Any>

    /**
     * 等级配置
     * @param levelType 等级类型
     */
    @Headers(
        "module:user",
        "appId:v.u.queryGradeConfig",
        "method:queryGradeConfig"
    )
    /**
     * levelType is nullable, and a null value drops the method's only form field.
     */
    @FormUrlEncoded
    @POST("/")
    @Cheerful_Business(value = ["userId", "appId"])
    suspend fun queryGradeConfig(@Field("levelType") levelType: Int?): Cheerful_ApiResult<Cheerful_GradeAppConfig>

    /**
     * 申请入会
     */
    @Headers(
        "module:vivalive-guild",
        "appId:v.g.applyGuild",
        "method:applyGuild"
    )
    /**
     * All seven fields are nullable, and each null one is omitted. The inviteId argument is sent
     * as the field uid.
     */
    @FormUrlEncoded
    @POST("/")
    @Cheerful_Business(value = ["appId", "userId"])
    suspend fun applyGuild(
        @Field("uid")
        inviteId: String?,
        @Field("bdDisplayId")
        bdDisplayId: String?,
        @Field("guildName")
        guildName: String?,
        @Field("whatsapp")
        whatsapp: String?,
        @Field("phone")
        phone: String?,
        @Field("zone")
        zone: String?,
        @Field("code")
        code: String?
    ): Cheerful_ApiResult<Any>

    /**
     * 申请主播
     * @param guildUid 公会id
     */
    @Headers(
        "module:vivalive-anchor",
        "appId:v.a.amateur.apply",
        "method:apply"
    )
    /**
     * The guildUid argument must be non-null and is sent under the field name agencyUid.
     */
    @FormUrlEncoded
    @POST("/")
    @Cheerful_Business(value = ["appId", "userId"])
    suspend fun applyUserAnchor(
        @Field("agencyUid")
        guildUid: String
    ): Cheerful_ApiResult<Any>
}
