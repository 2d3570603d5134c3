package com.valravia.cheerful_live.cheerful_chatType

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valravia.pritarix.model.PritaRixAnnouncementChanged
import com.valravia.cheerful_utils.stringRes
import com.valravia.live.R

class Cheerful_AnnouncementChangedItemProvider : BaseItemProvider<LiveChatMessage>() {
    override val itemViewType: Int
        get() = CHAT_ITEM_TYPE_ANNOUNCEMENT_CHANGED

    override val layoutId: Int
        get() = R.layout.cheerful_item_announcement_text

    override fun convert(
        helperCheerful: BaseViewHolder,
        itemCheerful: LiveChatMessage
    ) {
        // Throws ClassCastException if the message is not a PritaRixAnnouncementChanged.
        itemCheerful as PritaRixAnnouncementChanged
        val pre = stringRes(R.string.announcement)
        // With prefix "Announcement" and announcement "Hi", this gives "Announcement: Hi". If
        // announcement is null, the template writes "null".
        val content = "$pre: ${itemCheerful.announcement}"
        helperCheerful.setText(
            R.id.tv_announcement_content,
            content
        )
    }
}
