package com.valravia.cheerful_live.cheerful_chatType

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valravia.pritarix.model.PritaRixRoomFollowGuide
import com.valravia.live.R

/**
 * Follow guide message
 *
 */
class Cheerful_FollowGuideItemProvider : BaseItemProvider<LiveChatMessage>() {
    override val itemViewType: Int
        get() = CHAT_ITEM_TYPE_FOLLOW_GUIDE

    override val layoutId: Int
        get() = R.layout.cheerful_item_follow_guide_chat

    override fun convert(
        helper: BaseViewHolder,
        item: LiveChatMessage
    ) {
        // Throws ClassCastException if the message is not a PritaRixRoomFollowGuide. Only
        // guideContent is shown.
        item as PritaRixRoomFollowGuide

        helper.setText(R.id.follow_room_text, item.guideContent)
    }
}
