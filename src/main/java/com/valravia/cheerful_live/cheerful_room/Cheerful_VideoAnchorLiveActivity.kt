/*
 * Runs one video live room screen from the room held in Cheerful_RoomInfoManager. It logs into the
 * RTC room, then previews the local camera when the room's userId is the signed-in user; otherwise
 * it plays the owner's remote stream once that stream is added. RTC callbacks for stream add and
 * delete, remote camera state, first frame and sound level drive the video view, the PK face
 * panels and the seat sound levels. Socket and EventBus handlers feed chat, gifts, game PK and
 * room-type changes into the same views. ownerStreamIdCheerful links the stream callback to the
 * camera-state callback, and every close ends in leaveRoom.
 */
package com.valravia.cheerful_live.cheerful_room

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.recyclerview.widget.LinearLayoutManager
import com.valravia.base.clickN
import com.valravia.base.getIntValue
import com.valravia.base.gone
import com.valravia.base.lllog
import com.valravia.cheerful_app.Cheerful_AppManager
import com.valravia.cheerful_app.editFlow
import com.valravia.cheerful_chat.cheerful_detail.GoodsDto
import com.valravia.cheerful_live.Cheerful_LiveGamePkView
import com.valravia.cheerful_live.cheerful_dialog.Cheerful_GamePkRankingDialog
import com.valravia.cheerful_live.cheerful_gift.sendGiftSuccess
import com.valravia.cheerful_live.cheerful_chatType.RoomChatUpdateEvent
import com.valravia.cheerful_live.cheerful_model.BaseUser
import com.valravia.cheerful_live.cheerful_model.Cheerful_IGamePk
import com.valravia.cheerful_live.cheerful_model.Cheerful_LiveRoomInfo
import com.valravia.cheerful_live.cheerful_model.Cheerful_RoomSeatInfo
import com.valravia.cheerful_live.cheerful_roomGift.CheerRoomGiftConfig
import com.valravia.cheerful_live.cheerful_roomGift.RoomGiftInterface
import com.valravia.cheerful_net.Cheerful_GlobalConst
import com.valravia.cheerful_sk.RoomMemberIdentification
import com.valravia.pritarix.SocketLiveSendGift
import com.valravia.pritarix.model.Cheerful_30140002Message
import com.valravia.pritarix.model.PritaRixAnnouncementChanged
import com.valravia.pritarix.model.PritaRixGamePkStartCheerful
import com.valravia.pritarix.model.PritaRixLiveChatMessage
import com.valravia.pritarix.model.PritaRixRoomTypeChanged
import com.valravia.pritarix.model.PritaRixTextTagChange
import com.valravia.pritarix.model.PritaRix_3015012
import com.valravia.pritarix.model.Cheerful_SysAnnouncement
import com.valravia.cheerful_user.Cheerful_User
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.cheerful_utils.Cheerful_IFirstFrameCallBack
import com.valravia.cheerful_utils.Cheerful_ILiveFaceCountCallback
import com.valravia.cheerful_utils.clickNCheerful
import com.valravia.cheerful_view.cheerful_dialog.Cheerful_MKDialog
import com.valravia.live.R
import com.valravia.rtc.Cheerful_IRemoteCameraStateUpdateCallback
import com.valravia.rtc.Cheerful_IRoomStreamUpdateCallback
import com.valravia.rtc.Cheerful_ISoundLevelUpdateCallback
import executor.TaskExecutor
import im.zego.zegoexpress.constants.ZegoRemoteDeviceState
import im.zego.zegoexpress.constants.ZegoUpdateType
import im.zego.zegoexpress.entity.ZegoStream
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Passes itself to rtcManagerCheerful as its stream, sound-level, face-count, remote-camera and
 * first-frame callback, all set in initZego. Those callbacks can arrive before the views are ready
 * or off the main thread, so view work inside them goes through runOnUiThread.
 */
