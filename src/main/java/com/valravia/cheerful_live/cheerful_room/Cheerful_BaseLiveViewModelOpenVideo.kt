/*
 * Asks the live API to open video for one seat, identified by its order number, in the current
 * room.
 */
package com.valravia.cheerful_live.cheerful_room

import com.valravia.cheerful_live.cheerful_model.Cheerful_RoomSeatInfo
import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.api.Cheerful_LiveApi

suspend fun openVideo(seatInfo: Cheerful_RoomSeatInfo) {
    val api =
        Cheerful_HttpClient.retrofit.create(Cheerful_LiveApi::class.java)
    // Arguments are passed in parameter order, and only roomId is named.
    api.openVideo(
        seatInfo.orderNo,
        roomId = Cheerful_RoomInfoManager.instance.roomId,
        seatInfo.appId,
        seatInfo.userId
    )
}
