/*
 * Shows another user's (or the signed-in user's own) profile page, looked up by the numeric id
 * passed in the launch intent. initCheerful wires the click handlers and asks the view model to
 * load that id. observeCheerful then repaints each section as the view model's LiveData values
 * arrive. When the page shows the signed-in user, live updates from Cheerful_UserManager's flows
 * are also applied. Gift sending runs through a reusable gift dialog. The resulting gift
 * animations come back through an EventBus subscription, filtered by the shared
 * Cheerful_IMUtils.imSendGiftFlag.
 */
package com.valravia.cheerful_user.cheerful_detail

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.valravia.base.getIntValue
import com.valravia.base.clickN
import com.valravia.base.gone
import com.valravia.base.visible
import com.valravia.base.visibleState
import com.valravia.cheerful_activity.Cheerful_BaseVmActivity
import com.valravia.cheerful_app.collectFlow
import com.valravia.cheerful_badge.Cheerful_BadgeActivity
import com.valravia.cheerful_chat.cheerful_detail.Cheerful_MessageActivity
import com.valravia.cheerful_live.cheerful_gift.Cheerful_GiftModel
import com.valravia.cheerful_live.cheerful_model.BaseUser
import com.valravia.cheerful_live.cheerful_model.SpaceBgImageBean
import com.valravia.cheerful_live.cheerful_roomGift.CheerRoomGiftConfig
import com.valravia.cheerful_live.cheerful_roomGift.Cheerful_RoomGiftDialog
import com.valravia.cheerful_login.main.CheerfulChatAllCountryFlag
import com.valravia.cheerful_profile.CheerApplyHostDialog
import com.valravia.cheerful_profile.CheerEditProfileActivity
import com.valravia.cheerful_profile.cheerful_dialog.Cheerful_ReportMoreBottomDialog
import com.valravia.cheerful_profile.visitor.Cheer_VisitorActivity
import com.valravia.cheerful_svip.SVIPResource
import com.valravia.cheerful_user.Cheerful_User
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.cheerful_utils.loadImageCheerful
import com.valravia.cheerful_utils.numberFormatCheerful
import com.valravia.cheerful_utils.SvgaUtils
import com.valravia.cheerful_utils.cheerful_im.Cheerful_IMUtils
import com.valravia.cheerful_utils.cheerful_im.IMSendGiftBean
import com.valravia.cheerful_view.Cheerful_WrapContentLinearLayoutManager
import com.valravia.cheerful_view.cheerful_webView.Cheerful_WebViewActivity
import com.valravia.live.R
import com.valravia.live.databinding.CheerUserDetailsBinding
import com.opensource.svgaplayer.SVGAImageView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CheerUserDetailsActivity : Cheerful_BaseVmActivity<CheerUserDetailsViewModel, CheerUserDetailsBinding>(false) {

    companion object {
        /**
         * Converts the id to an int and starts the page only when the id is non-null and the
         * converted value is not 0. For example, an id of "1024" starts the page with extra 1024,
         * while null or a value converting to 0 starts nothing. runCatching swallows any exception
         * from the conversion or from startActivity, so a bad id fails silently.
         */
        fun openActivity(context: Context, id: Any?) {
            if (id == null)return
            kotlin.runCatching {
                val idInt = id.toString().getIntValue()
                if (idInt == 0)return
                Intent(context, CheerUserDetailsActivity::class.java).apply {
                    putExtra("cheer_user_details_id", idInt)
                    context.startActivity(this)
                }
            }
        }
    }

    /**
     * Read once on first access. Defaults to 0 when the extra is missing, and initCheerful treats
     * 0 as "no user" and finishes.
     */
    private val curVsId by lazy {
        intent.getIntExtra("cheer_user_details_id", 0)
    }
    /**
     * Receives the whole userAllPropData payload through initData each time that LiveData emits.
     */
    private val userPropHelper by lazy {
        CheerUserPropHelper(this)
    }

    /**
     * Initially holds three empty SupporterBean placeholders set in initCheerful. It is replaced
     * by the padded list from the userSupporter observer.
     */
    private val supporterAdapter by lazy {
        SupporterAdapterFactory()
    }

    /**
     * Called by the queryUserInfo observer for every non-null value, so it must fully repaint
     * every field it touches rather than patch them.
     */
    private fun refreshUserInfo(info: Cheerful_User.UserInfo) {
        vbCheerful.userDetailsAvatar.setUserAvatarCheerful(info.headImg)
        vbCheerful.userDetailsSexAge.setGenderAgeCheerful(info.sex, info.age)
        vbCheerful.userDetailsRichLevel.setUserGradeCheerful(info.level)
        vbCheerful.userDetailsCharmLevel.setUserCharmLevelCheerful(info.charmLevel)
        // The tag row needs both the user info and userProp. It is also refreshed from the
        // userProp observer, so whichever of the two arrives last fills it.
        setTagView()
        vbCheerful.userDetailsName.text = info.nickname
        vbCheerful.userDetailsTitle.text = info.nickname

        if (TextUtils.isEmpty(info.profile)) {
            vbCheerful.profileLayout.gone()
        } else {
            vbCheerful.profileLayout.visible()
            vbCheerful.userDetailsProfile.text = info.profile
        }

        // Countries without a known flag map to the "unknown" drawable. That case hides the flag
        // view instead of showing a placeholder.
        val countryRes = CheerfulChatAllCountryFlag.getCountryFlagByCode(info.countryCode)
        if (countryRes == R.drawable.cheerful_country_unknow) {
            vbCheerful.userDetailsCountry.gone()
        } else {
            vbCheerful.userDetailsCountry.visible()
            vbCheerful.userDetailsCountry.setImageResource(countryRes)
        }

        // Only sex == 0 selects the pink palette; any other value, including unexpected codes,
        // falls to the green palette in the else branch.
        if (info.sex == 0) {
            vbCheerful.rootContainer.setBackgroundResource(R.drawable.cheer_user_details_bg_female)
            vbCheerful.vibeView.setBackgroundResource(R.drawable.cheer_user_detai_vibe_bg_female)
            vbCheerful.userDetailsBotLayout.setBackgroundResource(R.drawable.shape_user_bot_bg_female)
            vbCheerful.userFansLayout.setBackgroundResource(R.drawable.cheer_user_details_fans_bg_female)
            vbCheerful.fansLine1.setBackgroundResource(R.drawable.cheer_user_fans_line_female)
            vbCheerful.fansLine2.setBackgroundResource(R.drawable.cheer_user_fans_line_female)
            vbCheerful.fansLine3.setBackgroundResource(R.drawable.cheer_user_fans_line_female)

            vbCheerful.tvFriends.setTextColor(ContextCompat.getColor(this, R.color.color_E769CB))
            vbCheerful.tvFollower.setTextColor(ContextCompat.getColor(this, R.color.color_E769CB))
            vbCheerful.tvFollowing.setTextColor(ContextCompat.getColor(this, R.color.color_E769CB))
            vbCheerful.tvVisitor.setTextColor(ContextCompat.getColor(this, R.color.color_E769CB))
        } else {
            vbCheerful.rootContainer.setBackgroundResource(R.drawable.cheer_user_details_bg_male)
            vbCheerful.vibeView.setBackgroundResource(R.drawable.cheer_user_detai_vibe_bg_male)
            vbCheerful.userDetailsBotLayout.setBackgroundResource(R.drawable.shape_user_bot_bg)
            vbCheerful.userFansLayout.setBackgroundResource(R.drawable.cheer_user_details_fans_bg_male)
            vbCheerful.fansLine1.setBackgroundResource(R.drawable.cheer_user_fans_line_male)
            vbCheerful.fansLine2.setBackgroundResource(R.drawable.cheer_user_fans_line_male)
            vbCheerful.fansLine3.setBackgroundResource(R.drawable.cheer_user_fans_line_male)

            vbCheerful.tvFriends.setTextColor(ContextCompat.getColor(this, R.color.color_1E9168))
            vbCheerful.tvFollower.setTextColor(ContextCompat.getColor(this, R.color.color_1E9168))
            vbCheerful.tvFollowing.setTextColor(ContextCompat.getColor(this, R.color.color_1E9168))
            vbCheerful.tvVisitor.setTextColor(ContextCompat.getColor(this, R.color.color_1E9168))
        }
    }

    /**
     * Builds the cover carousel from the image URLs of entries that pass validSpace. If none pass,
     * or the list is null, the current avatar is used, or a single empty entry if user info is not
     * loaded yet. The carousel therefore never receives an empty list.
     */
    private fun refreshUserSpace(userSpaceList: List<SpaceBgImageBean>?) {
        val bannerList = mutableListOf<String>()
        userSpaceList?.filter { it.validSpace() }?.forEach {
            // The non-null assertion depends on validSpace having accepted this entry.
            bannerList.add(it.imageUrl!!)
        }
        if (bannerList.isEmpty()) bannerList.add(viewModelCheerful.queryUserInfo.value?.headImg ?: "")
        vbCheerful.coverLoop.setDataList(bannerList)
    }

    /**
     * Created lazily on the first gift click and then reused. Later clicks only call
     * showWithConfig with a new target.
     */
    private var mGiftDialog: Cheerful_RoomGiftDialog? = null
    private fun showGiftDialog(baseUser: BaseUser?) {
        if (mGiftDialog == null) {
            // The send callback ignores its first two arguments. It hands the chosen target, gift
            // package and count to the view model together with a GiftSendAction bound to this
            // activity.
            mGiftDialog = Cheerful_RoomGiftDialog.show(this@CheerUserDetailsActivity)
            { _, _, targetUser, giftPackage, senderNum ->
               viewModelCheerful.sendGiftToUser(
                   targetUser,
                   giftPackage,
                   senderNum,
                   GiftSendAction(this@CheerUserDetailsActivity, giftPackage, targetUser, senderNum)
               )
            } as Cheerful_RoomGiftDialog
        }
        // showGiftType 2 is the same value that the gift click stores in
        // Cheerful_IMUtils.imSendGiftFlag.
        mGiftDialog?.showWithConfig(CheerRoomGiftConfig().apply {
            showGiftType = 2
            targetUser = baseUser
        })
    }

    /**
     * Runs on the main thread because it touches views. It only animates gifts when imSendGiftFlag
     * is 2, meaning this page opened the gift dialog last, and the receiver is the user shown
     * here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getEventBus(imSendGiftBean: IMSendGiftBean?) {
        imSendGiftBean?.liveSendGift?.apply {
            if (Cheerful_IMUtils.imSendGiftFlag != 2)return
            if (receiverUserId != viewModelCheerful.queryUserInfo.value?.userId) return
            val giftModel = Cheerful_GiftModel()
            giftModel.sendUserPic = senderHeadImg
            giftModel.sendUserName = senderNickName
            giftModel.sendUserId = senderUserId
            giftModel.giftPic = goodsImgUrl
            giftModel.goodsExtra = goodsExtra
            giftModel.totalRebate = totalRebate
            giftModel.totalPrice = (totalPrice)
            giftModel.dnickname = receiverNickName
            giftModel.giftId = goodsId.toString()
            giftModel.giftCuont = goodsNum
            giftModel.totalTime = totalTime
            // Unit price is derived from the totals, e.g. totalPrice 500 with goodsNum 5 gives
            // giftPrice 100.
            giftModel.giftPrice = (giftModel.totalPrice / giftModel.giftCuont)
            vbCheerful.giftView.showEffectGiftCheerful(giftModel, this)
            vbCheerful.giftSendEffect.addEffectCheerful(this,null)
        }
    }

    override fun initCheerful(savedInstanceState: Bundle?) {
        super.initCheerful(savedInstanceState)
        // The guard avoids registering twice, which EventBus rejects with an exception.
        // Registration happens before the id check, so a page that finishes immediately is still
        // unregistered in onDestroy.
        if (EventBus.getDefault().isRegistered(this).not()) {
            EventBus.getDefault().register(this)
        }
        // Without a valid id there is nothing to load, so the page closes before any listeners or
        // requests are set up.
        if (curVsId == 0) {
            finish()
            return
        }
        vbCheerful.ivBack.clickN { finish() }

        // Past 300 pixels of scroll the top bar gets an opaque gender-matched colour and shows the
        // name. Scrolling back to 300 or less makes it transparent and hides the title again.
        vbCheerful.scrollLayout.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY > 300) {
                if (viewModelCheerful.queryUserInfo.value?.sex == 0) {
                    vbCheerful.topBarLayout.setBackgroundColor(Color.parseColor("#2F0022"))
                } else {
                    vbCheerful.topBarLayout.setBackgroundColor(Color.parseColor("#03140D"))
                }

                vbCheerful.userDetailsTitle.visible()
            } else {
                vbCheerful.topBarLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent))
                vbCheerful.userDetailsTitle.gone()
            }
        }
        //关注
        vbCheerful.followLayout.clickN {
            // The view model handles the toggle; the icon and text change only when followState
            // emits.
            viewModelCheerful.followStateChange()
        }
        //富豪榜
        vbCheerful.richLayout.clickN {
            // Both ranking entries open the same configured page; only rankNo differs, "0" here
            // and "1" for the charm entry below.
            val param = HashMap<String, String>()
            param["rankNo"] = "0"
            Cheerful_WebViewActivity.startWithUserInfoByConfigCheerful(
                this@CheerUserDetailsActivity,
                "url_charm_ranking",
                false,
                false,
                param
            )
        }
        //魅力榜
        vbCheerful.charmLayout.clickN {
            val param = HashMap<String, String>()
            param["rankNo"] = "1"
            Cheerful_WebViewActivity.startWithUserInfoByConfigCheerful(
                this@CheerUserDetailsActivity,
                "url_charm_ranking",
                false,
                false,
                param
            )
        }
        //私信
        vbCheerful.messageLayout.clickN {
            Cheerful_MessageActivity.start(this@CheerUserDetailsActivity, curVsId)
        }
        //赠送礼物
        vbCheerful.giftLayout.clickN {
            // Gifting needs the loaded user. Only appId, userId, nickname and headImg are copied
            // into the BaseUser target.
            if (viewModelCheerful.queryUserInfo.value == null) return@clickN
            val baseUser = BaseUser(Cheerful_User.UserInfo(
                appId = viewModelCheerful.queryUserInfo.value?.appId,
                userId = viewModelCheerful.queryUserInfo.value?.userId,
                nickname = viewModelCheerful.queryUserInfo.value?.nickname,
                headImg = viewModelCheerful.queryUserInfo.value?.headImg
            ))
            showGiftDialog(baseUser)
            // Set after the dialog is shown. From then on, gift events for this user are animated
            // on this page by getEventBus.
            Cheerful_IMUtils.imSendGiftFlag = 2
        }
        //星耀列表
        vbCheerful.supporterLayout.clickN {
            viewModelCheerful.queryUserInfo.value?.apply {
                CheerUserSupporterActivity.openActivity(this@CheerUserDetailsActivity, appId, userId, headImg, nickname)
            }
        }
        //徽章
        vbCheerful.badgeFbl.clickN {
            viewModelCheerful.queryUserInfo.value?.apply {
                Cheerful_BadgeActivity.openActivity(this@CheerUserDetailsActivity, userId, appId)
            }
        }
        //举报
        vbCheerful.userDetailsReport.clickN {
            // A missing blocked state counts as not blocked. The same flag is passed to
            // BlockSetAction so it knows which way the toggle goes.
            val isBlack = viewModelCheerful.isBlocked.value ?: false
            Cheerful_ReportMoreBottomDialog.show(
                this@CheerUserDetailsActivity,
                curVsId.toString(),
                isBlack,
                BlockSetAction(this@CheerUserDetailsActivity, isBlack)
            )
        }
        //编辑资料
        vbCheerful.userDetailsEdit.clickN {
            // The edit and visitor entries react only on one's own profile, matching the
            // visibility set by the isCurrentUser observer.
            if (viewModelCheerful.isCurrentUser.value == true) {
                CheerEditProfileActivity.openActivity(this@CheerUserDetailsActivity)
            }
        }
        //访客
        vbCheerful.visitorLayout.clickN {
            if (viewModelCheerful.isCurrentUser.value == true) {
                Cheer_VisitorActivity.openActivity(this@CheerUserDetailsActivity)
            }
        }
        //工会
        vbCheerful.agencyLayout.clickN {
            // The agency entry works only on someone else's profile with loaded agency data. It
            // also requires validApplyHost to pass for the signed-in user, the same check that
            // decides whether the agencyNext arrow is shown.
            if (viewModelCheerful.isCurrentUser.value == true) return@clickN
            if (viewModelCheerful.userAgencyInfo.value == null) return@clickN
            if (Cheerful_UserManager.userInfo?.validApplyHost() == true) {
                CheerApplyHostDialog.show(
                    supportFragmentManager,
                    viewModelCheerful.userAgencyInfo.value!!,
                    ApplyHostAction(this@CheerUserDetailsActivity)
                )
            }
        }

        vbCheerful.supporterRv.layoutManager =
            Cheerful_WrapContentLinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        vbCheerful.supporterRv.adapter = supporterAdapter
        // Three empty placeholders keep the supporter row laid out before the real list loads.
        supporterAdapter.setList(listOf(SupporterBean(), SupporterBean(), SupporterBean()))

        // Loading starts only after all views and listeners are ready, so every observer below can
        // update them safely.
        viewModelCheerful.initUserDetailsInfo(curVsId)
    }

    override fun observeCheerful() {
        super.observeCheerful()

        viewModelCheerful.queryUserInfo.observe(this) {
            if (it != null) refreshUserInfo(it)
        }
        // Own profile shows the edit button; other profiles show the bottom action bar and the
        // report entry instead.
        viewModelCheerful.isCurrentUser.observe(this) {
            vbCheerful.userDetailsBotLayout.visibleState(!it)
            vbCheerful.userDetailsReport.visibleState(!it)
            vbCheerful.userDetailsEdit.visibleState(it)
        }
        // Ranks are prefixed as "No.", e.g. realRichRank 7 shows "No.7".
        viewModelCheerful.userCount.observe(this) {
            vbCheerful.userDetailsFriends.text = it?.friendsNum.toString()
            vbCheerful.userDetailsFollowing.text = it?.followingNum.toString()
            vbCheerful.userDetailsFollower.text = it?.followersNum.toString()
            vbCheerful.richTop.text = "No." + it?.realRichRank
            vbCheerful.charmTop.text = "No." + it?.realCharmRank
        }
        viewModelCheerful.userVisitorInfo.observe(this) {
            vbCheerful.userDetailsVisitor.text = it?.historyCount.numberFormatCheerful()
        }
        viewModelCheerful.followState.observe(this) {
            if (it) {
                vbCheerful.followIcon.setImageResource(R.drawable.cheer_user_followed_icon)
                vbCheerful.followText.text = getString(R.string.followed)
            } else {
                vbCheerful.followIcon.setImageResource(R.drawable.cheer_user_follow_icon)
                vbCheerful.followText.text = getString(R.string.follow)
            }
        }
        viewModelCheerful.userProp.observe(this) {
            // Without propDetails nothing is applied, so the tag row, avatar frame and profile
            // card stay as they were.
            if (it == null || it.propDetails == null) return@observe
            setTagView()
            vbCheerful.userDetailsAvatar.setUserFrameCheerful(it.userFrame)
            it.loadUserProfileDetails(vbCheerful.svgaDynamic)
            it.loadUserProfileCard(vbCheerful.userCardProfile)
        }
        //在线监听，如果是当前用户，默认显示在线即可
        viewModelCheerful.onLineState.observe(this) {
            // The signed-in user is always shown as online on their own page, whatever the
            // reported state is.
            if (it || viewModelCheerful.isCurrentUser.value == true) {
                vbCheerful.onlineStateText.visible()
            } else {
                vbCheerful.onlineStateText.gone()
            }
        }
        //个人资料
        viewModelCheerful.userAllPropData.observe(this) {
            if (it == null) return@observe
            it.angelInfo?.apply {
                if (svipOpenPris != null && svipPris != null) {
                    (svipPris ?: "").contains("20")
                }
                vbCheerful.displayId.setDisplayId(
                    displayId.toString(),
                    specialIdType,
                    svipGrade
                )
                val colors = SVIPResource.svipColorText(svipGrade)
                vbCheerful.userDetailsTitle.setColor(colors)
                vbCheerful.userDetailsName.setColor(colors)
                refreshUserSpace(spaceBgImages)
            }
            userPropHelper.initData(it)
        }
        //礼物贡献
        viewModelCheerful.userSupporter.observe(this) {
            val supportList = mutableListOf<SupporterBean>()
            supportList.addAll(it.orEmpty())
            when(supportList.size){
                0->{
                    supportList.add(SupporterBean())
                    supportList.add(SupporterBean())
                    supportList.add(SupporterBean())
                }
                1->{
                    supportList.add(SupporterBean())
                    supportList.add(SupporterBean())
                }
                2->{
                    supportList.add(SupporterBean())
                }
            }
            supporterAdapter.setList(supportList)
        }
        //用户徽章
        viewModelCheerful.userBadge.observe(this) {
            // A null or invalid badge payload hides the badge area entirely.
            if (it == null || !it.isValidBadge()) {
                vbCheerful.badgeFbl.gone()
                return@observe
            }
            val margin = SizeUtils.dp2px(5f)
            val size = SizeUtils.dp2px(48f)
            vbCheerful.badgeFbl.visible()
            // Old badges are cleared first, because the observer can run more than once and would
            // otherwise append duplicates.
            vbCheerful.badgeFbl.removeAllViews()
            // The SVIP badge, when the grade is above 0, is added first. Then each regular badge
            // follows, each as a 48dp square SVGA view with a 5dp margin on every side.
            if (it.svipGrade > 0) {
                vbCheerful.userSvipLevel.setSVipLevel(it.svipGrade)
                val svipBadgeUrl = SVIPResource.getSVIPBadgeUrl(it.svipGrade)
                val flexboxLp = SVGAImageView(this).let { svgaImageView ->
                    val flexboxLp = LinearLayout.LayoutParams(size, size)
                    flexboxLp.setMargins(margin, margin, margin, margin)
                    svgaImageView.layoutParams = flexboxLp
                    svgaImageView.scaleType = ImageView.ScaleType.CENTER_CROP
                    vbCheerful.badgeFbl.addView(svgaImageView)
                    svgaImageView
                }
                SvgaUtils.loadEffectBySource(svipBadgeUrl, flexboxLp)
            }
            it.badges?.forEach { badge ->
                val flexboxLp = SVGAImageView(this).let { svgaImageView ->
                    val flexboxLp = LinearLayout.LayoutParams(size, size)
                    flexboxLp.setMargins(margin, margin, margin, margin)
                    svgaImageView.layoutParams = flexboxLp
                    svgaImageView.scaleType = ImageView.ScaleType.CENTER_CROP
                    vbCheerful.badgeFbl.addView(svgaImageView)
                    svgaImageView
                }
                badge.loadEffectWithSvga(flexboxLp)
            }
        }
        //房间信息
        viewModelCheerful.userRoomInfo.observe(this) {
            // A null value never hides the room section; it only stays hidden if no room data has
            // arrived yet. The same holds for userInRoomState below.
            if (it == null) return@observe
            vbCheerful.roomLayout.visible()
            vbCheerful.roomInfoLayout.visible()
            vbCheerful.roomInfoCover.loadImageCheerful(url = it.cover)
            vbCheerful.roomInfoName.text = it.title
            // The click action is replaced on every emission, so it always enters the latest room.
            vbCheerful.roomInfoLayout.clickN(EnterRoomClickAction(this@CheerUserDetailsActivity, it))
        }
        //所在房间信息
        viewModelCheerful.userInRoomState.observe(this) {
            if (it == null) return@observe
            vbCheerful.roomLayout.visible()
            vbCheerful.roomStateLayout.visible()
            vbCheerful.roomStateCover.loadImageCheerful(url = it.cover)
            vbCheerful.roomStateLayout.clickN(EnterStateRoomClickAction(this@CheerUserDetailsActivity, it))
        }
        //公会信息
        viewModelCheerful.userAgencyInfo.observe(this) {
            // Unlike the room observers, a null agency value hides the section again.
            if (it == null) {
                vbCheerful.agencyLayout.gone()
            } else {
                vbCheerful.agencyLayout.visible()
                vbCheerful.agencyCover.loadImageCheerful(url = it.headImg)
                vbCheerful.agencyName.text = it.nickName
                vbCheerful.agencyId.setDisplayId(it.displayId.toString(), 0, 0)
                vbCheerful.agencyNext.visibleState(Cheerful_UserManager.userInfo?.validApplyHost() == true)
            }
        }

        // Each collector below ignores updates unless the page shows the signed-in user, so edits
        // made elsewhere in the app appear here live.
        Cheerful_UserManager.apply {
            //更新名字
            userNameUpdate.collectFlow(this@CheerUserDetailsActivity) {
                if (it.isEmpty()) return@collectFlow
                if (viewModelCheerful.isCurrentUser.value != true) return@collectFlow
                vbCheerful.userDetailsName.text = it
                vbCheerful.userDetailsTitle.text = it
            }
            //更新头像
            coverUpdate.collectFlow(this@CheerUserDetailsActivity) {
                if (it.isEmpty()) return@collectFlow
                if (viewModelCheerful.isCurrentUser.value != true) return@collectFlow
                vbCheerful.userDetailsAvatar.setUserAvatarCheerful(it)
            }
            //更新好友
            userFansCountFlow.collectFlow(this@CheerUserDetailsActivity) {
                if (it == null) return@collectFlow
                if (viewModelCheerful.isCurrentUser.value != true) return@collectFlow
                vbCheerful.userDetailsFriends.text = it.friendsNum.toString()
                vbCheerful.userDetailsFollowing.text = it.followingNum.toString()
                vbCheerful.userDetailsFollower.text = it.followersNum.toString()
                vbCheerful.richTop.text = "No." + it.realRichRank
                vbCheerful.charmTop.text = "No." + it.realCharmRank
            }
            //更新生日
            birthdayUpdate.collectFlow(this@CheerUserDetailsActivity) {
                // Age comes from the manager's refreshed user info, 0 if missing, while sex is
                // kept from the loaded profile.
                if (viewModelCheerful.isCurrentUser.value != true) return@collectFlow
                val userInfo = viewModelCheerful.queryUserInfo.value ?: return@collectFlow
                vbCheerful.userDetailsSexAge.setGenderAgeCheerful(userInfo.sex, Cheerful_UserManager.userInfo?.age ?: 0)
            }
            //更新简介
            profileUpdate.collectFlow(this@CheerUserDetailsActivity) {
                if (viewModelCheerful.isCurrentUser.value != true) return@collectFlow
                if (TextUtils.isEmpty(it)) vbCheerful.profileLayout.gone() else {
                    vbCheerful.profileLayout.visible()
                    vbCheerful.userDetailsProfile.text = it
                }
            }
            //更新动态背景数据
            userSpaceLiveFlow.collectFlow(this@CheerUserDetailsActivity) {
                // This check uses == false, so updates still apply while isCurrentUser has not
                // emitted yet, unlike the != true checks above.
                if (viewModelCheerful.isCurrentUser.value == false) return@collectFlow
                refreshUserSpace(it)
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Balances the registration in initCheerful, so the bus holds no reference to a destroyed
        // activity.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Needs both userProp and queryUserInfo to be loaded; if either is missing it returns without
     * change. The seller level falls back to 0 when the prop data has none.
     */
    fun setTagView() {
        if(viewModelCheerful.userProp.value==null)return
        viewModelCheerful.queryUserInfo.value?.apply {
            vbCheerful.ivRole.setRole(role,tagUrlList,vbCheerful.fbl,viewModelCheerful.userProp.value?.sellerLevel?:0)

        }

    }

}
