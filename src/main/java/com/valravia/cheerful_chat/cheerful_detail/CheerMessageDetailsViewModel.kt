/*
 * Backs a chat detail screen by loading the other user's profile, room state, online state, chat
 * permission and block flags into LiveData, and by sending block, ad-check and gift requests.
 * requestUserInfo reads idLiveData, so the id must be set before it is called. blockSet and
 * checkAdIm read the profile that requestUserInfo stores, so calling them before it loads sends a
 * missing user id. Failed requests are shown as a centered toast.
 */
package com.valravia.cheerful_chat.cheerful_detail

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.valravia.base.toastCenter
import com.valravia.cheerful_live.cheerful_model.BaseUser
import com.valravia.cheerful_live.cheerful_model.Cheerful_LiveRoomInfo
import com.valravia.cheerful_live.cheerful_roomGift.RoomGiftInterface
import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.api.Cheerful_ChatApi
import com.valravia.cheerful_net.api.Cheerful_LiveApi
import com.valravia.cheerful_net.api.Cheerful_PartyApi
import com.valravia.cheerful_net.api.Cheerful_UserApi
import com.valravia.cheerful_user.Cheerful_User
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.cheerful_utils.stringRes
import com.valravia.cheerful_viewModel.Cheerful_BaseViewModel
import com.google.gson.Gson
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imlib.model.UserInfo
import kotlinx.coroutines.async

class CheerMessageDetailsViewModel : Cheerful_BaseViewModel() {

    val idLiveData = MutableLiveData<String>()

    val userInfoDetailLiveData = MutableLiveData<Cheerful_User.UserInfo?>()

    val cheerfulRoomDetailListLiveData = MutableLiveData<Cheerful_LiveRoomInfo?>()

    val userStateLiveData = MutableLiveData<Int?>()

    val userChatAuth = MutableLiveData<CheerIMChatAuthBean>()

    /**
     * Whether the current user has blocked this user; it comes from the auth check and is
     * rewritten by blockSet on success.
     */
    val userBlockState = MutableLiveData<Boolean>(false)

    /**
     * Whether this user has blocked the current user; only the auth check in requestUserInfo sets
     * it.
     */
    val userBlockMeState = MutableLiveData<Boolean>(false)

    /**
     * 拉黑或取消拉黑用户
     */
    fun blockSet(isBlockCheerful: Boolean) {
        launch {
            // Passing true sends 2, and on success the flag becomes false; passing false sends 1
            // and sets it true.
            val result = Cheerful_HttpClient.retrofit.create(Cheerful_UserApi::class.java).blockUser(
                Cheerful_UserManager.userId,
                userInfoDetailLiveData.value?.userId ?: "",
                (if (isBlockCheerful) 2 else 1),
                Cheerful_UserManager.userInfo?.appId ?: ""
            )

            if (result.isSuccess) {

                userBlockState.value = !isBlockCheerful

                toastCenter(stringRes(com.valravia.live.R.string.successful))

            } else {
                toastCenter(result.message)
            }
        }
    }

    /**
     * Asks the server to check outgoing content; runnable runs only when the check succeeds,
     * otherwise a toast shows and runnable is not run.
     */
    fun checkAdIm(content: String?, contentType: Int, link: String, runnable: Runnable) {

        launch {

            val result = Cheerful_HttpClient.retrofit.create(Cheerful_ChatApi::class.java)
                .checkImAds(content, userInfoDetailLiveData.value?.id, contentType, false, idLiveData.value, link)

            if (result.isSuccess) {
                runnable.run()
            } else {
                toastCenter(result.message)
            }
        }
    }

    fun requestUserInfo() {

        // With no id set, nothing is launched and every LiveData keeps its value.
        val id = idLiveData.value ?: return

        launch {

            // For this one id none of the three lookups run.
            if (id == "777777777") return@launch

            // The three async blocks run concurrently and are never awaited; each writes its own
            // LiveData when its request finishes, so they can update in any order.
            async {
                val info = Cheerful_UserManager.getUserInfoById(id)
                userInfoDetailLiveData.value = info
                info?.apply {

                    // Pushes the fetched name and avatar into the Rong IM user cache so chat views
                    // show current data.
                    val user = UserInfo(this.id.toString(), nickname, Uri.parse(headImg))
                    RongUserInfoManager.getInstance().refreshUserInfoCache(user)

                    // The auth check needs both appId and userId; if either is null, the chat auth
                    // and block flags keep their old values.
                    if (appId == null || userId == null) return@async

                    userChatAuth.value = Cheerful_HttpClient.retrofit.create(Cheerful_ChatApi::class.java).sendMsgAuthCheck(appId!!, userId!!).data
                    userBlockState.value = userChatAuth.value?.isBlock ?: false
                    userBlockMeState.value = userChatAuth.value?.isBlockMe ?: false
                }
            }

            async {
                // The single id is sent as a JSON array string; only the first returned room state
                // is kept, and null is stored when none come back.
                val roomStates = Cheerful_HttpClient.retrofit.create(Cheerful_PartyApi::class.java).getUserRoomState(Gson().toJson(arrayListOf(id))).data
                cheerfulRoomDetailListLiveData.value = if (roomStates.isNullOrEmpty()) {
                    null
                } else {
                    roomStates.first()
                }
            }

            async {
                userStateLiveData.value = Cheerful_UserManager.requestUserOnlineState(id)
            }


        }

    }

    fun sendGiftToUser(
        targetUser: BaseUser?,
        checkedGift: RoomGiftInterface?,
        checkedGroup: Int,
        onSuccess: (() -> Unit)? = null
    ) {
        launch {

            val result = Cheerful_HttpClient.retrofit.create(Cheerful_LiveApi::class.java).liveRoomSendGiftToUser(
                Cheerful_UserManager.userInfo?.nickname,
                targetUser?.appId,
                targetUser?.userId,
                targetUser?.nickname,
                checkedGift?.goodsId,
                checkedGroup,
                roomId = null,
                bagType = if (checkedGift?.isMyBag == true) 0 else null
            )

            // A success without data counts as failure. Bag gifts skip the gold refresh; other
            // gifts update the local gold from senderGold when it is present.
            if (result.isSuccess && result.data != null) {
                if (checkedGift != null && !checkedGift.isMyBag) {
                    result.data!!.senderGold?.also {
                        Cheerful_UserManager.refreshUserGold(it)
                    }
                }
                onSuccess?.invoke()
            } else {
                toastCenter(result.message)
            }
        }
    }

}
