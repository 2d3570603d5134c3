/*
 * Renders a family join-application message in the IMKit message list, with no content bubble or
 * read-state marker. Binding parses the message's extra string as JSON to fill an avatar and a
 * name. Tapping the check button launches a coroutine that fetches the current user's family
 * record. The new-member application list opens for the JSON's familyId only when that record's
 * identity is 2 or 3. Taps on the item itself are left unhandled, and the conversation summary is
 * a fixed tag.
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
import com.valravia.cheerful_family.Cheerful_NewMemberApplyListActivity
import com.valravia.cheerful_messageProvider.cheerful_messageContent.Cheerful_FamilyApplyMessage
import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.api.Cheerful_FamilyApi
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.cheerful_utils.globalLaunch
import com.valravia.cheerful_utils.loadImageCheerful
import com.valravia.live.R
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

class Cheerful_FamilyApplyMessageItemProvider : BaseMessageItemProvider<Cheerful_FamilyApplyMessage>() {

    /**
     * These flags are set once at construction, so every item this provider renders hides both the
     * default content bubble and the read-state marker.
     */
    init {
        mConfig.showReadState = false
        mConfig.showContentBubble = false
    }
    /**
     * Only content of this type whose isDestruct flag is false is claimed; a null content fails
     * the is-check and yields false.
     */
    override fun isMessageViewType(messageContent: MessageContent?): Boolean =
        messageContent is Cheerful_FamilyApplyMessage && !messageContent.isDestruct

    override fun onCreateMessageContentViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder {
        return ViewHolder(
            parent.context,
            LayoutInflater.from(parent.context)
                .inflate(R.layout.cheerful_item_family_apply_message, parent, false)
        )
    }

    /**
     * Returning false leaves item taps unhandled; the only action this item offers is the check
     * button wired during binding.
     */
    override fun onItemClick(
        holder: ViewHolder?,
        t: Cheerful_FamilyApplyMessage?,
        uiMessage: UiMessage?,
        position: Int,
        list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?,
    ): Boolean = false

    override fun bindMessageContentViewHolder(
        holder: ViewHolder?,
        parentHolder: ViewHolder?,
        t: Cheerful_FamilyApplyMessage?,
        uiMessage: UiMessage?,
        position: Int,
        list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?,
    ) {
        // With no content, nothing is bound and the holder keeps whatever it showed before.
        t?:return
        // A parse exception is turned into null, and a null result ends binding before any view is
        // touched.
        val json= (try { JSON.parseObject(t.extra) } catch (e: Exception) { null }) ?: return
        (holder?.getView<ImageView>(R.id.iv_head))?.loadImageCheerful(url = json.getString("applyHeadImg"))
        holder?.setText(R.id.tv_name, json.getString("applyName"))
        // The listener captures this bind's json, so rebinding a recycled holder replaces it with
        // the new message's familyId.
        holder?.getView<View>(R.id.btn_check)?.setOnClickListener {
            globalLaunch {
                val result= Cheerful_HttpClient.retrofit.create(Cheerful_FamilyApi::class.java).getFamilyByUser(Cheerful_UserManager.userInfo?.appId, Cheerful_UserManager.userId)
                // Only a successful response with non-null data is considered; a failure or
                // missing data does nothing visible.
                if (result.success && result.data!=null) {
                    if (result.data?.identity == 2||result.data?.identity ==3){
                        // fastjson's getIntValue yields 0 when familyId is absent, so the activity
                        // still starts, with 0 as the id.
                        Cheerful_NewMemberApplyListActivity.start(holder.context,json.getIntValue("familyId"))
                    }
                }
            }
        }
    }

    override fun getSummarySpannable(
        context: Context?,
        t: Cheerful_FamilyApplyMessage?,
    ): Spannable {
     return SpannableString("[FamilyApplyMessage]")
    }
}
