/*
 * Sends live-room requests in the background through globalLaunch, building a Cheerful_LiveApi
 * from the shared retrofit instance on each call. Both methods return at once, and callers get no
 * result back from them.
 */
package com.valravia.cheerful_createroom

import com.valravia.base.Cheerful_ApiException
import com.valravia.cheerful_live.cheerful_room.Cheerful_RoomInfoManager
import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.api.Cheerful_LiveApi
import com.valravia.cheerful_utils.globalLaunch

class Cheerful_HttpModel {
    companion object {
        fun muteRoomCheerful(muteRoomOwner: Int) {
            globalLaunch {
                val result = Cheerful_HttpClient.retrofit.create(Cheerful_LiveApi::class.java).muteRoom(
                    Cheerful_RoomInfoManager.getInstance().roomId,
                    muteRoomOwner
                )
                // A failed result becomes a Cheerful_ApiException thrown inside the launched
                // block, so its handling depends on globalLaunch.
                if (result.isFail()) {
                    throw Cheerful_ApiException(result)
                }
                result
            }
        }

        fun updateRoomCoverCheerful(
            liveCover: String? = null,
            chatCover: String? = null,
            unit: () -> Unit
        ) {
            globalLaunch {
                val api = Cheerful_HttpClient.retrofit
                    .create(Cheerful_LiveApi::class.java)

                // The chat cover is passed before the live cover, the reverse of this method's own
                // parameter order.
                api.updateRoomCover(chatCover, liveCover)
                // The callback runs only if the request returns without throwing, and the response
                // is not checked first.
                unit()
            }
        }
    }
}
