/*
 * Sends PK matching and PK invite requests through Cheerful_PkApi and publishes the returned data
 * to two LiveData fields that observers watch. Each method runs its request in a coroutine started
 * by the base class's launch. invitePk and startPkMatch report failures through their onError
 * callback, while the two stop methods throw Cheerful_ApiException and run onSuccess only after a
 * response that isFail rejects. stopInvitePk reads the invite id from the result that invitePk
 * stored, so it depends on invitePk having succeeded first.
 */
package com.valravia.cheerful_live.cheerful_room

import androidx.lifecycle.MutableLiveData
import com.valravia.base.Cheerful_ApiException
import com.valravia.base.format
import com.valravia.base.getIntValue
import com.valravia.base.requireNotNull
import com.valravia.cheerful_live.api.Cheerful_PkApi
import com.valravia.cheerful_live.cheerful_data.Cheerful_PkInviteResult
import com.valravia.cheerful_live.cheerful_data.Cheerful_PkMatchStart
import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_viewModel.Cheerful_BaseViewModel
import kotlinx.coroutines.CancellationException

class Cheerful_PKMatchingViewModel : Cheerful_BaseViewModel() {
    val cheerfulPkMatchStartLiveData = MutableLiveData<Cheerful_PkMatchStart>()
    /**
     * Holds the latest invite result, and its inviteId is what stopInvitePk cancels.
     */
    val cheerfulPkInviteResultLiveData = MutableLiveData<Cheerful_PkInviteResult>()

    /**
     * The onError callback gets the server message when success is false, or the error's text when
     * the request fails.
     */
    fun invitePk(roomId: Int, targetRoomId: Int, timeOption: Int, onError: (String) -> Unit) {
        launch {
            runCatching {
                val api = Cheerful_HttpClient.retrofit.create(Cheerful_PkApi::class.java)
                val response = api.invitePkCheerful(roomId, targetRoomId, timeOption)
                if (response.success) {
                    // A response can have success set and still be rejected by isFail; the
                    // exception thrown here is caught by runCatching and reaches onError through
                    // format.
                    if (response.isFail()) {
                        throw Cheerful_ApiException(response)
                    }
                    cheerfulPkInviteResultLiveData.value = response.data.requireNotNull()
                } else {
                    onError(response.message.orEmpty())
                }
            }.onFailure {
                // Cancellation is skipped so that a cancelled coroutine does not report an error
                // to the caller.
                if (it !is CancellationException) onError(it.format().orEmpty())
            }
        }
    }

    fun startPkMatch(roomId: Int, onError: (String) -> Unit) {
        launch {
            runCatching {
                val api = Cheerful_HttpClient.retrofit.create(Cheerful_PkApi::class.java)
                val response = api.startPkMatchCheerful(roomId)
                if (response.success) {
                    cheerfulPkMatchStartLiveData.value = response.data.requireNotNull()
                } else {
                    onError(response.message.orEmpty())
                }
            }.onFailure {
                if (it !is CancellationException) onError(it.format().orEmpty())
            }
        }
    }

    fun stopInvitePk(onSuccess: () -> Unit) {
        launch {
            // The id comes from the stored invite result, not from a parameter, so this cancels
            // the most recent invite.
            val inviteId = cheerfulPkInviteResultLiveData.value?.inviteId.getIntValue()
            val api = Cheerful_HttpClient.retrofit.create(Cheerful_PkApi::class.java)
            val response = api.cancelInvitePkCheerful(inviteId)
            // Nothing here catches this exception, so onSuccess is skipped and the base launch
            // decides how the error surfaces.
            if (response.isFail()) {
                throw Cheerful_ApiException(response)
            }
            onSuccess()
        }
    }

    fun stopPkMatch(roomId: Int, onSuccess: () -> Unit) {
        launch {
            val api = Cheerful_HttpClient.retrofit.create(Cheerful_PkApi::class.java)
            val response = api.cancelPkMatchCheerful(roomId)
            if (response.isFail()) {
                throw Cheerful_ApiException(response)
            }
            onSuccess()
        }
    }
}
