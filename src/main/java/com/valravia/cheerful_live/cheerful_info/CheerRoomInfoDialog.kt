/*
 * Shows a room's details in a bottom sheet that cannot be dragged and is sized to its content,
 * with a tab pager below it holding a profile page and a member list. The companion show method
 * stores four caller callbacks on a new instance before showing it. initCheerful then wires the
 * share button, fills the header from the shared room info manager and builds the pager. Which of
 * the setting, follow and more buttons appear depends on room ownership and on the user's member
 * identification.
 */
package com.valravia.cheerful_live.cheerful_info

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.valravia.base.clickN
import com.valravia.base.gone
import com.valravia.base.visible
import com.valravia.base.visibleState
import com.valravia.cheerful_activity.Cheerful_MainBaseFragmentAdapter
import com.valravia.cheerful_fragment.Cheerful_BaseBottomSheetDialogFragment
import com.valravia.cheerful_live.cheerful_model.Cheerful_RoomOnlineUser
import com.valravia.cheerful_live.cheerful_room.Cheerful_RoomInfoManager
import com.valravia.cheerful_share.openRoomShareView
import com.valravia.cheerful_sk.RoomMemberIdentification
import com.valravia.cheerful_svip.SVIPResource
import com.valravia.cheerful_utils.loadImageCheerful
import com.valravia.live.R
import com.valravia.live.databinding.CheerRoomInfoDialogBinding

class CheerRoomInfoDialog :
    Cheerful_BaseBottomSheetDialogFragment<CheerRoomInfoDialogBinding>() {

    /**
     * Only show assigns these callbacks, and each is called with ?., so a dialog built any other
     * way just skips the action.
     */
    private var onClickRoomUserCheerful: ((Cheerful_RoomOnlineUser) -> Unit)? = null
    private var roomSetting: (() -> Unit)? = null
    private var roomFollow: (() -> Unit)? = null
    private var roomMore: ((Runnable?) -> Unit)? = null

    override fun getDimAmount(): Float {
        return 0f
    }

    private fun initViewPager() {
        // The tab layout is linked before the adapter exists, and it picks up both titles when the
        // adapter is assigned at the end of this method.
        vbCheerful.roomTab.setupWithViewPager(vbCheerful.roomViewPager)
        val list = mutableListOf<Fragment>()
        // Both pages close the dialog first and then pass on the tapped user, so the caller's
        // action runs with the sheet already dismissed.
        list.add(CheerRoomProfileFragment() {
            dismiss()
            onClickRoomUserCheerful?.invoke(it)
        })
        list.add(CheerRoomMemberFragment() {
            dismiss()
            onClickRoomUserCheerful?.invoke(it)
        })
        // Titles pair with pages by index, so profile is tab 0 and member is tab 1, and both lists
        // must keep the same length and order.
        val titles = mutableListOf<String>()
        titles.add(getString(R.string.profile))
        titles.add(getString(R.string.member))
        vbCheerful.roomViewPager.adapter =
            Cheerful_MainBaseFragmentAdapter(childFragmentManager, list, titles)
    }

    private fun setRoomInfo() {
        // With no room info, the method returns before any header button gets a listener or a
        // visibility, so the buttons stay as the layout sets them.
        val roomInfo = Cheerful_RoomInfoManager.getInstance().roomInfo ?: return
        // The cover is the fourth parameter; the ones before it keep their defaults
        vbCheerful.roomCover.loadImageCheerful(url = roomInfo.cover)
        vbCheerful.roomName.text = roomInfo.title
        vbCheerful.roomName.setColor(SVIPResource.svipColorText(roomInfo.svipGrade))
        vbCheerful.roomDisplayId.setDisplayId(
            roomInfo.displayId.toString(), roomInfo.specialIdType, roomInfo.svipGrade
        )
        vbCheerful.roomSetting.clickN {
            dismissAllowingStateLoss()
            roomSetting?.invoke()
        }
        // Owners get settings and lose follow and more. Other users see settings only as ADMIN and
        // follow only as VISITOR, so a visitor sees follow and more but not settings.
        if (Cheerful_RoomInfoManager.getInstance().isOwner()) {
            vbCheerful.roomFollow.gone()
            vbCheerful.roomSetting.visible()
            vbCheerful.roomMore.gone()
        } else {
            vbCheerful.roomSetting.visibleState(roomInfo.identification == RoomMemberIdentification.ADMIN)
            vbCheerful.roomFollow.visibleState(roomInfo.identification == RoomMemberIdentification.VISITOR)
            vbCheerful.roomFollow.clickN {
                roomFollow?.invoke()
                dismissAllowingStateLoss()
            }
            vbCheerful.roomMore.visible()
            vbCheerful.roomMore.clickN {
                // The Runnable lets the more action re-read the identification from the manager
                // afterwards and hide follow once it is no longer VISITOR, while the dialog stays
                // open.
                roomMore?.invoke(Runnable {
                    vbCheerful.roomFollow.visibleState(Cheerful_RoomInfoManager.getInstance().roomInfo?.identification == RoomMemberIdentification.VISITOR)
                })
            }
        }
    }

    override fun initCheerful(savedInstanceState: Bundle?) {
        super.initCheerful(savedInstanceState)
        vbCheerful.roomShare.clickN {
            // Share passes the manager's current room info as it is, even null, and does not wait
            // for setRoomInfo.
            mContext.openRoomShareView(Cheerful_RoomInfoManager.getInstance().roomInfo)
        }
        setRoomInfo()
        initViewPager()
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun isDraggable(): Boolean {
        return false
    }

    companion object {
        fun show(
            activity: FragmentActivity,
            onClickRoomUser: ((Cheerful_RoomOnlineUser) -> Unit),
            setting: (() -> Unit),
            roomFollow: (() -> Unit),
            roomMore: (Runnable?) -> Unit
        ) {
            val dialog = CheerRoomInfoDialog()
            dialog.onClickRoomUserCheerful = onClickRoomUser
            dialog.roomSetting = setting
            dialog.roomFollow = roomFollow
            dialog.roomMore = roomMore
            dialog.show(activity)
        }
    }
}
