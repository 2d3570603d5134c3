package com.valravia.cheerful_live.cheerful_roomGift

import com.valravia.cheerful_live.cheerful_model.BaseUser

/**
 * What the room gift panel opens with: pushed into Cheerful_RoomInfoManager.roomGiftDialogFlow in a
 * room, or handed to Cheerful_RoomGiftDialog.showWithConfig on a profile or chat page.
 */
class CheerRoomGiftConfig {

    /**
     * 1 the general panel, 2 a given user, 3 the panel opened on the luck tab.
     */
    @set:JvmName("updateShowGiftType")
    var showGiftType: Int = 1

    /**
     * The user the gift goes to; null lets the sender pick seats or everyone.
     */
    var targetUser: BaseUser? = null

    /**
     * Set by the room page that opens the panel: without a target user, the mic seats are offered.
     */
    var inRoom: Boolean = false

    fun setShowGiftType(type: Int) {
        showGiftType = type
    }
}
