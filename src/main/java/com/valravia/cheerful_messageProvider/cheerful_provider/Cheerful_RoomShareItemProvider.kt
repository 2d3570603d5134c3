package com.valravia.cheerful_messageProvider.cheerful_provider

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.valravia.base.clickN
import com.valravia.cheerful_messageProvider.cheerful_messageContent.Cheerful_RoomShareMessage
import com.valravia.cheerful_share.ShareTypeBean
import com.valravia.cheerful_share.openShareContent
import com.valravia.cheerful_svip.SVIPResource
import com.valravia.cheerful_utils.Cheerful_JsonUtil
import com.valravia.cheerful_utils.loadImageCheerful
import com.valravia.live.databinding.CheerItemRoomShareMessageBinding
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

/**
 * Draws a shared room (the ShareTypeBean JSON in extra): cover, name, room id and tag; tapping the
 * card or its invite button enters the room (ShareTypeBean.openShareContent). A game's picture share
 * (no room) shows its picture and the game's name.
 */
class Cheerful_RoomShareItemProvider : BaseMessageItemProvider<Cheerful_RoomShareMessage>() {
    init {
        mConfig.showReadState = false
        mConfig.showContentBubble = false
    }

    override fun isMessageViewType(messageContent: MessageContent?): Boolean =
        messageContent is Cheerful_RoomShareMessage && !messageContent.isDestruct

    override fun onCreateMessageContentViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = CheerItemRoomShareMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(parent.context, binding.root)
    }

    override fun bindMessageContentViewHolder(
        holder: ViewHolder?,
        parentHolder: ViewHolder?,
        t: Cheerful_RoomShareMessage?,
        uiMessage: UiMessage?,
        position: Int,
        list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?,
    ) {
        holder ?: return
        val bean = Cheerful_JsonUtil.parseDataCCheerful(t?.extra, ShareTypeBean::class.java) ?: return
        val binding = CheerItemRoomShareMessageBinding.bind(holder.convertView)
        val room = bean.roomInfo
        binding.roomCover.loadImageCheerful(url = room?.cover ?: bean.url)
        binding.roomName.text = room?.title ?: bean.gameName
        binding.roomName.setColor(SVIPResource.svipColorText(room?.svipGrade))
        binding.roomId.setDisplayId(room?.displayId?.toString() ?: bean.shareValue, room?.specialIdType, room?.svipGrade, false)
        binding.roomId.isVisible = room != null
        binding.tvInvite.isVisible = room != null
        binding.tvRoomTag.text = room?.tag
        binding.tvInvite.clickN { bean.openShareContent() }
    }

    override fun onItemClick(
        holder: ViewHolder?,
        t: Cheerful_RoomShareMessage?,
        uiMessage: UiMessage?,
        position: Int,
        list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?,
    ): Boolean {
        val bean = Cheerful_JsonUtil.parseDataCCheerful(t?.extra, ShareTypeBean::class.java) ?: return false
        bean.openShareContent()
        return true
    }

    override fun getSummarySpannable(context: Context?, t: Cheerful_RoomShareMessage?): Spannable =
        SpannableString("[Room]")
}
