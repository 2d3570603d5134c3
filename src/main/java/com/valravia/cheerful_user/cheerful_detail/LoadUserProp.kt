/*
 * Loads the viewed user's account props through the user manager and stores them on the view
 * model; the section function only delegates to it.
 */
package com.valravia.cheerful_user.cheerful_detail

import com.valravia.cheerful_user.Cheerful_User
import com.valravia.cheerful_user.Cheerful_UserManager

/**
 * 账户 账户道具信息
 */
suspend fun CheerUserDetailsViewModel.loadUserProp(queryUser: Cheerful_User.UserInfo) {
    // The manager's result is assigned directly, with no check before it reaches the view model.
    this.userProp.value =
        Cheerful_UserManager.getUserAccountIntgr(queryUser.userId, queryUser.appId)
}

/** Section 2 of [initUserDetailsInfo]: the account props. */
suspend fun loadUserPropSection(viewModel: CheerUserDetailsViewModel, queryUser: Cheerful_User.UserInfo) = viewModel.loadUserProp(queryUser)
