/*
 * Finds the room a user is in through the party API and stores the first entry of the reply in
 * userInRoomState, reached through loadUserRoomStateSection.
 */
package com.valravia.cheerful_user.cheerful_detail

import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.api.Cheerful_PartyApi
import com.valravia.cheerful_user.Cheerful_User
import com.google.gson.Gson

private suspend fun CheerUserDetailsViewModel.loadUserRoomState(queryUser:Cheerful_User.UserInfo){
    // The id is sent as a one-element JSON array built by Gson from queryUser.id; null or empty
    // data stores null.
    userInRoomState.value = Cheerful_HttpClient.retrofit.create(Cheerful_PartyApi::class.java)
        .getUserRoomState(
            Gson().toJson(
                arrayListOf(
                    queryUser.id
                )
            )
        ).data?.firstOrNull()
}

/** Section 5 of [initUserDetailsInfo]: the room the user is in. */
suspend fun loadUserRoomStateSection(viewModel: CheerUserDetailsViewModel, queryUser: Cheerful_User.UserInfo) = viewModel.loadUserRoomState(queryUser)
