/*
 * Runs the host side of a voice live room: it shows the seat grid, chat, banners and room theme,
 * and keeps local audio publishing and playback in step with the seat list. Room state is read
 * from the shared Cheerful_RoomInfoManager, and seat lists from either the view model or the
 * socket callbacks are stored back there. Socket events for other room ids are dropped, and the
 * rest are moved to the main thread before any view is touched. Mute state lives in
 * muteLiveDataCheerful, whose observer drives the mic icon, the RTC stream mute and
 * Cheerful_DataHandler.
 */
package com.valravia.cheerful_live.cheerful_room

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.valravia.base.Cheerful_WrapGridLayoutManager
import com.valravia.base.clickN
import com.valravia.base.gone
import com.valravia.base.lllog
import com.valravia.base.visible
import com.valravia.cheerful_game.CheerIGameManager
import com.valravia.cheerful_gp.Cheerful_DataHandler
import com.valravia.cheerful_live.cheerful_dialog.Cheerful_KeepVoiceLiveDialog
import com.valravia.cheerful_live.cheerful_emoji.Cheerful_LiveEmojiDialogCheerful
import com.valravia.cheerful_live.cheerful_gift.sendGiftSuccess
import com.valravia.cheerful_live.cheerful_model.BaseUser
import com.valravia.cheerful_live.cheerful_model.Cheerful_LiveRoomInfo
import com.valravia.cheerful_live.cheerful_model.Cheerful_RoomSeatInfo
import com.valravia.cheerful_live.cheerful_model.IUser
import com.valravia.cheerful_live.cheerful_roomGift.RoomGiftInterface
import com.valravia.cheerful_share.openRoomShareView
import com.valravia.pritarix.SocketLiveSendGift
import com.valravia.pritarix.model.PritaRixAnnouncementChanged
import com.valravia.pritarix.model.PritaRixGamePkEndCheerful
import com.valravia.pritarix.model.PritaRixGamePkStartCheerful
import com.valravia.pritarix.model.PritaRixLiveChatMessage
import com.valravia.pritarix.model.PritaRixRoomTypeChanged
import com.valravia.pritarix.model.PritaRixSystemUserApplySeat
import com.valravia.pritarix.model.PritaRixThemeChanged
import com.valravia.pritarix.model.Cheerful_SysAnnouncement
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.cheerful_utils.Cheerful_LogUtil
import com.valravia.cheerful_utils.Cheerful_RTLUtil
import com.valravia.live.R
import com.valravia.rtc.Cheerful_IRoomStreamUpdateCallback
import com.valravia.rtc.Cheerful_ISoundLevelUpdateCallback
import com.google.gson.Gson
import im.zego.zegoexpress.constants.ZegoRemoteDeviceState
import im.zego.zegoexpress.constants.ZegoUpdateType
import im.zego.zegoexpress.entity.ZegoStream

