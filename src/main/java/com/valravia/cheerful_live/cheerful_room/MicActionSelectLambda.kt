/*
 * Acts on the type code picked from the menu built by MicActionListLambda: follow, unfollow,
 * report the room owner, or block and leave the room; any other code does nothing.
 */
package com.valravia.cheerful_live.cheerful_room

import com.valravia.cheerful_chat.cheerful_report.Cheerful_AllReportActivity
import com.valravia.live.R

class MicActionSelectLambda(private val activity: Cheerful_BaseLiveActivity<*, *>, private val runnable: Runnable) :
    (Int) -> Unit {
    override fun invoke(type: Int) {
        when (type) {
            1 -> {
                // First argument 1 follows and 0 unfollows, as in case 2; the caller's Runnable
                // goes along wrapped as a function.
                activity.viewModelCheerful.followRoom(1,FollowOnLambda(runnable))
            }
            2 -> {
                activity.viewModelCheerful.followRoom(0,FollowOffLambda(runnable))
            }
            3 -> {
                // The report screen receives the owner's uid converted to a string.
                Cheerful_AllReportActivity.openActivity(activity, Cheerful_RoomInfoManager.getInstance().getOwnerUid().toString())
            }
            4->{
                // Order here is toast, then record the current room id as blocked, then leave the
                // room with a no-op completion callback.
                com.valravia.base.toastCenter(activity.getString(R.string.block_successfully))
                Cheerful_RoomInfoManager.getInstance().updateBlockRoomInfo(Cheerful_RoomInfoManager.getInstance().getRoomId().toString())
                Cheerful_RoomInfoManager.getInstance().leaveRoom(LeaveRoomEmptyLambda)
            }
        }
    }

}
