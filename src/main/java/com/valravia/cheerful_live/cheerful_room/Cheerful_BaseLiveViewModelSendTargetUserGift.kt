/*
 * Sends a gift to one given user through the same endpoint as the type-3 path of sendGiftRequest,
 * but with no room id. On success it may refresh the gold balance and then runs onSuccess; on
 * failure it toasts the server message.
 */
package com.valravia.cheerful_live.cheerful_room

import com.valravia.base.toastCenter
import com.valravia.cheerful_live.cheerful_model.BaseUser
import com.valravia.cheerful_live.cheerful_roomGift.RoomGiftInterface
import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.api.Cheerful_LiveApi
import com.valravia.cheerful_user.Cheerful_UserManager

//==存在实际业务==给指定用户赠送礼物
suspend fun sendTargetUserGiftRequest(
    targetUser: BaseUser?,
    checkedGift: RoomGiftInterface?,
    checkedGroup: Int,
    onSuccess: (() -> Unit)?
) {
    val liveApi = Cheerful_HttpClient.retrofit.create(Cheerful_LiveApi::class.java)
    // The room id is null, so the request names no room. bagType is 0 for a bag gift and null
    // otherwise.
    val result = liveApi.liveRoomSendGiftToUser(
        Cheerful_UserManager.userInfo?.nickname,
        targetUser?.appId,
        targetUser?.userId,
        targetUser?.nickname,
        checkedGift?.goodsId,
        checkedGroup,
        null,
        bagType = if(checkedGift?.isMyBag == true) 0 else null
    )
    // A success flag with null data is still treated as a failure.
    if (result.isSuccess && result.data != null) {
        // A null gift or a bag gift leaves the gold balance alone. A missing senderGold resets it
        // to 0.
        if(checkedGift?.isMyBag == false){
            Cheerful_UserManager.refreshUserGold(result.data?.senderGold ?: 0L)
        }
        // onSuccess runs after the gold refresh call.
        onSuccess?.invoke()
    } else {
        toastCenter(result.message)
    }
}
