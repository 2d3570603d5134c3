/*
 * Renders a gift-delivery message as rows of cover, title and description, one row per element of
 * a JSON array held in the message's extra string. The row container is cleared on every bind,
 * then rows are inflated straight into it in array order. A url that parses as an integer is used
 * as a drawable resource id; any other url is loaded as an image. Any failure while parsing or
 * inflating is swallowed, leaving the rows added before it. The summary is the localized gift
 * string.
 */
package com.valravia.cheerful_messageProvider.cheerful_provider

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.alibaba.fastjson.JSON
import com.valravia.cheerful_messageProvider.cheerful_messageContent.Cheerful_GiftDeliveryMessage
import com.valravia.cheerful_utils.getDefaultImageOptionsCheerful
import com.valravia.cheerful_utils.loadImageCheerful
import com.valravia.live.R
import com.valravia.live.databinding.CheerfulItemGiftDeliveryBinding
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

/**
 * No init block changes mConfig here, so the base class's bubble and read-state defaults apply to
 * these items.
 */
class Cheerful_GiftDeliveryMessageItemProvider : BaseMessageItemProvider<Cheerful_GiftDeliveryMessage>() {
    override fun isMessageViewType(messageContent: MessageContent?): Boolean =
        messageContent is Cheerful_GiftDeliveryMessage && !messageContent.isDestruct

    override fun onCreateMessageContentViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder {
        return ViewHolder(
            parent.context,
            LayoutInflater.from(parent.context)
                .inflate(R.layout.cheerful_item_gift_delivery_message, parent, false)
        )
    }

    override fun onItemClick(
        holder: ViewHolder?,
        t: Cheerful_GiftDeliveryMessage?,
        uiMessage: UiMessage?,
        position: Int,
        list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?,
    ): Boolean =
        false

    override fun bindMessageContentViewHolder(
        holder: ViewHolder?,
        parentHolder: ViewHolder?,
        t: Cheerful_GiftDeliveryMessage?,
        uiMessage: UiMessage?,
        position: Int,
        list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?,
    ) {
        t?:return
        holder?:return
        try {
            val array= JSON.parseArray(t.extra)
            val llGift= holder.getView<LinearLayout>(R.id.ll_gifts)
            // Holders are reused, so without this clear, rows from a previously bound message
            // would stay above the new ones.
            llGift.removeAllViews()
            array.forEach {
                // Each element is re-serialized and parsed again so it can be read as a
                // JSONObject; an element that is not a JSON object fails here and stops the
                // remaining rows.
                val json= JSON.parseObject(it.toString())
                val url=json.getString("url")
                val title=json.getString("title")
                val desc=json.getString("desc")
                // Passing true attaches the row to llGift at once, so rows appear in the same
                // order as the array.
                val viewItem= CheerfulItemGiftDeliveryBinding.inflate(LayoutInflater.from(holder.context),llGift,true)

                // "url" holds either a drawable resource id or an image address
                val id= url.toIntOrNull()
                // For example, a url of "12" becomes the resource id 12, while a non-numeric
                // string gives null and takes the image-loading branch.
                if (id != null) {
                    viewItem.ivCover.setImageResource(id)
                } else {
                    viewItem.ivCover.loadImageCheerful(url = url, imageOptions = getDefaultImageOptionsCheerful().apply { placeholder = 0 })
                }

                viewItem.tvTitle.text = title
                viewItem.tvDays.text = desc
            }
        }catch (e:Throwable){}
    }

    override fun getSummarySpannable(
        context: Context?,
        t: Cheerful_GiftDeliveryMessage?,
    ): Spannable =
        SpannableString(context?.getString(R.string.gift))
}
