/*
 * ViewModel for the supporter page. It loads the target user's support data into LiveData and
 * sends gifts to a given user. Both requests run through the base class's launch. isCurrentUser is
 * set synchronously, before the request starts.
 */
package com.valravia.cheerful_user.cheerful_detail

import androidx.lifecycle.MutableLiveData
import com.valravia.base.toastCenter
import com.valravia.cheerful_live.cheerful_model.BaseUser
import com.valravia.cheerful_live.cheerful_roomGift.RoomGiftInterface
import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.api.Cheerful_LiveApi
import com.valravia.cheerful_net.api.Cheerful_UserApi
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.cheerful_viewModel.Cheerful_BaseViewModel

class Cheer_UserSupporterViewModel : Cheerful_BaseViewModel() {


    var isCurrentUser: MutableLiveData<Boolean> = MutableLiveData()

    val userSupporter: MutableLiveData<GuardSupportBean> = MutableLiveData()

    fun initUserSupporterInfo(targetAppId: String, targetUserId: String) {
        // Compares the target with the logged-in user's id, so observers know before any network
        // result.
        isCurrentUser.value = targetUserId == Cheerful_UserManager.userId
        launch({
            // The response data is stored as returned and may be null.
            userSupporter.value = Cheerful_HttpClient.retrofit.create(Cheerful_UserApi::class.java)
                .guardPageMerge(targetAppId, targetUserId).data
        }, isShowError = true)
    }

    /**
     * 赠送礼物给其他人
     */
    fun sendGiftToUser(
        targetUser: BaseUser?,
        checkedGift: RoomGiftInterface?,
        checkedGroup: Int,
        onSuccess: (() -> Unit)? = null
    ) {
        // bagType is 0 for bag gifts and null otherwise.
        launch({
            val result =
                Cheerful_HttpClient.retrofit.create(Cheerful_LiveApi::class.java).liveRoomSendGiftToUser(
                    senderNickName = Cheerful_UserManager.userInfo?.nickname,
                    receiverAppId = targetUser?.appId,
                    receiverUserId = targetUser?.userId,
                    receiverNickName = targetUser?.nickname,
                    goodsId = checkedGift?.goodsId,
                    goodsNum = checkedGroup,
                    null,
                    bagType = if (checkedGift?.isMyBag == true) 0 else null
                )
            if (result.isSuccess && result.data != null) {
                // Gold is refreshed from the response only for non-bag gifts. A null checkedGift
                // also skips the refresh, while onSuccess still runs.
                if (checkedGift != null && !checkedGift.isMyBag) {
                    Cheerful_UserManager.refreshUserGold(result.data?.senderGold)
                }
                onSuccess?.invoke()
            } else {
                // A failed result or a null data field shows the server message, and onSuccess is
                // not called.
                toastCenter(result.message)
            }
        })
    }
}
