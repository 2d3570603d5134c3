/*
 * Looks up the viewed user's room through the live API and stores the reply's data on the view
 * model; the section function only delegates to it.
 */
package com.valravia.cheerful_user.cheerful_detail

import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.api.Cheerful_LiveApi
import com.valravia.cheerful_user.Cheerful_User

/**
 * 查询房间信息
 */
suspend fun CheerUserDetailsViewModel.loadUserRoomInfo(queryUser: Cheerful_User.UserInfo) {
    // The arguments go in as appId first, then userId.
    this.userRoomInfo.value = Cheerful_HttpClient.retrofit.create(Cheerful_LiveApi::class.java)
        .queryRoomByUserId(queryUser.appId, queryUser.userId).data
}

/** Section 8 of [initUserDetailsInfo]: the user's own room. */
suspend fun loadUserRoomInfoSection(viewModel: CheerUserDetailsViewModel, queryUser: Cheerful_User.UserInfo) = viewModel.loadUserRoomInfo(queryUser)
