/*
 * Requests that the user described by seatInfo be taken off seat seatNo in the current room,
 * identified by that user's appId and userId; the response is ignored.
 */
package com.valravia.cheerful_live.cheerful_room

import com.valravia.cheerful_live.cheerful_model.IUser
import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.api.Cheerful_LiveApi

/**
 * 下麦
 */
fun Cheerful_BaseLiveViewModel.takeoff(
    seatNo: Int,
    seatInfo: IUser,
) {
    launch {
        Cheerful_HttpClient.retrofit.create(Cheerful_LiveApi::class.java)
            .takeoff(
                seatNo,
                Cheerful_RoomInfoManager.instance.roomId,
                seatInfo.appId,
                seatInfo.userId
            )
    }
}
