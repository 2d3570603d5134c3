/*
 * Asks the server to switch from one seat number to another in the current room, and ignores the
 * reply.
 */
package com.valravia.cheerful_live.cheerful_room

import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.api.Cheerful_LiveApi

/**
 * 换麦
 */
internal suspend fun changeMicRequest(fromSeatNo: Int, toSeatNo: Int) {
    val api = Cheerful_HttpClient.retrofit.create(Cheerful_LiveApi::class.java)
    api.changeMic(fromSeatNo, toSeatNo, Cheerful_RoomInfoManager.getInstance().roomId)
}
