/*
 * Fetches a user's angel info from the user API by userId and appId and returns the response's
 * data, which may be null; loadAngelInfo only passes its argument through to it.
 */
package com.valravia.cheerful_user.cheerful_detail

import com.valravia.cheerful_live.cheerful_model.Cheerful_AngelInfo
import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.api.Cheerful_UserApi
import com.valravia.cheerful_user.Cheerful_User

suspend fun fetchAngelInfo(queryUser: Cheerful_User.UserInfo):Cheerful_AngelInfo?{
    return Cheerful_HttpClient.retrofit.create(Cheerful_UserApi::class.java)
        .getAngleInfoByUserId(
            queryUser.userId,
            queryUser.appId
        ).data
}

/** The angel info part of [initUserDetailsInfo]'s merged data. */
suspend fun loadAngelInfo(queryUser: Cheerful_User.UserInfo) = fetchAngelInfo(queryUser)
