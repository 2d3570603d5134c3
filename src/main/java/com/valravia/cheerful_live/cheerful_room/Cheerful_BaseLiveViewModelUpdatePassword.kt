/*
 * Sets or clears the password of room roomId, depending on whether password is empty. On success
 * it copies the new value into the cached room info and into roomPwdUpdate.
 */
package com.valravia.cheerful_live.cheerful_room

import com.valravia.base.toastCenter
import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.api.Cheerful_LiveApi

fun Cheerful_BaseLiveViewModel.updatePassword(password: String, roomId: Int) {
    launch {
        val api = Cheerful_HttpClient.retrofit.create(Cheerful_LiveApi::class.java)
        if (password.isNotEmpty()) {
            val result =
                api.updateRoomInfo(
                    roomId = roomId,
                    clearCredential = 0,
                    credential = password
                )
            if (result.success) {
                Cheerful_RoomInfoManager.instance.roomInfo?.password = password
                roomPwdUpdate.value = password
            } else {
                toastCenter(result.message)
            }
        } else {
            // An empty password sends clearCredential 1 with no credential. This branch toasts the
            // server message only on success and is silent on failure, while the setting branch
            // toasts only on failure.
            val result =
                api.updateRoomInfo(
                    roomId = roomId,
                    clearCredential = 1
                )
            if (result.isSuccess()) {
                toastCenter(result.message)
                Cheerful_RoomInfoManager.instance.roomInfo?.password = ""
                roomPwdUpdate.value = ""
            }
        }
    }
}
