/*
 * Sends the follow status for the current room; on success it updates identification and the
 * follow flag before calling onSuccess, otherwise it toasts the server message.
 */
package com.valravia.cheerful_live.cheerful_room

import com.valravia.base.toastCenter
import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.api.Cheerful_ChatApi

suspend fun Cheerful_BaseLiveViewModel.followRoomRequest(
    status: Int,
    onSuccess: (() -> Unit)?,
) {
    val apiResult =
        Cheerful_HttpClient.retrofit
            .create(Cheerful_ChatApi::class.java)
            .followRoom(
                status,
                Cheerful_RoomInfoManager.instance.roomId,
            )

    if (apiResult.isSuccess) {
        updateIdentification(status)
        // The flag is true only when identification reads 0 after that update.
        followLiveData.value = Cheerful_RoomInfoManager.instance.identification == 0
        onSuccess?.invoke()
    } else {
        apiResult.message.toastCenter()
    }
}
