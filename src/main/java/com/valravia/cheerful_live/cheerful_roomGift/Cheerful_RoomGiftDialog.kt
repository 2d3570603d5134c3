/*
 * A bottom popup in which the user picks a gift, a quantity and a recipient, then hands that
 * choice to a callback the caller supplies. The companion builds the popup, and showWithConfig
 * stores a CheerRoomGiftConfig and then shows it. onCreate sets things up once: it fetches an
 * activity-scoped view model, wires the views, asks for data and registers LiveData observers.
 * Those observers rebuild the gift tabs, the quantity buttons and the recipient views as the view
 * model's values change. beforeShow runs on every opening and brings the send type and the chosen
 * seat into line with the room's current seats. The send button then reads the checked gift, the
 * checked quantity and the recipient state, and passes them to the callback.
 */
package com.valravia.cheerful_live.cheerful_roomGift

import android.annotation.SuppressLint
import android.text.SpannableString
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.forEach
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.PagerAdapter
import com.blankj.utilcode.util.StringUtils
import com.valravia.base.click
import com.valravia.base.clickN
import com.valravia.base.getDp
import com.valravia.base.getIntValue
import com.valravia.base.gone
import com.valravia.base.visible
import com.valravia.cheerful_chat.cheerful_detail.GoodsDto
import com.valravia.cheerful_live.cheerful_gift.Cheerful_ScreenUtil
import com.valravia.cheerful_live.cheerful_model.BaseUser
import com.valravia.cheerful_live.cheerful_model.Cheerful_RoomSeatInfo
import com.valravia.cheerful_live.cheerful_room.Cheerful_RoomInfoManager
import com.valravia.cheerful_live.cheerful_room.cheerful_roomGift.Cheerful_LuckGiftListDialog
import com.valravia.cheerful_pay.showFirstRechargeDialog
import com.valravia.cheerful_pay.showPayDialog
import com.valravia.cheerful_svip.Cheerful_SVipCommonDialog
import com.valravia.cheerful_svip.Cheerful_SvipDetailActivity
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.cheerful_utils.clickNCheerful
import com.valravia.cheerful_utils.loadImageCheerful
import com.valravia.cheerful_utils.stringRes
import com.valravia.cheerful_view.Cheerful_VerticalAlignImageSpan
import com.valravia.live.R
import com.valravia.live.databinding.CheerfulDialogRoomGiftBinding
import com.valravia.live.databinding.CheerfulItemGroupNumBinding
import com.valravia.xpopup.XPopup
import com.valravia.xpopup.core.BasePopupView
import com.valravia.xpopup.core.BottomPopupView

/**
 * The view model is obtained from the FragmentActivity passed in here rather than from the popup,
 * so its LiveData values, such as the send type, outlive one popup and are seen again when a
 * dialog reopens.
 */
