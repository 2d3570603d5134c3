/*
 * Shows the signed-in user's own profile page: a header filled from the user info held by
 * Cheerful_UserManager, and three lists of MinePageCategory entries whose taps all go to
 * clickCategory. initViewCheerful builds the lists, wires the header taps and subscribes to the
 * manager's flows for name, avatar, gold and follower counts. It then fills the header from cached
 * info, and fills it again once the view model's initMinePageInfo calls back. onResume asks the
 * view model to refresh the wallet, gold, SVIP data and visitor count, and each callback writes
 * its result straight into the binding. The manager is shared state: the fragment reads it and
 * writes svipGrade back into it.
 */
package com.valravia.cheerful_profile

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valravia.base.Cheerful_WrapGridLayoutManager
import com.valravia.base.clickN
import com.valravia.base.visibleState
import com.valravia.cheerful_activity.BaseVMFragment
import com.valravia.cheerful_app.collectFlow
import com.valravia.cheerful_app.editFlow
import com.valravia.cheerful_profile.cheerful_recharge.CheerRechargeActivity
import com.valravia.cheerful_profile.visitor.Cheer_VisitorActivity
import com.valravia.cheerful_svip.SVIPResource
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.cheerful_user.cheerful_detail.CheerUserDetailsActivity
import com.valravia.cheerful_utils.numberFormatCheerful
import com.valravia.cheerful_view.Cheerful_WrapContentLinearLayoutManager
import com.valravia.cheerful_view.cheerful_webView.Cheerful_WebViewActivity
import com.valravia.live.R
import com.valravia.live.databinding.CheerMineFragmentBinding

class Cheer_MineFragment : BaseVMFragment<Cheer_MineViewModel, CheerMineFragmentBinding>() {

    /**
     * Adapter for the top grid, built lazily on first use in initTopRv; it binds each entry's
     * drawable and string resource into the icon and label of the top item layout.
     */
    private val mTopActionAdapter by lazy {
        object : BaseQuickAdapter<MinePageCategory, BaseViewHolder>(R.layout.cheer_mine_top_action_item) {
            override fun convert(holder: BaseViewHolder, item: MinePageCategory) {
                val icon = holder.getView<ImageView>(R.id.mine_action_icon)
                val desc = holder.getView<TextView>(R.id.mine_action_desc)
                icon.setImageResource(item.drawableId)
                desc.setText(item.desc)
            }
        }
    }

    /**
     * Same binding as the top adapter but with the row layout; it is a separate instance so the
     * middle list keeps its own data apart from the lower list.
     */
    private val mMidAdapter by lazy {
        object : BaseQuickAdapter<MinePageCategory, BaseViewHolder>(R.layout.cheer_mine_action_item) {
            override fun convert(holder: BaseViewHolder, item: MinePageCategory) {
                val icon = holder.getView<ImageView>(R.id.mine_action_icon)
                val desc = holder.getView<TextView>(R.id.mine_action_desc)
                icon.setImageResource(item.drawableId)
                desc.setText(item.desc)
            }
        }
    }

    /**
     * Adapter for the lower list; the role-update collector replaces its data at runtime.
     */
    private val mActionAdapter by lazy {
        object : BaseQuickAdapter<MinePageCategory, BaseViewHolder>(R.layout.cheer_mine_action_item) {
            override fun convert(holder: BaseViewHolder, item: MinePageCategory) {
                val icon = holder.getView<ImageView>(R.id.mine_action_icon)
                val desc = holder.getView<TextView>(R.id.mine_action_desc)
                icon.setImageResource(item.drawableId)
                desc.setText(item.desc)
            }
        }
    }

    private fun initActionRv() {
        vbCheerful.mineActionRv.layoutManager = Cheerful_WrapContentLinearLayoutManager(mContext)
        vbCheerful.mineActionRv.adapter = mActionAdapter
        // The click position indexes the adapter's current data, so after setNewInstance swaps the
        // list a tap resolves to the new entry at that position.
        mActionAdapter.setOnItemClickListener { _, _, i ->
            val item = mActionAdapter.data[i]
            clickCategory(item, mContext)
        }
        mActionAdapter.setNewInstance(createPageFunctionItem())
    }

