/*
 * Drives the anchor-side video PK mode of a live room. It switches the screen between the normal
 * live layout and a split PK layout, moves the RTC session between the room's own channel and the
 * shared PK channel, and runs a countdown for the current PK phase. Full IPK snapshots arrive
 * through the view model's LiveData, are stored in Cheerful_RoomInfoManager and are applied by
 * updatePkStatus. Socket events are filtered by this room's id and posted to the UI thread, where
 * they drive the Cheerful_VideoPkView overlays or dialogs. The pkTimer field is the state shared
 * across these paths: it is cancelled before each restart, when the PK ends, and in onDestroy.
 */
package com.valravia.cheerful_live.cheerful_room

import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View

import com.valravia.base.dp
import com.valravia.base.getIntValue
import com.valravia.cheerful_app.Cheerful_AppManager
import com.valravia.cheerful_live.cheerful_dialog.Cheerful_RandomPKInvitationDialog
import com.valravia.cheerful_live.cheerful_dialog.Cheerful_ReceivePkInviteDialog
import com.valravia.cheerful_live.cheerful_model.IPK
import com.valravia.cheerful_live.cheerful_model.STATE_PK_END
import com.valravia.cheerful_live.cheerful_model.STATE_PK_PUNISH
import com.valravia.cheerful_live.cheerful_model.STATE_PK_START
import com.valravia.cheerful_live.cheerful_music.MusicManager
import com.valravia.pritarix.model.PritaRixChatPkCrossState
import com.valravia.pritarix.model.PritaRixPkGuide
import com.valravia.pritarix.model.PritaRixPkInvite
import com.valravia.pritarix.model.PritaRixPkPollsChange
import com.valravia.pritarix.model.PritaRixPkStatusChange
import com.valravia.cheerful_utils.ImageOptions
import com.valravia.cheerful_utils.loadImageCheerful
import com.valravia.cheerful_utils.millsTimeFormatCheerful
import com.valravia.cheerful_viewModel.Cheerful_BaseViewModel
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.live.databinding.CheerfulActivityVideoLiveBinding
import com.valravia.live.databinding.CheerfulViewNoFaceDetectedSmallBinding

/**
 * 主播视频PK
 */
abstract class Cheerful_BaseAnchorVideoPkActivity<VM : Cheerful_BaseViewModel> : Cheerful_BaseAnchorLiveActivity<Cheerful_VideoLiveViewModel, CheerfulActivityVideoLiveBinding>() {

    /**
     * Only one countdown exists at a time; it is cancelled in onDestroy so that ticks stop writing
     * to views after the activity ends.
     */
    private var pkTimer: CountDownTimer? = null

