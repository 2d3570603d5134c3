/*
 * Requests that seat orderNum in the current room be unlocked; the success flag is computed and
 * then discarded, so callers get no outcome.
 */
package com.valravia.cheerful_live.cheerful_room

import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.api.Cheerful_LiveApi

/**
 * 解锁麦位
 */
fun Cheerful_BaseLiveViewModel.unlockMic(
    orderNum: Int,
) {
    launch {
        Cheerful_HttpClient.retrofit.create(Cheerful_LiveApi::class.java)
            .unlockMic(orderNum, Cheerful_RoomInfoManager.instance.roomId).isSuccess()
    }
}
