/*
 * Shows a bottom-sheet profile card for a user tapped in a live room, filled from the view model's
 * LiveData streams, with moderation actions for that user. The companion show puts the user and
 * callbacks on a new instance; initCheerful then passes the user and room info to the view model,
 * wires the buttons, registers the observers and requests the user details. Each observer fills
 * one part of the card: profile, props, SVIP look, counts, follow state, gift wall, badge wall and
 * room identity. The identity observer builds the action grid from the viewer's owner or admin
 * flags and the target's seat, and a tap forwards the chosen action to clickAction.
 */
package com.valravia.cheerful_live.cheerful_room

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valravia.base.click
import com.valravia.base.Cheerful_WrapGridLayoutManager
import com.valravia.base.clickN
import com.valravia.base.gone
import com.valravia.base.visible
import com.valravia.base.visibleState
import com.valravia.cheerful_badge.Cheerful_BadgeActivity
import com.valravia.cheerful_chat.cheerful_detail.Cheerful_MessageActivity
import com.valravia.cheerful_fragment.Cheerful_BaseBottomSheetDialogFragment
import com.valravia.cheerful_home.AllAIInfo
import com.valravia.cheerful_live.cheerful_model.Cheerful_ActionBean
import com.valravia.cheerful_live.cheerful_model.Cheerful_RoomSeatInfo
import com.valravia.cheerful_live.cheerful_model.IUser
import com.valravia.cheerful_login.main.CheerfulChatAllCountryFlag
import com.valravia.cheerful_sk.RoomMemberIdentification
import com.valravia.cheerful_svip.SVIPResource
import com.valravia.cheerful_user.Cheerful_User
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.cheerful_user.cheerful_detail.CheerUserDetailsActivity
import com.valravia.cheerful_utils.loadImageCheerful
import com.valravia.cheerful_utils.numberFormatCheerful
import com.valravia.cheerful_utils.goneCheerful
import com.valravia.cheerful_utils.SvgaUtils
import com.valravia.cheerful_view.Cheerful_LiveUserMoreBottomDialog
import com.valravia.live.R
import com.valravia.live.databinding.CheerfulDialogRoomUserCardBinding
import com.opensource.svgaplayer.SVGAImageView