    private fun initMidRv() {
        vbCheerful.mineMidRv.layoutManager = Cheerful_WrapContentLinearLayoutManager(mContext)
        vbCheerful.mineMidRv.adapter = mMidAdapter
        mMidAdapter.setOnItemClickListener { _, _, i ->
            val item = mMidAdapter.data[i]
            clickCategory(item, mContext)
        }
        val data = createMidFunctionItem()
        mMidAdapter.setNewInstance(data)
        // The middle list can come back empty, and then its RecyclerView is hidden instead of
        // leaving a blank block.
        vbCheerful.mineMidRv.visibleState(data.isNotEmpty())
    }

    private fun initTopRv() {
        // Three columns, so five top entries, for example, lay out as a row of three and a row of
        // two.
        vbCheerful.mineTopRv.layoutManager = Cheerful_WrapGridLayoutManager(mContext, 3)
        vbCheerful.mineTopRv.adapter = mTopActionAdapter
        mTopActionAdapter.setOnItemClickListener { _, _, i ->
            val item = mTopActionAdapter.data[i]
            clickCategory(item, mContext)
        }
        mTopActionAdapter.setNewInstance(createTopFunctionItem())
    }

    private fun refreshMineUserInfo() {
        // With no cached user info the name is cleared to an empty string rather than keeping the
        // layout's text.
        vbCheerful.mineName.text = Cheerful_UserManager.getUserInfo()?.nickname ?: ""
        // The color comes from the grade currently held by the manager; onResume later replaces
        // that grade with fetched data and recolors the name.
        vbCheerful.mineName.setColor(SVIPResource.svipColorText(Cheerful_UserManager.svipGrade))
        vbCheerful.mineCover.setUserAvatarCheerful(Cheerful_UserManager.getUserInfo()?.headImg)
        vbCheerful.mineCover.setUserFrameCheerful(Cheerful_UserManager.getUserInfo()?.userProp?.userFrame)
        vbCheerful.mineSex.setImageResource(
            if (Cheerful_UserManager.getUserInfo()?.sex == 0) {
                R.drawable.cheerful_ic_gender_circle_female
            } else {
                R.drawable.cheerful_ic_gender_circle_male
            }
        )
        vbCheerful.userLevel.setUserGradeCheerful(Cheerful_UserManager.getUserInfo()?.level ?: 0)
        vbCheerful.userCharm.setUserCharmLevelCheerful(Cheerful_UserManager.getUserInfo()?.charmLevel ?: 0)
        // Coins and beans are written only when the account or wallet object exists; otherwise the
        // previous text stays.
        Cheerful_UserManager.getUserInfo()?.userAccount?.let {
            vbCheerful.userCoins.text = it.gold.toString()
        }
        Cheerful_UserManager.getUserInfo()?.walletInfo?.let {
            vbCheerful.userBeans.text = it.balance.toString()
        }

        // When the user's role changes, the middle list and its visibility are rebuilt, because its
        // entries depend on the role. The lower list is rebuilt as well.
        Cheerful_UserManager.userRoleUpdate.collectFlow(this) {
            mActionAdapter.setNewInstance(createPageFunctionItem())
            val midData = createMidFunctionItem()
            mMidAdapter.setNewInstance(midData)
            vbCheerful.mineMidRv.visibleState(midData.isNotEmpty())
        }
    }

