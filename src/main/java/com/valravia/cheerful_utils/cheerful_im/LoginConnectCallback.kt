/*
 * Handles the IM connection result. On success it records the connect time, publishes the
 * logged-in user's id, nickname and avatar to the kit, adds the official conversation and
 * re-registers the unread-count observer. onFinish runs on both failure and success, so a caller
 * can end a waiting state either way.
 */
package com.valravia.cheerful_utils.cheerful_im

import android.net.Uri

import com.valravia.base.llloge
import com.valravia.base.lllog
import com.valravia.cheerful_user.Cheerful_UserManager

import io.rong.imkit.manager.UnReadMessageManager
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.UserInfo

class LoginConnectCallback(private val onFinish: () -> Unit) : RongIMClient.ConnectCallback() {
    override fun onDatabaseOpened(code: RongIMClient.DatabaseOpenStatus?) {
        lllog("数据库开启：$code")
    }

    override fun onError(errorCode: RongIMClient.ConnectionErrorCode?) {
        // Failure only calls onFinish and logs the error code; nothing is retried here.
        onFinish()
        llloge("连接失败：$errorCode")
    }

    override fun onSuccess(userId: String?) {
        lllog("连接成功：$userId")
        Cheerful_IMUtils.mConnectTime = System.currentTimeMillis()

        //设置当前用户信息
        val userInfo = UserInfo(
            Cheerful_UserManager.getId().toString(), Cheerful_UserManager.getUserInfo()?.nickname ?: " ", Uri.parse(
                Cheerful_UserManager.getUserInfo()?.headImg
                    ?: ""
            )
        )
        // If the stored user info is missing, the nickname falls back to a single space and the
        // avatar becomes Uri.parse of an empty string.
        RongUserInfoManager.getInstance().currentUserInfo = userInfo
        // onFinish runs after the current user is set but before the cache refresh, the official
        // conversation and the observer setup.
        onFinish()
        RongUserInfoManager.getInstance().refreshUserInfoCache(userInfo)

        // 连接成功后，要调用添加会话
        Cheerful_IMUtils.addOfficialConversation()
        // Removing the observer first means repeated successful connects do not register it twice.
        // It is then registered for unread counts across private, customer-service and system
        // conversations.
        UnReadMessageManager.getInstance()
            .removeForeverObserver(Cheerful_IMUtils.iUnReadMessageObserver)
        UnReadMessageManager.getInstance().addForeverObserver(
            arrayOf(
                Conversation.ConversationType.PRIVATE,
                Conversation.ConversationType.CUSTOMER_SERVICE,
                Conversation.ConversationType.SYSTEM,
            ),
            Cheerful_IMUtils.iUnReadMessageObserver
        )
    }

}
