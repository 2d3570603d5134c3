/*
 * Renders a Cheer_GiftMsgReceive message as a gift image and a count, with the content bubble and
 * read marker turned off. Unlike the Cheerful_GiftMessage provider, it sets no direction-dependent
 * background and shows no text line. Item taps are left unhandled, and the summary is a fixed tag
 * that ignores the context.
 */
package com.valravia.cheerful_messageProvider.cheerful_provider

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.valravia.cheerful_messageProvider.cheerful_messageContent.Cheer_GiftMsgReceive
import com.valravia.cheerful_utils.loadImageCheerful
import com.valravia.live.R
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

class Cheerful_GiftReceiveItemProvider : BaseMessageItemProvider<Cheer_GiftMsgReceive>() {
    init {
        mConfig.showReadState = false
        mConfig.showContentBubble = false
    }
    override fun isMessageViewType(messageContent: MessageContent?): Boolean =
        messageContent is Cheer_GiftMsgReceive && !messageContent.isDestruct

    /**
     * The non-null assertion on parent throws if the list passes null.
     */
    override fun onCreateMessageContentViewHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        return ViewHolder(
            parent!!.context,
            LayoutInflater.from(parent.context)
                .inflate(R.layout.cheerful_item_gift_message_receive, parent, false)
        )
    }

    override fun onItemClick(holder: ViewHolder?, t: Cheer_GiftMsgReceive?, uiMessage: UiMessage?, position: Int, list: MutableList<UiMessage>?, listener: IViewProviderListener<UiMessage>?): Boolean = false

    /**
     * There is no null guard on t: the loader then receives a null url, and the count reads
     * "×null", because a Kotlin string template prints a null value as the text null.
     */
    override fun bindMessageContentViewHolder(holder: ViewHolder?, parentHolder: ViewHolder?, t: Cheer_GiftMsgReceive?, uiMessage: UiMessage?, position: Int, list: MutableList<UiMessage>?, listener: IViewProviderListener<UiMessage>?) {
        (holder?.getView<ImageView>(R.id.iv_gift))?.loadImageCheerful(url = t?.giftUrl)
        (holder?.getView<TextView>(R.id.tv_num))?.text="×${t?.giftNum}"
    }

    /**
     * The same fixed tag is returned for every message, whatever its gift or count.
     */
    override fun getSummarySpannable(context: Context?, t: Cheer_GiftMsgReceive?): Spannable {
       return SpannableString("[Gift]")
    }
}
