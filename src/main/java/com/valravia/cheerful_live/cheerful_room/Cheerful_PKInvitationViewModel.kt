/*
 * Loads one page of incoming PK invitations for roomId and publishes the total count and that page
 * through LiveData, with each page replacing the previous list. refreshList resets the page to 1
 * before loading, and callers advance invitationListPage for later pages.
 */
package com.valravia.cheerful_live.cheerful_room

import androidx.lifecycle.MutableLiveData
import com.valravia.base.Cheerful_ApiException
import com.valravia.cheerful_live.api.Cheerful_PkApi
import com.valravia.cheerful_live.cheerful_data.Cheerful_PKInvitation
import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_viewModel.Cheerful_BaseViewModel

/**
 * 邀请PK列表viewmodel
 */
class Cheerful_PKInvitationViewModel : Cheerful_BaseViewModel() {
    var roomId = 0

    var invitationListPage = 1

    val invitationListLiveData = MutableLiveData<List<Cheerful_PKInvitation>>()

    val countLiveData = MutableLiveData<Int>()

    fun refreshList() {
        invitationListPage = 1
        requestInvitationList()
    }

    fun requestInvitationList() {
        launch({
            val result = Cheerful_HttpClient.retrofit.create(Cheerful_PkApi::class.java)
                .queryPkInviteMsgListCheerful(roomId, invitationListPage)
            // A failed result is thrown before either LiveData is set.
            if (result.isFail()) {
                throw Cheerful_ApiException(result)
            }
            countLiveData.value = result.count
            val currentTime = System.currentTimeMillis()
            // expireTime is added to the local clock, so expireTime 30000 at time T gives expireAt
            // T + 30000; a null list publishes an empty one.
            invitationListLiveData.value = result.data?.onEach { it.expireAt = it.expireTime + currentTime }?: listOf()
        })
    }
}