open class Cheerful_VoiceAnchorLiveActivity :
    CheerfulBaseAnchorVoicePkActivity<Cheerful_VoiceLiveViewModel>(), Cheerful_IRoomStreamUpdateCallback,
    Cheerful_ISoundLevelUpdateCallback {

    companion object {
        /**
         * Launches this activity with the room info stored under the "liveRoomInfo" extra.
         */
        fun start(context: Context, roomInfo: Cheerful_LiveRoomInfo, startView: View?) {
            val intent = Intent(context, Cheerful_VoiceAnchorLiveActivity::class.java)
            intent.putExtra("liveRoomInfo", roomInfo)
            context.startActivity(intent)
        }
    }

    /**
     * Leaving the room is handed entirely to the room manager's leaveRoom.
     */
    private fun closeLive(fromChangeType: Int? = null) {
        Cheerful_RoomInfoManager.getInstance().leaveRoom {

        }
    }

    /**
     * Finishes right away when the manager holds no room. Otherwise it sets up the view model,
     * checks in, joins the RTC room and fills the top bar, in that order.
     */
    private fun initData() {
        val room = Cheerful_RoomInfoManager.getInstance().roomInfo
        if (room == null) {
            finish()
            return
        }
        viewModelCheerful.initRoom()
        checkInRoomCheerful()
        initZego(room)
        setUpView(room)

        // Games of category 1 are left out, and the game button appears only when at least one
        // other game remains and the game manager allows games.
        val gameList =
            CheerIGameManager.instance.gameInfoBeanList.filterNot { it.gameCategory == 1 }.toMutableList()
        if (gameList.size > 0 && CheerIGameManager.instance.showGame()) {
            vbCheerful.ivGame.visible()
            vbCheerful.ivGame.clickN {
                CheerIGameManager.instance.showGameDialog(this, gameList)
            }
        } else {
            vbCheerful.ivGame.gone()
        }
    }

    /**
     * Lays the seats on a 20-column grid. With 5 seats, seat 0 takes the full row and the other
     * four take 5 columns each. With 12 seats, seats 0 and 1 take 10 columns each and the rest
     * take 4, giving five per row. Any other count puts five seats in each row.
     */
    private fun initMicro() {
        vbCheerful.rvSeats.layoutManager = Cheerful_WrapGridLayoutManager(this, 20).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return when (seatsAdapterCheerful.data.size) {
                        5 -> {
                            if (position == 0) {
                                20
                            } else {
                                5
                            }
                        }

                        12 -> {
                            if (position == 0 || position == 1) {
                                10
                            } else {
                                4
                            }
                        }

                        else -> {
                            4
                        }
                    }
                }
            }
        }
        vbCheerful.rvSeats.adapter = seatsAdapterCheerful
        vbCheerful.rvSeats.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Insets read the adapter's current size on every layout, so they change when
                // setList swaps the seat list.
                val position = parent.getChildAdapterPosition(view)
                val screenWidth = ScreenUtils.getScreenWidth()
                when (seatsAdapterCheerful.data.size) {
                    5 -> {
                        if (position == 0) {
                            // Integer math centres the single top seat. For a 1080 px screen,
                            // 1080/4*3/2 = 405 px goes on each side, leaving 270 px, the width of
                            // one quarter.
                            val space = screenWidth / 4 * 3 / 2
                            outRect.set(space, 0, space, 0)
                        }
                    }

                    12 -> {
                        // Seats 0 and 1 get a quarter-screen inset on their outer side. Left and
                        // right are swapped in RTL, so both seats move toward the centre.
                        val space = screenWidth / 4
                        if (position == 0) {
                            if (Cheerful_RTLUtil.isRTLCheerful(this@Cheerful_VoiceAnchorLiveActivity)) {
                                outRect.set(0, 0, space, 0)
                            } else {
                                outRect.set(space, 0, 0, 0)
                            }
                        } else if (position == 1) {
                            if (Cheerful_RTLUtil.isRTLCheerful(this@Cheerful_VoiceAnchorLiveActivity)) {
                                outRect.set(space, 0, 0, 0)
                            } else {
                                outRect.set(0, 0, space, 0)
                            }
                        }
                    }
                }
            }
        })
    }


    /**
     * The publish check runs in the login callback, so it only happens after the RTC room has been
     * joined. Audio preview and the sound-level and stream callbacks are set up right after the
     * login call.
     */
    private fun initZego(cheerfulLiveRoomInfo: Cheerful_LiveRoomInfo) {
        rtcManagerCheerful.initCheerful()
        rtcManagerCheerful.zegoLoginRoomCheerful(
            Cheerful_RoomInfoManager.getInstance().rtcChannel,
            Cheerful_RoomInfoManager.getInstance().rtcToken
        ) {
            setUpPublish(Cheerful_RoomInfoManager.getInstance().roomSeatListCheerful)
        }
        rtcManagerCheerful.startAudioPreviewCheerful()
        rtcManagerCheerful.soundLevelUpdateCallbackCheerful = this
        rtcManagerCheerful.setRoomStreamUpdateCallback(this)
    }

    /**
     * Publishing follows the user's own seat. If they are not seated, publishing stops. If they
     * are already publishing, only the mute flag is refreshed. If they are not publishing, audio
     * starts only when the seat status is 1. The mute value is ORed with its current value, so
     * this method can set mute but never clear it.
     */
    private fun setUpPublish(cheerfulRoomSeatInfos: List<Cheerful_RoomSeatInfo>) {
        val info = cheerfulRoomSeatInfos.find { it.userId == Cheerful_UserManager.getUserId() }
        lllog("我的座位：${info?.orderNo}", "直播")
        val publishState = rtcManagerCheerful.userVoiceState.publishState
        lllog("我是否在推流：$publishState", "直播")
        if (info != null) {
            if (publishState) {
                viewModelCheerful.muteLiveDataCheerful.value =
                    info.mute || viewModelCheerful.muteLiveDataCheerful.value == true || info.onSeatFlag
            } else {
                if (info.status == 1) {
                    viewModelCheerful.muteLiveDataCheerful.value =
                        info.mute || viewModelCheerful.muteLiveDataCheerful.value == true || info.onSeatFlag
                    rtcManagerCheerful.startAudioPublishingCheerful()
                }
            }
        } else {
            rtcManagerCheerful.stopPublishingCheerful()
        }
    }


    /**
     * A null or blank URL leaves the current theme as it is.
     */
    private fun setUpRoomTheme(themeUrl: String?) {
        themeUrl?.takeUnless { it.isBlank() }?.let {
            vbCheerful.ivTheme.setThemeUrl(it)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setUpView(cheerfulRoomDetail: Cheerful_LiveRoomInfo) {
        setUpViewTopCheerful(cheerfulRoomDetail)
    }

    override fun closeLiveAndExit() {
        closeLive()
    }

    override fun getChatScreenView(): CheerRoomChatScreenView? {
        return vbCheerful.chatScreen
    }

    override fun giftSendSuccess(
        type: Int,
        selectUser: Cheerful_RoomSeatInfo?,
        targetUser: BaseUser?,
        checkedGift: RoomGiftInterface?,
        checkedGroup: Int
    ) {
        // The sendAgain lambda repeats the same sendGift call with the same recipient, gift and
        // group arguments.
        sendGiftSuccess(checkedGift?.isMyBag, sendAgain = {
            viewModelCheerful.sendGift(
                type,
                selectUser,
                targetUser,
                checkedGift,
                checkedGroup,
                onSuccess = {

                })
        })
    }

    @SuppressLint("SetTextI18n")
    override fun initViewCheerful() {
        super.initViewCheerful()
        // Chat taps are sent to the user card, gift dialog, seat-apply approval and follow
        // actions.
        vbCheerful.chatScreen.setChatListener(object : CheerChatListener {
            override fun showUserCard(user: IUser) {
                showUserCardCheerful(user, 0)
            }

            override fun showGiftDialog() {
                showSendGiftDialogCheerful()
            }

            override fun agreeSeatApply(seatInfo: PritaRixSystemUserApplySeat) {
                viewModelCheerful.agreeSeatApply(seatInfo)
            }

            override fun followRoom() {
                viewModelCheerful.followRoom(1)
            }

        })
        // The stored chat and the seat list are restored before initMicro runs, so the span lookup
        // sees real data from the start.
        vbCheerful.chatScreen.defaultChatMessage(Cheerful_RoomInfoManager.getInstance().keepRoomChat)
        seatsAdapterCheerful.setList(Cheerful_RoomInfoManager.getInstance().roomSeatListCheerful)
        initMicro()
    }

    override fun observeCheerful() {
        super.observeCheerful()
        viewModelCheerful.roomInfoLiveData.observe(this) {
            setUpView(it)
            setUpRoomTheme(Cheerful_RoomInfoManager.getInstance().themeUrl)
            updateCalculatorViewCheerful(it.counterState, it.counterLeft)
            // Every room-info emission adds a welcome message and the current announcement to the
            // room chat.
            Cheerful_RoomInfoManager.getInstance().addRoomChatMessage(
                Cheerful_SysAnnouncement(
                    getString(R.string.str_welcome_sama_tips), it.roomId
                )
            )
            Cheerful_RoomInfoManager.getInstance().addRoomChatMessage(
                PritaRixAnnouncementChanged(
                    it.announcement, it.roomId
                )
            )

        }
        viewModelCheerful.bannerListLiveDataCheerful.observe(this) {
            vbCheerful.banner.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
            if (it.isEmpty()) {
                vbCheerful.banner.visibility = View.GONE
                vbCheerful.roomBannerDot.visibility = View.GONE
            } else {
                vbCheerful.banner.visibility = View.VISIBLE
                vbCheerful.roomBannerDot.visibility = View.VISIBLE
                // The third argument is true only when more than one banner exists.
                vbCheerful.banner.init(it, true, it.size > 1)
                vbCheerful.banner.initIndicator(
                    R.drawable.cheer_banner_dot_focus_4,
                    R.drawable.cheer_banner_dot_4,
                    vbCheerful.roomBannerDot
                )
            }
        }
        viewModelCheerful.seatInfoListLiveDataCheerful.observe(this) {
            // The manager's own room id is passed in, so the room-id check in
            // roomSeatChangedCheerful always passes for view-model updates.
            val roomId = Cheerful_RoomInfoManager.getInstance().roomId
            roomSeatChangedCheerful(roomId, it)
            setUpBottomView(it)
        }
        viewModelCheerful.boxInfoLiveDataCheerful.observe(this) { boxInfo ->
            updateBoxStatus(boxInfo)
        }
        viewModelCheerful.cheerfulGamePkLiveDataCheerful.observe(this) { pk ->
            showGamePkView(pk)
        }
        viewModelCheerful.roomConfigLiveDataCheerful.observe(this) {
            // When voice is turned off in the room config, all remote audio is muted, and the flag
            // is copied to Cheerful_DataHandler.
            if (it.voiceOnCheerful) {
                rtcManagerCheerful.muteAllRemoteAudio(false)
            } else {
                rtcManagerCheerful.muteAllRemoteAudio(true)
            }
            Cheerful_DataHandler.voiceOn = it.voiceOnCheerful
            vbCheerful.giftSendEffect.giftEffectOpenCheerful = it.giftEffectCheerful
        }
        // This is the single place where the mute state reaches the mic icon, the RTC stream and
        // Cheerful_DataHandler.
        viewModelCheerful.muteLiveDataCheerful.observe(this) {
            bottomActionBindingCheerful.btnVoice.setImageResource(
                if (it) R.drawable.cheerful_ic_room_mic_off else R.drawable.cheerful_ic_room_mic_on
            )
            rtcManagerCheerful.muteSteamAudioCheerful(it)
            Cheerful_DataHandler.voiceRoomLocalMute = it
        }
    }

    /**
     * Views are built before initData, because initData and setUpView write into them. The back
     * press is replaced by the close dialog.
     */
    override fun initCheerful(savedInstanceState: Bundle?) {
        super.initCheerful(savedInstanceState)
        initViewCheerful()
        initData()
        onBackPressedDispatcher.addCallback {
            showCloseDialog()
        }
    }


    /**
     * Added streams are played unless their user id matches the current user's id. Removed streams
     * are stopped whatever their owner. Other update types are ignored.
     */
    override fun onRoomStreamUpdate(updateType: ZegoUpdateType, streamList: ArrayList<ZegoStream>) {
        for (stream in streamList) {
            if (updateType == ZegoUpdateType.ADD) {
                if (stream.user.userID != Cheerful_UserManager.userInfo?.id.toString()) {
                    lllog("开始播放流:${stream.user.userName}", "直播")
                    rtcManagerCheerful.startPlayAudioStreamCheerful(stream.streamID)
                }
            } else if (updateType == ZegoUpdateType.DELETE) {
                lllog("停止播放流:${stream.user.userName}", "直播")
                rtcManagerCheerful.stopPlayingSteamCheerful(stream.streamID)
            }
        }
    }

    override fun onRemoteCameraStateUpdate(streamID: String?, state: ZegoRemoteDeviceState?) {

    }

    /**
     * Looks up the seat by uid. The current user's level is shown as 0 while muted. The row is
     * rebound with the "update_sound_level" payload only when the level actually changes, which
     * keeps frequent callbacks from redrawing the grid.
     */
    override fun onSoundLevelUpdate(uid: Int, level: Float) {
        val index = seatsAdapterCheerful.data.indexOfFirst { info -> info.uid == uid }
        if (index >= 0) {
            seatsAdapterCheerful.data[index].let {
                val soundLevel =
                    if (uid == Cheerful_UserManager.getId() && viewModelCheerful.muteLiveDataCheerful.value == true) {
                        0f
                    } else {
                        level
                    }
                if (it.soundLevel != soundLevel) {
                    it.soundLevel = soundLevel
                    seatsAdapterCheerful.notifyItemChanged(
                        index,
                        "update_sound_level"
                    )
                }
            }
        }
    }

    override fun receiveSocketGamePkEndCheerful(gamePk: PritaRixGamePkEndCheerful) {
        if (gamePk.roomId != Cheerful_RoomInfoManager.getInstance().roomId) {
            return
        }
        // The game PK view is detached from the root if one exists.
        runOnUiThread {
            gamePkViewCheerful?.also {
                vbCheerful.root.removeView(it)
            }
        }
    }

    override fun receiveSocketGamePkStartCheerful(gamePk: PritaRixGamePkStartCheerful) {
        if (gamePk.roomId != Cheerful_RoomInfoManager.getInstance().roomId) {
            return
        }
        runOnUiThread {
            showGamePkView(gamePk)
        }
    }

    /**
     * The live session closes when the room info is gone or its type no longer matches the type in
     * the event.
     */
    override fun receiveSocketRoomTypeChangedCheerful(roomTypeChanged: PritaRixRoomTypeChanged) {
        if (roomTypeChanged.roomId != Cheerful_RoomInfoManager.getInstance().roomId) {
            return
        }
        runOnUiThread {
            val roomInfo = Cheerful_RoomInfoManager.getInstance().roomInfo
            if (roomInfo == null || roomInfo.type != roomTypeChanged.type) {
                closeLive(roomTypeChanged.type)
            }
        }
    }

    override fun roomEmojiPlay(chatMessage: PritaRixLiveChatMessage) {
        if (chatMessage.roomId != Cheerful_RoomInfoManager.getInstance().roomId) {
            return
        }
        runOnUiThread {
            // Only messages of type 2600 are handled. The message is attached to the sender's seat
            // and played with a partial rebind. Senders who are not seated are ignored.
            if (chatMessage.msgType == 2600) {
                val userId = chatMessage.userId
                val index = seatsAdapterCheerful.data.indexOfFirst { it.userId == userId }
                if (index >= 0) {
                    seatsAdapterCheerful.data[index].emojiMessage = chatMessage
                    seatsAdapterCheerful.notifyItemChanged(
                        index,
                        "seat_user_emoji_play"
                    )
                }
            }
        }
    }

    override fun roomReceiveGiftCheerful(gift: SocketLiveSendGift) {
        lllog("直播间收到礼物：$gift")
        if (gift.roomId != Cheerful_RoomInfoManager.getInstance().roomId) {
            return
        }
        runOnUiThread {
            // If working out the target seat's point throws, the point becomes null and the effect
            // is still added with that null point.
            kotlin.runCatching { getSetPointF(gift, vbCheerful.rvSeats) }.getOrNull().apply {
                vbCheerful.giftSendEffect.addEffectCheerful(gift, this)
            }
            showEffectGiftCheerful(gift)
        }
    }

    /**
     * The manager's seat list is updated on the calling thread before the UI work, so later reads
     * of the manager see the new list even before the adapter does.
     */
    override fun roomSeatChangedCheerful(roomId: Int, seatList: List<Cheerful_RoomSeatInfo>) {
        if (roomId != Cheerful_RoomInfoManager.getInstance().roomId) {
            return
        }
        Cheerful_RoomInfoManager.getInstance().roomSeatListCheerful = seatList
        Cheerful_LogUtil.logMethodLastLvelCheerful("roomSeatChangedCheerful   ${Gson().toJson(seatList)}")

        runOnUiThread {
            seatsAdapterCheerful.setList(seatList)
            setUpBottomView(seatList)
            // Publishing is checked again on every seat change, so being removed from a seat stops
            // the user's stream.
            setUpPublish(seatList)
        }
    }

    /**
     * Unlike the other socket handlers, this one applies the theme without checking the room id.
     */
    override fun roomThemeChangedCheerful(message: PritaRixThemeChanged) {
        runOnUiThread {
            setUpRoomTheme(message.themeUrl)
        }
    }

    /**
     * Users who are not seated see only the take-seat button. Seated users get the voice and emoji
     * buttons, and a muted seat forces the local mute on. The OR with the current value means a
     * seat update alone never unmutes.
     */
    override fun setUpBottomView(seatInfoList: List<Cheerful_RoomSeatInfo>) {
        val mySeat = seatInfoList.find { it.userId == Cheerful_UserManager.getUserId() }
        if (mySeat == null) {
            bottomActionBindingCheerful.btnSeat.visibility = View.VISIBLE
            bottomActionBindingCheerful.btnVoice.visibility = View.GONE
            bottomActionBindingCheerful.btnEmoji.visibility = View.GONE
        } else {
            viewModelCheerful.muteLiveDataCheerful.value =
                mySeat.mute || viewModelCheerful.muteLiveDataCheerful.value == true
            bottomActionBindingCheerful.btnSeat.visibility = View.GONE
            bottomActionBindingCheerful.btnVoice.visibility = View.VISIBLE
            bottomActionBindingCheerful.btnEmoji.visibility = View.VISIBLE
        }
    }

    override fun showCloseDialog() {
        Cheerful_KeepVoiceLiveDialog(this).show(this, {
            // 最小化
            Cheerful_VoiceLiveFloatHelper.voiceLiveKeepBack(this)
            finish()
        }, {
            // 离开房间
            closeLiveAndExit()
        }, {
            openRoomShareView(Cheerful_RoomInfoManager.getInstance().roomInfo)
        })
    }

    override fun showLiveEmojiDialog() {
        Cheerful_LiveEmojiDialogCheerful.show(this) {
            // After an emoji is sent successfully, the button is dimmed to half opacity and
            // disabled for 2800 ms, which limits how often emojis can be sent.
            viewModelCheerful.sendEmoji(it) {
                bottomActionBindingCheerful.btnEmoji.alpha = 0.5f
                bottomActionBindingCheerful.btnEmoji.isEnabled = false
                bottomActionBindingCheerful.btnEmoji.postDelayed({
                    bottomActionBindingCheerful.btnEmoji.alpha = 1f
                    bottomActionBindingCheerful.btnEmoji.isEnabled = true
                }, 2800L)
            }
        }
    }


}
