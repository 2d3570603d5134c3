/*
 * Reports a visit to the given user through the user API and returns the raw API result to the
 * caller instead of storing it; the section wrapper returns that same result.
 */
package com.valravia.cheerful_user.cheerful_detail

import com.valravia.cheerful_net.Cheerful_ApiResult
import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.api.Cheerful_UserApi
import com.valravia.cheerful_profile.visitor.MyVisitorBean
import com.valravia.cheerful_user.Cheerful_User
import com.valravia.cheerful_user.Cheerful_UserManager

/**
 * 到访用户
 */
suspend fun visitUserInfo(queryUser: Cheerful_User.UserInfo): Cheerful_ApiResult<MyVisitorBean> {
    // userId comes before appId here, the reverse of the room and visitor-count queries, and the
    // visitor flag is read from the user manager at the time of the call.
    return Cheerful_HttpClient.retrofit.create(Cheerful_UserApi::class.java)
        .visitUser(
            queryUser.userId,
            queryUser.appId,
            Cheerful_UserManager.isMysteriousVisitor()
        )
}

/** Section 11 of [initUserDetailsInfo] (another user's profile): records my visit. */
suspend fun visitUserInfoSection(queryUser: Cheerful_User.UserInfo) = visitUserInfo(queryUser)
