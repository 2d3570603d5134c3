/*
 * Declares the Retrofit calls for moments: listing square, followed, own and per-user feeds,
 * creating, fetching and deleting a moment, liking and unliking, and reading, replying to and
 * deleting comments. Every call posts form data to the root path, and the vivalive-relation
 * headers select the operation. Each method carries a Cheerful_Business list that includes appId
 * and userId. Results arrive wrapped in Cheerful_ApiResult, and Retrofit drops null field values
 * before sending.
 */
package com.valravia.cheerful_net.api

import com.valravia.cheerful_moments.cheerful_model.Cheerful_CreateMomentData
import com.valravia.cheerful_moments.cheerful_model.Comment
import com.valravia.cheerful_moments.cheerful_model.MomentData
import com.valravia.cheerful_net.Cheerful_ApiResult
import com.valravia.cheerful_net.Cheerful_Business

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

interface Cheerful_MomentsApi {

    @POST("/")
    @FormUrlEncoded
    @Headers(
        "module:vivalive-relation",
        "appId:v.re.queryRecommendedMoment",
        "method:queryRecommendedMoment"
    )
    @Cheerful_Business("appId", "userId")
    suspend fun queryMomentSquareList(@Field("pageNo") page: Int): Cheerful_ApiResult<List<MomentData>>

    @POST("/")
    @FormUrlEncoded
    @Headers(
        "module:vivalive-relation",
        "appId:v.re.queryFollowUserMoment",
        "method:queryFollowUserMoment"
    )
    @Cheerful_Business("appId", "userId")
    suspend fun queryMomentFollowList(@Field("pageNo") page: Int): Cheerful_ApiResult<List<MomentData>>

    @POST("/")
    @FormUrlEncoded
    @Headers("module:vivalive-relation", "appId:v.re.queryMyMoment", "method:queryMyMoment")
    @Cheerful_Business("appId", "userId")
    suspend fun queryMyMoment(@Field("pageNo") page: Int): Cheerful_ApiResult<List<MomentData>>


    /**
     * Sends the same queryMyMoment headers as queryMyMoment but adds momentUserId and momentAppId
     * to choose whose moments are listed. If both are null, the form is identical to a
     * queryMyMoment request.
     */
    @POST("/")
    @FormUrlEncoded
    @Headers("module:vivalive-relation", "appId:v.re.queryMyMoment", "method:queryMyMoment")
    @Cheerful_Business("appId", "userId")
    suspend fun queryMomentByUserId(
        @Field("momentUserId") momentUserId: String?,
        @Field("momentAppId") momentAppId: String?,
        @Field("pageNo") page: Int
    ): Cheerful_ApiResult<List<MomentData>>


    @POST("/")
    @FormUrlEncoded
    @Headers(
        "module:vivalive-relation",
        "appId:v.re.deleteMoment",
        "method:deleteMoment"
    )
    @Cheerful_Business("appId", "userId")
    suspend fun deleteMoment(@Field("momentId") momentId:Int?):Cheerful_ApiResult<Any>

    @POST("/")
    @FormUrlEncoded
    @Headers(
        "module:vivalive-relation",
        "appId:v.re.queryMomentWithUserInfo",
        "method:queryMomentWithUserInfo"
    )
    @Cheerful_Business("appId", "userId")
    suspend fun queryMomentById(@Field("momentId") momentId:Int?):Cheerful_ApiResult<MomentData>

    @POST("/")
    @FormUrlEncoded
    @Headers("module:vivalive-relation", "appId:v.re.likeMoment", "method:likeMoment")
    @Cheerful_Business("appId", "userId")
    suspend fun likeMoment(@Field("momentId") momentId: Int?): Cheerful_ApiResult<Any>

    @POST("/")
    @FormUrlEncoded
    @Headers(
        "module:vivalive-relation",
        "appId:v.re.queryMomentComment",
        "method:queryMomentComment"
    )
    /**
     * Page size is fixed at 10 in the annotation, and pageNo is the parameter. Passing only
     * momentId and pageNo sends just those two, because null parent and top IDs are omitted.
     */
    @Cheerful_Business("appId", "userId", "pageSize:10")
    suspend fun queryMomentComment(
        @Field("momentId") momentId: Int?,
        @Field("parentCommentId") parentCommentId: Int?,
        @Field("topCommentId") topCommentId: Int?,
        @Field("pageNo") pageNo: Int
    ): Cheerful_ApiResult<List<Comment>>

    @POST("/")
    @FormUrlEncoded
    @Headers(
        "module:vivalive-relation",
        "appId:v.re.comment",
        "method:comment"
    )
    /**
     * A null targetCommentId is omitted, which leaves only momentId and content in the form.
     */
    @Cheerful_Business("appId", "userId")
    suspend fun replyMomentComment(
        @Field("momentId") momentId: Int?,
        @Field("content") content: String?,
        @Field("targetCommentId") targetCommentId: Int?
    ): Cheerful_ApiResult<Any>

    @POST("/")
    @FormUrlEncoded
    @Headers(
        "module:vivalive-relation",
        "appId:v.re.queryMomentCommentById",
        "method:queryMomentCommentById"
    )
    @Cheerful_Business("appId", "userId")
    suspend fun queryMomentCommentById(
        @Field("commentId") commentId: Int?
    ): Cheerful_ApiResult<Comment>

    /**
     * Uses the same headers as queryMomentComment with the paging roles swapped: pageNo is fixed
     * at 1 and pageSize is passed in. querySubMomentComment(5, 12, 12, 3) sends momentId=5,
     * parentCommentId=12, topCommentId=12 and pageSize=3.
     */
    @POST("/")
    @FormUrlEncoded
    @Headers(
        "module:vivalive-relation",
        "appId:v.re.queryMomentComment",
        "method:queryMomentComment"
    )
    @Cheerful_Business("appId", "userId", "pageNo:1")
    suspend fun querySubMomentComment(
        @Field("momentId") momentId: Int?,
        @Field("parentCommentId") parentCommentId: Int?,
        @Field("topCommentId") topCommentId: Int?,
        @Field("pageSize") pageSize: Int?
    ): Cheerful_ApiResult<List<Comment>>

    @POST("/")
    @FormUrlEncoded
    @Headers(
        "module:vivalive-relation",
        "appId:v.re.deleteComment",
        "method:deleteComment"
    )
    /**
     * Sends both momentId and commentId, and either one is dropped when null.
     */
    @Cheerful_Business("appId", "userId")
    suspend fun deleteCommentById(
        @Field("momentId") momentId: Int?,
        @Field("commentId") commentId: Int?,
    ): Cheerful_ApiResult<Any>

    @POST("/")
    @FormUrlEncoded
    @Headers(
        "module:vivalive-relation",
        "appId:v.re.cancelLike",
        "method:cancelLike"
    )
    @Cheerful_Business("appId", "userId")
    suspend fun cancelLikeMoment(
        @Field("momentId") momentId: Int?,
    ): Cheerful_ApiResult<Any>

    @POST("/")
    @FormUrlEncoded
    @Headers(
        "module:vivalive-relation",
        "appId:v.re.createMoment",
        "method:createMoment"
    )
    /**
     * This is the only call here whose annotation also lists appKey, productId, packageAppId and
     * deviceId. content is non-null and always sent, while null images or video are left out, so a
     * text-only moment carries just content.
     */
    @Cheerful_Business("appId", "appKey", "productId", "packageAppId", "userId", "deviceId")
    suspend fun createMoment(
        @Field("content") content: String,
        @Field("images") images: String?,
        @Field("video") video: String?,
    ): Cheerful_ApiResult<Cheerful_CreateMomentData?>
}
