/*
 * Renders a chat row for a user entering the room. convert casts the message to Cheerful_EnterRoom
 * and fills the CheerRoomChatUserView with the entrant's avatar, name, levels and badge URLs. It
 * then builds the entry text. When a ride title is present, the text is the drive string, the
 * title in #FFE073 and the entered-room string. Otherwise it is only the entered-room string.
 */
package com.valravia.cheerful_live.cheerful_chatType

import android.text.SpannableStringBuilder
import android.widget.TextView

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valravia.cheerful_floatscreen.Cheerful_ColorSpan
import com.valravia.cheerful_live.CheerRoomChatUserView
import com.valravia.cheerful_live.cheerful_model.Cheerful_EnterRoom
import com.valravia.cheerful_utils.addSpan
import com.valravia.cheerful_utils.stringRes
import com.valravia.live.R

class CheerEnterRoomItemProvider : BaseItemProvider<LiveChatMessage>() {
    override val layoutId: Int
        get() = R.layout.cheerful_item_enter_room

    override fun convert(
        helper: BaseViewHolder,
        item: LiveChatMessage
    ) {
        // Throws ClassCastException if the message is not a Cheerful_EnterRoom. After this cast,
        // the entry fields are read straight from item.
        item as Cheerful_EnterRoom

        val chatUserView = helper.getView<CheerRoomChatUserView>(R.id.room_chat_user)
        val tvContent = helper.getView<TextView>(R.id.tv_content)

        //用户相关
        chatUserView.setUserChatInfo(item.avaterUrl,
            item.userName,
            item.identification,
            item.userGrade,
            item.charmLevel,
            item.svipGrade,
            item.specialIdType,
            item.badges?.map { it.imgUrl })

        val sbContent = SpannableStringBuilder()

        val rideTitle = item?.rideTitle

        // An empty title counts as absent, so "" takes the else branch instead of adding two
        // spaces around nothing.
        if (rideTitle!=null&&rideTitle.isNotEmpty()){
            sbContent.addSpan(stringRes(R.string.drive))
                .addSpan(" ")
                .addSpan(rideTitle,Cheerful_ColorSpan("#FFE073"))
                .addSpan(" ").addSpan(stringRes(R.string.str_entered_room_x))

        }else{

            sbContent.addSpan(stringRes(R.string.str_entered_room_x))
        }




        // The builder is rebuilt on every bind, so a recycled row never keeps the ride text of an
        // earlier message.
        tvContent.text = sbContent
    }


    override val itemViewType: Int
        get() = CHAT_ITEM_ENTER_ROOM
}
