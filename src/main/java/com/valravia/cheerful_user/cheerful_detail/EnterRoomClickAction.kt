/*
 * Click listener that opens the room whose roomId is held in roomInfo through
 * Cheerful_EnterRoomActivity, ignoring the clicked view and passing null as the third argument.
 */
package com.valravia.cheerful_user.cheerful_detail

import android.view.View
import com.valravia.cheerful_live.cheerful_model.Cheerful_LiveRoomInfo
import com.valravia.cheerful_live.cheerful_room.Cheerful_EnterRoomActivity

class EnterRoomClickAction(private val activity: CheerUserDetailsActivity,
                           private val roomInfo: Cheerful_LiveRoomInfo) : (View) -> Unit {
    override fun invoke(view: View) {
        Cheerful_EnterRoomActivity.enterWithRoomIdCheerful(activity, roomInfo.roomId, null)
    }
}