@SuppressLint("ViewConstructor", "NotifyDataSetChanged")
class Cheerful_RoomGiftDialog(
    private val fragmentActivityCheerful: FragmentActivity
) : BottomPopupView(fragmentActivityCheerful) {

    companion object {

        /**
         * Builds and returns the popup without calling show on it. isDestroyOnDismiss(false) keeps
         * the view after dismiss, so the same instance can be shown again.
         */
        fun show(
            fragmentActivity: FragmentActivity,
            onSendGift: (
                type: Int,
                targetSeatInfo: Cheerful_RoomSeatInfo?,
                targetUser: BaseUser?,
                gift: RoomGiftInterface?,
                num: Int
            ) -> Unit
        ): BasePopupView {
            return XPopup.Builder(fragmentActivity)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .isDestroyOnDismiss(false)
                .hasShadowBg(false)
                .offsetY(-Cheerful_ScreenUtil.getBottomHeight())
            .asCustom(
                Cheerful_RoomGiftDialog(fragmentActivity).apply {
                    // The callback is set before the popup is returned. Without it the send
                    // button's ?.invoke does nothing, and the dialog still dismisses.
                    onSendGiftCheerful = onSendGift
                }
            )
        }
    }

    private fun initDataCheerful() {
        // Reads the lateinit view model, so it must run after initViewModelCheerful; onCreate
        // keeps that order.
        viewModelCheerful.requestDataCheerful(context)
    }

    /**
     * Assigned by initViewModelCheerful, the first step of onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelCheerful: Cheerful_RoomGiftViewModelCheerful

    /**
     * Binds to popupImplView, the view inflated from getImplLayoutId, so the first access has to
     * come after that view exists.
     */
    private val vb by lazy { CheerfulDialogRoomGiftBinding.bind(popupImplView) }

    private val mViewPagerAdapter: PagerAdapter by lazy { GiftPagerAdapter(this) }

    private fun initViewCheerful() {
        vb.rvSelectUsers.adapter = userAdapterCheerful

        // Keeps only the button with checkedId checked by walking every child. Each child is cast
        // to RadioButton, so any other view type in rgNums would throw. The send button later
        // needs to find exactly one checked button.
        vb.rgNums.setOnCheckedChangeListener { _, checkedId ->
            vb.rgNums.forEach {
                val button = it as RadioButton
                button.isChecked = button.id == checkedId
            }
        }

        vb.ivSelectSendType.click {
            // Passes the current send type to the type popup. getIntValue is applied to a LiveData
            // value that may be null.
            Cheerful_RoomSendGiftTypePopup.show(
                context,
                it,
                viewModelCheerful.typeLiveDataCheerful.value.getIntValue(),
                GiftSendTypeListener(this)
            )
        }

        vb.btnSend.click {
            // The type sent is 3 whenever the config carries a target user, whatever the LiveData
            // holds; otherwise it is the LiveData type. The quantity is parsed from the text of
            // the first checked quantity button, which requires that one button is checked. The
            // text was written from an Int, so toInt gets digits.
            val checkedGift = viewModelCheerful.checkedGiftLiveDataCheerful.value
            // A locked SVIP gift opens the unlock dialog instead of sending, and the gift popup
            // stays open.
            if (showSvipGiftDialog(checkedGift)) {
                return@click
            }
            onSendGiftCheerful?.invoke(
                if (mGiftConfig?.targetUser != null) 3 else viewModelCheerful.typeLiveDataCheerful.value.getIntValue(),
                checkedSendUserSeatCheerful,
                mGiftConfig?.targetUser,
                checkedGift,
                vb.rgNums.children.filterIsInstance<RadioButton>()
                    .first { it.isChecked }.text.toString().toInt()
            )
            // Dismisses only after the callback has run.
            dismiss()
        }
        vb.llCoins.click {
            // Opening the pay dialog closes this popup.
            showPayDialog(context)
            dismiss()
        }
    }

    private fun initViewModelCheerful() {
        // Scoped to the activity, so every gift dialog in that activity shares one view model
        // instance.
        viewModelCheerful =
            ViewModelProvider(fragmentActivityCheerful).get(
                Cheerful_RoomGiftViewModelCheerful::class.java
            )
    }

    /**
     * Parallel lists: the title at index i names the page at index i. The tab observer appends to
     * both together.
     */
    val viewPagerTitles = mutableListOf<String>()
    val viewPagerContents = mutableListOf<CheerGiftView>()

    @SuppressLint("NotifyDataSetChanged")
    private fun observeCheerful() {
        // Backpack data goes only to the last page, so the backpack tab is expected to be last. If
        // no pages exist yet, the update is not applied.
        viewModelCheerful.giftBagLivaData.observe(this) {
            // 背包数据
            viewPagerContents.lastOrNull()?.apply {
                setGiftMapsData(it)
            }
        }

        // Each tab from the list appends one title and one CheerGiftView, in the order received.
        // Each page reports selection through the same GiftSelectListener bound to this dialog.
        viewModelCheerful.giftTabListLiveDataCheerful.observe(this) {
            // 设置tab顺序
            it.forEach { giftTab ->
                viewPagerTitles.add(giftTab.tab)
                viewPagerContents.add(
                    CheerGiftView(context).apply {
                        setGiftMapsData(giftTab.goodsList)
                        setOnGiftSelectListener(GiftSelectListener(this@Cheerful_RoomGiftDialog))
                    }
                )
            }
            // The TabLayout is tied to the pager before the adapter is set.
            vb.tabGiftType.setupWithViewPager(vb.giftViewPager)
            vb.giftViewPager.adapter = mViewPagerAdapter
            vb.giftViewPager.addOnPageChangeListener(GiftPageChangeListener(this))
            // indexOf returns -1 when no title matches. Whatever the assignment throws is caught
            // and ignored. For example, a config whose showGiftType is 3 aims at the tab titled
            // str_luck; any other config, or no config, aims at str_hot.
            try {
                // 设置当前tab
                vb.giftViewPager.currentItem = if (mGiftConfig != null && mGiftConfig!!.showGiftType == 3) {
                    // 幸运礼物
                    viewPagerTitles.indexOf(
                        StringUtils.getString(R.string.str_luck)
                    )
                } else {
                    viewPagerTitles.indexOf(
                        StringUtils.getString(R.string.str_hot)
                    )
                }
            }catch (e:Throwable){
                // 设置失败时忽略
            }
        }

        // A null gold value leaves the coin text that beforeShow wrote from the cache.
        viewModelCheerful.userGoldLiveDataCheerful.observe(this) {
            // 用户金币更新
            if (it != null) vb.tvCoinCount.text = it.toString()
        }

        // 选中礼物
        viewModelCheerful.checkedGiftLiveDataCheerful.observe(this) {
            // 礼物num组件选择
            val sendGiftGroups = it?.run { getSendGiftGroupsCheerful() } ?: listOf(1, 9, 49, 99, 499)
            // Called on a gift that may be null. With no gift the groups fall back to 1, 9, 49, 99
            // and 499. If the default is 9, only the "9" button starts checked. A default that
            // matches no group leaves no button checked.
            val defaultSelectGroup = it.getDefaultSelectGroup()
            // Old buttons are removed first, so each gift change rebuilds the row from scratch.
            vb.rgNums.removeAllViews()
            sendGiftGroups.forEach { num ->
                val numI = num.toInt()
                val itemRg = CheerfulItemGroupNumBinding.inflate(
                    LayoutInflater.from(context), vb.rgNums, true
                )
                // A fresh id for each button lets the checked-change listener tell the buttons
                // apart by id.
                itemRg.root.id = View.generateViewId()
                itemRg.root.text = numI.toString()
                itemRg.root.isChecked = numI == defaultSelectGroup
            }

            // 设置礼物类型label
            setGiftTypeTopCheerful(it)
        }

        // 目标用户
        viewModelCheerful.targetUser.observe(this) {
            // The non-null branch hides the type selector, the seat list and the type text. The
            // null branch does not restore them; that is left to the type observer, which is why
            // beforeShow assigns the type again.
            if (it == null) {
                vb.ivHeadSelect.gone()
                vb.tvHeadSelect.gone()
            } else {
                vb.ivHeadSelect.visible()
                vb.tvHeadSelect.visible()
                vb.ivHeadSelect.loadImageCheerful(url = it.headImg)
                vb.tvHeadSelect.text = it.nickname ?: ""
                vb.ivSelectSendType.gone()
                vb.rvSelectUsers.gone()
                vb.tvTypeInfo.gone()
            }
        }

        // 礼物 赠送类型
        viewModelCheerful.typeLiveDataCheerful.observe(this) {
            // 3 shows the config's target user, 2 shows the seat list, and 1 and 0 show a fixed
            // text instead of the list. Any other value changes nothing. Types 0 to 2 leave the
            // head views as they were.
            when (it) {
                3 -> {
                    vb.ivHeadSelect.visibility = View.VISIBLE
                    vb.tvHeadSelect.visibility = View.VISIBLE
                    val user = mGiftConfig?.targetUser
                    vb.ivHeadSelect.loadImageCheerful(url = user?.headImg)
                    vb.tvHeadSelect.text = user?.nickname ?: ""
                    vb.ivSelectSendType.gone()
                    vb.rvSelectUsers.gone()
                    vb.tvTypeInfo.gone()
                }

                2 -> {
                    vb.ivSelectSendType.visibility = View.VISIBLE
                    vb.rvSelectUsers.visibility = View.VISIBLE
                    vb.tvTypeInfo.visibility = View.GONE
                }

                1 -> {
                    vb.ivSelectSendType.visibility = View.VISIBLE
                    vb.rvSelectUsers.visibility = View.GONE
                    vb.tvTypeInfo.visibility = View.VISIBLE
                    vb.tvTypeInfo.text = stringRes(R.string.all_on_mic)
                }

                0 -> {
                    vb.ivSelectSendType.visibility = View.VISIBLE
                    vb.rvSelectUsers.visibility = View.GONE
                    vb.tvTypeInfo.visibility = View.VISIBLE
                    vb.tvTypeInfo.text = stringRes(R.string.all_in_the_party)
                }
            }
        }
    }

    /**
     * 设置礼物类型的label
     */
    private fun setGiftTypeTopCheerful(checkedGift: RoomGiftInterface?) = with(vb) {
        // These checks are extension calls on a nullable gift. A zero icon, a fan gift or a
        // blind-box gift hides the whole label block and sets none of the texts below.
        val iconCheerful = checkedGift.getIconCheerful()
        if (iconCheerful == 0 || checkedGift.isFanGiftCheerful() || checkedGift.isBlindBoxGiftCheerful()) {
            // 不显示label
            clType.visibility = View.GONE
            return@with
        }
        clType.visibility = View.VISIBLE
        ivGiftType.setImageResource(iconCheerful)
        tvGiftType.text = checkedGift?.run { getTypeTitleCheerful() }
        clType.setBackgroundResource(checkedGift.getColorResourcesCheerful())
        // Hidden on every call, so svipAction appears only in the locked-SVIP and customised
        // branches. Each of those replaces its click handler.
        svipAction.gone()
        // The first matching branch wins. A gift that is both an SVIP gift and a luck gift gets
        // the SVIP text.
        tvTypeDesc.text = when {
            checkedGift.isSvipGift() -> {
                if (checkedGift is GoodsDto) {
                    val svipGiftLevel = checkedGift.svipGiftLevel()
                    // Unlocked when the user's grade is at least the gift's level. For example,
                    // grade 3 with a level 5 gift shows the unlock button.
                    val isCurrentSVip = Cheerful_UserManager.svipGrade >= svipGiftLevel
                    if (!isCurrentSVip) {
                        // 解锁按钮
                        svipAction.visible()
                        svipAction.text =
                            context.getString(R.string.unlock)
                        svipAction.clickNCheerful {
                            showSvipGiftDialog(checkedGift)
                        }
                    }

                    context.getString(
                        R.string.str_svip_gift_tips, "$svipGiftLevel"
                    )
                } else {
                    ""
                }
            }

            checkedGift.isCustomiedGift() -> {
                svipAction.visible()
                svipAction.text =
                    context.getString(R.string.go_to_customize)
                svipAction.clickNCheerful {
                    val svipInfo = Cheerful_UserManager.svipInfo
                    Cheerful_SvipDetailActivity.startSVipActivityByLevel(
                        context,
                        svipInfo?.getPrivilegeMinGrade(27)
                            ?: 0,
                        27
                    )
                }
                context.getString(
                    R.string.exclusive_custom_svip_gift
                )
            }

            checkedGift.isGreenLuckGiftCheerful() -> stringRes(
                R.string.desc_luck_gift_green
            )

            checkedGift.isGoldLuckGiftCheerful() -> stringRes(
                R.string.desc_luck_gift_gold
            )

            checkedGift.isBlindBoxGiftCheerful() -> {
                val waitStr = stringRes(R.string.desc_mystery_gift)
                val spannableString = SpannableString(waitStr)
                // 创建图标的 Drawable
                val drawable = ContextCompat.getDrawable(context, R.drawable.cheer_app_coins_icon)
                drawable?.setBounds(0, 0, 12.getDp(), 12.getDp())
                val index = waitStr.indexOf("-")
                spannableString.setSpan(
                    Cheerful_VerticalAlignImageSpan(drawable),
                    index,
                    index + 1,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                spannableString
            }

            checkedGift.isLuxuryGiftCheerful() -> stringRes(R.string.desc_premium_gift)
            checkedGift.isFanGiftCheerful() -> stringRes(R.string.desc_fans_gift)
            checkedGift.isWeekStarGiftCheerful() -> stringRes(R.string.desc_weekly_gift)
            checkedGift.isActivityGiftCheerful() -> stringRes(R.string.desc_event_gift)
            checkedGift.isFloatGiftCheerful() -> stringRes(R.string.desc_premium_gift)
            else -> ""
        }
        // Texts for the link beside the label. Gifts that match none of these get an empty string.
        tvGiftMore.text = when {
            checkedGift.isGreenLuckGiftCheerful() -> stringRes(R.string.ranking)
            checkedGift.isGoldLuckGiftCheerful() -> stringRes(R.string.ranking)
            checkedGift.isBlindBoxGiftCheerful() -> stringRes(R.string.lucky_value)
            checkedGift.isFanGiftCheerful() -> stringRes(R.string.rules)
            else -> ""
        }
        // Only the lucky gifts' "ranking" leads somewhere: their rank and history list.
        tvGiftMoreLayout.visibility = if (checkedGift.isLuckGiftCheerful()) View.VISIBLE else View.GONE
        // The click handler is set whatever the visibility, but it can only be reached while the
        // layout is visible.
        tvGiftMoreLayout.clickNCheerful { Cheerful_LuckGiftListDialog.show(fragmentActivityCheerful) }
    }

    // svip礼物如果不支持直接弹窗去购买
    private fun showSvipGiftDialog(
        checkedGift: RoomGiftInterface?
    ): Boolean {
        // Only a GoodsDto can be gated. Anything else, null included, returns false, so sending
        // goes ahead.
        if (checkedGift !is GoodsDto) {
            return false
        }
        // For example, grade 2 with a level 4 SVIP gift opens the dialog and returns true, and
        // btnSend then stops. Grade 4 or higher returns false.
        if (checkedGift.isSvipGift() && Cheerful_UserManager.svipGrade < checkedGift.svipGiftLevel()) {
            // svip礼物需要购买
            val svipGiftLevel = checkedGift.svipGiftLevel()
            Cheerful_SVipCommonDialog(
                context
            ).apply {
                setBottomTitle("${
                    context.getString(R.string.str_unlock_svip_x, "$svipGiftLevel")
                }")
                setTitle(
                    context.getString(R.string.str_svip_club)
                )
                setMiddleTitle(
                    context.getString(R.string.svip_gift)
                )
                setImageRes(R.drawable.cheer_svip_introduce_display_4)
                setContent(
                    context.getString(R.string.str_svip_instroduce_4)
                )
                setClick {
                    dismiss()
                    Cheerful_SvipDetailActivity.startSVipActivityByLevel(
                        context, svipGiftLevel, 3
                    )
                }
            }.show()
            return true
        }
        return false
    }

    // 选中的送礼麦位用户
    var checkedSendUserSeatCheerful: Cheerful_RoomSeatInfo? = null

    /**
     * Set only by showWithConfig. When it is null, beforeShow leaves the target user, the type and
     * the seat list untouched.
     */
    private var mGiftConfig: CheerRoomGiftConfig? = null

    // 可能给麦上/不选人/送房间内用户/送房间外特定用户
    var onSendGiftCheerful: ((
        type: Int,
        targetSeatInfo: Cheerful_RoomSeatInfo?,
        targetUser: BaseUser?,
        gift: RoomGiftInterface?,
        num: Int
    ) -> Unit)? = null

    /**
     * A tap stores the seat at that position and redraws every row.
     */
    private val userAdapterCheerful: GiftUserAdapter by lazy {
        GiftUserAdapter(
            this, R.layout.cheerful_item_send_gift_select_user
        ).apply {
            setOnItemClickListener { _, _, position ->
                checkedSendUserSeatCheerful = this.getItem(position)
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Runs on every opening, not just the first, so it brings the state into line with the seats
     * as they are now.
     */
    override fun beforeShow() {
        super.beforeShow()
        // Shows the cached gold at once; the gold observer may replace it later.
        vb.tvCoinCount.text = Cheerful_UserManager.userGoldCountCache.toString()
        // A private-chat target takes priority; the room-seat logic below is then skipped.
        if (mGiftConfig?.targetUser != null) {
            // 私聊送礼物
            viewModelCheerful.targetUser.value = mGiftConfig?.targetUser
        } else {
            if (mGiftConfig?.inRoom == true) {
                // 房间内送礼物
                viewModelCheerful.targetUser.value = null
                val roomSeatListCheerful = Cheerful_RoomInfoManager.instance.roomSeatListCheerful
                // Offered seats are those with a non-empty userId that is not the current user's
                // id.
                val occupiedSeats = roomSeatListCheerful.filter {
                    it.userId?.isNotEmpty() == true && it.userId != Cheerful_UserManager.userId
                }
                val type = viewModelCheerful.typeLiveDataCheerful.value
                // A type already chosen (0..2) is kept when the dialog is reopened, unless it is 2
                // and its chosen user holds none of the offered seats (else that user's seat is
                // read again). It is assigned
                // again because LiveData dispatches even an equal value, so the type observer
                // restores the views that type 3 hid.
                if (type == 2) checkedSendUserSeatCheerful = occupiedSeats.firstOrNull { it.userId == checkedSendUserSeatCheerful?.userId }
                if (type != null && type in 0..2 && (type != 2 || checkedSendUserSeatCheerful != null)) {
                    // 不再改变用户选择
                    viewModelCheerful.typeLiveDataCheerful.value = type
                } else {
                    // For example, seats held by A and B select A with type 2. No occupied seat
                    // gives null and type 0, sending to everyone in the party.
                    checkedSendUserSeatCheerful = occupiedSeats.firstOrNull()
                    viewModelCheerful.typeLiveDataCheerful.value = if (checkedSendUserSeatCheerful != null) 2 else 0
                }
                // The list is filled after the selection is settled, so the redraw shows the
                // chosen seat.
                userAdapterCheerful.setList(occupiedSeats)
            }
        }

        // Tabs exist only after the tab observer has run. On a first opening that observer picks
        // the tab itself.
        if (viewPagerTitles.size > 0) {
            if (mGiftConfig != null && mGiftConfig!!.showGiftType == 3) {
                // 幸运礼物
                vb.giftViewPager.currentItem = viewPagerTitles.indexOf(
                    StringUtils.getString(R.string.str_luck)
                )
            }
        }
        // Backpack data is requested again on each opening; the result reaches the last page
        // through its observer.
        viewModelCheerful.requestBagData()
        // The first-recharge icon appears only while a first-recharge info value is present;
        // tapping it closes this popup before opening the recharge dialog.
        if (Cheerful_UserManager.userFirstRechargeInfoLiveData.value != null) {
            vb.firstRechargeIcon.visible()
            vb.firstRechargeIcon.clickN {
                dismiss()
                showFirstRechargeDialog(context)
            }
        } else {
            vb.firstRechargeIcon.gone()
        }
    }

    /**
     * The order matters: the view model must exist before initDataCheerful uses it and before
     * observeCheerful registers on it.
     */
    override fun onCreate() {
        initViewModelCheerful()
        initViewCheerful()
        initDataCheerful()
        observeCheerful()
    }

    /**
     * Stores the config before showing, because beforeShow reads it while the popup opens.
     */
    fun showWithConfig(
        giftConfig: CheerRoomGiftConfig
    ) {
        mGiftConfig = giftConfig
        this.show()
    }

    override fun getImplLayoutId() = R.layout.cheerful_dialog_room_gift

}
