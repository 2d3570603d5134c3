/*
 * Shows a target user's supporter page: the top three guards, the viewer's own guard score and a
 * list of recent gifts, all drawn from the view model's userSupporter live data. Callers start it
 * through the companion's openActivity. initCheerful registers with EventBus, checks the app and
 * user ids, starts the load and wires the click handlers. observeCheerful then renders each value
 * the view model publishes. The send-gift button opens a reusable gift dialog and sets a shared IM
 * flag to 3. The EventBus handler needs that flag before it plays gift effects for this target and
 * reloads the data.
 */
package com.valravia.cheerful_user.cheerful_detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valravia.base.clickN
import com.valravia.base.visibleState
import com.valravia.cheerful_activity.Cheerful_BaseVmActivity
import com.valravia.cheerful_live.cheerful_gift.Cheerful_GiftModel
import com.valravia.cheerful_live.cheerful_gift.sendGiftSuccess
import com.valravia.cheerful_live.cheerful_model.BaseUser
import com.valravia.cheerful_live.cheerful_roomGift.CheerRoomGiftConfig
import com.valravia.cheerful_live.cheerful_roomGift.Cheerful_RoomGiftDialog
import com.valravia.pritarix.SocketLiveSendGift
import com.valravia.cheerful_user.Cheerful_User
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.cheerful_utils.loadCircleImageCheerful
import com.valravia.cheerful_utils.loadImageCheerful
import com.valravia.cheerful_utils.cheerful_im.Cheerful_IMUtils
import com.valravia.cheerful_utils.cheerful_im.IMSendGiftBean
import com.valravia.cheerful_view.Cheerful_WrapContentLinearLayoutManager
import com.valravia.live.R
import com.valravia.live.databinding.CheerUserSupporterBinding

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CheerUserSupporterActivity :
    Cheerful_BaseVmActivity<Cheer_UserSupporterViewModel, CheerUserSupporterBinding>() {
    /**
     * Created on the first showGiftDialog call and reused afterwards, so later opens only apply a
     * new config.
     */
    private var mGiftDialog: Cheerful_RoomGiftDialog? = null
    /**
     * Each extra is read once on first access and is null if the starting Intent did not carry it.
     */
    private val targetAppId by lazy {
        intent.getStringExtra(CHEER_USER_SUPPORTER_APPID)
    }
    private val targetUserId by lazy {
        intent.getStringExtra(CHEER_USER_SUPPORTER_USERID)
    }

    private val targetNickName by lazy {
        intent.getStringExtra(CHEER_USER_SUPPORTER_NICKNAME)
    }
    private val targetHeadImg by lazy {
        intent.getStringExtra(CHEER_USER_SUPPORTER_HEADIMG)
    }

    /**
     * Binds one RecentGiftBean per row: sender avatar, sender name, gmtCreate shown as received,
     * and the gift image.
     */
    private val recentGiftAdapter by lazy {
        object : BaseQuickAdapter<RecentGiftBean, BaseViewHolder>(R.layout.supporter_recent_gift_item) {
            override fun convert(holder: BaseViewHolder, item: RecentGiftBean) {
                holder.getView<ImageView>(R.id.gift_receive_cover)
                    .loadImageCheerful(url = item.headImg)
                holder.setText(R.id.gift_receive_name, item.nickName)
                holder.setText(R.id.gift_receive_time, item.gmtCreate)
                holder.getView<ImageView>(R.id.gift_cover).loadImageCheerful(url = item.giftUrl)
            }
        }
    }

    companion object {
        private const val CHEER_USER_SUPPORTER_APPID = "cheer_user_supporter_appId"
        private const val CHEER_USER_SUPPORTER_USERID = "cheer_user_supporter_userId"
        private const val CHEER_USER_SUPPORTER_NICKNAME = "cheer_user_supporter_nickname"
        private const val CHEER_USER_SUPPORTER_HEADIMG = "cheer_user_supporter_headimg"

        /**
         * Returns without starting anything when appId or userId is null or empty. nickname and
         * headImg are passed on even when null.
         */
        fun openActivity(context: Context, appId: String?, userId: String?, headImg: String?, nickname: String?) {
            if (appId.isNullOrEmpty() || userId.isNullOrEmpty()) {
                return
            }
            val intent = Intent(context, CheerUserSupporterActivity::class.java).apply {
                putExtra(CHEER_USER_SUPPORTER_APPID, appId)
                putExtra(CHEER_USER_SUPPORTER_USERID, userId)
                putExtra(CHEER_USER_SUPPORTER_NICKNAME, nickname)
                putExtra(CHEER_USER_SUPPORTER_HEADIMG, headImg)
            }
            context.startActivity(intent)
        }
    }


    override fun initCheerful(savedInstanceState: Bundle?) {
        super.initCheerful(savedInstanceState)

        // The isRegistered check keeps a second registration from being attempted. Registration
        // comes before the id check below, so the early finish path still reaches the unregister
        // in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // Checked again here because the activity can be launched by an Intent that did not come
        // from openActivity.
        if (targetAppId.isNullOrEmpty() || targetUserId.isNullOrEmpty()) {
            // 必传参数不齐，没有办法请求接口
            finish()
            return
        }
        // Starts the load; the result arrives through userSupporter, which observeCheerful
        // renders.
        viewModelCheerful.initUserSupporterInfo(targetAppId!!, targetUserId!!)
        vbCheerful.ivBack.clickN {
            finish()
        }
        vbCheerful.supporterSeeAll.clickN {
            CheerSupporterListActivity.openActivity(this, targetAppId, targetUserId)
        }
        vbCheerful.supporterRecentGiftRv.layoutManager =
            Cheerful_WrapContentLinearLayoutManager(this)
        vbCheerful.supporterRecentGiftRv.adapter = recentGiftAdapter
        // Opens the profile of the row's uid. The local targetUserId shadows the field of the same
        // name.
        recentGiftAdapter.setOnItemClickListener { adapter, view, position ->
            val targetUserId = recentGiftAdapter.data[position].uid
            CheerUserDetailsActivity.openActivity(this, targetUserId)
        }
        // Each podium slot opens the guard at its index only when the list is long enough. For
        // example, with two guards a tap on supporter3 does nothing, because size 2 is not greater
        // than 2.
        vbCheerful.clSupporterHeader.supporter1.clickN {
            if (viewModelCheerful.userSupporter.value == null) {
                return@clickN
            }
            viewModelCheerful.userSupporter.value?.let {
                if (!it.guardList.isNullOrEmpty() && it.guardList.size > 0) {
                    CheerUserDetailsActivity.openActivity(
                        this,
                        viewModelCheerful.userSupporter.value?.guardList?.get(0)?.uid
                    )
                }
            }
        }
        vbCheerful.clSupporterHeader.supporter2.clickN {
            if (viewModelCheerful.userSupporter.value == null) {
                return@clickN
            }
            viewModelCheerful.userSupporter.value?.let {
                if (!it.guardList.isNullOrEmpty() && it.guardList.size > 1) {
                    CheerUserDetailsActivity.openActivity(
                        this,
                        viewModelCheerful.userSupporter.value?.guardList?.get(1)?.uid
                    )
                }
            }
        }
        vbCheerful.clSupporterHeader.supporter3.clickN {
            if (viewModelCheerful.userSupporter.value == null) {
                return@clickN
            }
            viewModelCheerful.userSupporter.value?.let {
                if (!it.guardList.isNullOrEmpty() && it.guardList.size > 2) {
                    CheerUserDetailsActivity.openActivity(
                        this,
                        viewModelCheerful.userSupporter.value?.guardList?.get(2)?.uid
                    )
                }
            }
        }

        // 目标不是自己的时候，展示送礼
        vbCheerful.llSendGift.visibleState(targetUserId != Cheerful_UserManager.userId)
        // The dialog target is built from the intent extras, so its nickname and avatar are the
        // ones passed to openActivity rather than loaded data.
        vbCheerful.llSendGift.clickN {
            if (targetUserId == null) {
                return@clickN

            }
            showGiftDialog(
                BaseUser(
                    Cheerful_User.UserInfo(
                        appId = targetAppId, userId = targetUserId, nickname = targetNickName, headImg = targetHeadImg
                    )
                )
            )
            // getEventBus ignores IM gift messages unless this shared flag equals 3. Another
            // screen that sets a different value stops this screen's effects.
            Cheerful_IMUtils.imSendGiftFlag = 3
        }

    }

    override fun observeCheerful() {
        super.observeCheerful()
        // Hides the viewer's own support section when the page belongs to the logged-in user.
        viewModelCheerful.isCurrentUser.observe(this) { isCurrent ->
            vbCheerful.mySupportLayout.visibleState(!isCurrent)
            vbCheerful.mySupportDesc.visibleState(!isCurrent)
        }
        // Null values are skipped. Each non-null value refreshes the podium, the viewer's score
        // and the recent-gift list, in that order.
        viewModelCheerful.userSupporter.observe(this) {
            if (it == null) {
                return@observe
            }
            setSupporterInfo(it.guardList)
            setMySupporterInfo(it.guardScoreResult)
            setRecentGift(it.sendGiftList)

        }
    }

    /**
     * Pairs the logged-in user's avatar with the score taken from the result.
     */
    private fun setMySupporterInfo(guardScoreResult: GuardScoreResult?) {
        if (guardScoreResult == null) {
            return
        }
        vbCheerful.supporterCoverMy.loadCircleImageCheerful(url = Cheerful_UserManager.userInfo?.headImg)
        vbCheerful.supporterPointMy.text = guardScoreResult.guardScore.toString()
    }

    /**
     * Replaces the adapter's rows with the new list. A fresh empty view with the no-gift text is
     * inflated on every update.
     */
    private fun setRecentGift(sendGiftList: List<RecentGiftBean>?) {
        recentGiftAdapter.setList(sendGiftList)
        val emptyView = View.inflate(
            this,
            R.layout.cheerful_layout_empty_view, null
        )
        emptyView.findViewById<TextView>(R.id.tv_no_data).text =
            getString(R.string.str_no_gift_received)
        recentGiftAdapter.setEmptyView(emptyView)
    }


    /**
     * Fills one slot per guard, up to three; guards past index 2 are not shown. Slots beyond the
     * list's size are left untouched rather than cleared, so a refresh from three guards to two
     * keeps slot 3's earlier content.
     */
    private fun setSupporterInfo(guardList: List<SupporterBean>?) {
        if (guardList == null) {
            return
        }
        if (guardList.size > 2) {
            vbCheerful.clSupporterHeader.supporter1.loadCircleImageCheerful(url = guardList[0].headImg)
            vbCheerful.clSupporterHeader.supporterName1.text = guardList[0].nickName
            vbCheerful.clSupporterHeader.supporterPoint1.text = guardList[0].guardScore.toString()
            vbCheerful.clSupporterHeader.supporter2.loadCircleImageCheerful(url = guardList[1].headImg)
            vbCheerful.clSupporterHeader.supporterName2.text = guardList[1].nickName
            vbCheerful.clSupporterHeader.supporterPoint2.text = guardList[1].guardScore.toString()
            vbCheerful.clSupporterHeader.supporter3.loadCircleImageCheerful(url = guardList[2].headImg)
            vbCheerful.clSupporterHeader.supporterName3.text = guardList[2].nickName
            vbCheerful.clSupporterHeader.supporterPoint3.text = guardList[2].guardScore.toString()
        } else if (guardList.size > 1) {
            vbCheerful.clSupporterHeader.supporter1.loadCircleImageCheerful(url = guardList[0].headImg)
            vbCheerful.clSupporterHeader.supporterName1.text = guardList[0].nickName
            vbCheerful.clSupporterHeader.supporterPoint1.text = guardList[0].guardScore.toString()
            vbCheerful.clSupporterHeader.supporter2.loadCircleImageCheerful(url = guardList[1].headImg)
            vbCheerful.clSupporterHeader.supporterName2.text = guardList[1].nickName
            vbCheerful.clSupporterHeader.supporterPoint2.text = guardList[1].guardScore.toString()
        } else if (guardList.isNotEmpty()) {
            vbCheerful.clSupporterHeader.supporter1.loadCircleImageCheerful(url = guardList[0].headImg)
            vbCheerful.clSupporterHeader.supporterName1.text = guardList[0].nickName
            vbCheerful.clSupporterHeader.supporterPoint1.text = guardList[0].guardScore.toString()
        }
    }


    /**
     * 显示赠送礼物框
     */
    private fun showGiftDialog(baseUser: BaseUser) {
        // The callback receives the target userId, the chosen gift rgi and the count. After
        // sendGiftToUser completes, sendGiftSuccess gets rgi?.isMyBag and a lambda that calls
        // sendGiftToUser again with the same three arguments.
        if (mGiftDialog == null) {
            mGiftDialog = Cheerful_RoomGiftDialog.show(this) { _, _, userId, rgi, sendCount ->
                viewModelCheerful.sendGiftToUser (userId, rgi, sendCount) {
                    sendGiftSuccess(rgi?.isMyBag) {
                        viewModelCheerful.sendGiftToUser(userId, rgi, sendCount)
                    }
                }
            } as Cheerful_RoomGiftDialog
        }
        // Every call applies a new config with gift type 2 and the current target, whether or not
        // the dialog was just created.
        mGiftDialog?.showWithConfig(
            CheerRoomGiftConfig().apply {
                setShowGiftType(2)
                targetUser = baseUser
            })
    }

    /**
     * 监听im中的送礼消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getEventBus(imSendGiftBean: IMSendGiftBean?) {
        // Messages pass three filters in order: a non-null payload, the shared flag equal to 3,
        // and a receiver equal to this page's target user.
        if (imSendGiftBean == null || imSendGiftBean.liveSendGift == null) {
            return
        }
        if (Cheerful_IMUtils.imSendGiftFlag != 3) {
            return
        }
        val liveSendGift: SocketLiveSendGift = imSendGiftBean.liveSendGift
        if (liveSendGift.receiverUserId != targetUserId) {
            return
        }
        // Copies the socket payload's sender, gift and price fields into a model for the gift
        // effect view.
        val giftModel = Cheerful_GiftModel()
        giftModel.sendUserPic = liveSendGift.senderHeadImg
        giftModel.sendUserName = liveSendGift.senderNickName
        giftModel.sendUserId = liveSendGift.senderUserId
        giftModel.giftPic = liveSendGift.goodsImgUrl
        giftModel.goodsExtra = liveSendGift.goodsExtra
        giftModel.totalRebate = liveSendGift.totalRebate
        giftModel.totalPrice = liveSendGift.totalPrice
        giftModel.dnickname = liveSendGift.receiverNickName
        giftModel.giftId = liveSendGift.goodsId.toString()
        giftModel.giftCuont = liveSendGift.goodsNum
        giftModel.totalTime = liveSendGift.totalTime
        // The per-unit price is derived from the total. For example, totalPrice 300 with giftCuont
        // 3 gives giftPrice 100.
        giftModel.giftPrice = giftModel.totalPrice / giftModel.giftCuont
        vbCheerful.giftView.showEffectGiftCheerful(giftModel, liveSendGift)
        vbCheerful.giftSendEffect.addEffectCheerful(liveSendGift, null)
        // Reloads supporter data so the podium and recent list reflect the gift just received.
        viewModelCheerful.initUserSupporterInfo(targetAppId!!, targetUserId!!)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Balances the registration made in initCheerful so the destroyed activity receives no
        // more events.
        EventBus.getDefault().unregister(this)
    }
}
