/*
 * Supplies a chat-list item for moment notification messages that shows nothing: its holder wraps
 * an empty View, and binding does no work. It claims only messages of that type that are not
 * marked destruct, and it reports clicks as unhandled. What it does contribute is the conversation
 * summary, a bracketed localized label.
 */
package com.valravia.cheerful_messageProvider.cheerful_provider

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.view.ViewGroup

import com.valravia.CheerfulApp
import com.valravia.cheerful_messageProvider.cheerful_messageContent.Cheerful_MomentNotificationMessage
import com.valravia.live.R

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

class Cheerful_MomentNotificationMessageItemProvider : BaseMessageItemProvider<Cheerful_MomentNotificationMessage>(){
    override fun bindMessageContentViewHolder(
        holder: ViewHolder?,
        parentHolder: ViewHolder?,
        momentNotificationMessage: Cheerful_MomentNotificationMessage?,
        uiMessage: UiMessage?,
        position: Int,
        uiMessages: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage?>?
    ) {}

    override fun isMessageViewType(messageContent: MessageContent?): Boolean {
        // Messages of this type that are marked destruct are not claimed here, so they are left to
        // other providers.
        return messageContent is Cheerful_MomentNotificationMessage && !messageContent.isDestruct
    }

    override fun onCreateMessageContentViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        // A plain View made in code, with no layout and no content, so the row has nothing
        // visible.
        return ViewHolder(
            parent.context,
            View(parent.context)
        )
    }

    override fun onItemClick(
        holder: ViewHolder?,
        momentNotificationMessage: Cheerful_MomentNotificationMessage?,
        uiMessage: UiMessage?,
        position: Int,
        uiMessages: MutableList<UiMessage?>?,
        listener: IViewProviderListener<UiMessage?>?
    ): Boolean =false

    override fun getSummarySpannable(context: Context?, momentNotificationMessage: Cheerful_MomentNotificationMessage?): Spannable {
        // The bracketed string comes from the application's resources rather than the passed
        // context, so a null context or message still yields the same summary.
        return SpannableString("["+ CheerfulApp.application.getString(R.string.block_moment_message) +"]")
    }
}
