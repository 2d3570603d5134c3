/*
 * Lifts the mic mute on one seat in the current room. The seated user is identified by app id and
 * user id, and the server reply is ignored.
 */
package com.valravia.cheerful_live.cheerful_room

import com.valravia.cheerful_live.cheerful_model.IUser
import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.api.Cheerful_LiveApi

/**
 * 取消禁麦
 */
internal suspend fun cancelMuteMicRequest(seatNo: Int, seatUerInfo: IUser) {
    val api = Cheerful_HttpClient.retrofit.create(Cheerful_LiveApi::class.java)
    api.cancelMuteMic(seatNo, Cheerful_RoomInfoManager.getInstance().roomId,seatUerInfo.appId,seatUerInfo.userId)
}
