/*
 * Sets up the home room screen. It builds a tab pager whose pages depend on the user's pay flag,
 * and a create button that either re-enters the user's own room or opens room creation. It also
 * wires a search button and a first-recharge icon driven by a collected flow. initViewCheerful
 * builds the pager first, then wires the buttons and the icon.
 */
package com.valravia.cheerful_home.room

import android.Manifest
import androidx.fragment.app.Fragment
import com.valravia.base.clickN
import com.valravia.base.gone
import com.valravia.base.visible
import com.valravia.base.visibleState
import com.valravia.cheerful_activity.BaseVMFragment
import com.valravia.cheerful_activity.Cheerful_MainBaseFragmentAdapter
import com.valravia.cheerful_app.collectFlow
import com.valravia.cheerful_home.search.Cheer_searchActivity
import com.valravia.cheerful_live.cheerful_room.Cheerful_EnterRoomActivity
import com.valravia.cheerful_pay.showFirstRechargeDialog
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.cheerful_utils.Cheerful_PermissionUtil
import com.valravia.live.R
import com.valravia.live.databinding.CheerfulHomeRoomFragmentBinding
import java.util.ArrayList

class Cheerful_HomeRoomFragment : BaseVMFragment<Cheer_ChatRoomViewModel, CheerfulHomeRoomFragmentBinding>() {

    /**
     * Builds the fragment and title lists in the same order, so index 0 of each forms one tab.
     * Pay-special users get a single live list tab; others get chat room and mine tabs.
     */
    private fun initViewPager() {
        vbCheerful.homeRoomTabLayout.setupWithViewPager(vbCheerful.homeRoomViewPager)
        val mFragments = ArrayList<Fragment>()
        val mTitles = ArrayList<String>()
        if (Cheerful_UserManager.isPaySpecial()){
            mFragments.add(Cheer_RoomListFragment.newInstance(4)) //直播列表
            mTitles.add(getString(R.string.live))
        }else{
            mFragments.add(Cheer_ChatRoomFragment()) //聊天室列表
            mFragments.add(Cheer_MineRoomFragmnet()) // 我的房间列表

            mTitles.add(getString(R.string.str_chatroom))
            mTitles.add(getString(R.string.str_mine))
        }

        // The adapter pairs fragments and titles by position, so both lists must keep equal length
        // and order.
        vbCheerful.homeRoomViewPager.adapter =
            Cheerful_MainBaseFragmentAdapter(childFragmentManager, mFragments, mTitles)
    }

    override fun initViewCheerful() {
        super.initViewCheerful()
        initViewPager()
        vbCheerful.roomCreate.clickN {
            // The callback receives the user's existing room, or null when they have none.
            viewModelCheerful.queryMyRoom {
                if (it != null){
                    // Entering a room needs microphone access. The denial callback is empty, so a
                    // refusal leaves the user on this screen.
                    Cheerful_PermissionUtil.requestPermission(requireActivity(), Manifest.permission.RECORD_AUDIO,
                        { Cheerful_EnterRoomActivity.enterWithRoomIdCheerful(requireActivity(),it.roomId)},{})
                }
                else{
                    Cheer_CreateChatRoomActivity.openActivity(mContext)
                }
            }
        }
        vbCheerful.roomSearch.clickN {
            Cheer_searchActivity.openActivity(mContext)
        }
        // 隐藏创建和搜索按钮
        vbCheerful.roomCreate.visibleState(!Cheerful_UserManager.isPaySpecial())
        // Both buttons are shown only when the user is not pay-special, matching the reduced tab
        // set.
        vbCheerful.roomSearch.visibleState(!Cheerful_UserManager.isPaySpecial())

        Cheerful_UserManager.userFirstRechargeInfoLiveData.collectFlow(this){
            // A null value hides the icon. Any other value shows it and sets its click to open the
            // first-recharge dialog.
            if (it == null) {
                vbCheerful.firstRechargeIcon.gone()
            }else{
                vbCheerful.firstRechargeIcon.visible()
                vbCheerful.firstRechargeIcon.clickN {
                    // 显示首充弹窗
                    showFirstRechargeDialog(mContext)
                }
            }
        }
    }
}
