/*
 * Renders an invitation to join a family as a custom card in the RongCloud message list, and opens
 * that family's detail screen from the card's button. The IM kit calls isMessageViewType to choose
 * this provider and onCreateMessageContentViewHolder to inflate the card layout. It then calls
 * bindMessageContentViewHolder for each row, which reads every displayed value from a JSON string
 * in the message's extra field, parsed again on each bind. getSummarySpannable supplies the
 * one-line text used wherever the message is summarised.
 */
package com.valravia.cheerful_messageProvider.cheerful_provider

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.valravia.cheerful_family.Cheerful_FamilyDetailActivity
import com.valravia.cheerful_messageProvider.cheerful_messageContent.Cheerful_InviteJoinFamilyMessage
import com.valravia.cheerful_utils.loadImageCheerful
import com.valravia.cheerful_utils.toJSONObject
import com.valravia.live.R
import com.google.android.material.button.MaterialButton
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

class Cheerful_InviteJoinFamilyMessageItemProvider :
    BaseMessageItemProvider<Cheerful_InviteJoinFamilyMessage>() {
    /**
     * Read receipts and the kit's default bubble are switched off so the level-dependent
     * background set in binding is the card's only frame.
     */
    init {
        mConfig.showReadState = false
        mConfig.showContentBubble = false

    }

    /**
     * Takes invite messages only when they are not self-destructing; destructing ones are left to
     * other providers.
     */
    override fun isMessageViewType(messageContent: MessageContent?): Boolean {
        return messageContent is Cheerful_InviteJoinFamilyMessage && !messageContent.isDestruct
    }

    override fun onCreateMessageContentViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.cheerful_item_invite_join_family_message, parent, false)
        return ViewHolder(parent.context, view)
    }

    /**
     * Every invite gets the same fixed string resource as its summary, whatever its payload holds.
     */
    override fun getSummarySpannable(context: Context?, t: Cheerful_InviteJoinFamilyMessage?): Spannable {
        return SpannableString(context?.getString(R.string.invitejoinfamilymessage))
    }

    /**
     * Returning false leaves row taps to the kit; opening the family happens only through the
     * check button bound below.
     */
    override fun onItemClick(
        holder: ViewHolder?,
        t: Cheerful_InviteJoinFamilyMessage?,
        uiMessage: UiMessage?,
        position: Int,
        list: List<UiMessage?>?,
        listener: IViewProviderListener<UiMessage?>?
    ): Boolean {
        return false
    }

    override fun bindMessageContentViewHolder(
        holder: ViewHolder?,
        parentHolder: ViewHolder?,
        t: Cheerful_InviteJoinFamilyMessage?,
        uiMessage: UiMessage?,
        position: Int,
        list: List<UiMessage?>?,
        listener: IViewProviderListener<UiMessage?>?
    ) {


        if (t == null) return
        // A null or empty extra parses to null, so an empty JSONObject is used instead and each
        // getter returns its default: null for strings, 0 for ints.
        val json = JSON.parseObject(t.extra) ?: JSONObject()

        val familyName = json.getString("familyName")
        val familyLevel = json.getIntValue("familyLevel")
        val familyId = json.getIntValue("familyId")
        val familyCover = json.getString("familyCover")
        val toast = json.getString("toast")
        //渲染头像-昵称-提示文字
        holder?.getView<ImageView>(R.id.iv_head)?.loadImageCheerful(url = familyCover)
        holder?.setText(R.id.tv_name, familyName)
        holder?.setText(R.id.tv_info, toast)

        /*  ════════════════════════════════════════════════
         *  家族等级 → 背景图 + LV 图标
         *  ════════════════════════════════════════════════ */
        val levelBgList = listOf(
            R.drawable.cheerful_bg_msg_family_level1,
            R.drawable.cheerful_bg_msg_family_level2,
            R.drawable.cheerful_bg_msg_family_level3,
            R.drawable.cheerful_bg_msg_family_level4,
            R.drawable.cheerful_bg_msg_family_level5,
        )
        // The level is a zero-based index: 0 to 4 pick entries in list order, while any other
        // value, including a negative one, gets the first background.
        val levelBgRes = levelBgList.getOrElse(familyLevel) { R.drawable.cheerful_bg_msg_family_level1 }

        val levelIconList = listOf(
            R.drawable.cheerful_family_honor_v1,
            R.drawable.cheerful_family_honor_v2,
            R.drawable.cheerful_family_honor_v3,
            R.drawable.cheerful_family_honor_v4,
            R.drawable.cheerful_family_honor_v5,
        )
        // Levels outside 0 to 4 give resource id 0, which setImageResource treats as no image, so
        // the icon is cleared for them.
        val levelIconRes = levelIconList.getOrElse(familyLevel) { 0 }

        /* 背景 */
        holder?.getView<View>(R.id.root)?.setBackgroundResource(levelBgRes)

        /* LV 图标 */
        holder?.getView<ImageView>(R.id.iv_level_icon)?.setImageResource(levelIconRes)


        // The handler parses extra again at click time instead of reusing the values read above; a
        // missing extra or a familyId of 0 makes the tap do nothing.
        holder?.getView<MaterialButton>(R.id.btn_check)?.setOnClickListener {
            val extra = t.extra ?: return@setOnClickListener
            val jsonObject = extra.toJSONObject()
            val familyId = jsonObject.getIntValue("familyId")
            if (familyId == 0) {
                return@setOnClickListener
            }
            Cheerful_FamilyDetailActivity.start(it.context, familyId)
        }
    }
}
