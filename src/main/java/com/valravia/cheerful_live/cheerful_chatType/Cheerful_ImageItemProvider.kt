/*
 * Binds an image chat message into a recycler row. It casts the item, loads the sender's avatar
 * and user info, sizes the photo view from the message's reported dimensions, applies the sender's
 * bubble, and opens a picture viewer on tap. The adapter routes rows here when chatItemType equals
 * this provider's itemViewType. Rows are recycled and convert runs on each bind, so the size and
 * the click listener are set again every time.
 */
package com.valravia.cheerful_live.cheerful_chatType

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valravia.base.dp
import com.valravia.cheerful_live.CheerRoomChatUserView
import com.valravia.cheerful_live.Cheerful_PicActivity
import com.valravia.pritarix.model.PritaRixLiveChatMessage
import com.valravia.cheerful_utils.loadImageCheerful
import com.valravia.live.R

/**
 * Renders CHAT_ITEM_TYPE_IMAGE rows. The item must be a PritaRixLiveChatMessage, or the
 * cast below throws ClassCastException.
 */
class Cheerful_ImageItemProvider : BaseItemProvider<LiveChatMessage>() {
    override val itemViewType: Int
        get() = CHAT_ITEM_TYPE_IMAGE
    override val layoutId: Int
        get() = R.layout.cheerful_item_image_chat

    override fun convert(
        helperCheerful: BaseViewHolder,
        itemCheerful: LiveChatMessage
    ) {
        val message = itemCheerful as PritaRixLiveChatMessage
        val avatarView: ImageView = helperCheerful.getView(R.id.user_avatar)
        val msgLayout: CheerRoomChatUserView = helperCheerful.getView(R.id.room_chat_user)
        avatarView.loadImageCheerful(context = context, url = message.avatar)
        msgLayout.setUserChatInfo(
            userName = message.userName,
            identification = message.identification,
            userGrade = message.userGrade,
            charmLevel = message.charmLevel,
            svipGrade = message.svipGrade,
            specialIdType = message.specialIdType,
            badges = message.badges?.map { it.imgUrl },
        )

        // Scale the image so that its longer side is 150dp
        val imgWidth = message.extendExtra?.width?.takeIf { it > 0 } ?: 100.dp
        // A missing, zero or negative dimension falls back to 100dp, so neither divisor below can
        // be zero.
        val imgHeight = message.extendExtra?.height?.takeIf { it > 0 } ?: 100.dp
        var newImgHeight: Int
        val newImgWidth: Int
        // Example: a 600x300 image gives width 150dp and height 300*150dp/600, which is 75dp. A
        // square image takes the else branch and becomes 150dp on both sides. Integer division
        // truncates any fraction.
        if (imgWidth > imgHeight) {
            newImgWidth = 150.dp
            newImgHeight = imgHeight * 150.dp / imgWidth
        } else {
            newImgHeight = 150.dp
            newImgWidth = imgWidth * 150.dp / imgHeight
        }
        val photoContentView: ImageView = helperCheerful.getView(R.id.photo_content)
        photoContentView.loadImageCheerful(context = context, url = message.content)

        // The params are assigned back to the view so it requests a layout with the computed size.
        val params = photoContentView.layoutParams
        params.width = newImgWidth
        params.height = newImgHeight
        photoContentView.layoutParams = params

        val bubbleNinePatch = message.bubbleNinePatch
        val photoContainer: View = helperCheerful.getView(R.id.photo_container)
        setBubbleBg(bubbleNinePatch, helperCheerful.itemView, photoContainer)

        // With no content, the listener is cleared so a recycled row cannot keep opening a
        // previous message's picture.
        if (message.content != null) {
            photoContentView.setOnClickListener {
                Cheerful_PicActivity.start(context, (itemCheerful).content!!)
            }
        } else {
            photoContentView.setOnClickListener(null)
        }
    }
}
