/*
 * Manages a room's admin list through the live API. requestAdminList fetches the list and
 * publishes it to cheerfulRoomAdminListLiveData. setAdmin and removeAdmin send a change for one
 * member and, on success, fetch the list again so observers see the server's state. A failed
 * change shows the server's message as a centered toast.
 */
package com.valravia.cheerful_live.cheerful_room

import androidx.lifecycle.MutableLiveData
import com.valravia.base.toastCenter
import com.valravia.cheerful_live.cheerful_data.Cheerful_RoomAdminList
import com.valravia.cheerful_live.cheerful_model.Cheerful_RoomOnlineUser
import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.api.Cheerful_LiveApi
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.cheerful_viewModel.Cheerful_BaseViewModel

class Cheerful_RoomAdminViewModel : Cheerful_BaseViewModel() {
    val cheerfulRoomAdminListLiveData = MutableLiveData<Cheerful_RoomAdminList>()

    /**
     * Calls setAdmin as the current user, with 1 as the last argument; setAdmin below makes the
     * same call with 3.
     */
    fun removeAdmin(roomId: Int, member: Cheerful_RoomAdminList.RoomAdmin) {
        launch {
            val result = Cheerful_HttpClient.retrofit.create(Cheerful_LiveApi::class.java)
                .setAdmin(roomId, Cheerful_UserManager.userId, member.appId, member.userId, 1)
            if (result.isSuccess) {
                // Fetches again instead of editing the list locally, so the shown list follows the
                // server.
                requestAdminList(roomId)
            } else {
                toastCenter(result.message)
            }
        }
    }

    fun requestAdminList(roomId: Int) {
        // Only this request asks launch to show loading; the two change calls use launch's
        // default.
        launch(block = {
            val result =
                Cheerful_HttpClient.retrofit.create(Cheerful_LiveApi::class.java).queryRoomAdminList(roomId)
            cheerfulRoomAdminListLiveData.value = result.data
        }, isShowLoading = true)
    }

    fun setAdmin(roomId: Int, member: Cheerful_RoomOnlineUser) {
        launch {
            val result = Cheerful_HttpClient.retrofit.create(Cheerful_LiveApi::class.java)
                .setAdmin(roomId, Cheerful_UserManager.userId, member.appId, member.userId, 3)
            if (result.isSuccess) {
                requestAdminList(roomId)
            } else {
                toastCenter(result.message)
            }
        }
    }
}
