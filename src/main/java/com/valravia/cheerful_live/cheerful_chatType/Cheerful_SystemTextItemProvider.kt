/*
 * Shows a system message in one of two ways, chosen by showHtmlContent. It is rendered either as
 * HTML with inline images loaded asynchronously at 16dp, or as plain text. Any item routed here
 * must implement ISystemMessage, or the cast throws.
 */
package com.valravia.cheerful_live.cheerful_chatType

import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valravia.cheerful_utils.EasyImageGetter
import com.valravia.live.R

class Cheerful_SystemTextItemProvider : BaseItemProvider<LiveChatMessage>() {
    override val itemViewType: Int
        get() = CHAT_ITEM_TYPE_SYSTEM_TEXT
    override val layoutId: Int
        get() = R.layout.cheerful_item_system_text

    override fun convert(
        helper: BaseViewHolder,
        itemCheerful: LiveChatMessage
    ) {
        val message = itemCheerful as ISystemMessage
        val tvContent: TextView = helper.getView(R.id.tv_content)
        if (message.showHtmlContent) {
            // toString drops any spans on content, so the HTML is parsed from the plain
            // characters.
            EasyImageGetter.create().setSize(SizeUtils.dp2px(16f)).setAsyncLoad(true)
                .loadHtml(message.content.toString(), tvContent)
        } else {
            // The plain branch assigns the CharSequence itself, so any spans it carries are kept.
            tvContent.text = message.content
        }
    }
}
