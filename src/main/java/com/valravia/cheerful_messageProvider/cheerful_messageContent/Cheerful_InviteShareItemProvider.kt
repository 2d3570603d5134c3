/*
 * Renders invite-share messages in the imkit conversation list and acts on taps. The invite
 * details come as JSON in the message's extra. Both binding and clicking parse them into an
 * InviteBean, so both read the same uid, type and inviteId. Type "3" gets the agency description.
 * On a tap, the user's own share is ignored. Type "3" first sends an agency reply under a loading
 * indicator, and type "1" opens the invite dialog at once.
 */
package com.valravia.cheerful_messageProvider.cheerful_messageContent

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup

import com.valravia.CheerfulApp
import com.valravia.cheerful_share.InviteBean
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.cheerful_utils.Cheerful_ComUtil
import com.valravia.cheerful_utils.Cheerful_JsonUtil
import com.valravia.cheerful_utils.replyAgencyInvite
import com.valravia.cheerful_utils.showInviteDialog
import com.valravia.live.R
import com.valravia.dismissLoading
import com.valravia.showLoading

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

class Cheerful_InviteShareItemProvider : BaseMessageItemProvider<Cheerful_InviteShareMsg>() {

    init {
        // Items sit beside the sender's portrait without a bubble and are not centred.
        mConfig.centerInHorizontal = false
        mConfig.showPortrait = true
        mConfig.showContentBubble = false
    }

    override fun onCreateMessageContentViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.cheerful_item_invite_share_message, viewGroup, false)
        return ViewHolder(viewGroup.context, view)
    }

    override fun bindMessageContentViewHolder(
        viewHolder: ViewHolder, parentHolder: ViewHolder, inviteShareMsg: Cheerful_InviteShareMsg, uiMessage: UiMessage,
        position: Int, list: List<UiMessage>, iViewProviderListener: IViewProviderListener<UiMessage>
    ) {
        // A null or unparsable extra gives a null bean, and tv_desc is then left unchanged.
        val bean: InviteBean? = Cheerful_JsonUtil.parseDataCCheerful(inviteShareMsg.extra, InviteBean::class.java)
        if (bean != null && bean.inviteType != null && TextUtils.equals(bean.inviteType, "3")
        ) { // 3: agency invite
            viewHolder.setText(R.id.tv_desc, CheerfulApp.application.getString(R.string.str_invite_share_agency_im_desc))
        }
    }

    override fun getSummarySpannable(context: Context, inviteShareMsg: Cheerful_InviteShareMsg): Spannable {
        // The localized invite-share string in square brackets, read through the application
        // rather than the passed context.
        return SpannableString("[" + CheerfulApp.application.getString(R.string.str_invite_share) + "]")
    }

    override fun isMessageViewType(messageContent: MessageContent): Boolean {
        return messageContent is Cheerful_InviteShareMsg
    }

    override fun onItemClick(
        viewHolder: ViewHolder,
        inviteShareMsg: Cheerful_InviteShareMsg,
        uiMessage: UiMessage,
        position: Int,
        list: List<UiMessage>,
        iViewProviderListener: IViewProviderListener<UiMessage>
    ): Boolean {
        // A rapid repeat tap is reported as handled, so it starts no second dialog or request.
        if (Cheerful_ComUtil.isFastDoubleClick()) return true
        val bean: InviteBean? = Cheerful_JsonUtil.parseDataCCheerful(inviteShareMsg.extra, InviteBean::class.java)
        if (bean != null) {
            val uid = bean.uid
            val type = bean.inviteType
            val inviteId = bean.inviteId
            // 自身的分享无法点击
            if (TextUtils.equals(uid, Cheerful_UserManager.getUserInfo()?.id.toString())) return true
            if (TextUtils.equals(type, "3")) { // 3: agency invite
                // Loading is shown before the agency reply request and closed when it comes back.
                // The invite dialog opens only from its callback.
                showLoading()
                // The lambda is the completion callback, and it reuses the uid, type and inviteId
                // read above.
                replyAgencyInvite({
                    dismissLoading()
                    showInviteDialog(uid, type, inviteId, true)
                }, inviteId, false)
            } else if (TextUtils.equals(type, "1")) showInviteDialog(uid, type, inviteId, true) // 1: host invite
        }
        // The tap is always consumed, even when extra fails to parse or the type is neither "1" nor "3".
        return true
    }

    companion object {
        /**
         * The class's simple name, Cheerful_InviteShareItemProvider.
         */
        val TAG: String = Cheerful_InviteShareItemProvider::class.java.simpleName
    }
}
