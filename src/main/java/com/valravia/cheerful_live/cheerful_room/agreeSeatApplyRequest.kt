/*
 * Approves a user's request to take a seat in the current room by sending status 1. Any failure is
 * shown as a centered toast instead of being thrown.
 */
package com.valravia.cheerful_live.cheerful_room

import com.valravia.CheerfulApp
import com.valravia.base.toastCenter
import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.api.Cheerful_LiveApi
import com.valravia.pritarix.model.PritaRixSystemUserApplySeat
import com.valravia.live.R

/**
 * 同意上麦申请
 */
internal suspend fun agreeSeatApplyRequest(applySeat: PritaRixSystemUserApplySeat) {
    val api = Cheerful_HttpClient.retrofit.create(Cheerful_LiveApi::class.java)
    api.updateApplySeatQueue(
        Cheerful_RoomInfoManager.getInstance().roomId,
        applySeat.appId,
        applySeat.userId,
        1
    ).apply {
        if (!isSuccess()) {
            // Only this code shows the user_cancellation_of_mic_request string. Every other
            // failing code shows the server's message as it is.
            if (code == 103041076) {
                CheerfulApp.application.getString(R.string.user_cancellation_of_mic_request).toastCenter()
            } else {
                message.toastCenter()
            }
        }
    }
}
