/*
 * Shows the user's own party room above a room list, or a create button when no own room is known.
 * A child list fragment, built with argument 3, is added to room_container and reports its updates
 * through a listener. On each refresh, the first room for which isMyRoom() holds becomes
 * myRoomInfo, and setMyRoomInfo switches the header between the room card and the create button.
 * The card click enters that room and the create click opens the creation screen, each only after
 * the permission check passes. A successful room creation reloads the child list, whose refresh
 * then updates the header.
 */
package com.valravia.cheerful_home.room

import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.SizeUtils
import com.valravia.base.clickN
import com.valravia.base.gone
import com.valravia.base.visible
import com.valravia.cheerful_activity.BaseVMFragment
import com.valravia.cheerful_activity.OvalImageView
import com.valravia.cheerful_app.Cheerful_AppManager
import com.valravia.cheerful_app.collectFlow
import com.valravia.cheerful_home.CheerPermissionDialog
import com.valravia.cheerful_live.cheerful_room.Cheerful_EnterRoomActivity
import com.valravia.cheerful_party.Cheerful_PartyRoom
import com.valravia.cheerful_utils.Cheerful_PermissionUtil
import com.valravia.cheerful_utils.SvgaUtils
import com.valravia.cheerful_utils.loadImageCheerful
import com.valravia.cheerful_utils.loadImageWithCorner
import com.valravia.live.R
import com.valravia.live.databinding.CheerMineRoomFragmentBinding

class Cheer_MineRoomFragmnet : BaseVMFragment<Cheer_ChatRoomViewModel, CheerMineRoomFragmentBinding>() {
    /**
     * Null until a list refresh finds a room for which isMyRoom() holds; it decides which header
     * view is shown and which room the card opens.
     */
    private var myRoomInfo: Cheerful_PartyRoom? = null

    val fragment = Cheer_RoomListFragment.newInstance(3) as Cheer_RoomListFragment

    private fun addRoomListFragment() {
        // The listener is set before the transaction is committed, so no update the list reports
        // can be missed by this fragment.
        fragment.setMRoomListInfoListener(mCheer_RoomListInfoUpdateListener)
        childFragmentManager.beginTransaction()
            .add(R.id.room_container, fragment)
            .commit()
    }

    private val mCheer_RoomListInfoUpdateListener: Cheer_RoomListInfoUpdateListener =
        object : Cheer_RoomListInfoUpdateListener {
            /**
             * 当房间List被刷新的时候
             */
            override fun roomInfoListUpdate(isRefresh: Boolean, roomList: List<Cheerful_PartyRoom>?) {
                // Updates with isRefresh false are ignored. If a refreshed list holds no own room,
                // myRoomInfo keeps its earlier value and the header is redrawn from it.
                if (isRefresh) {
                    val mineList = roomList?.filter { it.isMyRoom()}
                    if (mineList != null && !mineList.isEmpty()) {
                        myRoomInfo = mineList[0]
                    }
                    setMyRoomInfo()
                }
            }

        }

    private fun refreshRoomMemberInfo(flAvtar: FrameLayout, seatUsers: List<String>?) {
        // Old avatars are removed first because this runs again on every refresh and would
        // otherwise stack new views on top.
        flAvtar.removeAllViews()
        if (seatUsers != null && seatUsers.isNotEmpty()) {
            // At most four avatars are drawn; each is 24dp wide and starts 18dp right of the
            // previous one, so neighbours overlap by 6dp, e.g. the fourth starts at 54dp.
            val curMemberNum = if (seatUsers.size > 4) {
                4
            } else {
                seatUsers.size
            }
            for (i in 0 until curMemberNum) {
                val item = OvalImageView(mContext)
                flAvtar.addView(item)
                val layoutParamsCheerful = item.layoutParams as FrameLayout.LayoutParams
                layoutParamsCheerful.width = SizeUtils.dp2px(24f)
                layoutParamsCheerful.height = SizeUtils.dp2px(24f)
                layoutParamsCheerful.setMargins(SizeUtils.dp2px(18f) * i, 0, 0, 0)
                item.layoutParams = layoutParamsCheerful
                item.loadImageCheerful(this, url = seatUsers[i])
            }
        }
    }

    private fun setMyRoomInfo() {
        // The joined-rooms label is shown on every call, whether or not an own room exists.
        vbCheerful.roomJoinedText.visible()
        if (myRoomInfo != null) {
            //有房间
            vbCheerful.mineCreateRoom.gone()
            vbCheerful.mineRoomInfo.visible()
            vbCheerful.roomCover.loadImageWithCorner(this, url = myRoomInfo?.cover, corner = 4)
            vbCheerful.roomName.text = myRoomInfo?.title ?: ""
            vbCheerful.roomAnnouncement.text = myRoomInfo?.announcement ?: ""
            vbCheerful.roomHotPoint.text = myRoomInfo?.heat?.toString()
            SvgaUtils.loadEffectBySource("cheer_room_point_effect_black.svga", vbCheerful.roomMineSvga)
            refreshRoomMemberInfo(vbCheerful.roomMemberContainer, myRoomInfo?.seatUsers)
        } else {
            //没有房间
            vbCheerful.mineCreateRoom.visible()
            vbCheerful.mineRoomInfo.gone()
        }
    }

    override fun initViewCheerful() {
        super.initViewCheerful()
        addRoomListFragment()
        vbCheerful.mineCreateRoom.clickN {
            // Creation is offered only when no own room is known; missing permissions show a
            // dialog on the top activity and end the click there.
            if (myRoomInfo == null) {
                if (!Cheerful_PermissionUtil.checkPermissions(
                        activity = Cheerful_AppManager.getAppManager().getTopActivity() as FragmentActivity,
                        Cheerful_PermissionUtil.ALL_PERMISSION
                    )
                ) {
                    CheerPermissionDialog.show(Cheerful_AppManager.getAppManager().getTopActivity() as FragmentActivity)
                    return@clickN
                }
                Cheer_CreateChatRoomActivity.openActivity(mContext)
            }
        }
        vbCheerful.mineRoomInfo.clickN {
            if (myRoomInfo != null) {
                if (!Cheerful_PermissionUtil.checkPermissions(
                        activity = Cheerful_AppManager.getAppManager().getTopActivity() as FragmentActivity,
                        Cheerful_PermissionUtil.ALL_PERMISSION
                    )
                ) {
                    CheerPermissionDialog.show(Cheerful_AppManager.getAppManager().getTopActivity() as FragmentActivity)
                    return@clickN
                }
                // myRoomInfo was checked non-null just above, and its roomId is what the room
                // screen is entered with.
                Cheerful_EnterRoomActivity.enterWithRoomIdCheerful(requireActivity(), myRoomInfo!!.roomId)
            }
        }

        // A successful creation, made on the creation screen's own view model, reloads the list,
        // whose refresh callback picks up the new room and switches the header.
        Cheer_ChatRoomViewModel.roomCreateResults.collectFlow(this) { it ->
            if (it.isSuccess && it.data != null) {
                fragment.refreshRoomList()
            }
        }
    }

}
