/*
 * Locks the mic seat with the given order number in the current room through the live API.
 */
package com.valravia.cheerful_live.cheerful_room

import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.api.Cheerful_LiveApi

// 锁定麦位
internal suspend fun lockMicSeat(orderNum: Int) {
    Cheerful_HttpClient.retrofit.create(Cheerful_LiveApi::class.java)
        .lockMic(orderNum, Cheerful_RoomInfoManager.instance.roomId).isSuccess
}
