/*
 * Answers a mic invitation in the current room for the invited seat's order number. Accepting also
 * sends the invite's token, and refusing sends only the order number and room ID.
 */
package com.valravia.cheerful_live.cheerful_room

import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.api.Cheerful_LiveApi
import com.valravia.pritarix.InviteToMic

internal suspend fun respondToMicInvite(
    accept: Boolean,
    mic: InviteToMic,
) {
    if (accept) {
        Cheerful_HttpClient.retrofit.create(Cheerful_LiveApi::class.java).acceptMicInvite(mic.orderNo, Cheerful_RoomInfoManager.instance.roomId, mic.token)
    } else {
        Cheerful_HttpClient.retrofit.create(Cheerful_LiveApi::class.java).refuseMicInvite(mic.orderNo, Cheerful_RoomInfoManager.instance.roomId)
    }
}
