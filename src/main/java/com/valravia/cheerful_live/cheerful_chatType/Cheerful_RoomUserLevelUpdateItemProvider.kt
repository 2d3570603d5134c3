/*
 * Renders a room notice that a user's level went up. It casts the item to SocketUserLevelUpdate,
 * loads the avatar, and builds text from a highlighted nickname followed by a localized phrase.
 * The level badge, phrase and background are all chosen by levelType: 1 takes the charm path, and
 * every other value takes the wealth path.
 */
package com.valravia.cheerful_live.cheerful_chatType

import android.text.SpannableStringBuilder
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valravia.cheerful_floatscreen.Cheerful_ColorSpan
import com.valravia.pritarix.SocketUserLevelUpdate
import com.valravia.cheerful_utils.addSpan
import com.valravia.cheerful_utils.loadImageCheerful
import com.valravia.cheerful_view.Cheerful_UserLevelView
import com.valravia.live.R

class Cheerful_RoomUserLevelUpdateItemProvider :
    BaseItemProvider<LiveChatMessage>() {
    override val itemViewType: Int
        get() = CHAT_ITEM_USER_LEVEL_UP_IN_ROOM
    override val layoutId: Int
        get() = R.layout.cheerful_item_room_user_update

    override fun convert(
        helper: BaseViewHolder,
        itemCheerful: LiveChatMessage
    ) {
        // Throws ClassCastException if any other message type reaches this provider.
        val socketUserLevelUp: SocketUserLevelUpdate = itemCheerful as SocketUserLevelUpdate
        //1魅力等级，2财富等级
        val msgRoot: LinearLayout = helper.getView(R.id.root_container)
        val avatarView: ImageView = helper.getView(R.id.user_avatar)
        val msgTxt: TextView = helper.getView(R.id.tv_content)
        val msgLevelLayout: Cheerful_UserLevelView = helper.getView(R.id.user_level)
        avatarView.loadImageCheerful(url = socketUserLevelUp.headImg)
        val spanContent = SpannableStringBuilder()
        // A null nickname becomes an empty span, so the phrase still shows on its own.
        spanContent.addSpan(
            chars = socketUserLevelUp.nickname ?: "",
            parcelabelSpan = Cheerful_ColorSpan("#FFE073")
        )
        // Only 1 is tested, so 2 and any unexpected value both render as a wealth level.
        if (socketUserLevelUp.levelType == 1) {
            msgLevelLayout.setUserCharmLevelCheerful(
                socketUserLevelUp.currentGrade
            )
            spanContent.addSpan(context.getString(R.string.s_charm_level_reaching))
            msgRoot.setBackgroundResource(R.drawable.cheer_room_user_bg_charm)
        } else {
            msgLevelLayout.setUserGradeCheerful(
                socketUserLevelUp.currentGrade
            )
            spanContent.addSpan(context.getString(R.string.s_rich_level_reaching))
            msgRoot.setBackgroundResource(R.drawable.cheer_room_user_bg_rich)
        }
        // The text is set after the branch so it holds both the nickname span and the chosen
        // phrase.
        msgTxt.text = spanContent
    }
}
