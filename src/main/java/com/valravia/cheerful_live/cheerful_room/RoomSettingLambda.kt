/*
 * No-argument callback that opens the activity's room setting dialog.
 */
package com.valravia.cheerful_live.cheerful_room

class RoomSettingLambda(private val activity: Cheerful_BaseLiveActivity<*, *>) : () -> Unit {
    override fun invoke() {
        activity.showRoomSettingDialog()
    }
}
