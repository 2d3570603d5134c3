/*
 * Loads a user's supporter list from the user API into the view model's userSupporter, reached
 * through the public loadGuardListSection wrapper.
 */
package com.valravia.cheerful_user.cheerful_detail

import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.api.Cheerful_UserApi
import com.valravia.cheerful_user.Cheerful_User

private suspend fun CheerUserDetailsViewModel.loadGuardList(queryUser: Cheerful_User.UserInfo){
    // Unlike fetchAngelInfo, appId goes before userId; the three trailing integers are fixed, and
    // a null data body is stored as is.
    userSupporter.value = Cheerful_HttpClient.retrofit.create(Cheerful_UserApi::class.java)
        .queryGuardList(
            queryUser.appId,
            queryUser.userId,
            1,
            10,
            2
        ).data
}

/** Section 9 of [initUserDetailsInfo]: the supporters. */
suspend fun loadGuardListSection(viewModel: CheerUserDetailsViewModel, queryUser: Cheerful_User.UserInfo) = viewModel.loadGuardList(queryUser)
