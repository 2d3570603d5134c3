/*
 * Renders gift messages in the imkit conversation list. The base provider calls isMessageViewType
 * to claim a message, inflates the gift layout for a holder, then binds the gift image and count.
 * The constructor turns off read state and the bubble, taps are left unhandled, and the summary is
 * fixed text.
 */
package com.valravia.cheerful_messageProvider.cheerful_messageContent

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.valravia.cheerful_utils.loadImageCheerful
import com.valravia.live.R

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

class Cheerful_GiftSendItemProvider :
    BaseMessageItemProvider<Cheer_GiftMsgSenderInsert>() {

    init {
        // Set at construction, before any item is bound; with the bubble off only the inflated
        // gift layout shows.
        mConfig.showReadState = false
        mConfig.showContentBubble = false
    }

    override fun isMessageViewType(messageContent: MessageContent?): Boolean {
        // Messages flagged isDestruct are not claimed here, even when they are of this type.
        return messageContent is Cheer_GiftMsgSenderInsert && !messageContent.isDestruct
    }

    override fun onCreateMessageContentViewHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        // A null parent throws here, because of the non-null assertion.
        val view = LayoutInflater.from(parent!!.context).inflate(R.layout.cheerful_item_gift_message_send, parent, false)
        return ViewHolder(parent.context, view)
    }

    override fun onItemClick(
        holder: ViewHolder?,
        data: Cheer_GiftMsgSenderInsert?,
        uiMessage: UiMessage?,
        position: Int,
        list: List<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ): Boolean {
        // Returning false means the tap is not marked as handled here.
        return false
    }

    override fun bindMessageContentViewHolder(
        holder: ViewHolder?,
        parentHolder: ViewHolder?,
        data: Cheer_GiftMsgSenderInsert?,
        uiMessage: UiMessage?,
        position: Int,
        list: List<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        // A null holder or view skips binding, and a null giftUrl is passed on as is.
        holder?.getView<ImageView>(R.id.iv_gift)?.loadImageCheerful(url = data?.giftUrl)
        // Prefixes the multiplication sign, so giftNum 3 shows as ×3.
        holder?.getView<TextView>(R.id.tv_num)?.text = "\u00d7${data?.giftNum}"
    }

    override fun getSummarySpannable(
        context: Context?,
        data: Cheer_GiftMsgSenderInsert?
    ): Spannable {
        return SpannableString("[Gift]")
    }
}
