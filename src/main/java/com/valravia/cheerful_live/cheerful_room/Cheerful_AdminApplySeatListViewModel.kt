/*
 * Loads one page of a room's seat-application queue from the live API into LiveData, and sends a
 * decision on a single applicant. Set roomId before any call, since every request carries it. A
 * failed response is thrown as an API exception inside launch. After the server accepts an approve
 * or reject, the list goes back to page 1 and reloads.
 */
package com.valravia.cheerful_live.cheerful_room

import androidx.lifecycle.MutableLiveData

import com.valravia.base.Cheerful_ApiException
import com.valravia.base.requireNotNull
import com.valravia.cheerful_live.cheerful_model.Cheerful_ApplySeatUser
import com.valravia.cheerful_live.cheerful_model.Cheerful_ApplySeatUsersPage
import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.api.Cheerful_LiveApi
import com.valravia.cheerful_viewModel.Cheerful_BaseViewModel

class Cheerful_AdminApplySeatListViewModel : Cheerful_BaseViewModel() {
    /**
     * Page number sent with each queue query; callers raise it for further pages, and refresh puts
     * it back to 1.
     */
    var currentPage = 1
    var roomId = 0

    val cheerfulApplySeatUsersPageLiveData = MutableLiveData<Cheerful_ApplySeatUsersPage>()

    fun queryApplySeatQueueCheerful() {
        // The loading indicator shows only for page 1, so later pages load without it.
        launch({
            val response =
                Cheerful_HttpClient.retrofit.create(Cheerful_LiveApi::class.java)
                    .queryApplySeatQueue(
                        roomId, currentPage
                    )
            if (response.isFail()) throw Cheerful_ApiException(response)
            // A later page replaces the stored value rather than adding to it.
            cheerfulApplySeatUsersPageLiveData.value = response.data.requireNotNull()
        }, showLoading = currentPage == 1)
    }

    fun approveSeat(seatUser: Cheerful_ApplySeatUser) {
        launch({
            val response =
                Cheerful_HttpClient.retrofit.create(Cheerful_LiveApi::class.java).updateApplySeatQueue(
                    roomId, seatUser.appId, seatUser.userId, 1
                )
            if (response.isFail()) throw Cheerful_ApiException(response)
            // Reloads from page 1, so the list matches the server after the change.
            refresh()
        })
    }

    fun rejectSeat(seatUser: Cheerful_ApplySeatUser) {
        launch({
            val response =
                Cheerful_HttpClient.retrofit.create(Cheerful_LiveApi::class.java).updateApplySeatQueue(
                    roomId, seatUser.appId, seatUser.userId, 2
                )
            if (response.isFail()) throw Cheerful_ApiException(response)
            refresh()
        })
    }

    fun refresh() {
        currentPage = 1
        queryApplySeatQueueCheerful()
    }
}
