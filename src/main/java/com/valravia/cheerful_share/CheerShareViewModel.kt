/*
 * Sends the sharing screen's three network requests through the base class's launch wrapper and
 * returns results via caller-supplied callbacks instead of held state. Each call builds its
 * Retrofit service from the shared client at request time. Only the invite request asks for a
 * loading indicator.
 */
package com.valravia.cheerful_share

import android.text.TextUtils
import com.valravia.base.toastCenter
import com.valravia.cheerful_live.cheerful_model.Cheerful_ShareFriend
import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.Cheerful_SearchUser
import com.valravia.cheerful_net.api.Cheerful_GoodsApi
import com.valravia.cheerful_net.api.Cheerful_UserApi
import com.valravia.cheerful_viewModel.Cheerful_BaseViewModel

class CheerShareViewModel : Cheerful_BaseViewModel() {

    /**
     * 用户拉新，请求服务器
     */
    fun inviteLaunch(
        appId: String,
        userId: String,
        inviteType: Int,
        onResult: () -> Unit
    ) {
        launch({
            val api = Cheerful_HttpClient.retrofit.create(Cheerful_UserApi::class.java)
            api.inviteLaunch(appId, userId, inviteType)
                .run {
                    // On failure onResult is skipped and only a non-null server message is
                    // toasted.
                    when (isSuccess()) {
                        true -> onResult.invoke()
                        else -> message?.let { toastCenter(it) }
                    }
                }
        }, showLoading = true, showError = true)
    }

    //查询分享邀请好友
    fun queryUserFriends(pageNo:Int,function: (list: List<Cheerful_ShareFriend>?) -> Unit){
        launch {
            val api = Cheerful_HttpClient.retrofit.create(Cheerful_GoodsApi::class.java)
            api.query4ShareInvite(pageNo).apply {
                // An unsuccessful response skips the callback, so callers get no call rather than
                // an empty list.
                if (success){
                    function(data)
                }
            }
        }
    }

    /**
     * 搜索用户信息
     * @param displayId 用户邀请码、id
     * @param onlyUser 搜索的是用户还是房间
     */
    fun searchUser(displayId: String, onlyUser: Boolean,onResult: (info: Cheerful_SearchUser?) -> Unit) {
        // An empty id returns without a request or a callback.
        if (TextUtils.isEmpty(displayId)) {
            return
        }
        launch({
            val api = Cheerful_HttpClient.retrofit.create(Cheerful_UserApi::class.java)
            api.searchUser(displayId, onlyUser)
                .run {
                    // Data is passed regardless of success, so the callback may receive null.
                    onResult.invoke(this.data)
                }
        }, showError = true)
    }

}
