/*
 * Shows a system announcement row. convert casts the message to Cheerful_SysAnnouncement and
 * writes its announcement as plain text into the shared announcement layout.
 */
package com.valravia.cheerful_live.cheerful_chatType

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valravia.pritarix.model.Cheerful_SysAnnouncement
import com.valravia.live.R

class Cheerful_AnnouncementItemProvider : BaseItemProvider<LiveChatMessage>() {
    override val itemViewType: Int
        get() = CHAT_ITEM_TYPE_ANNOUNCEMENT

    override val layoutId: Int
        get() = R.layout.cheerful_item_announcement_text

    override fun convert(
        helperCheerful: BaseViewHolder,
        itemCheerful: LiveChatMessage
    ) {
        itemCheerful as Cheerful_SysAnnouncement
        // If announcement is null, toString() yields the text "null".
        helperCheerful.setText(R.id.tv_announcement_content, itemCheerful.announcement.toString())

    }
}