class Cheerful_LiveRoomUserCardDialog :
    Cheerful_BaseBottomSheetDialogFragment<CheerfulDialogRoomUserCardBinding>() {
    /**
     * Set only by show; receives the tapped action, the shown user and the target's seat, which is
     * null when the target holds no seat.
     */
    private var clickAction: ((Cheerful_ActionBean, IUser, Cheerful_RoomSeatInfo?) -> Unit)? = null
    var clickGift: ((Cheerful_User.UserInfo) -> Unit)? = null
    /**
     * Never reassigned here, so getDimAmount returns 0f and the window behind the sheet is not
     * dimmed.
     */
    private var dimAmount = 0f
    private var mIUser: IUser? = null
    private var onAtUserCheerful: ((Cheerful_User.UserInfo) -> Unit)? = null
    private var targetSeatInfo: Cheerful_RoomSeatInfo? = null
    /**
     * Read once when the fragment is built, then copied into the view model in initCheerful.
     */
    private var cheerfulRoomDetail = Cheerful_RoomInfoManager.getInstance().roomInfo

    internal val viewModelCheerful: Cheerful_LiveRoomUserCardViewModel by viewModels()
    /**
     * Created once and reused: each identity emission calls setList, which replaces the previous
     * items rather than appending to them.
     */
    private val userActionAdapter by lazy {
        object : BaseQuickAdapter<Cheerful_ActionBean, BaseViewHolder>(
            R.layout.cheer_user_profile_action_item,
            null
        ) {
            override fun convert(holder: BaseViewHolder, item: Cheerful_ActionBean) {
                val actionIcon = holder.getView<ImageView>(R.id.action_icon)
                val actionText = holder.getView<TextView>(R.id.action_text)
                actionIcon.setImageResource(item.resId)
                actionText.text = item.action
            }
        }
    }

    // targetIdentity：2 房主，3 管理员
    private fun getUserActionItems(selfIdentity: Int, targetIdentity: Int): List<Cheerful_ActionBean> {
        // Moderator rule used below: isOwner, or isAdmin with a target who is not the owner (&&
        // binds tighter than ||). Example: the owner viewing another seated user gets turn on/off,
        // lock, leave, invite and kick, five items. An admin viewing the seated owner gets none,
        // so the grid is hidden.
        val actionItems = mutableListOf<Cheerful_ActionBean>()
        //  这两个辅助下麦使用，当前用户自己所在的麦位
        val selfSeatInfo = Cheerful_RoomInfoManager.getInstance().getSeatInfoByUserId(
            Cheerful_UserManager.getUserId()
        )
        // Kept in a field so the item click listener can pass the seat the list was built from to
        // clickAction.
        targetSeatInfo =
            Cheerful_RoomInfoManager.getInstance().getSeatInfoByUserId(viewModelCheerful.userInfoLiveDataCheerful.value?.userId)
        val isOwner = Cheerful_RoomInfoManager.getInstance().isOwner
        val isAdmin =  Cheerful_RoomInfoManager.getInstance().isAdmin
        val isCurrentUser = viewModelCheerful.isCurrentUserCheerful()
        //  静音、取消静音
        if (targetSeatInfo != null && (isOwner || isAdmin && targetIdentity != RoomMemberIdentification.OWNER)) {
            // The explicit cast is needed because a mutable property cannot be smart-cast after
            // the null check.
            if ((targetSeatInfo as Cheerful_RoomSeatInfo).mute)
                actionItems.add(
                    Cheerful_ActionBean(
                        R.drawable.cheerful_iv_room_action_turnon,
                        getString(R.string.turn_on),
                        Cheerful_ActionBean.TAG_TURN_ON
                    )
                )
            else
                actionItems.add(
                    Cheerful_ActionBean(
                        R.drawable.cheerful_iv_room_action_turnoff,
                        getString(R.string.turn_off),
                        Cheerful_ActionBean.TAG_TURN_OFF
                    )
                )
        }
        //   锁麦
        if (targetSeatInfo != null && !isCurrentUser && (isOwner ||isAdmin && targetIdentity != RoomMemberIdentification.OWNER)) {
            actionItems.add(
                Cheerful_ActionBean(
                    R.drawable.cheerful_iv_room_action_lock,
                    getString(R.string.lock),
                    Cheerful_ActionBean.TAG_LOCK
                )
            )
        }
        //  下麦
        if (selfSeatInfo != null && isCurrentUser) {
            actionItems.add(
                Cheerful_ActionBean(
                    R.drawable.cheerful_iv_room_action_leave,
                    getString(R.string.leave),
                    Cheerful_ActionBean.TAG_LEAVE
                )
            )
        } else {
            if (targetSeatInfo != null && (isOwner || isAdmin && targetIdentity != RoomMemberIdentification.OWNER)) {
                actionItems.add(
                    Cheerful_ActionBean(
                        R.drawable.cheerful_iv_room_action_leave,
                        getString(R.string.leave),
                        Cheerful_ActionBean.TAG_LEAVE
                    )
                )
            }
        }
        // 邀请上麦
        if (targetSeatInfo != null && !isCurrentUser && (isOwner ||isAdmin && targetIdentity != RoomMemberIdentification.OWNER)) {
            actionItems.add(
                Cheerful_ActionBean(
                    R.drawable.cheerful_iv_room_action_invite,
                    getString(R.string.invite),
                    Cheerful_ActionBean.TAG_INVITE
                )
            )
        }
        // 踢出房间
        if (isOwner || isAdmin && targetIdentity != RoomMemberIdentification.OWNER) {
            // Kick is offered to moderators for anyone but themselves, whether the target is
            // seated or not.
            if (!isCurrentUser) {
                actionItems.add(
                    Cheerful_ActionBean(
                        R.drawable.cheerful_iv_room_action_kickout,
                        getString(R.string.kick_out),
                        Cheerful_ActionBean.TAG_KICK_OUT
                    )
                )
            }
        }
        return actionItems
    }

    /**
     * Re-run on every identity emission. The column count equals the item count, so every action
     * fits in one row, and an empty list hides the grid.
     */
    private fun initUserActionRv(selfIdentity: Int, targetIdentity: Int) {
        val actionItems = getUserActionItems(selfIdentity, targetIdentity)
        if (actionItems.isEmpty()) {
            vbCheerful.userProfileActionRv.gone()
            return
        }
        vbCheerful.userProfileActionRv.visible()
        vbCheerful.userProfileActionRv.layoutManager =
            Cheerful_WrapGridLayoutManager(mContext, actionItems.size)
        vbCheerful.userProfileActionRv.adapter = userActionAdapter
        userActionAdapter.setOnItemClickListener { adapter, view, position ->
            dismissAllowingStateLoss()
            clickAction?.invoke(
                userActionAdapter.data[position],
                viewModelCheerful.mIUser!!,
                targetSeatInfo
            )
        }
        userActionAdapter.setList(actionItems)
    }

    @SuppressLint("SetTextI18n")
    private fun observe() {
        // Items are ignored while the value is null, so earlier fields keep their content until
        // real data arrives.
        viewModelCheerful.userInfoLiveDataCheerful.observe(this) {
            if (null == it) return@observe
                vbCheerful.ivHead.setUserAvatarCheerful(it.headImg)
            vbCheerful.tvName.text = it.nickname
            vbCheerful.viewGenderAge.setGenderAgeCheerful(it.sex, it.age)
            val flag = CheerfulChatAllCountryFlag.getCountryFlagByCode(it.countryCode)
            // When the lookup yields iv_image_sama the country row is hidden. Any other drawable
            // shows the upper-cased code next to that flag.
            if (flag == R.drawable.iv_image_sama)
                vbCheerful.llCountry.visibility = View.GONE
            else {
                vbCheerful.llCountry.visibility = View.VISIBLE
                vbCheerful.tvCountry.text = it.countryCode?.uppercase()
                vbCheerful.ivCountry.loadImageCheerful(this@Cheerful_LiveRoomUserCardDialog, null, null, flag)
            }
            // setTagView needs both user info and props, so it is called from both observers and
            // only draws once both have arrived.
            setTagView()
            vbCheerful.userGrade.setUserGradeCheerful(it.level)
            vbCheerful.userCharm.setUserCharmLevelCheerful(it.charmLevel)
            // On one's own card the gift button is hidden.
            if (it.userId == Cheerful_UserManager.getUserInfo()?.userId) vbCheerful.llGift.goneCheerful()
            // The lambda captures this emission's user info. A gift click does nothing while
            // headImg is null; otherwise it closes the sheet and hands that user to clickGift.
            vbCheerful.llGift.click { _ ->
                if (it.headImg != null) {
                    dismiss()
                    clickGift?.invoke(it)
                }
            }
            }
        // Emissions with no propDetails are skipped entirely, so frame, tags and profile card keep
        // their previous state.
        viewModelCheerful.userPropLiveData.observe(this) {
            if (it == null) return@observe
            if (it.propDetails == null) return@observe
            setTagView()
            vbCheerful.ivHead.setUserFrameCheerful(it.userFrame)
            it.loadUserProfileCard(vbCheerful.userCardProfile)
        }

        viewModelCheerful.userAngelInfoLiveData.observe(this){
            it?: return@observe
            if (null!=it.svipOpenPris && null!=it.svipPris){
                (it.svipPris ?: "").contains("20")
            }
            // Display id, name colour and card background all follow svipGrade, with SVIPResource
            // choosing the colour and background.
            vbCheerful.displayId.setDisplayId(it.displayId.toString(),it.specialIdType,it.svipGrade)
            vbCheerful.tvName.setColor(SVIPResource.svipColorText(it.svipGrade))
            vbCheerful.cardBg.setBackgroundResource(SVIPResource.svipCardbg(it.svipGrade))
        }

        viewModelCheerful.userCountLivaData.observe(this) {
            // A null count object sends null into numberFormatCheerful for all four fields.
            vbCheerful.tvFriends.text = it?.friendsNum.numberFormatCheerful()
            vbCheerful.tvFollowing.text = it?.followingNum.numberFormatCheerful()
            vbCheerful.tvFollowers.text = it?.followersNum.numberFormatCheerful()
            vbCheerful.tvFans.text = it?.fansNum.numberFormatCheerful()
        }
        viewModelCheerful.userFollowLiveData.observe(this) {
            if(it == null) return@observe
            vbCheerful.tvFollow.text = if (it) getString(R.string.followed) else getString(R.string.follow)
            vbCheerful.ivFollow.setImageResource(if (it) R.drawable.cheer_user_followed_icon else R.drawable.cheer_user_follow_icon)
            vbCheerful.tvFollow.alpha = if (it) 0.5f else 1f
        }
        // Placeholder count shown until a gift wall arrives.
        vbCheerful.tvGiftCount.text = getString(R.string.gift) + " · " + 0
        viewModelCheerful.userGiftWallLiveData.observe(this) { giftWall ->
            if(giftWall?.gifts.isNullOrEmpty()) vbCheerful.giftLayout.gone() else{
                vbCheerful.giftLayout.visible()
                vbCheerful.tvGiftCount.text = getString(R.string.gift) + " · " + giftWall?.giftTotal
                // Clearing first keeps a repeated emission from stacking duplicate icons.
                vbCheerful.giftContainer.removeAllViews()
                // At most the first five gifts are drawn, each as a 36dp icon; getOrNull skips
                // missing indexes, so a wall of 3 gifts draws 3.
                for (index in 0 until 5){
                    giftWall?.gifts?.getOrNull(index)?.let { gift ->
                        val img = ImageView(mContext)
                        img.layoutParams = ViewGroup.LayoutParams(SizeUtils.dp2px(36F),SizeUtils.dp2px(36F))
                        img.loadImageCheerful(null, null, null, gift.giftImg)
                        vbCheerful.giftContainer.addView(img)
                    }
                }
            }
        }

        // Placeholder count shown until a badge wall arrives.
        vbCheerful.tvBadgeCount.text =getString(R.string.badge) + " · " + 0
        viewModelCheerful.userBadgeLivaData.observe(this) { badgeWall ->

            if (badgeWall ==null || !badgeWall.isValidBadge()) vbCheerful.badgeLayout.gone() else{
                vbCheerful.badgeLayout.visible()
                vbCheerful.badgeContainer.removeAllViews()
                vbCheerful.tvBadgeCount.text =getString(R.string.badge) + " · " + badgeWall.getAllCount()

                // A positive SVIP grade puts an animated SVIP badge first, ahead of the regular
                // badges.
                if (badgeWall.svipGrade > 0){
                    vbCheerful.userSvip.setSVipLevel(badgeWall.svipGrade)
                    val url = SVIPResource.getSVIPBadgeUrl(badgeWall.svipGrade)
                    val img = SVGAImageView(mContext)
                    img.scaleType = ImageView.ScaleType.CENTER_CROP
                    // addView must come first: the container then gives the view default params,
                    // which are cast to LinearLayout.LayoutParams and resized to 36dp.
                    vbCheerful.badgeContainer.addView(img)
                    val p = img.layoutParams as LinearLayout.LayoutParams
                    p.width = SizeUtils.dp2px(36F)
                    p.height = SizeUtils.dp2px(36F)
                    img.layoutParams = p
                    SvgaUtils.loadEffectBySource(url,img)
                }

                // Every badge is added the same way, after the SVIP badge, and loads its own
                // animation through loadEffectWithSvga.
                badgeWall.badges?.forEach { badge ->
                    val img = SVGAImageView(mContext)
                    img.scaleType = ImageView.ScaleType.CENTER_CROP
                    vbCheerful.badgeContainer.addView(img)
                    val p = img.layoutParams as LinearLayout.LayoutParams
                    p.width = SizeUtils.dp2px(36F)
                    p.height = SizeUtils.dp2px(36F)
                    img.layoutParams = p
                    badge.loadEffectWithSvga(img)
                }
            }
        }

        // The viewer's own identification from the room manager and the target's value from this
        // emission decide the actions. 2 shows the owner icon, 3 the admin icon, and any other
        // value hides the role icon.
        viewModelCheerful.userIdentificationLiveData.observe(this) {
            it?: return@observe
            initUserActionRv(Cheerful_RoomInfoManager.getInstance().identification, it)
            // 2：房主，3：管理员
            when (it) {
                2 -> {
                    vbCheerful.ivRoomRole.visible()
                    vbCheerful.ivRoomRole.setImageResource(R.drawable.cheer_room_owner_icon)
                }

                3 -> {
                    vbCheerful.ivRoomRole.visible()
                    vbCheerful.ivRoomRole.setImageResource(R.drawable.cheer_room_admin_icon)
                }

                else -> vbCheerful.ivRoomRole.gone()
            }
        }
    }

    /**
     * MATCH_PARENT makes the sheet cover the full height; the empty view above the card closes it
     * on tap.
     */
    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDimAmount(): Float {
        return dimAmount
    }

    /**
     * Order matters: the view model needs mIUser before isCurrentUserCheerful is asked. Observers
     * are registered before requestUserDetailCheerful so that the results reach the views.
     */
    override fun initCheerful(savedInstanceState: Bundle?) {
        viewModelCheerful.mIUser = mIUser
        viewModelCheerful.cheerfulRoomDetail = cheerfulRoomDetail
        vbCheerful.empty.clickN { dismissAllowingStateLoss() }
        // The report button and the bottom row are hidden on one's own card.
        vbCheerful.ivReport.visibleState(!viewModelCheerful.isCurrentUserCheerful())
        vbCheerful.llBottomAction.visibleState(!viewModelCheerful.isCurrentUserCheerful())
        vbCheerful.giftLayout.click { CheerUserDetailsActivity.openActivity(requireContext(),viewModelCheerful.uid) }
        // Badge details are opened with userId and appId, while gift and avatar taps use uid.
        vbCheerful.badgeLayout.clickN { Cheerful_BadgeActivity.openActivity(requireContext(),viewModelCheerful.userId,viewModelCheerful.appId) }
        vbCheerful.ivHead.click {
            CheerUserDetailsActivity.openActivity(requireContext(),viewModelCheerful.uid)
            dismissAllowingStateLoss()
        }
        vbCheerful.llFollow.click { viewModelCheerful.followUnfollowUserCheerful() }
        vbCheerful.llMessage.click { Cheerful_MessageActivity.start(requireContext(),viewModelCheerful.uid) }
        // Passes the current user info to onAtUserCheerful if loaded, then closes the sheet either
        // way.
        vbCheerful.llReminder.clickN {
            viewModelCheerful.userInfoLiveDataCheerful.value?.apply {
                onAtUserCheerful?.invoke(this)
            }
            dismissAllowingStateLoss()
        }

        vbCheerful.ivReport.click {
            // Before their data loads, block state defaults to false and identification to 0.
            val block = viewModelCheerful.isBlockUserCheerful.value ?:false

            val identification = viewModelCheerful.userIdentificationLiveData.value ?:0
            Cheerful_LiveUserMoreBottomDialog.show(requireActivity(),identification,viewModelCheerful.userInfoLiveDataCheerful.value,block,
                {
                    // 已是管理员则取消（1），否则设为管理员（3）
                    var roleCode = 0
                    // Toggle: an admin target is sent code 1 to remove the role, anyone else code
                    // 3 to grant it. On success the role icon follows, showing the admin icon for
                    // 3 and hiding it otherwise.
                    if (identification == RoomMemberIdentification.ADMIN)
                        roleCode = 1
                    else roleCode = 3
                    viewModelCheerful.adminSet(roleCode){
                        if (roleCode == 3){
                            vbCheerful.ivRoomRole.visible()
                            vbCheerful.ivRoomRole.setImageResource(R.drawable.cheer_room_admin_icon)
                        }
                        else vbCheerful.ivRoomRole.gone()
                    }
                },
                {
                    // The current block flag is passed to blockSet; on success the LiveData is
                    // flipped so the next menu opens in the new state.
                    viewModelCheerful.blockSet(block){
                        viewModelCheerful.isBlockUserCheerful.value = !block
                    }
                },{ viewModelCheerful.kickOutSet() })
        }

        // Registered here, inside initCheerful, so the view binding exists before any observer
        // writes to it.
        observe()
        viewModelCheerful.requestUserDetailCheerful()

    }

    /**
     * Returns early unless both props and user info are loaded. The seller level defaults to 0.
     */
    fun setTagView(){
        if (viewModelCheerful.userPropLiveData.value == null) return
        viewModelCheerful.userInfoLiveDataCheerful.value ?:return
        viewModelCheerful.userInfoLiveDataCheerful.value?.apply {
            vbCheerful.ivRole.setRole(role,tagUrlList,vbCheerful.llTag,viewModelCheerful.userPropLiveData.value?.sellerLevel ?: 0)
        }
    }
    companion object {

        /**
         * Entry point: clickAction is required, while onAtUser and clickGift may be left null.
         */
        fun show(
            activity: FragmentActivity,
            user: IUser?,
            onAtUser: ((Cheerful_User.UserInfo) -> Unit)? = null,
            clickGift: ((Cheerful_User.UserInfo) -> Unit)? = null,
            clickAction: ((Cheerful_ActionBean, IUser, Cheerful_RoomSeatInfo?) -> Unit)
        ){
            // A null user shows nothing.
            if (user == null) return

            // No card is shown for a uid that AllAIInfo knows.
            if (null!= AllAIInfo.getAIBeanByID(user.uid.toString())) return

            val dialog =  Cheerful_LiveRoomUserCardDialog()
            // These fields are set before show so that initCheerful finds them when the sheet is
            // created.
            dialog.mIUser = user
            dialog.onAtUserCheerful = onAtUser
            dialog.clickGift = clickGift
            dialog.clickAction = clickAction
            dialog.show(activity)
        }

    }
}
