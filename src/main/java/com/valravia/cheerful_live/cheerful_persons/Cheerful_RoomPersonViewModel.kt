/*
 * Fetches two room lists from the live API, the gift contribution ranking and the online users,
 * and hands each response's data to a callback.
 */
package com.valravia.cheerful_live.cheerful_persons

import com.valravia.cheerful_live.cheerful_model.Cheerful_RoomOnlineUser
import com.valravia.cheerful_live.cheerful_model.RoomContributionList
import com.valravia.cheerful_live.cheerful_room.Cheerful_RoomInfoManager
import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.api.Cheerful_LiveApi
import com.valravia.cheerful_viewModel.Cheerful_BaseViewModel

class Cheerful_RoomPersonViewModel : Cheerful_BaseViewModel() {

    /**
     * The room id comes from the current room in Cheerful_RoomInfoManager, not from a parameter;
     * listType and category pass through unchanged. onResult may receive null data.
     */
    fun queryContributionListCheerful(listType:Int,category: Int, onResult: (RoomContributionList?) -> Unit) {
        launch {
            val response = Cheerful_HttpClient.getRetrofit().create(Cheerful_LiveApi::class.java)
                .queryRoomContributionList(roomId = Cheerful_RoomInfoManager.getInstance().getRoomId(), listType, category)
            onResult(response.data)
        }
    }

    /**
     * Unlike the contribution query, the room id is supplied by the caller. Pages are selected by
     * pageNo.
     */
    fun queryOnLineUser(pageNo: Int, roomId: Int, onResult: (List<Cheerful_RoomOnlineUser>?) -> Unit) {
        launch {
            onResult(
                Cheerful_HttpClient.getRetrofit().create(Cheerful_LiveApi::class.java)
                    .queryRoomOnlineUserList(roomId = roomId, pageNo).data
            )
        }
    }
}
