/*
 * Renders a game-result chat row: a lucky number, a dice number or a finger guess. convert loads
 * the sender avatar, fills the user info view and applies the bubble background through
 * setBubbleBg. It then uses extendType to pick which result widgets are visible. Types 5 and 6
 * show the slot panel with a label and the raw content text. Type 10 shows one image, picked from
 * getResList by the numeric content. Any other type hides both.
 */
package com.valravia.cheerful_live.cheerful_chatType

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valravia.base.getIntValue
import com.valravia.cheerful_live.CheerRoomChatUserView
import com.valravia.pritarix.model.PritaRixLiveChatMessage
import com.valravia.cheerful_utils.loadImageCheerful
import com.valravia.live.R

class Cheerful_EmojiItemProvider() : BaseItemProvider<LiveChatMessage>() {
    override val itemViewType: Int
        get() = CHAT_ITEM_TYPE_DICE

    override val layoutId: Int
        get() = R.layout.cheerful_item_emoji_chat

    override fun convert(
        helper: BaseViewHolder,
        item: LiveChatMessage
    ) {
        // Throws ClassCastException if the message is not a PritaRixLiveChatMessage.
        item as PritaRixLiveChatMessage

        val mUserAvatar = helper.getView<ImageView>(R.id.user_avatar)
        val userChatInfo = helper.getView<CheerRoomChatUserView>(R.id.room_chat_user)

        mUserAvatar.loadImageCheerful(url = item.avatar)

        userChatInfo.setUserChatInfo(
            userName = item.userName,
            identification = item.identification,
            userGrade = item.userGrade,
            charmLevel = item.charmLevel,
            svipGrade = item.svipGrade, specialIdType = item.specialIdType,
            badges = item.badges?.map { it.imgUrl })

        val bubbleNinePatch = item.bubbleNinePatch
        setBubbleBg(bubbleNinePatch,itemView=helper.itemView, helper.getView(R.id.ll_content))

        val content = item.content
        val ivFingerEmoji = helper.getView<ImageView>(R.id.iv_finger_emoji)
        val llDiceSlot = helper.getView<LinearLayout>(R.id.ll_dice_slot)
        val tvResultType = helper.getView<TextView>(R.id.tv_result_type)
        val tvResultNumber = helper.getView<TextView>(R.id.tv_result_number)

        // Every branch sets the visibility of both the finger image and the slot panel. Recycled
        // holders can still carry the state of a previous row type.
        when(item.extendType){
            5 -> {
                //slot   幸运数字
                ivFingerEmoji.visibility = View.GONE
                llDiceSlot.visibility = View.VISIBLE
                tvResultType.text = context.getString(R.string.lucky_number)
                tvResultNumber.text = content
            }
            6 -> {
                //骰子数字
                ivFingerEmoji.visibility = View.GONE
                llDiceSlot.visibility = View.VISIBLE
                tvResultType.text = context.getString(R.string.dice_number)
                tvResultNumber.text = content
            }
            10 -> {
                //猜拳

                llDiceSlot.visibility = View.GONE
                ivFingerEmoji.visibility = View.VISIBLE
                val resList = getResList()
                // Content "2" gives index 2 and cheerful_ic_finger_guess_2. getOrElse turns any
                // index outside 0..3 into 0, and setImageResource(0) leaves the image empty.
                ivFingerEmoji.setImageResource(resList.getOrElse(getIntValue(content?.toIntOrNull())) { 0 })
            }else -> {
                ivFingerEmoji.visibility = View.GONE
                llDiceSlot.visibility = View.GONE
            }

        }
    }

    // Index 0 has no image; results 1..3 map to the finger guess drawables
    private fun getResList(): List<Int> {
        return listOf(
            0,
            R.drawable.cheerful_ic_finger_guess_1,
            R.drawable.cheerful_ic_finger_guess_2,
            R.drawable.cheerful_ic_finger_guess_3)
    }
}
