/*
 * Requests a user's badges from Cheerful_UserManager by userId and appId and stores the result in
 * the view model's userBadge; loadUserBadgeSection is the public entry point.
 */
package com.valravia.cheerful_user.cheerful_detail

import com.valravia.cheerful_user.Cheerful_User
import com.valravia.cheerful_user.Cheerful_UserManager

private suspend fun CheerUserDetailsViewModel.loadUserBadge(queryUser: Cheerful_User.UserInfo){
    userBadge.value = Cheerful_UserManager.requestUserBadge(
        queryUser.userId,
        queryUser.appId
    )
}

/** Section 4 of [initUserDetailsInfo]: the badge wall. */
suspend fun loadUserBadgeSection(viewModel: CheerUserDetailsViewModel, queryUser: Cheerful_User.UserInfo) = viewModel.loadUserBadge(queryUser)
