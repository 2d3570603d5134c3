/*
 * Declares a Retrofit service of suspend calls for families: looking up a family by user or id,
 * listing members, recommendations, applications and rooms, creating, editing and dismissing a
 * family, inviting, handling applications, changing a member's role, removing members, leaving,
 * and reading star and honor rankings. Every call POSTs to the same path "/", and the server
 * endpoint is chosen by the "module" and "appId" header values, plus a "method" header on most
 * calls. Parameters travel as form fields, except in the two calls that take none,
 * getFamilyRecommendList and getFamilyCreateConfig. Each call also carries a Cheerful_Business
 * list of bare names and fixed "name:value" pairs, and several calls differ only there: the month
 * and week rankings differ only in listType 2 versus 1, and adding or removing an elder differs
 * only in role 2 versus 1. getFamilyDetail and queryFamilyInfoByFamilyId declare the same headers
 * and field, in a different header order.
 */
package com.valravia.cheerful_net.api

import com.valravia.cheerful_family.Cheerful_CreateFamilyConfig
import com.valravia.cheerful_family.Cheerful_FamilyDetail
import com.valravia.cheerful_family.Cheerful_FamilyMember
import com.valravia.cheerful_family.Cheerful_FamilyMemberRank
import com.valravia.cheerful_family.Cheerful_FamilyRecommend
import com.valravia.cheerful_family.Cheerful_FamilyStarTop
import com.valravia.cheerful_live.cheerful_model.Cheerful_FamilyApplyUser
import com.valravia.cheerful_net.Cheerful_ApiResult
import com.valravia.cheerful_net.Cheerful_Business
import com.valravia.cheerful_net.Cheerful_GlobalConst
import com.valravia.cheerful_net.PageResult
import com.valravia.cheerful_party.Cheerful_PartyRoom

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * 家族相关接口（module: vivalive-relation）
 */
interface Cheerful_FamilyApi {

    /**
     * 查询用户所属家族信息（默认用当前 appId）
     */
    @Cheerful_Business("appId", "userId")
    @FormUrlEncoded
    @Headers("module:vivalive-relation", "appId:v.re.queryFamilyInfoByUserId", "method:queryFamilyInfoByUserId")
    @POST("/")
    suspend fun getFamilyByUser(
        @Field("targetAppId") targetAppId: String? = Cheerful_GlobalConst.appId,
        @Field("targetUserId") uid: String?,
    ): Cheerful_ApiResult<Cheerful_FamilyDetail?>

    /**
     * 查询家族信息（id）
     */
    @Cheerful_Business("appId", "userId")
    @FormUrlEncoded
    @Headers("module:vivalive-relation", "appId:v.re.queryFamilyInfo", "method:queryFamilyInfo")
    @POST("/")
    suspend fun getFamilyDetail(
        @Field("familyId") familyId: Int,
    ): Cheerful_ApiResult<Cheerful_FamilyDetail>

    /**
     * 按家族 id 查询家族信息
     */
    @Cheerful_Business("appId", "userId")
    @FormUrlEncoded
    @Headers("appId:v.re.queryFamilyInfo", "method:queryFamilyInfo", "module:vivalive-relation")
    @POST("/")
    suspend fun queryFamilyInfoByFamilyId(
        @Field("familyId") familyId: Int,
    ): Cheerful_ApiResult<Cheerful_FamilyDetail>

    /**
     * 查询家族成员列表
     */
    @Cheerful_Business("appId", "userId", "pageSize:20")
    @FormUrlEncoded
    @Headers("module:vivalive-relation", "appId:v.re.queryFamilyMembers", "method:queryFamilyMembers")
    @POST("/")
    suspend fun getFamilyMemberList(
        @Field("familyId") familyId: Int,
        @Field("pageNo") pageNo: Int = 1,
        @Field("queryType") queryType: Int = 0,
        @Field("targetDate") targetDate: String? = null
    ): PageResult<Cheerful_FamilyMember>

    /**
     * 查询推荐家族
     */
    @Cheerful_Business("appId", "userId")
    @Headers("module:vivalive-relation", "appId:v.re.queryRecommendFamily", "method:queryRecommendFamily")
    @POST("/")
    suspend fun getFamilyRecommendList(): Cheerful_ApiResult<List<Cheerful_FamilyRecommend>>