class Cheerful_VideoAnchorLiveActivity : Cheerful_BaseAnchorVideoPkActivity<Cheerful_VideoLiveViewModel>(),
    Cheerful_IRoomStreamUpdateCallback,Cheerful_ILiveFaceCountCallback, Cheerful_IRemoteCameraStateUpdateCallback,
    Cheerful_ISoundLevelUpdateCallback, Cheerful_IFirstFrameCallBack {

    val TAG = "VideoAnchorLiveActivity666"
    var playAiVideo = true
    var firstAnnouncement = true
    val listUrl = mutableListOf<String>()
    var pkFaceState: Cheerful_PkFaceState? = null
    /**
     * Set only when the owner's stream is added in onRoomStreamUpdate. While it is null, no stream
     * ID equals it, so onRemoteCameraStateUpdate sends every camera state to the PK-opponent
     * branch.
     */
    private var ownerStreamIdCheerful: String? = null
    companion object {
        /**
         * Sends no extras, so the room must already be stored in Cheerful_RoomInfoManager. Without
         * it, initData finishes the activity at once.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, Cheerful_VideoAnchorLiveActivity::class.java))
        }
    }

    /**
     * The base setup runs first, then this class's views, then the room data, so setUpView can
     * hide buttons that initViewCheerful has already bound. The back key opens showCloseDialog
     * instead of finishing directly.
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
     * Runs on every finish, including initData's early exit. The shared room data is cleared and
     * the face-count callback detached before the activity goes away.
     */
    override fun finish() {
        Cheerful_RoomInfoManager.instance.clearDataCheerful()
        rtcManagerCheerful?.removeFaceCountChangedCallback()
        super.finish()
    }

    /**
     * With no stored room, neither RTC nor the views are set up, and the activity only finishes.
     */
    private fun initData() {
        val info = Cheerful_RoomInfoManager.instance.roomInfo
        if (info == null) {
            finish()
            return
        }
        initZego(info)
        setUpView(info)
    }


    /**
     * The video view gets the room first, then the RTC manager is initialised, and both callbacks
     * are set before login so no stream update is missed. The login result is moved to the main
     * thread. The first-frame callback is registered for hosts and viewers alike, but only after
     * login.
     */
    private fun initZego(cheerfulLiveRoomInfo: Cheerful_LiveRoomInfo) {
        vbCheerful.liveVideo.init(cheerfulLiveRoomInfo)
        rtcManagerCheerful.initCheerful()
        rtcManagerCheerful.setRoomStreamUpdateCallback(this)
        rtcManagerCheerful.soundLevelUpdateCallbackCheerful = this
        rtcManagerCheerful.zegoLoginRoomCheerful(cheerfulLiveRoomInfo.zegoRoomId, Cheerful_RoomInfoManager.instance.rtcToken) {
            runOnUiThread {
                if (cheerfulLiveRoomInfo.userId == Cheerful_UserManager.userId) {
                    // post defers the preview until liveVideo has been laid out. A fresh
                    // TextureView is added to it as the preview surface, and only the host
                    // registers for face counts.
                    vbCheerful.liveVideo.post {
                        rtcManagerCheerful.setFaceCountChangedCallback(this)
                        val textureView = TextureView(this)
                        vbCheerful.liveVideo.addView(textureView)
                        rtcManagerCheerful.startVideoPreviewCheerful(textureView)
                        startLiveCountDown()
                    }
                }else{
                    // Only viewers register for remote camera states. The host previews its own
                    // camera and plays no owner stream.
                    rtcManagerCheerful.remoteCameraStateUpdateCallbackCheerful = this
                }
                rtcManagerCheerful.firstFrameCallbackCheerful = this
            }
        }
    }

    /**
     * Hides the seat, voice, menu and emoji buttons for every role. setUpBottomView can later show
     * btnVoice again.
     */
    @SuppressLint("SetTextI18n")
    private fun setUpView(cheerfulRoomDetail: Cheerful_LiveRoomInfo) {
        setUpViewTopCheerful(cheerfulRoomDetail)
        bottomActionBindingCheerful.btnSeat.visibility = View.GONE
        bottomActionBindingCheerful.btnVoice.gone()
        bottomActionBindingCheerful.btnMenu.gone()
        bottomActionBindingCheerful.btnEmoji.gone()
    }

    private fun setUpVideoLiveMic(cheerfulRoomDetail: Cheerful_LiveRoomInfo) {
        if (cheerfulRoomDetail.roomMode > 0) {
            vbCheerful.rvVoiceSeat.visibility = View.GONE
            vbCheerful.pkVideo.rvPkVoiceSeat.visibility = View.VISIBLE
            vbCheerful.rvVoiceSeat.adapter = seatsAdapterCheerful
            vbCheerful.pkVideo.rvPkVoiceSeat.adapter = seatsAdapterCheerful
        }else{
            vbCheerful.rvVoiceSeat.visibility = View.GONE
            vbCheerful.pkVideo.rvPkVoiceSeat.visibility = View.GONE
        }
        vbCheerful.pkVideo.liveVideoRight.setOnClickListener {
            if (Cheerful_RoomInfoManager.instance.isOwner) return@setOnClickListener
            var otherRoomId = Cheerful_RoomInfoManager.instance.otherPkInfo?.roomId
            Cheerful_AppManager.getAppManager().topActivity.finish()
            Cheerful_EnterRoomActivity.enterWithRoomIdCheerful(Cheerful_AppManager.getAppManager().topActivity, otherRoomId!!)
        }
        vbCheerful.pkVideo.liveVideoLeftNofaceParent.setOnClickListener {
            if (Cheerful_RoomInfoManager.instance.isOwner) return@setOnClickListener
            var otherRoomId = Cheerful_RoomInfoManager.instance.otherPkInfo?.roomId
            Cheerful_AppManager.getAppManager().topActivity.finish()
            Cheerful_EnterRoomActivity.enterWithRoomIdCheerful(Cheerful_AppManager.getAppManager().topActivity, otherRoomId!!)
        }
    }

    /**
     * Ignores baseUser. The target is always the room's receiver from genLiveTokenBean, with the
     * room title and cover standing in for the nickname and head image. The config is emitted on
     * roomGiftDialogFlow rather than shown here.
     */
    override fun showSendGiftDialogCheerful(baseUser: BaseUser?) {
        val info = Cheerful_User.UserInfo(
            appId = Cheerful_RoomInfoManager.instance.roomInfo?.genLiveTokenBean?.receiverAppId,
            userId = Cheerful_RoomInfoManager.instance.roomInfo?.genLiveTokenBean?.receiverUserId,
            nickname = Cheerful_RoomInfoManager.instance.roomInfo?.title,
            headImg = Cheerful_RoomInfoManager.instance.roomInfo?.cover,
        )
        Cheerful_RoomInfoManager.instance.roomGiftDialogFlow.editFlow(CheerRoomGiftConfig().apply {
            this.showGiftType = 2
            this.targetUser = BaseUser(info)
        })
    }

    /**
     * Builds a local SocketLiveSendGift that mirrors the gift from the room, the chosen gift and
     * the signed-in user's profile. Once the view model's send calls back, the gift is passed to
     * roomReceiveGiftCheerful so the sender sees the same effect as a received gift.
     */
    override fun sendGiftCheerful(
        type: Int,
        selectUser: Cheerful_RoomSeatInfo?,
        targetUser: BaseUser?,
        checkedGift: RoomGiftInterface?,
        checkedGroup: Int
    ) {
        // The gift's extra and subType are read from it as a GoodsDto; the other fields come
        // through RoomGiftInterface.
        val goodsDto = checkedGift as GoodsDto?
        val gift = SocketLiveSendGift(
            false,
            Cheerful_RoomInfoManager.instance.roomInfo?.zegoRoomId,
            "",
            5000,
            0,
            goodsDto?.extra,
            checkedGift?.goodsId ?: 0,
            checkedGift?.url,
            checkedGift?.title,
            checkedGroup,
            checkedGift?.effect,
            goodsDto?.subType,
            "",
            0,
            0,
            2400,
            0,
            false,
            false,
            Cheerful_GlobalConst.appId,
            null,
            Cheerful_RoomInfoManager.instance.roomInfo?.title,
            "",
            Cheerful_RoomInfoManager.instance.roomId,
            0L,
            2,
            Cheerful_UserManager.userInfo?.appId,
            Cheerful_UserManager.userInfo?.headImg,
            Cheerful_UserManager.userInfo?.nickname,
            0L,
            "",
            Cheerful_UserManager.userInfo?.userId,
            true,
            false,
            null,
            Cheerful_UserManager.userInfo?.charmLevel ?: 0,
            0,
            0,
            0,
            "",
            0,
            Cheerful_UserManager.userInfo?.level ?: 0,
            null,
            0,
            null,
            0,
            )
        viewModelCheerful.sendTargetUserGift(targetUser, checkedGift, checkedGroup) {
            roomReceiveGiftCheerful(gift)
        }
    }


    private fun getVideoUriFromRawResource(rawResId: Int): Uri {
        return Uri.parse("android.resource://app.example/$rawResId")
    }

    /**
     * Created on first use, either in initViewCheerful or by the first chat event. The mention and
     * head callbacks open a user card, and the gift callback opens the room gift dialog.
     */
    private val chatAdapterCheerful by lazy {
        Cheerful_LiveChatAdapter(
            onFollowRoom = { viewModelCheerful.followRoom(1) },
            onClickMentionUser = { it?.let { user -> showUserCardCheerful(user, 0) } },
            onClickHead = { user, identification -> showUserCardCheerful(user, identification) },
            onSendGift = { showSendGiftDialogCheerful(null) },
        )
    }

    /**
     * A room chat message arrived (RoomChatUpdateEvent); a clean event empties the list first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun videoRoomChatMessage(chatUpdateEvent: RoomChatUpdateEvent) {
        if (chatUpdateEvent.isClean) {
            chatAdapterCheerful.setList(null)
        }
        chatAdapterCheerful.addData(chatUpdateEvent.liveChatMessage)
        // addData has just added at least one message, so size - 1 always points at the newest
        // one.
        vbCheerful.rvChatList.scrollToPosition(chatAdapterCheerful.data.size - 1)
    }

    @SuppressLint("SetTextI18n")
    override fun initViewCheerful() = headBindingCheerful.run {
        // The header's follow, room info and follow state, as in every room.
        super.initViewCheerful()
        // The close icon leaves the room without the confirmation that showCloseDialog gives the
        // owner.
        ivCloseLive.clickNCheerful {
            closeLiveCheerful()
        }
        bottomActionBindingCheerful.btnChat.clickN {
            // The input dialog is built on the first tap and kept. Later taps only show it again,
            // so the same send callbacks stay in place.
            if (inputPopupViewCheerful == null) {
                inputPopupViewCheerful =
                    Cheerful_LiveInputMessageDialog.show(this@Cheerful_VideoAnchorLiveActivity, onSend = { content, aitList ->
                        // Sent to the room; the message comes back to every viewer by socket 2304.
                        viewModelCheerful.sendTextMessage(content, aitList)
                    }, selectPhoto = { url, width, height ->
                        viewModelCheerful.sendImageMessage(url, width, height)
                    })
            }
            inputPopupViewCheerful?.let { dialog ->
                dialog.show()
            }
        }

        bottomActionBindingCheerful.btnGift.clickN {
            showSendGiftDialogCheerful(null)
        }

        bottomActionBindingCheerful.btnMessage.clickNCheerful {
            CheerRoomMessageDialog().show(this@Cheerful_VideoAnchorLiveActivity)
        }

        // The room chat: the messages kept for the room, then each new one (videoRoomChatMessage).
        vbCheerful.rvChatList.layoutManager = LinearLayoutManager(this@Cheerful_VideoAnchorLiveActivity)
        vbCheerful.rvChatList.adapter = chatAdapterCheerful
        // Seeds the list with the chat kept in the room manager, so messages stored before this
        // screen opened are shown. New ones then arrive through videoRoomChatMessage.
        chatAdapterCheerful.setList(Cheerful_RoomInfoManager.instance.keepRoomChat)

        // The contribution, music and online-user sections are hidden on this screen.
        contributionLayout.gone()

        musicLayout.gone()

        roomOnlineUsersView.gone()

    }


    @SuppressLint("SetTextI18n")
    override fun observeCheerful() {
        super.observeCheerful()
        // The room is read once here. If it is null at this point, no welcome or announcement
        // message is added.
        val roomInfo = Cheerful_RoomInfoManager.instance.roomInfo
        if (roomInfo != null) {
            // After a one-second delay, the welcome tip and the room's announcement are added to
            // the room chat, in that order.
            TaskExecutor.runDelayed({
                Cheerful_RoomInfoManager.instance.addRoomChatMessage(Cheerful_SysAnnouncement(getString(R.string.str_welcome_sama_tips), roomInfo.roomId)) // 公告信息（系统公告）
                Cheerful_RoomInfoManager.instance.addRoomChatMessage(PritaRixAnnouncementChanged(roomInfo.announcement, roomInfo.roomId))  // 公告信息（房主发布的公告）
            },1000)
        }

    }

    private fun startLiveCountDown() {

    }

    private fun startSnapShot() {

    }

    private fun closeLiveCheerful(fromChangeType: Int? = null) {
        // Every close path ends here, in leaveRoom on the shared room manager.
        Cheerful_RoomInfoManager.instance.leaveRoom {

        }
    }

    override fun socketTextTagChangeCheerful(socketTextTag: PritaRixTextTagChange) {
        // Events for other rooms are dropped before any UI work.
        if (socketTextTag.roomId != Cheerful_RoomInfoManager.instance.roomId) return
        runOnUiThread {
        }
    }

    /**
     * Closes the room when the stored room is gone or its type differs from the socket's. For
     * example, a stored type 1 with an event type of 2 leaves the room, while a matching type does
     * nothing.
     */
    override fun receiveSocketRoomTypeChangedCheerful(roomTypeChanged: PritaRixRoomTypeChanged) {
        if (roomTypeChanged.roomId != Cheerful_RoomInfoManager.instance.roomId) return
        runOnUiThread {
            val roomInfo = Cheerful_RoomInfoManager.instance.roomInfo
            if (roomInfo == null  || roomInfo.type != roomTypeChanged.type) {
               closeLiveCheerful(roomTypeChanged.type)
            }
        }
    }

    override fun receive30140002MessageCheerful(message: Cheerful_30140002Message) {
        super.receive30140002MessageCheerful(message)
    }
    override fun receiveSocketGamePkStartCheerful(gamePk: PritaRixGamePkStartCheerful) {
        // Game PK starts for other rooms are ignored. The view work runs on the main thread
        // because socket events may not.
        if (gamePk.roomId != Cheerful_RoomInfoManager.instance.roomId) return
        runOnUiThread {
            showGamePkView(gamePk)
        }
    }

    fun showGamePkView(gamePk: Cheerful_IGamePk) {
        // The view is built once and reused. Its click handler is set again on each call so it
        // keeps the latest gamePk.
        if (gamePkViewCheerful == null) {
            gamePkViewCheerful = Cheerful_LiveGamePkView(this)
        }
        gamePkViewCheerful?.setOnClick {
            Cheerful_GamePkRankingDialog.show(
                this,
                Cheerful_RoomInfoManager.instance.roomId,
                gamePk
            )
        }
        // indexOfChild returns -1 when the view is not attached, so it is added at most once,
        // filling the root.
        if (vbCheerful.root.indexOfChild(gamePkViewCheerful!!) == -1) {
            vbCheerful.root.addView(gamePkViewCheerful, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
        // The game data is set after the view is attached, and this runs on every call, so a
        // repeated event refreshes the same view.
        gamePkViewCheerful!!.setGamePk(gamePk)
    }

    override fun roomReceiveGiftCheerful(gift: SocketLiveSendGift) {
        // The log is written before the room check, so gifts for other rooms are logged but get no
        // effect.
        lllog("直播间收到礼物：$gift")
        if (gift.roomId != Cheerful_RoomInfoManager.instance.roomId) return
        runOnUiThread {
            // The effect's start point is worked out from the gift and the voice-seat list.
            val pointF = getSetPointF(gift, vbCheerful.rvVoiceSeat)
            vbCheerful.giftSendEffect.addEffectCheerful(gift, pointF)
            showEffectGiftCheerful(gift)
        }

    }

    /**
     * Decides which bottom buttons show from the room role and the seat list. The seat button is
     * hidden in every branch.
     */
    override fun setUpBottomView(seatInfoList: List<Cheerful_RoomSeatInfo>) {
        val roomInfo = Cheerful_RoomInfoManager.instance.roomInfo
        // When the room marks this user as OWNER, the voice button follows isOwner and the seat
        // list is not read.
        if (roomInfo?.identification == RoomMemberIdentification.OWNER) {
            bottomActionBindingCheerful.btnSeat.visibility = View.GONE
            bottomActionBindingCheerful.btnVoice.visibility = if(Cheerful_RoomInfoManager.instance.isOwner) View.VISIBLE else View.GONE
            return
        }
        // In mic mode (roomMode above 0), the voice button shows only when the signed-in user
        // holds a seat.
        if (roomInfo?.roomMode.getIntValue() >0) {
            val currentUserSeatInfo: Cheerful_RoomSeatInfo? = seatInfoList.find { it.userId == Cheerful_UserManager.userId }
            if (currentUserSeatInfo == null) {
                bottomActionBindingCheerful.btnSeat.visibility = View.GONE
                bottomActionBindingCheerful.btnVoice.visibility = View.GONE
            } else {
                val voiceMute = currentUserSeatInfo.mute
                // The mute state is ORed, so this method can set it but never clear it. For
                // example, a seat with mute false and a current value of true stays true.
                viewModelCheerful.muteLiveDataCheerful.value = voiceMute || viewModelCheerful.muteLiveDataCheerful.value == true
                bottomActionBindingCheerful.btnSeat.visibility = View.GONE
                bottomActionBindingCheerful.btnVoice.visibility = View.VISIBLE
            }
        }else{
            bottomActionBindingCheerful.btnSeat.visibility = View.GONE
            bottomActionBindingCheerful.btnVoice.visibility = if(Cheerful_RoomInfoManager.instance.isOwner) View.VISIBLE else View.GONE
        }

    }

    override fun roomSeatChangedCheerful(roomId: Int, seatList: List<Cheerful_RoomSeatInfo>) {

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getEventBusCheerful(dataCheerful: PritaRix_3015012) {

    }

    override fun giftSendSuccess(
        type: Int,
        selectUser: Cheerful_RoomSeatInfo?,
        targetUser: BaseUser?,
        checkedGift: RoomGiftInterface?,
        checkedGroup: Int
    ) {
        // sendGiftCheerful is run inside the block given to sendGiftSuccess, together with the
        // gift's isMyBag flag.
        sendGiftSuccess(checkedGift?.isMyBag) {
            sendGiftCheerful(type, selectUser, targetUser, checkedGift, checkedGroup)
        }
    }

    override fun showCloseDialog() {
        // Only the owner is asked to confirm. Anyone else leaves at once, and both paths end in
        // closeLiveAndExit.
        if (Cheerful_RoomInfoManager.instance.isOwner) {
            Cheerful_MKDialog.show(
                this,
                getString(R.string.are_you_sure_to_close_your_live_room),
                getString(R.string.cancel),
                getString(R.string.confirm)
            ) {
                closeLiveAndExit()
            }
        } else {
            closeLiveAndExit()
        }
    }

    override fun closeLiveAndExit() {
        closeLiveCheerful()
    }

    override fun onRoomStreamUpdate(
        updateType: ZegoUpdateType,
        streamList: ArrayList<ZegoStream>
    ) {
        // Each stream in the update is handled on its own. An ADD starts playback only when the
        // stream's userID text equals ownerUid as text, so an owner uid of 1001 matches only the
        // user ID "1001". Added streams from other users are logged but not played here.
        streamList.forEach { stream ->
            if (updateType == ZegoUpdateType.ADD) {
                lllog("开始播放流:${stream.user.userName}  ${stream.streamID}" + " 房主uid  = ${Cheerful_RoomInfoManager.instance.ownerUid}", "直播")
                if(stream.user.userID == Cheerful_RoomInfoManager.instance.ownerUid.toString()){
                    lllog("开始播放流:${stream.user.userName}" ,"直播进入")
                    // The ID is kept so that onRemoteCameraStateUpdate can tell the owner's camera
                    // from others.
                    ownerStreamIdCheerful = stream.streamID
                    runOnUiThread {
                        // Playback into the video view needs the main thread.
                        rtcManagerCheerful.startPlayingVideoSteamCheerful(stream.streamID, vbCheerful.liveVideo.videoView)
                    }

                }

            } else if (updateType == ZegoUpdateType.DELETE) {
                lllog("停止播放流:${stream.user.userName}" ,"直播")
                // Any deleted stream is stopped; only the owner's shows the anchor-left hint.
                rtcManagerCheerful.stopPlayingSteamCheerful(stream.streamID)
                if (stream.user.userID == Cheerful_RoomInfoManager.instance.ownerUid.toString()) {
                    runOnUiThread {
                        vbCheerful.liveVideo.showAnchorLeaveRoomHint(true)
                    }
                }
            }
        }
    }

    override fun onSoundLevelUpdate(uid: Int, level: Float) {
        // A uid with no seat in the adapter is ignored.
        val index = seatsAdapterCheerful.data.indexOfFirst { it.uid == uid }
        if (index >= 0) {
            val seat = seatsAdapterCheerful.data[index]
            // 音量有变化才更新
            if (seat.soundLevel != level) {
                seat.soundLevel = level
                // 用带String的payload局部更新item
                seatsAdapterCheerful.notifyItemChanged(index, "update_sound_level")
            }
        }
    }

    override fun onFaceCountChangedCheerful(faceCount:Int) {
        runOnUiThread {
        }
    }

    override fun onRemoteCameraStateUpdate(streamID: String, state: ZegoRemoteDeviceState) {
        lllog("当前state onRemoteCameraStateUpdate = "+state.value(), "直播")
        // The stream ID is compared with the owner's stream played in onRoomStreamUpdate. Other
        // streams are checked against the PK opponent instead.
        if(streamID == ownerStreamIdCheerful) {
            // The owner's camera state always goes to the main video view. For viewers it also
            // goes to the left PK face panel, passed with true.
            vbCheerful.liveVideo.userFaceDetect(state)
            if (!Cheerful_RoomInfoManager.instance.isOwner) {
                Cheerful_PkFaceState.userFaceDetect(
                    vbCheerful.pkVideo.parentFaceLeft,
                    state,
                    true
                )
            }
        } else {
            // The opponent is matched by substring. With an opponent ownerUid of 77, any stream ID
            // containing "77" matches. With no PK info the uid turns into the text "null", so only
            // an ID containing that text matches, and the right panel gets false.
            val otherOwnerUid = Cheerful_RoomInfoManager.instance.otherPkInfo?.ownerUid
            if (streamID.contains(otherOwnerUid.toString())) {
                Cheerful_PkFaceState.userFaceDetect(
                    vbCheerful.pkVideo.parentFaceRight,
                    state,
                    false
                )
            }

        }
    }

    /**
     * The owner is matched by substring of ownerUid in the stream ID. On the owner's first frame,
     * the countdown and the leave hint are hidden, the video is shown, and all remote audio is
     * unmuted.
     */
    override fun onPlayerSyncVideoFirstFrame(streamID: String) {
        runOnUiThread {
            //第一帧落地
            if(streamID.contains(Cheerful_RoomInfoManager.instance.ownerUid.toString())) {
                vbCheerful.liveVideo.hideUserLiveCountDown()
                vbCheerful.liveVideo.showAnchorLeaveRoomHint(false)
                vbCheerful.liveVideo.showLiveVideo(true)
                rtcManagerCheerful.muteAllRemoteAudio(false)
            }
        }
    }


}
