/*
 * Runs the shared screen for a live or voice room. On init it registers for EventBus events, lays
 * a gift-effect view over the window content, and after three seconds posts an event to close the
 * room-creation screen. initViewCheerful wires the header and bottom-bar buttons, and
 * observeCheerful binds view-model LiveData and global flows to those views. Seat taps, user cards
 * and the settings menu all end in micActionCheerful, which turns an action tag into a view-model
 * call using the seat's orderNo. Socket callbacks drop messages for other rooms by comparing
 * roomId with Cheerful_RoomInfoManager, then move to the UI thread before touching views. The box
 * countdown timer and the EventBus registration are released in onDestroy.
 */
package com.valravia.cheerful_live.cheerful_room

import android.Manifest
import android.graphics.PointF
import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.valravia.base.Cheerful_KVUtil
import com.valravia.base.click
import com.valravia.base.clickAnim
import com.valravia.base.clickN
import com.valravia.base.getIntValue
import com.valravia.base.gone
import com.valravia.base.lllog
import com.valravia.base.toastCenter
import com.valravia.base.visible
import com.valravia.base.visibleState
import com.valravia.cheerful_activity.Cheerful_BaseVmActivity
import com.valravia.cheerful_app.collectFlow
import com.valravia.cheerful_app.editFlow
import com.valravia.cheerful_calculator.CheerRoomCalculatorHelper
import com.valravia.cheerful_calculator.Cheerful_CalculatorResultDialogCheerful
import com.valravia.cheerful_createroom.Cheerful_HttpModel
import com.valravia.cheerful_floatscreen.Cheerful_ColorSpan
import com.valravia.cheerful_gp.Cheerful_DataHandler
import com.valravia.cheerful_live.Cheerful_LiveGamePkView
import com.valravia.cheerful_live.cheerful_battle.CheerRoomBattleHelper
import com.valravia.cheerful_live.cheerful_chatType.RoomChatUpdateEvent
import com.valravia.cheerful_live.cheerful_chatType.SystemMessage
import com.valravia.cheerful_live.cheerful_data.Cheerful_BattleInfo
import com.valravia.cheerful_live.cheerful_dialog.CheerRoomAdminDialog
import com.valravia.cheerful_live.cheerful_dialog.CheerRoomEditDialog
import com.valravia.cheerful_live.cheerful_dialog.Cheerful_ApplySeatListDialog
import com.valravia.cheerful_live.cheerful_dialog.Cheerful_InviteToMicDialog
import com.valravia.cheerful_live.cheerful_dialog.Cheerful_MicActionNewDialog
import com.valravia.cheerful_live.cheerful_dialog.Cheerful_PKResultDialog
import com.valravia.cheerful_live.cheerful_dialog.Cheerful_ReceiveInviteToMicDialog
import com.valravia.cheerful_live.cheerful_dialog.Cheerful_RoomBasicInfoEditDialog
import com.valravia.cheerful_live.cheerful_dialog.Cheerful_RoomSettingDialog
import com.valravia.cheerful_live.cheerful_dialog.Cheerful_SetPasswordDialog
import com.valravia.cheerful_live.cheerful_dialog.theme.CheerRoomThemeDialog
import com.valravia.cheerful_live.cheerful_gift.Cheerful_GiftModel
import com.valravia.cheerful_live.cheerful_gift.Cheerful_RoomGiftView
import com.valravia.cheerful_live.cheerful_info.CheerRoomInfoDialog
import com.valravia.cheerful_live.cheerful_model.BaseUser
import com.valravia.cheerful_live.cheerful_model.Cheerful_ActionBean
import com.valravia.cheerful_live.cheerful_model.Cheerful_EnterRoom
import com.valravia.cheerful_live.cheerful_model.Cheerful_LiveRoomInfo
import com.valravia.cheerful_live.cheerful_model.Cheerful_RoomBox
import com.valravia.cheerful_live.cheerful_model.Cheerful_RoomSeatInfo
import com.valravia.cheerful_live.cheerful_model.IUser
import com.valravia.cheerful_live.cheerful_music.Cheerful_RtcMusicPlayDialog
import com.valravia.cheerful_live.cheerful_music.MusicManager
import com.valravia.cheerful_live.cheerful_persons.Cheerful_RoomPersonsDialog
import com.valravia.cheerful_live.cheerful_roomGift.CheerRoomGiftConfig
import com.valravia.cheerful_live.cheerful_roomGift.Cheerful_RoomGiftDialog
import com.valravia.cheerful_live.cheerful_roomGift.RoomGiftInterface
import com.valravia.cheerful_login.main.CheerfulChatAllCountryFlag
import com.valravia.cheerful_pay.showFirstRechargeDialog
import com.valravia.cheerful_sk.CheerfulEventBusData
import com.valravia.cheerful_sk.RoomMemberIdentification
import com.valravia.pritarix.InviteToMic
import com.valravia.pritarix.RoomOnlineUserChanged
import com.valravia.pritarix.SocketLinkApply
import com.valravia.pritarix.SocketLiveSendGift
import com.valravia.pritarix.model.PritaRixBoxOpen
import com.valravia.pritarix.model.PritaRixBoxReward
import com.valravia.pritarix.model.PritaRixCalculatorCountChange
import com.valravia.pritarix.model.PritaRixCalculatorStateChange
import com.valravia.pritarix.model.PritaRixIdentificationChanged
import com.valravia.pritarix.model.PritaRixKickOut
import com.valravia.pritarix.model.PritaRixPkStatusChange2322
import com.valravia.cheerful_svip.SVIPResource
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.cheerful_utils.Cheerful_PermissionUtil
import com.valravia.cheerful_utils.Cheerful_ToastUtil
import com.valravia.cheerful_utils.addSpan
import com.valravia.cheerful_utils.cheerful_im.Cheerful_IMUtils
import com.valravia.cheerful_utils.clickNCheerful
import com.valravia.cheerful_utils.loadImageCheerful
import com.valravia.cheerful_utils.millsTimeFormatCheerful
import com.valravia.cheerful_utils.numberFormatCheerful
import com.valravia.cheerful_view.cheerful_webView.Cheerful_WebViewActivity
import com.valravia.live.R
import com.valravia.live.databinding.CheerfulLayoutRoomBottomActionsBinding
import com.valravia.live.databinding.CheerfulLayoutRoomHeadBinding
import com.valravia.rtc.Cheerful_RTCSDKManager
import com.valravia.xpopup.core.BasePopupView
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList

