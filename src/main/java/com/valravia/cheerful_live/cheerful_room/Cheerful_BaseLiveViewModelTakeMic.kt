/*
 * Requests seat orderNum in the current room; the success flag is computed and then discarded, so
 * callers get no outcome.
 */
package com.valravia.cheerful_live.cheerful_room

import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.api.Cheerful_LiveApi

/**
 * 上麦
 */
fun Cheerful_BaseLiveViewModel.takeMic(
    orderNum: Int,
) {
    launch {
        Cheerful_HttpClient.retrofit.create(Cheerful_LiveApi::class.java)
            .toMic(orderNum, Cheerful_RoomInfoManager.instance.roomId).isSuccess()
    }
}
