/*
 * Supports PK room invitations by loading a page of free rooms for roomId and by looking up a room
 * from a typed ID, and publishes each through its own LiveData.
 */
package com.valravia.cheerful_live.cheerful_room

import androidx.lifecycle.MutableLiveData
import com.valravia.base.Cheerful_ApiException
import com.valravia.base.requireNotNull
import com.valravia.cheerful_live.api.Cheerful_PkApi
import com.valravia.cheerful_live.cheerful_data.Cheerful_PKFreeRoom
import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.api.Cheerful_PartyApi
import com.valravia.cheerful_party.Cheerful_PartyRoom
import com.valravia.cheerful_utils.Cheerful_ToastUtil
import com.valravia.cheerful_viewModel.Cheerful_BaseViewModel
import com.valravia.live.R

/**
 * PK房间邀请vm
 */
class Cheerful_PKInviteViewModel : Cheerful_BaseViewModel() {
    var roomId = 0

    val freeRoomsLiveData = MutableLiveData<List<Cheerful_PKFreeRoom>>()

    val searchRoomResultLiveData = MutableLiveData<Cheerful_PartyRoom>()

    /**
     * It is not changed here; callers set it before calling requestFreeRooms to choose the page.
     */
    var pkInviteRoomPage = 1

    fun requestFreeRooms() {
        launch({
            val result = Cheerful_HttpClient.retrofit.create(Cheerful_PkApi::class.java)
                .queryFreeRoomsCheerful(roomId, pkInviteRoomPage)
            if (result.isFail()) {
                throw Cheerful_ApiException(result)
            }
            freeRoomsLiveData.value = result.data.requireNotNull()
        })
    }

    /**
     * The parameter shadows the roomId field, so the search uses the typed ID and not the current
     * room's.
     */
    fun searchRoom(roomId: String) {
        launch({
            // When no room is found, searchRoomResultLiveData keeps its old value and only a
            // room-not-exist toast is shown.
            Cheerful_HttpClient.retrofit.create(Cheerful_PartyApi::class.java).searchRoom(roomId).data
                ?.let { searchRoomResultLiveData.value = it } ?: Cheerful_ToastUtil.showShort(R.string.str_room_not_exist)
        })
    }
}