    override fun initViewCheerful() {
        super.initViewCheerful()
        initTopRv()
        initMidRv()
        initActionRv()
        // 监听点击事件
        vbCheerful.mineCover.clickN {
            // Opens the detail page for the user's own id.
            CheerUserDetailsActivity.openActivity(mContext, Cheerful_UserManager.getId())
        }
        vbCheerful.userCoinsLayout.clickN {
            CheerRechargeActivity.openActivity(mContext)
        }
        vbCheerful.userBeansLayout.visibleState(!Cheerful_UserManager.isPaySpecial())
                vbCheerful.userBeansLayout.clickN {
            Cheerful_WebViewActivity.startWithUserInfoByConfigCheerful(
                mContext, "url_wallet_page", false, false
            )
        }
        vbCheerful.editProfile.clickN {
            CheerEditProfileActivity.openActivity(mContext)
        }
        vbCheerful.llFriends.clickN {
            // The timestamp suffix makes each tap's event string differ from the last one, so
            // repeated taps on the same tab still emit a new value.
            Cheerful_UserManager.userEventFlow.editFlow("show_message_tab_friends_${System.currentTimeMillis()}")
        }
        vbCheerful.llFollowing.clickN {
            Cheerful_UserManager.userEventFlow.editFlow("show_message_tab_following_${System.currentTimeMillis()}")
        }
        vbCheerful.llFollowed.clickN {
            Cheerful_UserManager.userEventFlow.editFlow("show_message_tab_followed_${System.currentTimeMillis()}")
        }
        vbCheerful.llVisitor.clickN {
            Cheer_VisitorActivity.openActivity(mContext)
        }
        Cheerful_UserManager.userNameUpdate.collectFlow(this) {
            vbCheerful.mineName.text = it
        }
        Cheerful_UserManager.coverUpdate.collectFlow(this) {
            vbCheerful.mineCover.setUserAvatarCheerful(it)
        }
        Cheerful_UserManager.userGoldFlow.collectFlow(this) {
            vbCheerful.userCoins.text = it.toString()
        }
        Cheerful_UserManager.userFansCountFlow.collectFlow(this) {
            // A null emission is ignored, so the three counters keep their previous text.
            if (it == null) return@collectFlow
            vbCheerful.tvFriends.text =
                "${it.friendsNum.numberFormatCheerful()}"
            vbCheerful.tvFollowing.text =
                "${it.followingNum.numberFormatCheerful()}"
            vbCheerful.tvFollowers.text =
                "${it.followersNum.numberFormatCheerful()}"
        }
        // 刷新用户信息
        refreshMineUserInfo()
        // The header is first drawn from cached info above, then redrawn when the view model
        // finishes loading the page info.
        viewModelCheerful.initMinePageInfo {
            refreshMineUserInfo()
        }

        // Set from the cached grade for the first draw; the SVIP callback in onResume overwrites
        // it.
        vbCheerful.svipEnter.svipLevel = Cheerful_UserManager.svipGrade
    }

    override fun onResume() {
        super.onResume()
        // 刷新钱包余额
        viewModelCheerful.refreshWalletInfo {
            // The balance is read back from the manager's user info, not from a callback argument,
            // so what shows is whatever the refresh stored there.
            Cheerful_UserManager.getUserInfo()?.walletInfo?.let {
                vbCheerful.userBeans.text = it.balance.toString()
            }
        }
        // 刷新金币数量
        viewModelCheerful.refreshUserGold {
            Cheerful_UserManager.getUserInfo()?.userAccount?.let {
                vbCheerful.userCoins.text = it.gold.toString()
            }
        }
        viewModelCheerful.getAngleInfoByUserId {
            // With no result, the SVIP views, stored grade and display id keep their previous
            // values.
            if (it == null) return@getAngleInfoByUserId

            if (it.svipOpenPris != null && it.svipPris != null) {
                val isFirst = it.svipPris.orEmpty().contains("20")
            }

            vbCheerful.svipEnter.svipLevel = it.svipGrade
            vbCheerful.svipTag.setSVipLevel(it.svipGrade)
            // A null grade is stored as 0 and the name color is derived from the stored value,
            // while svipEnter and svipTag above receive the raw grade.
            Cheerful_UserManager.svipGrade = it.svipGrade ?: 0
            vbCheerful.mineName.setColor(SVIPResource.svipColorText(Cheerful_UserManager.svipGrade))
            // The display id is shown as text together with its special-id type and the SVIP
            // grade.
            vbCheerful.displayId.setDisplayId(it.displayId.toString(), it.specialIdType, it.svipGrade)
        }
        viewModelCheerful.refreshUserVisitorCount {
            vbCheerful.tvVisitor.text = it?.historyCount.numberFormatCheerful()
        }
    }
}
