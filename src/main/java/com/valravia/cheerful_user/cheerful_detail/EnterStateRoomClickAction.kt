/*
 * Click listener with the same behaviour as EnterRoomClickAction: on any click it enters the room
 * whose roomId is held in roomStateInfo, ignoring the view.
 */
package com.valravia.cheerful_user.cheerful_detail

import android.view.View
import com.valravia.cheerful_live.cheerful_model.Cheerful_LiveRoomInfo
import com.valravia.cheerful_live.cheerful_room.Cheerful_EnterRoomActivity

class EnterStateRoomClickAction(private val activity: CheerUserDetailsActivity,
                                private val roomStateInfo: Cheerful_LiveRoomInfo) : (View) -> Unit {
    override fun invoke(view: View) {
        Cheerful_EnterRoomActivity.enterWithRoomIdCheerful(activity, roomStateInfo.roomId, null)
    }
}
