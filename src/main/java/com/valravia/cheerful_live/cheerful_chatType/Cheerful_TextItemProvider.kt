/*
 * Binds a text chat message. It casts the item to PritaRixLiveChatMessage, loads the avatar and
 * user info, and applies the sender's bubble to the text view. When the message mentions someone,
 * the mention becomes a colored clickable span. A tap on the span passes message.getOtherPeople()
 * to the constructor callback, so the host decides what to do with the mentioned user.
 */
package com.valravia.cheerful_live.cheerful_chatType

import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valravia.cheerful_live.CheerRoomChatUserView
import com.valravia.cheerful_live.cheerful_model.BaseUser
import com.valravia.pritarix.model.PritaRixLiveChatMessage
import com.valravia.cheerful_utils.loadImageCheerful
import com.valravia.live.R

/**
 * The callback's parameter is nullable, so the host must handle a null user.
 */
class Cheerful_TextItemProvider(private val onClickMentionUserCheerful: (user: BaseUser?) -> Unit) :
    BaseItemProvider<LiveChatMessage>() {
    override val itemViewType: Int
        get() = CHAT_ITEM_TYPE_TEXT
    override val layoutId: Int
        get() = R.layout.cheerful_item_text_chat

    override fun convert(
        helper: BaseViewHolder,
        itemCheerful: LiveChatMessage
    ) {
        val message = itemCheerful as PritaRixLiveChatMessage
        val avatarView: ImageView = helper.getView(R.id.user_avatar)
        val msgLayout: CheerRoomChatUserView = helper.getView(R.id.room_chat_user)
        avatarView.loadImageCheerful(url = message.avatar)
        msgLayout.setUserChatInfo(
            userName = message.userName,
            identification = message.identification,
            userGrade = message.userGrade,
            charmLevel = message.charmLevel,
            svipGrade = message.svipGrade,
            specialIdType = message.specialIdType,
            badges = message.badges?.map { it.imgUrl },
        )
        val bubbleNinePatch = message.bubbleNinePatch
        val tvContentMsg: View = helper.getView(R.id.tv_content)
        setBubbleBg(bubbleNinePatch, helper.itemView, tvContentMsg)
        // Both checks are needed. The mention flag alone does not guarantee an "@" is present, and
        // without one indexOf would give -1 as the span start.
        if (message.contentContainPeople() && message.content?.contains("@") == true) {
            // Highlight the mentioned user from "@" up to the next space (or the end of the text) and make it clickable
            val spanStart = (message.content)!!.indexOf("@")
            // Only the first "@" is used. Example: "hi @Ann ok" gives spanStart 3 and spaceIndex
            // 7, so the span covers "@Ann".
            val spaceIndex = (message.content)!!.indexOf(" ", startIndex = spanStart)
            // If no space follows the mention, the span runs to the end. For "@Ann", that is 0 to
            // 4.
            val spanEnd = if (spaceIndex < 0) (message.content)!!.length else spaceIndex
            val spannableString = SpannableString(message.content)
            spannableString.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    onClickMentionUserCheerful.invoke(message.getOtherPeople())
                }

                override fun updateDrawState(ds: TextPaint) {
                    // Colors the span #FFE073-style yellow from resources and removes the default
                    // link underline.
                    ds.color = ContextCompat.getColor(
                        context,
                        R.color.color_ffe073
                    )
                    ds.isUnderlineText = false
                }
            }, spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            val tvMsg = helper.getView<TextView>(R.id.tv_content)
            tvMsg.text = spannableString
            // A ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
            tvMsg.movementMethod = LinkMovementMethod.getInstance()
        } else {
            helper.setText(R.id.tv_content, message.content)
        }
    }
}