    /**
     * 进入PK
     * 直接在RTC房间里互动
     */
    private fun enterPkRoom(pkInfo: IPK) {
        // This check makes repeated calls harmless: updatePkStatus calls enterPkRoom on every
        // START or PUNISH snapshot, and once already in the PK channel nothing is switched or
        // re-inflated.
        val currentRoomId = rtcManagerCheerful.currentZegoRoomIdCheerful()
        val roomId = pkInfo.cname
        if (currentRoomId == roomId) {
            // 已经是在PK房间
            return
        }
        // 先退出发布房间
        rtcManagerCheerful.logoutRoomCheerful(Cheerful_RoomInfoManager.instance.rtcChannel)
        // 进入PK房间
        vbCheerful.pkVideo.root.visibility = View.VISIBLE
        vbCheerful.rvVoiceSeat.visibility = View.GONE
        vbCheerful.liveVideo.visibility = View.GONE
        val bindPK = vbCheerful.pkVideo
        // first throws NoSuchElementException when no entry matches this room's ownerUid, so the
        // PK data must include this room; that entry fills the left half.
        pkInfo.roomList.first { it.ownerUid == Cheerful_RoomInfoManager.instance.ownerUid }.apply {
            bindPK.tvNameLeft.text = nickname
            bindPK.ivHeadLeft.loadImageCheerful(url = headImg)
            bindPK.ivRoomOwnerLeft.visibility =
                if (userId == Cheerful_RoomInfoManager.instance.ownerUserId) View.VISIBLE else View.GONE
            // Only guests and viewers get a placeholder on the left, built from the owner's avatar
            // and blurred cover.
            if (!Cheerful_RoomInfoManager.instance.isOwner) {
                //嘉宾和观众查看
                bindPK.liveVideoLeftNofaceParent.visibility = View.VISIBLE
                bindPK.liveVideoLeftNofaceParent.removeAllViews()
                val binding = CheerfulViewNoFaceDetectedSmallBinding.inflate(
                    LayoutInflater.from(
                        Cheerful_AppManager.getAppManager().topActivity
                    ), bindPK.liveVideoLeftNofaceParent, true
                )
                binding.ivHeadNoFaceDetected.loadImageCheerful(url = headImg)
                binding.bgHolder2.loadImageCheerful(url = cover, imageOptions = ImageOptions().apply { blurRadius = 10.dp })
            }
        }
        // The first entry from another room fills the right half, and first throws if there is
        // none. If the list holds more than two rooms, the extra ones are not shown.
        pkInfo.roomList.first { it.ownerUid != Cheerful_RoomInfoManager.instance.ownerUid }.apply {
            bindPK.tvNameRight.text = nickname
            bindPK.ivHeadRight.loadImageCheerful(url = headImg)
            bindPK.ivRoomOwnerRight.visibility =
                if (userId == Cheerful_RoomInfoManager.instance.ownerUserId) View.VISIBLE else View.GONE

            // The right-side placeholder is added for every viewer, owner included; removeAllViews
            // stops repeated inflations from stacking.
            bindPK.liveVideoRightNofaceParent.visibility = View.VISIBLE
            bindPK.liveVideoRightNofaceParent.removeAllViews()
            val binding = CheerfulViewNoFaceDetectedSmallBinding.inflate(
                LayoutInflater.from(
                    Cheerful_AppManager.getAppManager().topActivity
                ), bindPK.liveVideoRightNofaceParent, true
            )
            binding.ivHeadNoFaceDetected.loadImageCheerful(url = headImg)
            binding.bgHolder2.loadImageCheerful(url = cover, imageOptions = ImageOptions().apply { blurRadius = 10.dp })
        }
        // cname is force-unwrapped, so a null channel name throws here; the lambda runs after the
        // login attempt completes.
        rtcManagerCheerful.zegoLoginRoomCheerful(pkInfo.cname!!, pkInfo.token) {
            MusicManager.playingState.value = 0
            // Only the entry whose userId is the signed-in user starts camera preview and
            // publishing, into the left preview container; everyone else only joins the PK
            // channel.
            pkInfo.roomList.forEachIndexed { index, iPKRoom ->
                if (iPKRoom.userId == Cheerful_UserManager.userId) {
                    val textureView = TextureView(this)
                    vbCheerful.pkVideo.parentAnchorPreviewLeft.removeAllViews()
                    vbCheerful.pkVideo.parentAnchorPreviewLeft.addView(textureView)
                    rtcManagerCheerful.startVideoPreviewCheerful(textureView)
                    rtcManagerCheerful.startVideoPublishingCheerful()
                }
            }
        }
    }

