/*
 * Callable for the gift dialog that routes sending through the activity's sendGiftSuccess
 * extension, then asks the view model to send the selected gift to the target user.
 */
package com.valravia.cheerful_user.cheerful_detail

import com.valravia.cheerful_live.cheerful_gift.sendGiftSuccess
import com.valravia.cheerful_live.cheerful_model.BaseUser
import com.valravia.cheerful_live.cheerful_roomGift.RoomGiftInterface

// 礼物弹窗的送礼操作
class GiftSendAction(private val activity: CheerUserDetailsActivity,
                     private val checkedGift: RoomGiftInterface?,
                     private val targetUser: BaseUser?,
                     private val checkedGroup: Int) : () -> Unit {
    override fun invoke() {
        // The view model call is passed as a lambda, so whether it runs depends on
        // sendGiftSuccess, which also receives the bag flag, or null when no gift is checked.
        activity.sendGiftSuccess(checkedGift?.isMyBag) {
            activity.viewModelCheerful.sendGiftToUser(targetUser, checkedGift, checkedGroup)
        }
    }
}
