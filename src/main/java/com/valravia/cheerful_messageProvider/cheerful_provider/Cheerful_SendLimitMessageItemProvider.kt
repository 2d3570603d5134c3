/*
 * Shows send-limit messages as a centered tip line, without a bubble or avatar. Construction sets
 * the inherited display config. Holder creation inflates the common tips layout. Binding fills
 * that layout's rc_msg text view from the message content, and the same content becomes the
 * conversation summary. Clicks are always reported as unhandled.
 */
package com.valravia.cheerful_messageProvider.cheerful_provider

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup

import com.valravia.cheerful_messageProvider.cheerful_messageContent.Cheerful_SendLimitMessage
import com.valravia.live.R

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

class Cheerful_SendLimitMessageItemProvider : BaseMessageItemProvider<Cheerful_SendLimitMessage>() {


    /**
     * Set once when the provider is built, so every row it produces is drawn without a content
     * bubble or portrait and is centered horizontally.
     */
    init {
        mConfig.showContentBubble = false
        mConfig.showPortrait = false
        mConfig.centerInHorizontal = true
    }

    override fun isMessageViewType(messageContent: MessageContent?): Boolean = messageContent is Cheerful_SendLimitMessage

    override fun onCreateMessageContentViewHolder(
        parent: ViewGroup?,
        viewType: Int
    ): ViewHolder {
        // Passing false for attachToRoot lets the list attach the view itself while still using
        // the parent's layout params.
        val view = LayoutInflater.from(parent!!.context).inflate(R.layout.cheerful_rc_item_common_tips, parent, false)
        return ViewHolder(parent.context, view)
    }

    override fun onItemClick(
        holder: ViewHolder?,
        t: Cheerful_SendLimitMessage?,
        uiMessage: UiMessage?,
        position: Int,
        list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ): Boolean {
        return false
    }

    override fun bindMessageContentViewHolder(
        holder: ViewHolder?,
        parentHolder: ViewHolder?,
        msg : Cheerful_SendLimitMessage,
        uiMessage: UiMessage?,
        position: Int,
        list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        // Null or empty content hides the text view. Visibility is set on every bind, so a
        // recycled holder never keeps the previous row's state.
        if (TextUtils.isEmpty(msg.content)) {
            holder?.setVisible(R.id.rc_msg, false)
        } else {
            holder?.setVisible(R.id.rc_msg, true)
            holder?.setText(R.id.rc_msg, msg.content)

        }
    }

    /**
     * Null content gives a single space, so the summary is never built from null.
     */
    override fun getSummarySpannable(context: Context?, data: Cheerful_SendLimitMessage?): Spannable = SpannableString(if (data?.content == null) " " else data?.content)
}