    /**
     * 开始赛果倒计时
     */
    private fun startPkCountDown(pkInfo: IPK) {
        // stateDuration is in milliseconds, with a one-second tick. For example, 180000 counts
        // down from about 3 minutes, and each tick writes the remaining time formatted by
        // millsTimeFormatCheerful. onFinish is empty, so the label keeps its last tick value.
        val stateDuration = pkInfo.stateDuration
        pkTimer?.cancel()
        pkTimer = object : CountDownTimer(stateDuration, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                vbCheerful.pkVideo.tvPkCountDown.text =
                    millisUntilFinished.millsTimeFormatCheerful()
            }

            override fun onFinish() {

            }
        }
        pkTimer?.start()
    }

    /**
     * 停止PK倒计时
     */
    private fun stopPkCountDown() {
        pkTimer?.cancel()
    }

    /**
     * Maps a snapshot state to the layout. START and PUNISH show the PK layout and join the PK
     * channel, END restores the live layout and rejoins the room channel, and any other state
     * changes nothing.
     */
    private fun updatePkStatus(pkInfo: IPK) {
        if (pkInfo.state == STATE_PK_START || pkInfo.state == STATE_PK_PUNISH) {
            // 20-开始PK
            // 30-PK惩罚阶段
            // 显示PK视图
            vbCheerful.pkVideo.root.visibility = View.VISIBLE
            vbCheerful.rvVoiceSeat.visibility = View.GONE
            vbCheerful.liveVideo.visibility = View.GONE
            // The overlay is only shown when it is not already visible, so a repeated snapshot
            // does not replay the START or PUNISH animation.
            if (!with(Cheerful_VideoPkView) { isShowVideoPkViewCheerful() }) {
                if (pkInfo.state == STATE_PK_START) {
                    with(Cheerful_VideoPkView) { showVideoPkingCheerful(pkInfo) }
                } else {
                    with(Cheerful_VideoPkView) { showVideoPkPunishmentCheerful(pkInfo) }
                }
            }
            // 进入PK房间
            enterPkRoom(pkInfo)

            // In the punishment phase the PK badge is replaced by the tvPushing label; the START
            // phase reverses this.
            if (pkInfo.state == STATE_PK_PUNISH) {
                vbCheerful.pkVideo.ivPk.visibility = View.GONE
                vbCheerful.pkVideo.tvPushing.visibility = View.VISIBLE
            } else {
                vbCheerful.pkVideo.ivPk.visibility = View.VISIBLE
                vbCheerful.pkVideo.tvPushing.visibility = View.GONE
            }
            // 开始赛果倒计时
            startPkCountDown(pkInfo)
        } else if (pkInfo.state == STATE_PK_END) {
            // 40-PK结束
            if (with(Cheerful_VideoPkView) { isShowVideoPkViewCheerful() }) {
                with(Cheerful_VideoPkView) { pkVideoEndCheerful(pkInfo) }
            }
            stopPkCountDown()
            vbCheerful.pkVideo.root.visibility = View.GONE
            vbCheerful.liveVideo.visibility = View.VISIBLE
            // The voice-seat list returns only when roomMode is greater than 0; a missing roomInfo
            // goes through getIntValue.
            vbCheerful.rvVoiceSeat.visibility =
                if ((Cheerful_RoomInfoManager.instance.roomInfo?.roomMode.getIntValue() > 0)) View.VISIBLE else View.GONE
            // 退出PK房间,回到本直播房间,房主恢复预览和推流
            // Already in the room's own channel, e.g. on joining a room whose PK has ended, nothing
            // is switched.
            if (rtcManagerCheerful.currentZegoRoomIdCheerful() == Cheerful_RoomInfoManager.instance.rtcChannel) return
            // The view leaves the PK channel and logs back into the room channel with the stored
            // token. After login, only the owner rebuilds its preview in liveVideo and
            // republishes.
            rtcManagerCheerful.logoutRoomCheerful(pkInfo.cname)
            rtcManagerCheerful.zegoLoginRoomCheerful(Cheerful_RoomInfoManager.instance.rtcChannel, Cheerful_RoomInfoManager.instance.rtcToken) {
                MusicManager.playingState.value = 0
                if (Cheerful_RoomInfoManager.instance.isOwnerCheerful) {
                    vbCheerful.liveVideo.removeAllViews()
                    val textureView = TextureView(this)
                    vbCheerful.liveVideo.addView(textureView)
                    rtcManagerCheerful.startVideoPreviewCheerful(textureView)
                    rtcManagerCheerful.startVideoPublishingCheerful()
                }
            }
        }
    }

    /**
     * The global-layout listener is never removed, so onPosition fires on every layout pass. It
     * reports the PK view's bottom edge in screen pixels: for example, a top at y=300 and a height
     * of 600 give 900.
     */
    override fun getPkViewTopPosition(onPosition: (Int) -> Unit) {
        vbCheerful.pkVideo.root.viewTreeObserver.addOnGlobalLayoutListener {
            val mWindowLocation = intArrayOf(0, 0)
            vbCheerful.pkVideo.root.getLocationOnScreen(mWindowLocation)
            onPosition(mWindowLocation[1] + vbCheerful.pkVideo.root.height)
        }
    }

    override fun observeCheerful() {
        super.observeCheerful()
        // Each snapshot is saved to the room info manager before the layout is updated; pkInfo!!
        // throws if null is posted.
        viewModelCheerful.pkInfoLiveDataCheerful.observe(this) { pkInfo ->
            Cheerful_RoomInfoManager.instance.setRoomPKInfo(pkInfo!!)
            updatePkStatus(pkInfo)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        pkTimer?.cancel()
    }

    /**
     * A null pkRoomIds counts as addressed to this room. Otherwise the comma-separated ids must
     * include this room's id as text; for example, "12,34" passes for room 34.
     */
    override fun receiveSocketChatPkCrossStateCheerful(chatPkCrossState: PritaRixChatPkCrossState) {
        val pkRoomIds = chatPkCrossState.pkRoomIds
        if (pkRoomIds != null && !pkRoomIds.split(",").contains(Cheerful_RoomInfoManager.instance.roomId.toString())) {
            return
        }
        // View work is wrapped in runOnUiThread because this callback may not run on the main
        // thread.
        runOnUiThread {
            if (with(Cheerful_VideoPkView) { isShowVideoPkViewCheerful() }) {
                videoPkViewCheerful?.updateCrossStateCheerful(chatPkCrossState)
            }
        }
    }

    /**
     * The guide is not filtered by room. Accepting the dialog calls createPk.
     */
    override fun receiveSocketPkGuideCheerful(pkGuide: PritaRixPkGuide) {
        runOnUiThread {
            Cheerful_RandomPKInvitationDialog.show(this) {
                createPk()
            }
        }
    }

    /**
     * The invite dialog only appears when the invite's roomId equals this room's id.
     */
    override fun receiveSocketPkInviteCheerful(pkInvite: PritaRixPkInvite) {
        if (pkInvite.roomId != Cheerful_RoomInfoManager.instance.roomId) {
            return
        }
        runOnUiThread {
            Cheerful_ReceivePkInviteDialog.show(this, pkInvite)
        }
    }

    /**
     * This uses the same room filter as the cross-state event: null ids pass, and otherwise the
     * list must contain this room's id.
     */
    override fun receiveSocketPkPollsChangeCheerful(pkPollsChange: PritaRixPkPollsChange) {
        val roomIds = pkPollsChange.pkRoomIds?.split(",")
        if (roomIds != null) {
            if (!roomIds.contains(Cheerful_RoomInfoManager.instance.roomId.toString())) return
        }
        runOnUiThread {
            with(Cheerful_VideoPkView) { updateVideoPkPollCheerful(pkPollsChange) }
        }
    }

    /**
     * The overlay is driven directly by the socket state, and the event is then passed to
     * viewModelCheerful.updatePkInfo. States other than the three listed skip the overlay but
     * still reach the view model.
     */
    override fun receiveSocketPkStatusChangeCheerful(pkStatusChange: PritaRixPkStatusChange) {
        if (!pkStatusChange.getRoomIdList().contains(Cheerful_RoomInfoManager.instance.roomId)) {
            // 不是本房间PK
            return
        }
        runOnUiThread {
            when (pkStatusChange.state) {
                STATE_PK_START -> {
                    with(Cheerful_VideoPkView) { showVideoPkStartCheerful(pkStatusChange) }
                }
                STATE_PK_PUNISH -> {
                    with(Cheerful_VideoPkView) { showVideoPkPunishmentCheerful(pkStatusChange) }
                }
                STATE_PK_END -> {
                    with(Cheerful_VideoPkView) { pkVideoEndCheerful(pkStatusChange) }
                }
            }
            viewModelCheerful.updatePkInfo(pkStatusChange)
        }
    }
}
