/*
 * Asks the live API to mute one seat's microphone in the current room.
 */
package com.valravia.cheerful_live.cheerful_room

import com.valravia.cheerful_live.cheerful_model.IUser
import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.api.Cheerful_LiveApi

suspend fun muteMic(seatNo: Int, seatInfo: IUser) {
    val api =
        Cheerful_HttpClient.retrofit.create(Cheerful_LiveApi::class.java)
    // The room id is read from the shared room singleton at call time.
    val result = api.muteMic(
        seatNo = seatNo,
        roomId = Cheerful_RoomInfoManager.instance.roomId,
        appId = seatInfo.appId,
        userId = seatInfo.userId
    )
    result.isSuccess
}