    /**
     * 加入家族（玩家发送申请）
     */
    @Cheerful_Business("appId", "userId")
    @FormUrlEncoded
    @Headers("module:vivalive-relation", "appId:v.re.joinFamily", "method:joinFamily")
    @POST("/")
    suspend fun applyJoinFamily(
        @Field("familyId") familyId: Int,
    ): Cheerful_ApiResult<Any?>

    /**
     * 查询家族月星榜
     */
    @Cheerful_Business("appId", "userId", "listType:2")
    @FormUrlEncoded
    @Headers("module:vivalive-relation", "appId:v.re.listFamilyHonorList", "method:listFamilyHonorList")
    @POST("/")
    suspend fun queryFamilyMonthRanking(
        @Field("targetDate") targetDate: String?
    ): Cheerful_ApiResult<Cheerful_FamilyMemberRank?>

    /**
     * 查询家族周星榜
     */
    @Cheerful_Business("appId", "userId", "listType:1")
    @FormUrlEncoded
    @Headers("module:vivalive-relation", "appId:v.re.listFamilyHonorList", "method:listFamilyHonorList")
    @POST("/")
    suspend fun queryFamilyWeekRanking(
        @Field("targetDate") targetDate: String?
    ): Cheerful_ApiResult<Cheerful_FamilyMemberRank?>

    /**
     * 创建家族
     */
    @Cheerful_Business("appId", "userId")
    @FormUrlEncoded
    @Headers("module:vivalive-relation", "appId:v.re.createFamily", "method:createFamily")
    @POST("/")
    suspend fun createFamily(
        @Field("name") familyName: String,
        @Field("tag") familyTag: String,
        @Field("announcement") announcement: String,
        @Field("cover") cover: String?,
    ): Cheerful_ApiResult<String?>

    /**
     * 获取创建家族配置信息
     */
    @Cheerful_Business("appId", "userId")
    @Headers("module:vivalive-relation", "appId:v.re.queryFamilyCreateConfig", "method:queryFamilyCreateConfig")
    @POST("/")
    suspend fun getFamilyCreateConfig(): Cheerful_ApiResult<Cheerful_CreateFamilyConfig?>

    /**
     * 编辑家族
     */
    @Cheerful_Business("appId", "userId")
    @FormUrlEncoded
    @Headers("module:vivalive-relation", "appId:v.re.updateFamilyInfo", "method:updateFamilyInfo")
    @POST("/")
    suspend fun updateFamily(
        @Field("familyId") familyId: Int,
        @Field("name") familyName: String,
        @Field("tag") familyTag: String,
        @Field("announcement") announcement: String,
        @Field("cover") cover: String?,
    ): Cheerful_ApiResult<Any?>

    /**
     * 解散家族
     */
    @Cheerful_Business("appId", "userId")
    @FormUrlEncoded
    @Headers("module:vivalive-relation", "appId:v.re.dismissFamily", "method:dismissFamily")
    @POST("/")
    suspend fun dismissFamily(
        @Field("familyId") familyId: Int,
    ): Cheerful_ApiResult<Any?>

    /**
     * 邀请加入家族
     */
    @Cheerful_Business("appId", "userId")
    @FormUrlEncoded
    @Headers("module:vivalive-relation", "appId:v.re.inviteJoinFamily", "method:inviteJoinFamily")
    @POST("/")
    suspend fun inviteJoinFamily(
        @Field("familyId") familyId: Int,
        @Field("targetAppId") appId: String?,
        @Field("targetUserId") targetUserId: String?,
    ): Cheerful_ApiResult<Any?>

    /**
     * 查询家族申请列表
     */
    @Cheerful_Business("appId", "userId")
    @FormUrlEncoded
    @Headers("module:vivalive-relation", "appId:v.re.queryFamilyApplyList", "method:queryFamilyApplyList")
    @POST("/")
    suspend fun getApplyList(
        @Field("familyId") familyId: Int,
        @Field("pageNo") pageNo: Int = 1,
        @Field("pageSize") pageSize: Int = 20
    ): PageResult<Cheerful_FamilyApplyUser?>

