/*
 * Refreshes the viewed user's follow counts through the user manager and stores the result on the
 * view model; the section function only delegates to it.
 */
package com.valravia.cheerful_user.cheerful_detail

import com.valravia.cheerful_user.Cheerful_User
import com.valravia.cheerful_user.Cheerful_UserManager

/**
 * 刷新关注数信息
 */
suspend fun CheerUserDetailsViewModel.refreshUserCount(queryUser: Cheerful_User.UserInfo) {
    // Only userId is passed here, and appId is not used.
    this.userCount.value = Cheerful_UserManager.refreshFollowCount(queryUser.userId)
}

/** Section 3 of [initUserDetailsInfo]: the fans and follow counts. */
suspend fun refreshUserCountSection(viewModel: CheerUserDetailsViewModel, queryUser: Cheerful_User.UserInfo) = viewModel.refreshUserCount(queryUser)
