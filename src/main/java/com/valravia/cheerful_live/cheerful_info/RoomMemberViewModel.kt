/*
 * Loads one page of a room's member list through the live API inside the view model's launch
 * block. It then hands the response data, which may be null, to the caller's callback.
 */
package com.valravia.cheerful_live.cheerful_info

import com.valravia.cheerful_live.cheerful_model.Cheerful_RoomOnlineUser
import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.api.Cheerful_LiveApi
import com.valravia.cheerful_viewModel.Cheerful_BaseViewModel

class RoomMemberViewModel : Cheerful_BaseViewModel() {

    fun queryMemberList(pageNo: Int, roomId: Int, onResult: (List<Cheerful_RoomOnlineUser>?) -> Unit) {
        launch {
            val api = Cheerful_HttpClient.retrofit.create(Cheerful_LiveApi::class.java)
            // Arguments go to the API as roomId then pageNo, the reverse of this method's
            // parameter order.
            val result = api.queryRoomMemberList(roomId, pageNo)
            onResult.invoke(result.data)
        }
    }
}
