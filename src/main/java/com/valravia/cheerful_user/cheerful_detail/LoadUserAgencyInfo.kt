/*
 * Asks the user API for the viewed user's recommended guild and writes the reply's data onto the
 * view model; the section function only forwards to this extension.
 */
package com.valravia.cheerful_user.cheerful_detail

import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.api.Cheerful_UserApi
import com.valravia.cheerful_user.Cheerful_User

/**
 * 查询推荐工会信息
 */
suspend fun CheerUserDetailsViewModel.loadUserAgencyInfo(queryUser: Cheerful_User.UserInfo) {
    // Looked up by displayId alone, unlike the userId and appId queries in the sibling loaders.
    this.userAgencyInfo.value =
        Cheerful_HttpClient.retrofit.create(Cheerful_UserApi::class.java)
            .queryRecommendGuild(queryUser.displayId).data
}

/** Section 12 of [initUserDetailsInfo] (not in special-pay mode): the recommended agency. */
suspend fun loadUserAgencyInfoSection(viewModel: CheerUserDetailsViewModel, queryUser: Cheerful_User.UserInfo) = viewModel.loadUserAgencyInfo(queryUser)
