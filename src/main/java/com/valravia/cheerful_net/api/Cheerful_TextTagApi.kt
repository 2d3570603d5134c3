/*
 * A single suspending Retrofit call that fetches the room text tag configuration from the
 * vivalive-voice-room module as a wrapped list of Cheerful_TextTag.
 */
package com.valravia.cheerful_net.api

import com.valravia.cheerful_live.cheerful_model.Cheerful_TextTag
import com.valravia.cheerful_net.Cheerful_ApiResult
import com.valravia.cheerful_net.Cheerful_Business
import retrofit2.http.Headers
import retrofit2.http.POST

interface Cheerful_TextTagApi {

    @POST("/")
    @Headers(value = ["module:vivalive-voice-room", "appId:v.v.r.listRoomTextTagConfig"])
    @Cheerful_Business(value = ["appId", "userId"])
    suspend fun queryTextTagConfig(): Cheerful_ApiResult<List<Cheerful_TextTag>>

}
