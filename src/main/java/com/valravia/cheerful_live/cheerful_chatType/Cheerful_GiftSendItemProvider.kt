/*
 * Renders a gift-send chat row from a SocketLiveSendGift. convert fills the sender avatar and user
 * info and applies the bubble background to gift_container. It then builds one line of text: a
 * rebate line when totalRebate is positive, otherwise a send-to line that names the receiver.
 * Finally it loads the gift image and shows the count.
 */
package com.valravia.cheerful_live.cheerful_chatType

import android.text.SpannableStringBuilder
import android.widget.ImageView

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valravia.base.dp
import com.valravia.cheerful_floatscreen.CenterImageSpan
import com.valravia.cheerful_floatscreen.Cheerful_ColorSpan
import com.valravia.cheerful_live.CheerRoomChatUserView
import com.valravia.pritarix.SocketLiveSendGift
import com.valravia.cheerful_utils.addSpan
import com.valravia.cheerful_utils.loadImageCheerful
import com.valravia.cheerful_utils.stringRes
import com.valravia.live.R

class Cheerful_GiftSendItemProvider : BaseItemProvider<LiveChatMessage>() {
    override val itemViewType: Int
        get() = CHAT_ITEM_TYPE_LIVE_GIFT

    override val layoutId: Int
        get() = R.layout.cheerful_item_send_gift_chat

    override fun convert(
        helperCheerful: BaseViewHolder,
        itemCheerful: LiveChatMessage
    ) {
        itemCheerful as SocketLiveSendGift

        val mUserAvatar = helperCheerful.getView<ImageView>(R.id.user_avatar)
        val userChatInfo = helperCheerful.getView<CheerRoomChatUserView>(R.id.room_chat_user)

        mUserAvatar.loadImageCheerful(url = itemCheerful.senderHeadImg)

        userChatInfo.setUserChatInfo(
            userName = itemCheerful.senderNickName,
            identification = itemCheerful.myIdentification(),
            userGrade = itemCheerful.userGrade,
            charmLevel = itemCheerful.myCharmLevel(),
            svipGrade = itemCheerful.mySvipGrade(), specialIdType = itemCheerful.specialIdType,
            badges = itemCheerful.senderBadgeUrls
        )

        val bubbleNinePatch = itemCheerful.bubbleNinePatch
        setBubbleBg(bubbleNinePatch,itemView=helperCheerful.itemView, helperCheerful.getView(R.id.gift_container))


        val sbContent = SpannableStringBuilder()

        val totalRebate = itemCheerful.totalRebate

        // With totalRebate 50, the text is the win string and " 50" in #FFE073, then an 18dp coin
        // icon with 2dp margins on each side, then the by_send string. No receiver is shown in
        // this case.
        if (totalRebate>0){
            sbContent.addSpan("${stringRes(R.string.win)} $totalRebate",Cheerful_ColorSpan("#FFE073"))
                .addSpan("image", CenterImageSpan(context,com.valravia.live.R.drawable.cheer_app_coins_icon).also {
                    it.setDrawableSize(18.dp,18.dp)
                    it.setMarginHorizontal(2.dp,2.dp)
                })
                .addSpan(stringRes(R.string.by_send))

        }else{
            // sendType 1 names everyone on mic and 0 everyone in the room. Any other value uses
            // the receiver nickname, and a null nickname shows as empty.
            val receiver = when (
                itemCheerful.sendType) {
                1 -> com.valravia.cheerful_utils.stringRes(R.string.all_on_mic)
                0 -> com.valravia.cheerful_utils.stringRes(R.string.str_all_in_the_room)
                else -> itemCheerful.receiverNickName
            }
                sbContent.addSpan(stringRes(R.string.send_to))
                    .addSpan(" ")
                    .addSpan(receiver ?: "",Cheerful_ColorSpan("#FFE073"))

        }

        helperCheerful.setText(R.id.tv_content, sbContent)


        val ivGift = helperCheerful.getView<ImageView>(R.id.iv_gift)
        ivGift.loadImageCheerful(context = context, url = itemCheerful.goodsImgUrl)
        // goodsNum 3 shows as "×3".
        helperCheerful.setText(R.id.tv_gift_num, "×${itemCheerful.goodsNum}")
    }
}
