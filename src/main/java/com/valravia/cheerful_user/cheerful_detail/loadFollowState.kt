/*
 * Asks the user API whether the current user follows the given user and stores the answer in the
 * view model's followState; loadFollowStateSection is the public entry point.
 */
package com.valravia.cheerful_user.cheerful_detail

import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.api.Cheerful_UserApi
import com.valravia.cheerful_user.Cheerful_User

private suspend fun CheerUserDetailsViewModel.loadFollowState(queryUser: Cheerful_User.UserInfo){
    // A missing data body or a null followRelation becomes false, so followState is never set to
    // null here.
    followState.value = Cheerful_HttpClient.retrofit.create(Cheerful_UserApi::class.java)
        .queryFollowState(
            queryUser.appId,
            queryUser.userId
        ).data?.followRelation ?: false
}

/** Section 6 of [initUserDetailsInfo] (another user's profile): whether I follow them. */
suspend fun loadFollowStateSection(viewModel: CheerUserDetailsViewModel, queryUser: Cheerful_User.UserInfo) = viewModel.loadFollowState(queryUser)
