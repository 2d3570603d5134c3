/*
 * Sends a gift in a live room through a suspend network call and applies the result. The type
 * picks the endpoint: 2 targets a seated user, 3 targets a user in the room but off the seats, and
 * any other value sends to all using type as the target kind. Every request carries the sender's
 * nickname, gift id, checkedGroup and room id, with bagType 0 only for bag gifts.
 */
package com.valravia.cheerful_live.cheerful_room

import com.valravia.base.intValue
import com.valravia.base.toastCenter
import com.valravia.cheerful_live.cheerful_model.BaseUser
import com.valravia.cheerful_live.cheerful_model.Cheerful_RoomSeatInfo
import com.valravia.cheerful_live.cheerful_roomGift.RoomGiftInterface
import com.valravia.cheerful_net.Cheerful_ApiResult
import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.Cheerful_SendGiftBean
import com.valravia.cheerful_net.api.Cheerful_LiveApi
import com.valravia.cheerful_user.Cheerful_UserManager

//==存在实际业务==给房间内用户赠送礼物
suspend fun sendGiftRequest(
    type: Int,
    selectUser: Cheerful_RoomSeatInfo?,
    checkedGift: RoomGiftInterface?,
    checkedGroup: Int,
    targetUser: BaseUser?,
    onSuccess: (() -> Unit)?
) {
    val liveApi = Cheerful_HttpClient.retrofit.create(Cheerful_LiveApi::class.java)
    var result: Cheerful_ApiResult<Cheerful_SendGiftBean>
    // Type 2 takes the recipient from selectUser's userName, type 3 from targetUser's nickname; a
    // null recipient sends nulls.
    if(type == 2) {
        //在麦上
        result = liveApi.liveRoomSendGiftToUser(
            Cheerful_UserManager.userInfo?.nickname,
            selectUser?.appId,
            selectUser?.userId,
            selectUser?.userName,
            checkedGift?.goodsId,
            checkedGroup,
            Cheerful_RoomInfoManager.instance.roomId,
            bagType = if(checkedGift?.isMyBag == true) 0 else null
        )
    }else if(type == 3){
        //在房间内麦下面
        result = liveApi.liveRoomSendGiftToUser(
            Cheerful_UserManager.userInfo?.nickname,
            targetUser?.appId,
            targetUser?.userId,
            targetUser?.nickname,
            checkedGift?.goodsId,
            checkedGroup,
            Cheerful_RoomInfoManager.instance.roomId,
            bagType = if(checkedGift?.isMyBag == true) 0 else null
        )
    }else{
        //全部
        result = liveApi.liveRoomSendGiftToAll(
            Cheerful_UserManager.userInfo?.nickname,
            type.intValue,
            checkedGift?.goodsId,
            checkedGroup,
            Cheerful_RoomInfoManager.instance.roomId,
            bagType = if(checkedGift?.isMyBag == true) 0 else null
        )
    }
    // A success flag with null data still falls through to the toast.
    if (result.isSuccess && result.data != null) {
        // A null checkedGift also skips the gold refresh but still invokes onSuccess.
        if(checkedGift?.isMyBag == false){
            // A missing senderGold passes 0L.
            Cheerful_UserManager.refreshUserGold(result.data?.senderGold ?: 0L)
        }
        onSuccess?.invoke()
    } else {
        toastCenter(result.message)
    }
}
