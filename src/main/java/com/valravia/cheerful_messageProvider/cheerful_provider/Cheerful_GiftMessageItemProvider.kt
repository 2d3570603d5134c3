/*
 * Renders a gift message as a line of text, a gift image and a count. The content bubble and read
 * marker are turned off at construction. Instead, the root view's background is chosen from the
 * message direction, with one drawable for sent messages and another for received ones. The text
 * fills the str_send_gift format with the gift name. Item taps are left unhandled, and the summary
 * is a fixed tag.
 */
package com.valravia.cheerful_messageProvider.cheerful_provider

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.valravia.CheerfulApp
import com.valravia.cheerful_messageProvider.cheerful_messageContent.Cheerful_GiftMessage
import com.valravia.cheerful_utils.getNotNull
import com.valravia.cheerful_utils.loadImageCheerful
import com.valravia.live.R
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent

class Cheerful_GiftMessageItemProvider : BaseMessageItemProvider<Cheerful_GiftMessage>() {
    init {
        mConfig.showReadState = false
        mConfig.showContentBubble = false
    }
    override fun isMessageViewType(messageContent: MessageContent?): Boolean =
        messageContent is Cheerful_GiftMessage && !messageContent.isDestruct

    /**
     * The non-null assertion throws if the list ever passes a null parent.
     */
    override fun onCreateMessageContentViewHolder(
        parent: ViewGroup?,
        viewType: Int,
    ): ViewHolder {
        return ViewHolder(
            parent!!.context,
            LayoutInflater.from(parent.context).inflate(R.layout.cheerful_item_gift_message, parent, false)
        )
    }

    override fun onItemClick(
        holder: ViewHolder?,
        t: Cheerful_GiftMessage?,
        uiMessage: UiMessage?,
        position: Int,
        list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?,
    ): Boolean =
        false

    override fun bindMessageContentViewHolder(
        holder: ViewHolder?,
        parentHolder: ViewHolder?,
        t: Cheerful_GiftMessage?,
        uiMessage: UiMessage?,
        position: Int,
        list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?,
    ) {
        // uiMessage is asserted non-null; SEND selects the send background, and any other
        // direction selects the receive one.
        val isSend = uiMessage!!.message.messageDirection == Message.MessageDirection.SEND
        holder?.setBackgroundRes(
            R.id.root,if(isSend) R.drawable.cheerful_bg_text_message_send
            else R.drawable.cheerful_bg_text_message_receive)
        (holder?.getView<TextView>(R.id.tv_text_message))?.text = CheerfulApp.application.getString(R.string.str_send_gift).format(t?.giftName)
        (holder?.getView<ImageView>(R.id.iv_gift))?.loadImageCheerful(url = t?.giftPic)
        (holder?.getView<TextView>(R.id.tv_num))?.text="×${t?.giftNum.getNotNull()}"
    }

    override fun getSummarySpannable(
        context: Context?,
        t: Cheerful_GiftMessage?,
    ): Spannable =
        SpannableString("[Gift]")
}
