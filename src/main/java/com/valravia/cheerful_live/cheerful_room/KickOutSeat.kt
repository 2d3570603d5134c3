/*
 * Asks the live API to kick a user off a seat in the current room, using the room ID from
 * Cheerful_RoomInfoManager plus the user's appId and userId. On success it toasts and reloads the
 * seat list; on failure it shows a dialog or the server message.
 */
package com.valravia.cheerful_live.cheerful_room

import com.valravia.base.toastCenter
import com.valravia.cheerful_app.Cheerful_AppManager
import com.valravia.cheerful_live.cheerful_model.IUser
import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.api.Cheerful_LiveApi
import com.valravia.cheerful_svip.CheerfulSVIPKickOutDialog
import com.valravia.cheerful_utils.stringRes
import com.valravia.live.R

internal suspend fun Cheerful_BaseLiveViewModel.kickOutSeat(seatInfo: IUser) {
    val res = Cheerful_HttpClient.retrofit.create(Cheerful_LiveApi::class.java)
        .kickOff(Cheerful_RoomInfoManager.instance.roomId, seatInfo.appId, seatInfo.userId)
    if (res.isSuccess) {
        toastCenter(stringRes(R.string.successful))
        requestRoomSeatInfoList()
    } else {
        // This one error code opens CheerfulSVIPKickOutDialog on the top activity for that user
        // instead of toasting.
        if (res.code == 103041197) {
            CheerfulSVIPKickOutDialog(Cheerful_AppManager.getAppManager().topActivity, seatInfo.userId, seatInfo.appId).show()
        } else {
            toastCenter(res.message)
        }
    }
}
