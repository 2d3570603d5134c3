/*
 * Fills a room profile view from the room info held by Cheerful_RoomInfoManager and sets up two
 * tap actions. Tapping the chat view opens a message screen for the room owner. Tapping the cover
 * passes a Cheerful_RoomOnlineUser built from the room info to the optional onLineUser callback.
 */
package com.valravia.cheerful_live.cheerful_info

import com.valravia.base.clickN
import com.valravia.base.visibleState
import com.valravia.cheerful_activity.BaseVMFragment
import com.valravia.cheerful_chat.cheerful_detail.Cheerful_MessageActivity
import com.valravia.cheerful_live.cheerful_model.Cheerful_RoomOnlineUser
import com.valravia.cheerful_live.cheerful_room.Cheerful_RoomInfoManager
import com.valravia.cheerful_utils.loadImageCheerful
import com.valravia.cheerful_viewModel.Cheerful_BaseViewModel
import com.valravia.live.databinding.CheerRoomInfoProfileBinding

class CheerRoomProfileFragment(
    val onLineUser: ((Cheerful_RoomOnlineUser) -> Unit)? = null,
) :
    BaseVMFragment<Cheerful_BaseViewModel, CheerRoomInfoProfileBinding>() {

    override fun initViewCheerful() {
        super.initViewCheerful()
        // If the manager has no room info yet, the views keep their layout defaults and no tap
        // handlers are set.
        val roomInfo = Cheerful_RoomInfoManager.instance.roomInfo ?: return
        vbCheerful.ownerCover.loadImageCheerful(url = roomInfo.avatarUrl)
        vbCheerful.ownerName.text = roomInfo.userName.orEmpty()
        vbCheerful.ownerAnnouncement.text = roomInfo.announcement.orEmpty()
        // The owner cannot start a chat with themselves
        vbCheerful.ownerChat.visibleState(!Cheerful_RoomInfoManager.instance.isOwner())
        vbCheerful.ownerChat.clickN {
            // The uid is read from the manager when tapped, not from the roomInfo captured above.
            Cheerful_MessageActivity.Companion.start(mContext, Cheerful_RoomInfoManager.instance.ownerUid)
        }
        vbCheerful.ownerCover.clickN {
            // The object is built from the roomInfo captured at setup, with identification fixed
            // at 2. If the callback is null, the tap does nothing.
            onLineUser?.invoke(
                Cheerful_RoomOnlineUser(
                    userId = roomInfo.userId,
                    uid = roomInfo.uid,
                    appId = roomInfo.appId,
                    identification = 2
                )
            )
        }
    }
}
