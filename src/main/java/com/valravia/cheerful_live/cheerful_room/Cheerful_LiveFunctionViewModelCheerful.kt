/*
 * Runs three live-room HTTP requests through the base class's launch, each using the room id held
 * by Cheerful_RoomInfoManager. A failed response is thrown as Cheerful_ApiException, so no success
 * step runs. On success, the result either goes to newApplyMicLiveDataCheerful or is signalled
 * through the caller's onSuccess callback.
 */
package com.valravia.cheerful_live.cheerful_room

import androidx.lifecycle.MutableLiveData
import com.valravia.base.Cheerful_ApiException
import com.valravia.base.requireNotNull
import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.api.Cheerful_LiveApi
import com.valravia.cheerful_viewModel.Cheerful_BaseViewModel

class Cheerful_LiveFunctionViewModelCheerful : Cheerful_BaseViewModel() {
    val newApplyMicLiveDataCheerful = MutableLiveData<Boolean>()

    fun requestHasMicApplyCheerful() {
        // This call passes showErrorToast = false, while the other two keep launch's default.
        launch({
            val response = Cheerful_HttpClient.retrofit.create(Cheerful_LiveApi::class.java)
                .queryApplySeatQueue(Cheerful_RoomInfoManager.getInstance().roomId, 1)
            if (response.isFail()) {
                throw Cheerful_ApiException(response)
            }
            // A totalCount of 0 posts false and a totalCount of 3 posts true.
            newApplyMicLiveDataCheerful.value = response.data.requireNotNull().totalCount > 0
        }, showErrorToast = false)
    }

    fun clearRoomChatMessageCheerful(onSuccess: () -> Unit) {
        launch({
            val response = Cheerful_HttpClient.retrofit.create(Cheerful_LiveApi::class.java)
                .clearRoomMsg(Cheerful_RoomInfoManager.getInstance().roomId)
            if (response.isFail()) {
                throw Cheerful_ApiException(response)
            }
            onSuccess.invoke()
        })
    }

    fun setRoomMessageStateCheerful(stateCheerful: Int, onSuccess: () -> Unit) {
        launch({
            val response = Cheerful_HttpClient.retrofit.create(Cheerful_LiveApi::class.java)
                .updateRoomInfo(
                    roomId = Cheerful_RoomInfoManager.getInstance().roomId,
                    messageState = stateCheerful
                )
            if (response.isFail()) {
                throw Cheerful_ApiException(response)
            }
            // The cached room info changes only after the server accepts the update. If roomInfo
            // is null, the cache step is skipped but onSuccess still runs.
            Cheerful_RoomInfoManager.getInstance().roomInfo?.messageState = stateCheerful
            onSuccess.invoke()
        })
    }
}
