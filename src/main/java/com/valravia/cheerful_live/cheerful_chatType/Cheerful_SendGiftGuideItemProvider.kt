package com.valravia.cheerful_live.cheerful_chatType

import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valravia.pritarix.model.PritaRixSendGiftGuide
import com.valravia.live.R

/**
 * Shows the guide text on the btn_send_gift view. The item must be a PritaRixSendGiftGuide,
 * or the cast throws.
 */
class Cheerful_SendGiftGuideItemProvider : BaseItemProvider<LiveChatMessage>() {
    override val itemViewType: Int
        get() = CHAT_ITEM_TYPE_GIFT_GUIDE
    override val layoutId: Int
        get() = R.layout.cheerful_item_send_gift_guide
    override fun convert(helper: BaseViewHolder, item: LiveChatMessage) {
        val guideContentTxt: TextView = helper.getView(R.id.btn_send_gift)
        guideContentTxt.text = (item as PritaRixSendGiftGuide).guideContent
    }
}
