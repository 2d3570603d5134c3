/*
 * Adapts the activity's sendGiftCheerful to a five-argument function value, passing index, seat
 * info, user, gift and count unchanged; nullable arguments go through unchecked, leaving their
 * handling to the activity.
 */
package com.valravia.cheerful_live.cheerful_room

import com.valravia.cheerful_live.cheerful_model.BaseUser
import com.valravia.cheerful_live.cheerful_model.Cheerful_RoomSeatInfo
import com.valravia.cheerful_live.cheerful_roomGift.RoomGiftInterface

class SendGiftLambda(private val activity: Cheerful_BaseLiveActivity<*, *>) :
    (Int, Cheerful_RoomSeatInfo?, BaseUser?, RoomGiftInterface?, Int) -> Unit {
    override fun invoke(index: Int, info: Cheerful_RoomSeatInfo?, user: BaseUser?, gift: RoomGiftInterface?, count: Int) {
        activity.sendGiftCheerful(index, info, user, gift, count)
    }
}
