/*
 * Suspending Retrofit calls for privilege data in the vivalive-account module. All of them post to
 * the root path, so only the appId header and the fields tell them apart, and each call wraps its
 * reply in Cheerful_ApiResult.
 */
package com.valravia.cheerful_net.api

import com.valravia.cheerful_net.Cheerful_ApiResult
import com.valravia.cheerful_net.Cheerful_Business
import com.valravia.cheerful_svip.Cheerful_PrivilegeSettingsBean
import com.valravia.cheerful_svip.PrivilegesInfoBean
import com.valravia.cheerful_svip.SVipInfoDetailBean
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

interface Cheerful_SvipApi {

    /**
     * Type and state are sent as form fields; the reply is typed Any, so this call declares no
     * payload shape.
     */
    @POST("/")
    @Headers(value = ["module:vivalive-account", "appId:v.ac.setPrivilege"])
    @FormUrlEncoded
    @Cheerful_Business(value = ["appId", "userId"])
    suspend fun setPrivilege(
        @Field("type") type: Int,
        @Field("state") state: Int
    ): Cheerful_ApiResult<Any>

    /**
     * This call has no fields and no form encoding, so nothing but its headers identifies the
     * request.
     */
    @POST("/")
    @Headers(value = ["module:vivalive-account", "appId:v.ac.querySvipInfoDetailNew"])
    @Cheerful_Business(value = ["appId", "userId"])
    suspend fun querySVipInfoDetailNew(): Cheerful_ApiResult<SVipInfoDetailBean>

    @POST("/")
    @Headers(value = ["module:vivalive-account", "appId:v.ac.querySvipGradePrivileges"])
    @FormUrlEncoded
    @Cheerful_Business(value = ["appId", "userId"])
    suspend fun querySvipGradePrivileges(@Field("grade") grade: Int): Cheerful_ApiResult<List<PrivilegesInfoBean>>

    @POST("/")
    @Headers(value = ["module:vivalive-account", "appId:v.ac.queryPrivilegeSettings"])
    @Cheerful_Business(value = ["appId", "userId"])
    suspend fun queryPrivilegeSettings(): Cheerful_ApiResult<Cheerful_PrivilegeSettingsBean>

}
