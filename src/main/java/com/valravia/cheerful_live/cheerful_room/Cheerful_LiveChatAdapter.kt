/*
 * Shows live-room chat messages in a list with several row layouts, where each message's
 * chatItemType picks which registered item provider draws its row. Taps on a fixed set of child
 * views go through one listener to the callbacks given to the constructor. The message at the
 * tapped position decides which callback fires and with what arguments. Approving a seat
 * application is handled here: it calls the live API, then on success flags the message as agreed
 * and redraws its row, and on failure shows the server's message.
 */
package com.valravia.cheerful_live.cheerful_room

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.valravia.base.toastCenter
import com.valravia.cheerful_live.cheerful_chatType.CheerEnterRoomItemProvider
import com.valravia.cheerful_live.cheerful_chatType.Cheerful_AnnouncementChangedItemProvider
import com.valravia.cheerful_live.cheerful_chatType.Cheerful_AnnouncementItemProvider
import com.valravia.cheerful_live.cheerful_chatType.Cheerful_EmojiItemProvider
import com.valravia.cheerful_live.cheerful_chatType.Cheerful_FollowGuideItemProvider
import com.valravia.cheerful_live.cheerful_chatType.Cheerful_GameWinTextItemProvider
import com.valravia.cheerful_live.cheerful_chatType.Cheerful_GiftSendItemProvider
import com.valravia.cheerful_live.cheerful_chatType.Cheerful_ImageItemProvider
import com.valravia.cheerful_live.cheerful_chatType.Cheerful_RoomUserLevelUpdateItemProvider
import com.valravia.cheerful_live.cheerful_chatType.Cheerful_SendGiftGuideItemProvider
import com.valravia.cheerful_live.cheerful_chatType.Cheerful_SystemSeatApplyItemProvider
import com.valravia.cheerful_live.cheerful_chatType.Cheerful_SystemTextItemProvider
import com.valravia.cheerful_live.cheerful_chatType.Cheerful_TextItemProvider
import com.valravia.cheerful_live.cheerful_chatType.LiveChatMessage
import com.valravia.cheerful_live.cheerful_model.BaseUser
import com.valravia.cheerful_live.cheerful_model.Cheerful_EnterRoom
import com.valravia.cheerful_live.cheerful_model.IUser
import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.api.Cheerful_LiveApi
import com.valravia.pritarix.SocketLiveSendGift
import com.valravia.pritarix.SocketUserLevelUpdate
import com.valravia.pritarix.model.PritaRixLiveChatMessage
import com.valravia.pritarix.model.PritaRixRoomBoxCongratulations
import com.valravia.pritarix.model.PritaRixRoomFollowGuide
import com.valravia.pritarix.model.PritaRixSystemUserApplySeat
import com.valravia.cheerful_utils.globalLaunch
import com.valravia.live.R

class Cheerful_LiveChatAdapter(
    onFollowRoom: () -> Unit = {},
    onAgreeSeat: (PritaRixSystemUserApplySeat) -> Unit = {},
    onClickBoxCongratulations: (PritaRixRoomBoxCongratulations) -> Unit = {},
    onClickMentionUser: (BaseUser?) -> Unit,
    onClickHead: (IUser, Int) -> Unit = { _, _-> Unit },
    onSendGift: () -> Unit = {},
) : BaseProviderMultiAdapter<LiveChatMessage>() {
    init {
        // Only these view ids reach the child-click listener below, so a new clickable view in a
        // provider layout must also be added here or its taps are ignored.
        addChildClickViewIds(
            R.id.btn_follow_room,
            R.id.btn_agree,
            R.id.user_avatar,
            R.id.iv_head,
            R.id.tv_announcement_content,
            R.id.btn_send_gift
        )
        // Each row is drawn by the provider whose item type equals the value getItemType returns;
        // only the text provider gets a callback, for taps on mentioned users.
        addItemProvider(Cheerful_TextItemProvider(onClickMentionUser))
        addItemProvider(Cheerful_ImageItemProvider())
        addItemProvider(Cheerful_FollowGuideItemProvider())
        addItemProvider(Cheerful_SystemSeatApplyItemProvider())
        addItemProvider(Cheerful_SystemTextItemProvider())
        addItemProvider(Cheerful_GameWinTextItemProvider())
        addItemProvider(Cheerful_AnnouncementItemProvider())
        addItemProvider(Cheerful_AnnouncementChangedItemProvider())
        addItemProvider(Cheerful_GiftSendItemProvider())
        addItemProvider(Cheerful_EmojiItemProvider())
        addItemProvider(Cheerful_SendGiftGuideItemProvider())
        addItemProvider(CheerEnterRoomItemProvider())
        addItemProvider(Cheerful_RoomUserLevelUpdateItemProvider())
        setOnItemChildClickListener { adapter, view, position ->
            val data = getItem(position)
            when (view.id) {
                R.id.btn_send_gift -> {
                    onSendGift()
                }
                // Avatar taps pass the message as the user, plus its identification. Level-update
                // messages pass 0 instead. Follow-guide messages and any type not listed here do
                // nothing.
                R.id.iv_head -> {
                    if (data is PritaRixLiveChatMessage)
                        onClickHead(data,data.identification)
                    else if(data !is PritaRixRoomFollowGuide)
                        if (data is SocketUserLevelUpdate)
                            onClickHead(data,0)
                        else if (data is SocketLiveSendGift){
                            onClickHead(data,data.identification)
                        }else if (data is Cheerful_EnterRoom){
                            onClickHead(data,data.identification)
                        }
                }
                // Same dispatch as iv_head, so either avatar view id behaves the same way.
                R.id.user_avatar -> {
                    if (data is PritaRixLiveChatMessage)
                        onClickHead(data,data.identification)
                    else if(data !is PritaRixRoomFollowGuide)
                        if (data is SocketUserLevelUpdate)
                            onClickHead(data,0)
                        else if (data is SocketLiveSendGift){
                            onClickHead(data,data.identification)
                        }else if (data is Cheerful_EnterRoom){
                            onClickHead(data,data.identification)
                        }
                }
                R.id.btn_follow_room -> {
                    onFollowRoom()
                }
                R.id.btn_agree -> {
                    // Only seat-application messages carry the appId and userId that the queue
                    // update needs.
                    if (data is PritaRixSystemUserApplySeat) {
                        // Approve the seat application and mark the message as agreed on success
                        globalLaunch({
                            val api = Cheerful_HttpClient.retrofit.create(Cheerful_LiveApi::class.java)
                            val res = api.updateApplySeatQueue(
                                Cheerful_RoomInfoManager.getInstance().roomId,
                                data.appId,
                                data.userId,
                                1
                            )
                            if(res.success) {
                                // The flag is set on the message object itself, and position is
                                // the index captured when the tap happened, so the redraw targets
                                // that row once the response arrives.
                                data.isAgreed = true
                                adapter.notifyItemChanged(position)
                            } else {
                                // On failure isAgreed stays false and the server's message is
                                // shown in a centred toast.
                                toastCenter(res.message)
                            }
                        })
                    }
                }
                // Taps on announcement text act only for box-congratulation messages; other
                // announcement rows ignore them.
                R.id.tv_announcement_content -> {
                    if(data is PritaRixRoomBoxCongratulations) {
                        onClickBoxCongratulations(data)
                    }
                }
            }
        }
    }

    // Each message supplies its own row type through chatItemType, and the adapter uses that value
    // to choose the provider registered for it.
    override fun getItemType(data: List<LiveChatMessage>, position: Int): Int {
        return data[position].chatItemType
    }
}
