/*
 * Takes a user off a mic seat, chosen by order number, in the current room. It first checks the
 * local seat cache and only toasts if the user is no longer seated. Otherwise it picks one of two
 * API calls, depending on whether that user is the logged-in user.
 */
package com.valravia.cheerful_live.cheerful_room

import com.valravia.CheerfulApp
import com.valravia.base.toastCenter
import com.valravia.cheerful_live.cheerful_model.IUser
import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.api.Cheerful_LiveApi
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.live.R

// 离开麦位
internal suspend fun leaveMicSeat(
    seatInfo: IUser,
    orderNum: Int,
) {
    if (Cheerful_RoomInfoManager.instance.getSeatInfoByUserId(seatInfo.userId) == null) {
        toastCenter(CheerfulApp.application.getString(R.string.the_user_has_left_mic))
    } else {
        // The logged-in user uses leaveMic and anyone else uses leaveOtherUserMic, with identical
        // arguments.
        if (seatInfo.userId == Cheerful_UserManager.userId) {
            Cheerful_HttpClient.retrofit.create(Cheerful_LiveApi::class.java).leaveMic(
                orderNum,
                Cheerful_RoomInfoManager.instance.roomId,
                seatInfo.appId,
                seatInfo.userId
            )
        } else {
            Cheerful_HttpClient.retrofit.create(Cheerful_LiveApi::class.java).leaveOtherUserMic(
                orderNum,
                Cheerful_RoomInfoManager.instance.roomId,
                seatInfo.appId,
                seatInfo.userId
            )
        }
    }
}
