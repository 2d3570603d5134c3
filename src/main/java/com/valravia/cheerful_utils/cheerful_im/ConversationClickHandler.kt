/*
 * Handles taps in conversation views. A portrait tap opens the user's details screen, except for
 * target id 777777777, which is consumed with no action. Every other click and long click returns
 * false, which leaves the kit's default handling in place.
 */
package com.valravia.cheerful_utils.cheerful_im

import android.content.Context
import android.view.View

import com.valravia.cheerful_app.Cheerful_AppManager
import com.valravia.cheerful_user.cheerful_detail.CheerUserDetailsActivity

import io.rong.imkit.config.ConversationClickListener
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.UserInfo

class ConversationClickHandler : ConversationClickListener {
    override fun onUserPortraitClick(
        context: Context?,
        conversationType: Conversation.ConversationType?,
        user: UserInfo?,
        targetId: String?
    ): Boolean {
        // Both branches return true, so the kit's own portrait-click handling never runs for a
        // portrait tap.
        if (targetId == "777777777") {
            return true
        } else {
            // The details screen is started from the app manager's top activity rather than from
            // the passed context. The user id is null when user is null.
            val activity = Cheerful_AppManager.getAppManager().topActivity
            CheerUserDetailsActivity.openActivity(
                activity,
                user?.userId
            )
            return true
        }
    }

    override fun onUserPortraitLongClick(
        context: Context?,
        conversationType: Conversation.ConversationType?,
        user: UserInfo?,
        targetId: String?
    ): Boolean {
        return false
    }

    override fun onMessageClick(context: Context?, view: View?, message: Message?): Boolean {
        return false
    }

    override fun onMessageLinkClick(context: Context?, link: String?, message: Message?): Boolean {
        return false
    }

    override fun onReadReceiptStateClick(context: Context?, message: Message?): Boolean {
        return false
    }

    override fun onMessageLongClick(context: Context?, view: View?, message: Message?): Boolean {
        return false
    }

}
