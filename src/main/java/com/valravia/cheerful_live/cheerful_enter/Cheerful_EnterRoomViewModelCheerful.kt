/*
 * Handles leaving the current live room and entering a new one. enterRoomCheckLeave tears down the
 * RTC session and floating view, tells the server the old room was left, then invokes its
 * callback. enterRoomCheerful posts the server's entry result to a LiveData that observers read.
 */
package com.valravia.cheerful_live.cheerful_enter

import androidx.lifecycle.MutableLiveData

import com.valravia.cheerful_live.cheerful_model.Cheerful_LiveRoomInfo
import com.valravia.cheerful_live.cheerful_room.Cheerful_VoiceLiveFloatHelper
import com.valravia.cheerful_net.Cheerful_ApiResult
import com.valravia.cheerful_viewModel.Cheerful_BaseViewModel
import com.valravia.rtc.Cheerful_RTCSDKManager
import com.valravia.cheerful_live.cheerful_room.Cheerful_RoomInfoManager
import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.api.Cheerful_LiveApi

class Cheerful_EnterRoomViewModelCheerful : Cheerful_BaseViewModel() {

    val enterRoomResultCheerful = MutableLiveData<Cheerful_ApiResult<Cheerful_LiveRoomInfo>>()

    fun enterRoomCheckLeave(curRoomInfo: Cheerful_LiveRoomInfo?, onSuccessCheerful: () -> Unit) {
        // Teardown runs even when there is no current room, so the callback is reached only after
        // the RTC engine and floating view are closed.
        Cheerful_RTCSDKManager.getInstance().unInitCheerful()
        Cheerful_VoiceLiveFloatHelper.closeVoiceLiveKeepView()
        if (curRoomInfo == null) {
            onSuccessCheerful()
            return
        }
        launch({
            // The id comes from Cheerful_RoomInfoManager, not curRoomInfo, with "_1" appended,
            // e.g. room 42 is sent as "42_1"; the reset and callback follow in the same block, so
            // they run only if this call returns without throwing.
            Cheerful_HttpClient.retrofit.create(Cheerful_LiveApi::class.java)
                .leaveRoom("${Cheerful_RoomInfoManager.getInstance().roomId}_1")
            Cheerful_RoomInfoManager.getInstance().roomInfo = null
            onSuccessCheerful()
        })
    }

    fun enterRoomCheerful(roomIdCheerful: Int, passwordCheerful: String? = null) {
        launch({
            // The id gets the same suffix, e.g. 7 becomes "7_1", and a null password is passed
            // through as is.
            enterRoomResultCheerful.value =
                Cheerful_HttpClient.retrofit.create(Cheerful_LiveApi::class.java)
                    .enterRoom("${roomIdCheerful}_1",
                        passwordCheerful)
        }, showLoading = true)
    }
}
