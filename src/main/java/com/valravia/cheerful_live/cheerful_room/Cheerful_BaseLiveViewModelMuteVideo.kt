/*
 * Asks the live API to turn off one seat's video in the current room.
 */
package com.valravia.cheerful_live.cheerful_room

import com.valravia.cheerful_live.cheerful_model.IUser
import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.api.Cheerful_LiveApi

suspend fun muteVideo(seatNo: Int, seatInfo: IUser) {
    val api =
        Cheerful_HttpClient.retrofit.create(Cheerful_LiveApi::class.java)
    // The seat's user supplies the app and user ids, and the room id comes from the room
    // singleton.
    api.muteVideo(
        seatNo = seatNo,
        roomId = Cheerful_RoomInfoManager.instance.roomId,
        appId = seatInfo.appId,
        userId = seatInfo.userId
    )

}
