/*
 * Sends a gift from the signed-in user to targetUser. It is a suspend extension on the view model,
 * so it must run in a coroutine. The request carries the sender's nickname, the target's ids and
 * nickname, the gift and the group. A successful reply with data triggers the callback, and any
 * other reply shows its message in a toast.
 */
package com.valravia.cheerful_user.cheerful_detail

import com.valravia.base.toastCenter
import com.valravia.cheerful_live.cheerful_model.BaseUser
import com.valravia.cheerful_live.cheerful_roomGift.RoomGiftInterface
import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.Cheerful_SendGiftBean
import com.valravia.cheerful_net.api.Cheerful_LiveApi
import com.valravia.cheerful_user.Cheerful_UserManager

suspend fun CheerUserDetailsViewModel.sendGiftRequest(targetUser: BaseUser?, checkedGift: RoomGiftInterface?, checkedGroup: Int, onSuccess: (() -> Unit)?) {
    val result = Cheerful_HttpClient.retrofit.create(Cheerful_LiveApi::class.java).liveRoomSendGiftToUser(
        Cheerful_UserManager.userInfo?.nickname,
        targetUser?.appId,
        targetUser?.userId,
        targetUser?.nickname,
        checkedGift?.goodsId,
        checkedGroup,
        null,
        null,
        if (checkedGift?.isMyBag == true) 0 else null
    )
    // A success flag with null data still ends in the toast branch.
    if (result.isSuccess && result.data != null) {
        // Only gifts not taken from the bag refresh the gold balance, and the data must be a
        // Cheerful_SendGiftBean or the cast throws.
        if (checkedGift != null && !checkedGift.isMyBag) Cheerful_UserManager.refreshUserGold((result.data as Cheerful_SendGiftBean).senderGold)
        onSuccess?.invoke()
    } else toastCenter(result.message)
}
