/*
 * Fetches the viewed user's visit-history count from the user API and stores the reply's data on
 * the view model; the section wrapper only delegates to it.
 */
package com.valravia.cheerful_user.cheerful_detail

import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.api.Cheerful_UserApi
import com.valravia.cheerful_user.Cheerful_User

/**
 * 查询到访数据
 */
suspend fun CheerUserDetailsViewModel.loadVisitorInfo(queryUser: Cheerful_User.UserInfo) {
    // As in the room query, appId is passed before userId.
    this.userVisitorInfo.value =
        Cheerful_HttpClient.retrofit.create(Cheerful_UserApi::class.java)
            .queryVisitHistoryCount(queryUser.appId, queryUser.userId).data
}

/** Section 10 of [initUserDetailsInfo]: the visitor count. */
suspend fun loadVisitorInfoSection(viewModel: CheerUserDetailsViewModel, queryUser: Cheerful_User.UserInfo) = viewModel.loadVisitorInfo(queryUser)