/**
 * Generic over the room view model and the subclass's view binding. Subclasses must implement
 * giftSendSuccess, called after a successful send, and closeLiveAndExit, called when this user is
 * kicked out.
 */
abstract class Cheerful_BaseLiveActivity<VM : Cheerful_BaseLiveViewModel, VB : ViewBinding> :
    Cheerful_BaseVmActivity<VM, VB>(false) {
    /**
     * Binds the header views against the same root as vbCheerful, so the subclass layout must
     * contain the header's views. Binding happens on first access, not at construction.
     */
    val headBindingCheerful by lazy { CheerfulLayoutRoomHeadBinding.bind(vbCheerful.root) }

    /**
     * Bottom-bar binding against the same root as vbCheerful. Like the header binding, it needs
     * those views present in the subclass layout when first accessed.
     */
    val bottomActionBindingCheerful by lazy {
        CheerfulLayoutRoomBottomActionsBinding.bind(vbCheerful.root)
    }

    // The one engine of the room session, the same one that leaving the room logs out.
    val rtcManagerCheerful by lazy {
        // Fetched once on first use and then handed to the music dialog when that dialog is
        // created.
        Cheerful_RTCSDKManager.instance
    }

    /**
     * Holds the running treasure-box countdown. updateBoxStatus cancels it before starting a new
     * one, and onDestroy cancels it, so at most one timer keeps calling updateTreasureBoxInfo.
     */
    private var boxTimer: CountDownTimer? = null
    /**
     * Seat grid adapter, shared by the seat-click, mute, calculator and gift-point code. Its data
     * list is the one they search by userId.
     */
    val seatsAdapterCheerful by lazy {
        Cheerful_SeatAdapter().apply {
            // A tap passes the seat at that adapter position to seatClickCheerful, which decides
            // between the user card, taking the mic and the admin action menu.
            setOnItemClickListener { adapter, view, position ->
                seatClickCheerful(getItem(position))
            }
            setEmojiPlayListener(Cheerful_SeatsEmojiPlayListener())
        }
    }

    /**
     * Receives each battleInfo LiveData emission in observeCheerful and shows the battle view from
     * it.
     */
    val roomBattleHelper by lazy { CheerRoomBattleHelper(this) }
    /**
     * updateCalculatorViewCheerful forwards the calculator state and remaining seconds to this
     * helper.
     */
    val roomCalHelper by lazy { CheerRoomCalculatorHelper(this) }

    var voicePkViewCheerful: Cheerful_VoicePkView? = null
    var videoPkViewCheerful: Cheerful_VideoPkView? = null
    var gamePkViewCheerful: Cheerful_LiveGamePkView? = null
    /**
     * Identifies this screen to the finishRoomCheerful event. The activity finishes only when the
     * event's checkAct differs from this value, so a sender can close every other room screen but
     * keep the one whose value it posts.
     */
    var checkActCheerful: String? = null

    /**
     * EventBus delivers this on the main thread, and the handler branches on keyCheerful. If the
     * map or its "checkAct" entry is null, toString gives the text "null", which differs from a
     * null field, so the screen finishes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getShowGiftDialog(cheerfulEventBusData: CheerfulEventBusData) {
        if (cheerfulEventBusData.keyCheerful == "showGameDialogCheerful") {
            Cheerful_DataHandler.gameType = -99
            cheerfulEventBusData.mapCheerful?.get("key").toString().toInt()
        } else if (cheerfulEventBusData.keyCheerful == "finishRoomCheerful") {
            val checkActCheerful = cheerfulEventBusData.mapCheerful?.get("checkAct").toString()
            if (this.checkActCheerful != checkActCheerful) {
                finish()
            }
        }
    }


    /**
     * Calls the base init first and then registers with EventBus, which onDestroy undoes. The gift
     * view is added straight into android.R.id.content with full width, wrapped height and
     * vertical centering, so it floats over whatever layout the subclass set.
     */
    override fun initCheerful(savedInstanceState: Bundle?) {
        super.initCheerful(savedInstanceState)
        EventBus.getDefault().register(this)
        giftViewNewCheerful = Cheerful_RoomGiftView(this@Cheerful_BaseLiveActivity)
        val contentView = window.decorView.findViewById<View>(android.R.id.content) as FrameLayout
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.gravity = Gravity.CENTER_VERTICAL
        giftViewNewCheerful?.layoutParams = layoutParams
        contentView.addView(giftViewNewCheerful)
        // The close event for the creation screen is posted only after 3000 ms, through the
        // content view's message queue.
        contentView.postDelayed({
            EventBus.getDefault().post(CheerfulEventBusData("closeCreateLiveActivity"))
        }, 3000)
    }

    /**
     * Each listener only opens a dialog or delegates to the view model; the logic lives in the
     * dialogs, the lambda classes and the methods below.
     */
    open fun initViewCheerful() {
        headBindingCheerful.ivCloseLive.click { showCloseDialog() }
        headBindingCheerful.llUserHead.click {
            // The room-detail dialog gets lambda objects holding this activity. A mic action
            // chosen there is passed on only when it is not null.
            CheerRoomInfoDialog.show(
                this,
                OnlineUserCardLambda(this),
                RoomSettingLambda(this),
                FollowRoomLambda(this),
                { it?.let(MicActionListLambda(this)) }
            )
        }  //房间详情
        headBindingCheerful.btnJoin.click { //加入
            viewModelCheerful.followRoom(1)
        }
        // The first listener opens the people dialog on tab 1. The second opens a user's card with
        // identification 0 instead of the user's own value.
        headBindingCheerful.roomOnlineUsersView.setListener({ showOnlineUsersCheerful(1) }) {
            showUserCardCheerful(it, 0)
        }
        // The contribution area opens the same people dialog, on tab 0.
        headBindingCheerful.contributionLayout.clickN {
            showOnlineUsersCheerful(0)
        }
        // The music dialog is built once with the RTC manager and reused on later taps, so its
        // state survives between openings.
        headBindingCheerful.musicLayout.clickN {
            if (roomMusicPlayDialogCheerful == null) {
                roomMusicPlayDialogCheerful =
                    Cheerful_RtcMusicPlayDialog.newInstance(this, rtcManagerCheerful)
            }
            roomMusicPlayDialogCheerful?.show()
        }
        bottomActionBindingCheerful.btnGift.clickAnim {//礼物
            showSendGiftDialogCheerful(null)
        }
        bottomActionBindingCheerful.btnChat.clickAnim {
            Cheerful_LiveInputMessageDialog.showInputMessageDialog(this)
        }
        // The function menu gets the current room-config value, which may be null, plus one lambda
        // per menu entry.
        bottomActionBindingCheerful.btnMenu.click {
            Cheerful_LiveFunctionDialogCheerful.show(
                this, viewModelCheerful.roomConfigLiveDataCheerful.value,
                InitViewMusicPlayLambda(this),
                InitViewSendImageLambda(this),
                InitViewCreateBattleLambda(this),
                InitViewCreateCalculatorLambda(this),
                InitViewCreateGamePkLambda(this),
                InitViewEmptyLambda,
                InitViewCreatePkLambda(this),
                InitViewRoomConfigLambda(this))
        }
        bottomActionBindingCheerful.btnEmoji.click { //表情
            showLiveEmojiDialog()
        }
        bottomActionBindingCheerful.btnMessage.clickNCheerful {
            CheerRoomMessageDialog().show(this)
        }
        // New mute value = not currently muted, or seat muted. Example: unmuted and seat not muted
        // gives true and the "turned off" toast. Muted and seat not muted gives false and the
        // "turned on" toast. A seat muted by the server always forces true and shows no toast.
        bottomActionBindingCheerful.btnVoice.click { //麦克风
            val isMuted = viewModelCheerful.muteLiveDataCheerful.value == true
            val mySeatInfo = seatsAdapterCheerful.data.find { it.userId == Cheerful_UserManager.userId }
            val seatMuted = mySeatInfo?.mute ?: false
            viewModelCheerful.muteLiveDataCheerful.value = !isMuted || seatMuted
            if (seatMuted) return@click
            if (viewModelCheerful.muteLiveDataCheerful.value == true) {
                toastCenter(getString(R.string.str_mic_turned_off_success))
            } else {
                toastCenter(getString(R.string.str_mic_turned_on_success))
            }
        }
        // Without audio permission it only asks for it and returns; onGranted does nothing, so the
        // user must tap again once granted.
        bottomActionBindingCheerful.btnSeat.click {
            if (!Cheerful_PermissionUtil.checkAudioCheerful(this)) {
                Cheerful_PermissionUtil.requestPermission(
                    this,permission = Manifest.permission.RECORD_AUDIO, onGranted = {}, onDenied = {}
                )
                return@click
            }
            val roomInfo = Cheerful_RoomInfoManager.instance.roomInfo
            val identification = roomInfo?.identification
            // Free mic mode (takeMicMode 0) and owners or admins go straight to onSeat; everyone
            // else must apply.
            if (roomInfo?.takeMicMode == 0 || identification == RoomMemberIdentification.OWNER
                || identification == RoomMemberIdentification.ADMIN
            ) {
                viewModelCheerful.onSeat()
                return@click
            }
            // A seat with status 0 is needed before applying. If none exists, the mic counts as
            // full and no dialog opens.
            val firstSeat = seatsAdapterCheerful.data.firstOrNull { it.status == 0 }
            if (firstSeat == null) {
                Cheerful_ToastUtil.showShort(R.string.str_the_microphone_is_full)
                return@click
            }
            //申请上麦
            Cheerful_ApplySeatListDialog.show(
                this,
                Cheerful_RoomInfoManager.instance.roomId,
                0
            )
        }

    }

    /**
     * Created on first entry event and tagged "enterView". receiveSocketEnterRoomCheerful looks
     * for that tag so the view is added to the root only once.
     */
    private val chatEnterRoomView by lazy {
        Cheerful_ChatEnterRoomView(this@Cheerful_BaseLiveActivity)
            .apply {
                setEnterRoomCallBack(ChatEnterRoomUserCardLambda(this@Cheerful_BaseLiveActivity))
                setTag("enterView")
            }
    }

    private fun optionOneCheerful() {

    }


    private fun optionTwoCheerful() {

    }


    private fun optionThreeCheerful() {

    }


    private fun optionFourCheerful() {

    }


    private fun optionFiveCheerful() {

    }


    private fun optionSevenCheerful() {

    }


    private fun optionEightCheerful() {

    }


    /**
     * Cached music dialog, created the first time the music area is tapped and then shown again
     * instead of rebuilt.
     */
    var roomMusicPlayDialogCheerful: Cheerful_RtcMusicPlayDialog? = null


    /**
     * Does nothing until room info is loaded. Status 1 opens the user card with the seat's
     * identification. Anyone who is not owner or admin can only take a status-0 seat. Owner or
     * admin gets a built menu instead.
     */
    open fun seatClickCheerful(seatInfoCheerful: Cheerful_RoomSeatInfo) {
        if (Cheerful_RoomInfoManager.instance.roomInfo == null) return
        val actions = ArrayList<Cheerful_ActionBean>()
        val isMute = seatInfoCheerful.mute
        when (seatInfoCheerful.status) {
            1 -> {//判断身份
                showUserCardCheerful(seatInfoCheerful, seatInfoCheerful.identification)
                return
            }

            else -> {}
        }
        if (!Cheerful_RoomInfoManager.instance.isOwnerOrAdmin()) {
            if (seatInfoCheerful.status == 0) {
                takeMic(seatInfoCheerful)
            }
            return
        }
        actions.add(
            Cheerful_ActionBean(
                R.drawable.cheerful_iv_room_action_takemic,
                getString(R.string.take_mic),
                Cheerful_ActionBean.TAG_TACK_MIC
            )
        )

        actions.add(
            Cheerful_ActionBean(
                R.drawable.cheerful_iv_room_action_invite,
                getString(R.string.invite_to_mic),
                Cheerful_ActionBean.TAG_INVITE
            )
        )

        // Status 2 is handled as locked: the menu offers unlock instead of lock and leaves out the
        // mute toggle.
        if (seatInfoCheerful.status == 2) {
            actions.add(
                Cheerful_ActionBean(
                    R.drawable.cheerful_iv_room_action_unlock,
                    getString(R.string.unlock_mic),
                    Cheerful_ActionBean.TAG_UNLOCK
                )
            )
        } else {
            actions.add(
                Cheerful_ActionBean(
                    R.drawable.cheerful_iv_room_action_lock,
                    getString(R.string.lock_mic),
                    Cheerful_ActionBean.TAG_LOCK
                )
            )
        }
        if (seatInfoCheerful.status != 2) {
            if (isMute) {
                actions.add(
                    Cheerful_ActionBean(
                        R.drawable.cheerful_iv_room_action_turnon,
                        getString(R.string.turn_on_mic),
                        Cheerful_ActionBean.TAG_TURN_ON
                    )
                )
            } else {
                actions.add(
                    Cheerful_ActionBean(
                        R.drawable.cheerful_iv_room_action_turnoff,
                        getString(R.string.turn_off_mic),
                        Cheerful_ActionBean.TAG_TURN_OFF
                    )
                )
            }
        }
        if (actions.isEmpty()) return
        // Title is the mic label plus orderNo + 1, so orderNo 0 shows as mic 1. The chosen tag
        // goes to micActionCheerful with the seat as both user and seat.
        Cheerful_MicActionNewDialog.show(
            this,
            getString(R.string.str_mic) + "${seatInfoCheerful.orderNo + 1}",
            actions
        ) { actionType ->
            micActionCheerful(actionType, seatInfoCheerful, seatInfoCheerful)
        }
    }

    fun showTreasureBox() {
    }

    /**
     * Cancels any running countdown first. A null box, an expiry of 0, or an expiry within one
     * second of now shows the plain treasure-box label. Example: expiry 60 000 ms ahead starts a
     * 60 s timer that shows the formatted time left each second, and onFinish restores the label.
     */
    fun updateBoxStatus(cheerfulRoomBox: Cheerful_RoomBox?) {
        boxTimer?.cancel()
        if (cheerfulRoomBox == null || cheerfulRoomBox.boxExpireTime == 0L || cheerfulRoomBox.boxExpireTime <= System.currentTimeMillis() + 1000) {
            updateTreasureBoxInfo(getString(R.string.treasure_box))
            return
        }
        boxTimer = object : CountDownTimer(
            cheerfulRoomBox.boxExpireTime - System.currentTimeMillis(), 1000
        ) {
            override fun onFinish() {
                updateTreasureBoxInfo(getString(R.string.treasure_box))
            }

            override fun onTick(millisUntilFinished: Long) {
                updateTreasureBoxInfo(millisUntilFinished.millsTimeFormatCheerful())
            }

        }
        boxTimer?.start()
    }

    /**
     * The state is both forwarded to the helper and stored in the room manager. State 0 clears
     * giftPoints on every seat before the full refresh; other states only refresh.
     */
    fun updateCalculatorViewCheerful(state: Int, leftSeconds: Long) {
        roomCalHelper.updateRoomCalState(state, leftSeconds)
        Cheerful_RoomInfoManager.instance.calculateState = state
        if (state == 0) {
            seatsAdapterCheerful.data.forEach {
                it.giftPoints = 0
            }
            seatsAdapterCheerful.notifyDataSetChanged()
        } else {
            seatsAdapterCheerful.notifyDataSetChanged()
        }

    }

    /**
     * Set in initCheerful. showEffectGiftCheerful dereferences it with !!, so gift effects must
     * not arrive before init.
     */
    var giftViewNewCheerful: Cheerful_RoomGiftView? = null
    /**
     * Built on the first non-null gift config from roomGiftDialogFlow and reused for every later
     * config.
     */
    var mRoomGiftDialog: Cheerful_RoomGiftDialog? = null

    var inputPopupViewCheerful: BasePopupView? = null

    /**
     * For type 2 a selected user is required and may not be the current user. Both failures show
     * the same toast. Only after the view model reports success is giftSendSuccess called, with
     * the same arguments.
     */
    open fun sendGiftCheerful(
        type: Int,
        selectUser: Cheerful_RoomSeatInfo?,
        targetUser: BaseUser?,
        checkedGift: RoomGiftInterface?,
        checkedGroup: Int
    ) {
        if (type == 2 && selectUser?.userId == Cheerful_UserManager.userInfo?.userId) {
            Cheerful_ToastUtil.showShort(R.string.str_please_select_user_first)
            return
        }
        if (type == 2 && selectUser == null) {
            Cheerful_ToastUtil.showShort(R.string.str_please_select_user_first)
            return
        }
        viewModelCheerful.sendGift(type, selectUser, targetUser, checkedGift, checkedGroup) {
            giftSendSuccess(type, selectUser, targetUser, checkedGift, checkedGroup)
        }
    }

    /**
     * Called from the view model's success callback for sendGiftCheerful, with the arguments of
     * that send unchanged.
     */
    abstract fun giftSendSuccess(
        type: Int,
        selectUser: Cheerful_RoomSeatInfo?,
        targetUser: BaseUser?,
        checkedGift: RoomGiftInterface?,
        checkedGroup: Int
    )

    /**
     * Chat rooms show roomInfo.cover and other rooms show liveCover; roomSettingClickCheerful
     * makes the same split. The type icon follows gameSet, and the title is trimmed and colored by
     * svipGrade.
     */
    open fun setUpViewTopCheerful(roomInfo: Cheerful_LiveRoomInfo) {

        if (Cheerful_RoomInfoManager.instance.isChatRoom()) {
            headBindingCheerful.ivHead.loadImageCheerful(
                context = this,
                url = roomInfo.cover
            )
        } else {
            headBindingCheerful.ivHead.loadImageCheerful(
                context = this,
                url = roomInfo.liveCover
            )
        }

        headBindingCheerful.ivRoomType.setImageResource(
            if (roomInfo.gameSet) R.drawable.cheerful_ic_top_data_game
            else R.drawable.cheerful_ic_top_data_contribution
        )
        headBindingCheerful.tvName.text = roomInfo.title?.trim()
        headBindingCheerful.tvName.setColor(SVIPResource.svipColorText(roomInfo.svipGrade))
        headBindingCheerful.roomDisplayId.setDisplayId(
            roomInfo.displayId.toString(),
            roomInfo.specialIdType,
            roomInfo.svipGrade,
            false,
            0.8f
        )
        // A country code the lookup does not know maps to the unknown-flag drawable, and in that
        // case the flag view is hidden.
        val flagRes = CheerfulChatAllCountryFlag.getCountryFlagByCode(roomInfo.countryCode)
        if (flagRes != R.drawable.cheerful_country_unknow) {
            headBindingCheerful.userCountryFlag.visible()
            headBindingCheerful.userCountryFlag.setImageResource(flagRes)
        } else {
            headBindingCheerful.userCountryFlag.gone()
        }

        // The lock icon follows needPassword here; later password edits update it through
        // roomPwdUpdate.
        headBindingCheerful.vLock.isVisible = roomInfo.needPassword
        initViewFlipper()
    }

    private fun initViewFlipper() {
    }

    override fun receiveSocketBoxRewardCheerful(cheerfulSocketBoxReward: PritaRixBoxReward) {

    }

    private var showGameFirst = true

    /**
     * Every observer and collector is bound to this activity's lifecycle, so none needs removing
     * in onDestroy.
     */
    override fun observeCheerful() {
        viewModelCheerful.roomOnlineUserChangedLiveDataCheerful.observe(this) {
            roomOnOnlineUserChangeCheerful(it)
        }
        viewModelCheerful.queryCheerfulTopContributionListCheerful.observe(this) {
            headBindingCheerful.tvTopUserData.text = it.weekTotal.numberFormatCheerful()
        }
        viewModelCheerful.battleInfoLiveDataCheerful.observe(this) {
            roomBattleHelper.showBattleView(it)
        }
        // A followed room (true) hides the join button.
        viewModelCheerful.queryFollowStateDataCheerful.observe(this) { //查询关注
            headBindingCheerful.btnJoin.isVisible = it.not()
        }

        // Besides the button, the chat screen view, if the subclass supplies one, is told to
        // refresh its follow state.
        viewModelCheerful.followLiveData.observe(this) {//关注
            headBindingCheerful.btnJoin.visibleState(it)
            getChatScreenView()?.updateFollowState()
        }

        // The emitted value is ignored. Cover and title are re-read from the room manager, and the
        // cover is used whatever the room type.
        viewModelCheerful.roomInfoUpdate.observe(this) {
            headBindingCheerful.ivHead.loadImageCheerful(
                url = Cheerful_RoomInfoManager.instance.roomInfo?.cover
            )
            headBindingCheerful.tvName.text =
                Cheerful_RoomInfoManager.instance.roomInfo?.title ?: ""
        }
        viewModelCheerful.roomPwdUpdate.observe(this) {
            headBindingCheerful.vLock.visibleState(!it.isNullOrEmpty())
        }
        // Any non-zero playing state shows the music bar with the current track title, or empty
        // text if there is no track. Zero hides it.
        MusicManager.playingState.collectFlow(this) {
            if (it != 0) {
                headBindingCheerful.musicLayout.visible()
                headBindingCheerful.musicName.text =
                    MusicManager.currentPlayMusicFlow.value?.title ?: ""
                headBindingCheerful.musicName.isSelected = true
            } else {
                headBindingCheerful.musicLayout.gone()
            }
        }
        // Any unread count above zero switches the message button to the unread icon.
        Cheerful_IMUtils.rongUnReadFlow.collectFlow(this) {
            if (it > 0) {
                bottomActionBindingCheerful.btnMessage.setImageResource(R.drawable.cheer_room_msg_unread_icon)
            } else {
                bottomActionBindingCheerful.btnMessage.setImageResource(R.drawable.cheer_room_msg_read_icon)
            }
        }
        // Null configs are ignored. inRoom is set on each config before it is shown, and the
        // dialog is created only on the first config.
        Cheerful_RoomInfoManager.instance.roomGiftDialogFlow.collectFlow(this) {
            if (it == null) {
                return@collectFlow
            }
            if (mRoomGiftDialog == null) {
                mRoomGiftDialog = Cheerful_RoomGiftDialog.show(this, SendGiftLambda(this)) as Cheerful_RoomGiftDialog
            }
            it.inRoom = true
            mRoomGiftDialog?.showWithConfig(it)
        }
        // No first-recharge offer hides the button. With an offer, the dialog opens automatically
        // only while the stored "enter_room_show_first_recharge" flag is false, and the flag is
        // set right after, so later emissions only show the button.
        Cheerful_UserManager.userFirstRechargeInfoLiveData.collectFlow(this) {
            if (it == null) {
                bottomActionBindingCheerful.btnFirstCharge.gone()
            } else {
                bottomActionBindingCheerful.btnFirstCharge.visible()
                bottomActionBindingCheerful.btnFirstCharge.clickN(FirstRechargeLambda(this))
                if (!Cheerful_KVUtil.getBoolean("enter_room_show_first_recharge", false)) {
                    showFirstRechargeDialog(this)
                    Cheerful_KVUtil.putBoolean("enter_room_show_first_recharge", true)
                }
            }
        }
    }

    private fun showFirstChargeCheerful() {
    }

    /**
     * Stops the box timer, drops the EventBus registration made in initCheerful, and lets the room
     * manager react to the page going away.
     */
    override fun onDestroy() {
        super.onDestroy()
        boxTimer?.cancel()
        EventBus.getDefault().unregister(this)
        Cheerful_RoomInfoManager.instance.onRoomPageDestroy()
    }

    private fun showPkResultDialog(pkStatusChange: PritaRixPkStatusChange2322) {
        Cheerful_PKResultDialog.show(
            this,
            pkStatusChange,
            Cheerful_RoomInfoManager.instance.roomId
        )
    }

    /**
     * The option picked in the settings dialog comes back as its display string and is routed by
     * roomSettingClickCheerful.
     */
    fun showRoomSettingDialog() {
        Cheerful_RoomSettingDialog.show(this) {
            roomSettingClickCheerful(it)
        }
    }

    open fun showLiveEmojiDialog() {

    }

    open fun createPk() {
    }

    /**
     * Options are matched by their localized text, so the settings dialog must return exactly
     * these getString values. Returns at once when no room info is loaded.
     */
    fun roomSettingClickCheerful(option: String) {
        val roomInfo = Cheerful_RoomInfoManager.instance.roomInfo ?: return
        if (option == getString(R.string.room_type)) {
            CheerRoomEditDialog(this).show()
        } else if (option == getString(R.string.edit_info)) {
            // Chat rooms save cover, title and announcement in one view-model call. Other room
            // types first update the cover through Cheerful_HttpModel and save the full info only
            // in its callback.
            Cheerful_RoomBasicInfoEditDialog.show(
                this,
                Cheerful_RoomInfoManager.instance.roomInfo?.identification.getIntValue(),
                if (Cheerful_RoomInfoManager.instance.isChatRoom()) roomInfo.cover else roomInfo.liveCover,
                roomInfo.title?.trim(),
                roomInfo.announcement?.trim()
            ) { cover, title, announcement ->
                if (Cheerful_RoomInfoManager.instance.isChatRoom()) {
                    viewModelCheerful.updateRoomInfo(
                        cover = cover,
                        title = title,
                        announcement = announcement
                    )
                } else {
                    Cheerful_HttpModel.updateRoomCoverCheerful(
                        cover
                    ) {
                        viewModelCheerful.updateRoomInfo(
                            cover = cover,
                            title = title,
                            announcement = announcement
                        )
                    }
                }
            }
        } else if (option == getString(R.string.theme)) {
            CheerRoomThemeDialog().show(supportFragmentManager)
        } else if (option == getString(R.string.password)) {
            // The new password is sent with the current roomId; roomPwdUpdate then drives the lock
            // icon.
            Cheerful_SetPasswordDialog.show(this) {
                viewModelCheerful.updatePassword(Cheerful_RoomInfoManager.instance.roomId, it)
            }
        } else if (option == getString(R.string.room_admin)) {
            CheerRoomAdminDialog().show(this)
        } else if (option == getString(R.string.room_data)) {
            Cheerful_WebViewActivity.startWithUserInfoByConfigCheerful(
                this,
                "uri_room_data"
            )
        } else if (option == getString(R.string.fan_badge)) {
        }
    }

    /**
     * Invoked on the UI thread when a kick-out for this room and this user arrives.
     */
    abstract fun closeLiveAndExit()

    /**
     * Does nothing here; showCloseDialog is open so a subclass can give the close button its
     * behavior.
     */
    open fun showCloseDialog() {

    }

    /**
     * 更新宝箱信息
     */
    open fun updateTreasureBoxInfo(info: String) {

    }

    /**
     * No-op in this class; being open, it leaves seat-driven bottom-bar changes to a subclass.
     */
    open fun setUpBottomView(seatInfoList: List<Cheerful_RoomSeatInfo>) {

    }

    /**
     * Only pushes a new config into roomGiftDialogFlow; the collector in observeCheerful opens the
     * dialog. A given user makes it type 2 with that target, which matches what sendGiftCheerful
     * checks for type 2.
     */
    open fun showSendGiftDialogCheerful(baseUser: BaseUser? = null) {
        Cheerful_RoomInfoManager.instance.roomGiftDialogFlow.editFlow(CheerRoomGiftConfig().apply {
            if (baseUser != null) {
                targetUser = baseUser
                showGiftType = 2
            } else {
                showGiftType = 1
            }
        })
    }

    /**
     * Returns null here. Every caller uses a safe call, so chat updates and follow refreshes are
     * dropped unless a subclass returns a view.
     */
    open fun getChatScreenView(): CheerRoomChatScreenView? {
        return null
    }

    /**
     * socket收到 送礼消息
     */
    open fun showEffectGiftCheerful(gift: SocketLiveSendGift) {
        // Copies the socket gift into the display model. The receiver label depends on sendType: 2
        // uses the receiver's nickname, 1 the all-on-mic text, and any other value the whole-room
        // text.
        val giftModel = Cheerful_GiftModel().apply {
            sendUserPic = gift.senderHeadImg
            sendUserName = gift.senderNickName
            sendUserId = gift.senderUserId
            giftPic = gift.goodsImgUrl
            goodsExtra = gift.goodsExtra
            totalRebate = gift.totalRebate
            totalPrice = gift.totalPrice
            if (2 == gift.sendType) {
                dnickname = gift.receiverNickName
            } else if (1 == gift.sendType) {
                dnickname = getString(R.string.str_all_on_mic)
            } else {
                dnickname = getString(R.string.str_all_in_the_room)
            }
            giftId = gift.goodsId.toString()
            giftCuont = gift.goodsNum
            totalTime = gift.totalTime
            // Unit price comes from total over count. Example: totalPrice 300 for goodsNum 3 gives
            // giftPrice 100.
            giftPrice = totalPrice / giftCuont
        }
        giftViewNewCheerful!!.showEffectGiftCheerful(giftModel, gift)
    }

    /**
     * Only a change for this room and the current user is applied. It updates the cached room
     * info, which the seat and permission checks read later, without refreshing any view here.
     */
    override fun receiveSocketIdentificationChangedCheerful(identificationChanged: PritaRixIdentificationChanged) {
        if (identificationChanged.roomId != Cheerful_RoomInfoManager.instance.roomId) {
            return
        }
        if (identificationChanged.userId != Cheerful_UserManager.userId) {
            return
        }
        Cheerful_RoomInfoManager.instance.roomInfo?.identification =
            identificationChanged.identification

    }

    /**
     * PK results can cover several rooms, so the check is membership in roomIdList. The dialog is
     * then shown on the UI thread.
     */
    override fun receiveSocketPkStatusChange2322Cheerful(pkStatusChange: PritaRixPkStatusChange2322) {
        if (!pkStatusChange.roomIdList.contains(Cheerful_RoomInfoManager.instance.roomId)) {
            return
        }
        runOnUiThread {
            showPkResultDialog(pkStatusChange)
        }

    }

    /**
     * The entry is always added to the room chat first. The overlay is attached to the root only
     * if no view tagged "enterView" exists yet and is brought to front, and the entry is then
     * queued for display.
     */
    override fun receiveSocketEnterRoomCheerful(cheerfulEnterRoom: Cheerful_EnterRoom) {
        Cheerful_RoomInfoManager.instance.addRoomChatMessage(cheerfulEnterRoom)
        lifecycleScope.launch {
            if (vbCheerful.root.findViewWithTag<Cheerful_ChatEnterRoomView>("enterView") == null) {
                (vbCheerful.root as ViewGroup).addView(
                    chatEnterRoomView,
                    ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                )
                (vbCheerful.root as ViewGroup).bringChildToFront(chatEnterRoomView)
            }
            chatEnterRoomView.add2QueueCheerful(cheerfulEnterRoom)
        }
    }

    /**
     * Leaves only when both roomId and userId match this room and the current user; kick-outs of
     * other users are ignored.
     */
    override fun receiveSocketKickOutCheerful(kickOut: PritaRixKickOut) {
        if (kickOut.roomId != Cheerful_RoomInfoManager.instance.roomId) {
            return
        }
        if (kickOut.userId != Cheerful_UserManager.userId) {
            return
        }
        runOnUiThread {
            closeLiveAndExit()
        }

    }

    override fun receiveSocketBoxOpenCheerful(boxOpen: PritaRixBoxOpen) {
        if (boxOpen.roomId != Cheerful_RoomInfoManager.instance.roomId) {
            return
        }

    }

    /**
     * Updating the LiveData triggers the battle view through its observer. For msgType 3107 a
     * system chat line is built from the creator's nickname in color, a tab, and a channel text
     * (channel 0 or any other). For 3109 the desc text is posted if not empty.
     */
    override fun receiveBattleInfo(battleInfo: Cheerful_BattleInfo) {
        if (battleInfo.roomId != Cheerful_RoomInfoManager.instance.roomId) {
            return
        }
        runOnUiThread {
            lllog("收到socket开始battle")
            viewModelCheerful.battleInfoLiveDataCheerful.value = battleInfo
            if (battleInfo.msgType == 3107) {
                val channelText = if (battleInfo.channel == 0) {
                    getString(R.string.pk_system_channel_0)
                } else {
                    getString(R.string.pk_system_channel_1)
                }
                val builder = SpannableStringBuilder()
                builder.addSpan(battleInfo.creatorNickname ?: "", Cheerful_ColorSpan("#FFE073"))
                    .addSpan("\t")
                    .addSpan(channelText)
                Cheerful_RoomInfoManager.instance.addRoomChatMessage(
                    SystemMessage(builder, battleInfo.roomId, false)
                )
            } else if (battleInfo.msgType == 3109) {
                val desc = battleInfo.desc
                if (!desc.isNullOrEmpty()) {
                    Cheerful_RoomInfoManager.instance.addRoomChatMessage(
                        SystemMessage(desc, battleInfo.roomId, false)
                    )
                }
            }
        }

    }

    /**
     * State 0 first opens the result dialog with the final users; updateCalculatorViewCheerful
     * then clears every seat's points.
     */
    override fun receiveCalculatorStateChangeCheerful(calculatorStateChange: PritaRixCalculatorStateChange) {
        if (calculatorStateChange.roomId != Cheerful_RoomInfoManager.instance.roomId) {
            return
        }

        runOnUiThread {
            if (calculatorStateChange.state == 0) {//计算结束
                Cheerful_CalculatorResultDialogCheerful.show(this, calculatorStateChange.users)
            }
            updateCalculatorViewCheerful(
                calculatorStateChange.state,
                calculatorStateChange.leftSeconds
            )
        }

    }

    /**
     * For each reported user the seat index is found by userId. Only that seat's giftPoints
     * change, and its row is refreshed with the "calculator" payload so the adapter can rebind
     * just that part. Users not on a seat are skipped.
     */
    override fun receiveCalculatorCountChangeCheerful(countChange: PritaRixCalculatorCountChange) {
        if (countChange.roomId != Cheerful_RoomInfoManager.instance.roomId) {
            return
        }
        runOnUiThread {
            countChange.users?.forEach { pkRoomUserDetailInfo ->
                val seatInfo =
                    seatsAdapterCheerful.data.mapIndexed { index, cheerRoomSeatInfo -> Pair(index, cheerRoomSeatInfo) }
                        .firstOrNull { it.second.userId == pkRoomUserDetailInfo.userId }
                if (seatInfo != null) {
                    if (seatInfo.first < 0) {
                        return@forEach
                    }
                    val seat = seatsAdapterCheerful.data[seatInfo.first]
                    seat.giftPoints = pkRoomUserDetailInfo.giftPoints
                    seatsAdapterCheerful.notifyItemChanged(seatInfo.first, "calculator")
                }
            }
        }
    }

    /**
     * Invitations are shown on the UI thread. The responder gets the activity and the original
     * message to answer it.
     */
    override fun receiveInviteToMicMessageCheerful(inviteToMic: InviteToMic) {
        runOnUiThread {
            // The answer (accept or refuse) goes to the server as given.
            Cheerful_ReceiveInviteToMicDialog.show(this, inviteToMic, Cheerful_InviteToMicResponder(this, inviteToMic))
        }
    }

    override fun receiveSocketLinkApplyCheerful(message: SocketLinkApply) {
    }

    /**
     * voiceOnCheerful takes Cheerful_DataHandler.voiceOn at the moment each instance is built, not
     * once for the class.
     */
    data class RoomConfig(
        var voiceOnCheerful: Boolean = Cheerful_DataHandler.voiceOn,
        var giftEffectCheerful: Boolean = true
    )

    /**
     * index picks the dialog's tab: 0 from the contribution area, 1 from the online-users view.
     * Row clicks pass the user's own identification; the other callback passes 0 and ignores null
     * users.
     */
    fun showOnlineUsersCheerful(index: Int = 0) {
        Cheerful_RoomPersonsDialog.show(
            this,
            Cheerful_RoomInfoManager.instance.roomId,
            index,
            { showUserCardCheerful(it, it.identification) },
            { user ->
                if (user == null) return@show
                showUserCardCheerful(user, 0)
            }
        )
    }

    /**
     * @ opens the input dialog with that user as mention, and gift opens the gift dialog targeted
     * at them. For mic actions the manager's current seat for the userId wins over the seat the
     * card was opened with, since the user may have moved.
     */
    fun showUserCardCheerful(
        user: IUser,
        identification: Int,
    ) {
        Cheerful_LiveRoomUserCardDialog.show(
            this,
            user,
            onAtUser = {
                Cheerful_LiveInputMessageDialog.showInputMessageDialog(
                    this,
                    BaseUser(
                        it
                    )
                )
            },
            clickGift = {
                showSendGiftDialogCheerful(BaseUser(it))
            },
            clickAction = { action, userInfo, seatInfo ->
                val seatInfoByUserId = Cheerful_RoomInfoManager.instance.getSeatInfoByUserId(userInfo.userId)
                micActionCheerful(
                    action.type,
                    userInfo,
                    seatInfoByUserId ?: seatInfo
                )
            }
        )

    }

    /**
     * Every seat-based tag returns early when seat is null and sends seat.orderNo with the user.
     * Kick-out needs only the user, and the view-profile tag does nothing.
     */
    fun micActionCheerful(actionType: Int, user: IUser, seat: Cheerful_RoomSeatInfo?) {
        when (actionType) {
            Cheerful_ActionBean.TAG_TACK_MIC -> seat?.apply {
                takeMic(cheerfulRoomSeatInfo = this)
            }

            Cheerful_ActionBean.TAG_LEAVE_OWNER -> seat?.apply {
                viewModelCheerful.takeoff(orderNo,user)
            }

            Cheerful_ActionBean.TAG_INVITE -> {
                if (seat == null) return
                Cheerful_InviteToMicDialog.show(
                    this,
                    Cheerful_RoomInfoManager.instance.roomId,
                    seat.orderNo
                )
            }

            Cheerful_ActionBean.TAG_LEAVE -> {
                if (seat == null) return
                viewModelCheerful.leaveMic(seat.orderNo,user)
            }

            Cheerful_ActionBean.TAG_MUTE_VIDEO -> {
                if (seat == null) return
                viewModelCheerful.muteVideo(seat.orderNo,user)
            }

            Cheerful_ActionBean.TAG_LOCK -> {
                if (seat == null) return
                viewModelCheerful.lockMic(seat.orderNo,user)
            }
            Cheerful_ActionBean.TAG_UNLOCK -> {
                if (seat == null) return
                viewModelCheerful.unlockMic(seat.orderNo,user)
            }
            Cheerful_ActionBean.TAG_TURN_ON -> {
                if (seat == null) return
                viewModelCheerful.cancelMuteMic(seat.orderNo,user)
            }
            Cheerful_ActionBean.TAG_TURN_OFF -> {
                if (seat == null) return
                viewModelCheerful.muteMic(seat.orderNo,user)
            }
            Cheerful_ActionBean.TAG_KICK_OUT -> {
                viewModelCheerful.kickOut(user)
            }

            Cheerful_ActionBean.TAG_VIEW_PROFILE -> {
            }
        }
    }

    /**
     * Socket updates can arrive off the main thread, so the header's user list is updated through
     * runOnUiThread.
     */
    override fun roomOnOnlineUserChangeCheerful(onlineUserChanged: RoomOnlineUserChanged) {
        runOnUiThread {
            headBindingCheerful.roomOnlineUsersView.setRoomOnlineUsersCheerful(onlineUserChanged)
        }
    }

    /**
     * roomInfo is captured before the permission prompt. Once granted, a user already seated moves
     * from selfSeatNo to this seat. Owners or admins take it directly. Others act only on status 0
     * seats: takeMicMode 1 opens the apply dialog for this orderNo, any other mode takes it
     * directly.
     */
    private fun takeMic(cheerfulRoomSeatInfo: Cheerful_RoomSeatInfo) {
        val roomInfo = Cheerful_RoomInfoManager.instance.roomInfo ?: return
        Cheerful_PermissionUtil.requestPermission(
            this,
            permission = Manifest.permission.RECORD_AUDIO,
            onGranted = {
                val room = Cheerful_RoomInfoManager.instance
                if (room.selfSeatNo() != -1) {
                    viewModelCheerful.changeMic(room.selfSeatNo(), cheerfulRoomSeatInfo.orderNo)
                    return@requestPermission
                }
                if (room.isOwnerOrAdmin()) {
                    viewModelCheerful.takeMic(cheerfulRoomSeatInfo.orderNo)
                } else {
                    if (cheerfulRoomSeatInfo.status == 0) {
                        if (roomInfo.takeMicMode == 1) {
                            //申请上麦
                            Cheerful_ApplySeatListDialog.show(
                                this,
                                roomInfo.roomId,
                                cheerfulRoomSeatInfo.orderNo
                            )
                        } else {
                            viewModelCheerful.takeMic(cheerfulRoomSeatInfo.orderNo)
                        }
                    }
                }
            },
            onDenied = {}
        )
    }

    /**
     * Runs onSuccess only when RECORD_AUDIO is granted; a denial is silent.
     */
    fun requestPermissionCheerful(onSuccess: () -> Unit) {
        Cheerful_PermissionUtil.requestPermission(
            this,
            permission = Manifest.permission.RECORD_AUDIO,
            onGranted = { onSuccess() },
            onDenied = {}
        )
    }

    /**
     * Main-thread EventBus handler that forwards chat updates to the subclass's chat view, or
     * drops them when there is none.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun roomChatMessage(chatUpdateEvent: RoomChatUpdateEvent) {
        getChatScreenView()?.roomChatMessageArrive(chatUpdateEvent)
    }

    /**
     * 获取礼物接收者所在麦位的屏幕中心点
     */
    @Synchronized
    fun getSetPointF(gift: SocketLiveSendGift, rvSeat: RecyclerView?): List<PointF> {
        // sendType 0 returns an empty list. Otherwise, for each listed receiver it finds the seat
        // by userId and skips the sender's own seat. It assumes adapter position equals orderNo
        // within the seat list. Receivers whose row has no bound view holder, or when rvSeat is
        // null, give no point.
        val pointList: MutableList<PointF> = ArrayList()
        if (gift.sendType == 0) {
            return pointList
        }
        val userList = gift.userOfMicListStruct
        if (userList != null) {
            for (chosenUser in userList) {
                val seatInfo = viewModelCheerful.seatInfoListLiveDataCheerful.value?.
                firstOrNull { it.userId != null && it.userId == chosenUser.userId }
                if (seatInfo != null && seatInfo.userId != gift.userId) {
                    val orderNo = seatInfo.orderNo
                    if (orderNo >= 0 && orderNo < viewModelCheerful.seatInfoListLiveDataCheerful.value!!.size) {
                        if (rvSeat != null) {
                            val seatBoundView = rvSeat.findViewHolderForAdapterPosition(orderNo)?.itemView
                            if (seatBoundView != null) {
                                val location = IntArray(2)
                                seatBoundView.getLocationOnScreen(location)
                                val x1 = location[0]
                                val x2 = x1 + seatBoundView.width
                                val y1 = location[1]
                                val y2 = y1 + seatBoundView.height
                                // x is the row's horizontal center, and y divides the
                                // top-plus-bottom sum by 2.2, which lands above the true center.
                                // Example: top 100 and bottom 200 give y ≈ 136.4 instead of 150.
                                pointList.add(PointF((x1 + x2) / 2f, (y1 + y2) / 2.2f))
                            }
                        }
                    }
                }
            }
        }
        return pointList
    }

    fun clickBoxRewardAnnouncement(boxRecordId: Int) {}
}