    /**
     * 处理家族申请
     */
    @Cheerful_Business("appId", "userId")
    @FormUrlEncoded
    @Headers("module:vivalive-relation", "appId:v.re.manageFamilyApply", "method:dealFamilyApply")
    @POST("/")
    suspend fun manageFamilyApply(
        @Field("targetAppId") appId: String?,
        @Field("targetUserId") userId: String?,
        @Field("type") type: Int,
        @Field("recordId") applyId: Int,
    ): Cheerful_ApiResult<Any>

    /**
     * 增加长老
     */
    @Cheerful_Business("appId", "userId", "targetAppId", "role:2")
    @FormUrlEncoded
    @Headers("module:vivalive-relation", "appId:v.re.updateMemberRole")
    @POST("/")
    suspend fun addFamilyAdmin(
        @Field("familyId") familyId: Int,
        @Field("targetUserId") targetUserId: String?,
    ): Cheerful_ApiResult<Any?>

    /**
     * 移除长老
     */
    @Cheerful_Business("appId", "userId", "targetAppId", "role:1")
    @FormUrlEncoded
    @Headers("module:vivalive-relation", "appId:v.re.updateMemberRole")
    @POST("/")
    suspend fun removeFamilyAdmin(
        @Field("familyId") familyId: Int,
        @Field("targetUserId") targetUserId: String?,
    ): Cheerful_ApiResult<Any?>

    /**
     * 移除家族成员
     */
    @Cheerful_Business("appId", "userId", "targetAppId", "role:1")
    @FormUrlEncoded
    @Headers("module:vivalive-relation", "appId:v.re.removeMember")
    @POST("/")
    suspend fun removeFamilyMember(
        @Field("familyId") familyId: Int,
        @Field("targetUserId") targetUserId: String?,
    ): Cheerful_ApiResult<Any?>

    /**
     * 退出家族（玩家主动操作）
     */
    @Cheerful_Business("appId", "userId")
    @FormUrlEncoded
    @Headers("module:vivalive-relation", "appId:v.re.leaveFamily", "method:leaveFamily")
    @POST("/")
    suspend fun leaveFamily(
        @Field("familyId") familyId: Int,
    ): Cheerful_ApiResult<Any?>


    /**
     * 家族房间列表
     */
    @Cheerful_Business("pageSize:30")
    @FormUrlEncoded
    @Headers("module:vivalive-voice-room", "appId:v.v.r.queryFamilyRoom")
    @POST("/")
    suspend fun queryFamilyRoom(
        @Field("familyId") familyId: Int,
        @Field("pageNo") pageNo: Int = 1,
    ): PageResult<Cheerful_PartyRoom?>

    /**
     * 家族星榜
     */
    @Cheerful_Business("appId", "userId")
    @FormUrlEncoded
    @Headers("module:vivalive-relation", "appId:v.re.queryFamilyStar", "method:queryFamilyStar")
    @POST("/")
    suspend fun getFamilyStarTop(
        @Field("familyId") familyId: Int,
        @Field("listType") listType: Int = 0,
    ): Cheerful_ApiResult<Cheerful_FamilyStarTop>

    /**
     * 查询家族星榜列表
     */
    @Cheerful_Business("appId", "userId", "listType:3")
    @FormUrlEncoded
    @Headers(
        "module:vivalive-relation",
        "appId:v.re.listFamilyStar",
    )
    /**
     * Unlike most calls here, the headers name only the module and appId "v.re.listFamilyStar",
     * with no "method" entry. The list type is fixed at 3 by the Cheerful_Business pair, while the
     * caller supplies familyId and dataType as form fields. The result is a nullable
     * Cheerful_FamilyMemberRank, the same shape that the week and month honor rankings return, so
     * one parsing path can serve all three.
     */
    @POST("/")
    suspend fun getFamilyStarList(
        @Field("familyId") familyId: Int,
        @Field("dataType") dataType: Int,
    ): Cheerful_ApiResult<Cheerful_FamilyMemberRank?>
}
