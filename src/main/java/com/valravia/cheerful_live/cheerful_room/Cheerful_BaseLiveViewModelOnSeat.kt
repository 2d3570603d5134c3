/*
 * Applies for a seat in the current room through the live API, as a suspending call.
 */
package com.valravia.cheerful_live.cheerful_room

import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.api.Cheerful_LiveApi

suspend fun onSeat() {
    val api =
        Cheerful_HttpClient.retrofit.create(Cheerful_LiveApi::class.java)
    // Only the room id is sent.
    val result = api.applyForSeat(
        roomId = Cheerful_RoomInfoManager.instance.roomId
    )

}
