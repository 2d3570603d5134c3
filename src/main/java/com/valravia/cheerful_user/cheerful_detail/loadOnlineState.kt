/*
 * Looks up one user's online state through the chat API's batch query and stores it as a Boolean
 * in onLineState.
 */
package com.valravia.cheerful_user.cheerful_detail

import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.api.Cheerful_ChatApi

private suspend fun CheerUserDetailsViewModel.loadOnlineState(id:Int){
    // True only when the reply holds an entry with a matching id and state 0; null data or no
    // match gives false.
    onLineState.value =
        Cheerful_HttpClient.retrofit.create(Cheerful_ChatApi::class.java).batchQueryRoleAndStateInfo(
            id.toString()
        ).data?.find { it.id == id }?.state == 0
}

/** Section 7 of [initUserDetailsInfo] (another user's profile): their online state. */
suspend fun loadOnlineStateSection(viewModel: CheerUserDetailsViewModel, id: Int) = viewModel.loadOnlineState(id)
