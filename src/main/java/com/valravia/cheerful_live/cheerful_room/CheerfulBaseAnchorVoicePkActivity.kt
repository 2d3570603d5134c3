/*
 * Runs the anchor side of voice-room PK matches. It reacts to socket events about PK invites, vote
 * counts, status changes and cross-room linking, and to the PK info the view model publishes. Most
 * socket handlers first drop events whose room ids leave out this room, then switch to the UI
 * thread to update the PK view, the dialogs and the view model. Cross-room linking moves the audio
 * session between this room's own channel and the PK channel. It logs out of one channel and into
 * the other, then restarts audio preview and re-emits the seat list.
 */
package com.valravia.cheerful_live.cheerful_room

import android.view.ViewGroup
import android.view.ViewTreeObserver
import com.valravia.cheerful_live.Cheerful_LiveGamePkView
import com.valravia.cheerful_live.cheerful_dialog.Cheerful_GamePkRankingDialog
import com.valravia.cheerful_live.cheerful_dialog.Cheerful_PKResultDialog
import com.valravia.cheerful_live.cheerful_dialog.Cheerful_RandomPKInvitationDialog
import com.valravia.cheerful_live.cheerful_dialog.Cheerful_ReceivePkInviteDialog
import com.valravia.cheerful_live.cheerful_model.Cheerful_IGamePk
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
import com.valravia.cheerful_viewModel.Cheerful_BaseViewModel
import com.valravia.live.databinding.CheerfulActivityVoiceLiveBinding

abstract class CheerfulBaseAnchorVoicePkActivity<VM : Cheerful_BaseViewModel> :
    Cheerful_BaseAnchorLiveActivity<Cheerful_VoiceLiveViewModel, CheerfulActivityVoiceLiveBinding>() {
    /**
     * Reports the bottom edge of the seat list in screen coordinates: its on-screen top plus its
     * height, so a top of 300 and a height of 400 give 700. The listener is not removed here, so
     * onPosition runs again on each global layout pass.
     */
    override fun getPkViewTopPosition(onPosition: (top:Int) -> Unit) {
        vbCheerful.rvSeats.getViewTreeObserver().addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val location = intArrayOf(0, 0)
                    vbCheerful.rvSeats.getLocationOnScreen(location)
                    onPosition(vbCheerful.rvSeats.height + location[1])
                }
            }
        )
    }

    override fun observeCheerful() {
        super.observeCheerful()
        // Each emitted PK info is stored in the room info manager before updatePkStatus reacts to
        // it; the !! throws if a null is emitted.
        viewModelCheerful.pkInfoLiveDataCheerful.observe(this) {
            Cheerful_RoomInfoManager.instance.setRoomPKInfo(it!!)
            updatePkStatus(it)
        }
    }

    /**
     *  跨房连线房间切换
     */
    override fun receiveSocketChatPkCrossStateCheerful(chatPkCrossState: PritaRixChatPkCrossState) {
        // A null id list means the event is not filtered. Otherwise this room's id, converted to a
        // string, must appear in the list.
        if (chatPkCrossState.pkRoomIds != null) {
            if (!chatPkCrossState.pkRoomIds!!
                    .contains(Cheerful_RoomInfoManager.instance.roomId.toString())
            ) {
                return
            }
        }
        runOnUiThread {
            // The switch value goes to the PK view before any channel change; 1 joins the PK
            // channel and any other value returns to the room's own channel.
            with(Cheerful_VoicePkView) { updateCrossStateCheerful(chatPkCrossState.crossHostSwitch) }
            if (chatPkCrossState.crossHostSwitch == 1) { // 连线开启
                enterPkRoom(chatPkCrossState.cname, chatPkCrossState.token)
            } else { //连线关闭
                leavePkRoom(chatPkCrossState)
            }
        }
    }

    /**
     * 进入跨房频道
     */
    private fun enterPkRoom(cname: String?, token: String?) {
        // Returns early when the session is already in the target channel, so a repeated
        // cross-state event causes no logout and re-login. Otherwise it leaves the room's own
        // channel before joining the PK one, and cname!! throws if the name is null.
        if (rtcManagerCheerful.currentZegoRoomIdCheerful() == cname) return
        rtcManagerCheerful.logoutRoomCheerful(Cheerful_RoomInfoManager.instance.rtcChannel)
        rtcManagerCheerful.zegoLoginRoomCheerful(cname!!, token) {
            // Runs once the login completes: the music playing state is reset to 0 and audio
            // preview restarts, because leaving the previous channel ended that session.
            MusicManager.playingState.value = 0
            rtcManagerCheerful.startAudioPreviewCheerful()
            //  刷新麦位信息
            viewModelCheerful.seatInfoListLiveDataCheerful.value = viewModelCheerful.seatInfoListLiveDataCheerful.value
        }
    }

    /**
     * 离开跨房频道
     */
    private fun leavePkRoom(chatPkCrossState: PritaRixChatPkCrossState) {
        // Does nothing if the session is already in this room's own channel. Otherwise it logs out
        // of the PK channel named by the event and logs back in with the room's stored channel and
        // token.
        val rtcChannel = Cheerful_RoomInfoManager.instance.rtcChannel
        val rtcToken = Cheerful_RoomInfoManager.instance.rtcToken
        // 连麦是否是同一房间,需要同一个房间没有切换频道
        if (rtcManagerCheerful.currentZegoRoomIdCheerful() == rtcChannel) return
        // 切换频道
        rtcManagerCheerful.logoutRoomCheerful(chatPkCrossState.cname)
        rtcManagerCheerful.zegoLoginRoomCheerful(rtcChannel, rtcToken) {
            MusicManager.playingState.value = 0
            rtcManagerCheerful.startAudioPreviewCheerful()
            //  刷新麦位信息
            viewModelCheerful.seatInfoListLiveDataCheerful.value = viewModelCheerful.seatInfoListLiveDataCheerful.value
        }
    }

    override fun receiveSocketPkPollsChangeCheerful(pkPollsChange: PritaRixPkPollsChange) {
        // Unlike the cross-state event, these room ids arrive as one comma-separated string; for
        // example "12,34" splits into "12" and "34". A null value again means no filtering.
        if (pkPollsChange.pkRoomIds != null) {
            if (!pkPollsChange.pkRoomIds!!
                    .split(",").contains(Cheerful_RoomInfoManager.instance.roomId.toString())
            ) {
                return
            }
        }
        runOnUiThread {
            with(Cheerful_VoicePkView) { updateVoicePkPollCheerful(pkPollsChange) }
        }
    }

    override fun receiveSocketPkStatusChangeCheerful(pkStatusChange: PritaRixPkStatusChange) {
        // This list is compared against the room id as it is, with no conversion to a string.
        if (!pkStatusChange.getRoomIdList().contains(Cheerful_RoomInfoManager.instance.roomId)) {
            return
        }
        runOnUiThread {
            // A state outside these three constants updates no view, but it still reaches
            // updatePkInfo below.
            when (pkStatusChange.state) {
                STATE_PK_START -> { // PK中
                    with(Cheerful_VoicePkView) { showVoicePkStartCheerful(pkStatusChange) }
                }

                STATE_PK_PUNISH -> {//  惩罚中
                    // The result dialog opens when the match moves into punishment, before the
                    // view switches to its punishment display.
                    showPkResultDialog(pkStatusChange)
                    with(Cheerful_VoicePkView) { showVoicePkPunishmentCheerful(pkStatusChange) }
                }

                STATE_PK_END -> { // PK结束
                    with(Cheerful_VoicePkView) { pkVoiceEndCheerful(pkStatusChange) }
                }
            }
            // Runs after the view update for every status change that passes the room filter,
            // whatever its state.
            viewModelCheerful.updatePkInfo(pkStatusChange)
        }
    }

    private fun showPkResultDialog(pkStatusChange: PritaRixPkStatusChange){
        Cheerful_PKResultDialog.show(this,pkStatusChange,Cheerful_RoomInfoManager.instance.roomId)
    }

    override fun receiveSocketPkInviteCheerful(pkInvite: PritaRixPkInvite) {
        // Invites addressed to a different room are ignored.
        if (pkInvite.roomId != Cheerful_RoomInfoManager.instance.roomId) return
        runOnUiThread {
            Cheerful_ReceivePkInviteDialog.show(this,pkInvite)
        }
    }

    override fun receiveSocketPkGuideCheerful(pkGuide: PritaRixPkGuide) {
        //  随机匹配开麦主播
        runOnUiThread {
            // The callback handed to the dialog calls createPk.
            Cheerful_RandomPKInvitationDialog.show(this){
                createPk()
            }
        }
    }

    private fun updatePkStatus(pkInfo: IPK) {
        // If the PK view is not yet showing, as on first entry into a room with a PK under way, it
        // is built for the current phase. The cross-host switch then decides whether to join the
        // PK channel.
        when (pkInfo.state) {
            STATE_PK_START, STATE_PK_PUNISH -> {
                if (!with(Cheerful_VoicePkView) { isShowVoicePkViewCheerful() }) {
                    // 首启，加入进行中PK房间
                    if (pkInfo.state == STATE_PK_START) {
                        // PK中
                        with(Cheerful_VoicePkView) { showVoicePkingCheerful(pkInfo) }
                    } else {
                        // PK结束，惩罚中
                        with(Cheerful_VoicePkView) { showVoicePkPunishmentCheerful(pkInfo) }
                    }
                }
                if (pkInfo.crossHostSwitch == 1) {
                    // enterPkRoom returns at once if the session is already in this channel, so
                    // repeated emissions are harmless here.
                    enterPkRoom(pkInfo.cname, pkInfo.token)
                }
                // 兜底状态
                with(Cheerful_VoicePkView) { updateCrossStateCheerful(pkInfo.crossHostSwitch) }
            }

            // PK结束
            STATE_PK_END -> {
                // The end display is applied only when the PK view is currently shown.
                if (with(Cheerful_VoicePkView) { isShowVoicePkViewCheerful() }) with(Cheerful_VoicePkView) { pkVoiceEndCheerful(pkInfo) }
                // This returns to the room's own channel unless it is already the current room,
                // then restarts audio preview and refreshes the seats.
                if (rtcManagerCheerful.currentZegoRoomIdCheerful() != Cheerful_RoomInfoManager.instance.rtcChannel) {
                    // Logs out of the channel named in the PK info before logging back into the
                    // room's own channel with its stored token.
                    rtcManagerCheerful.logoutRoomCheerful(pkInfo.cname)
                    rtcManagerCheerful.zegoLoginRoomCheerful(Cheerful_RoomInfoManager.instance.rtcChannel,Cheerful_RoomInfoManager.instance.rtcToken) {
                        MusicManager.playingState.value = 0
                        rtcManagerCheerful.startAudioPreviewCheerful()
                        //  刷新麦位信息
                        viewModelCheerful.seatInfoListLiveDataCheerful.value = viewModelCheerful.seatInfoListLiveDataCheerful.value
                    }
                }
            }
        }
    }

    //  申请连线
    fun applyCrossConfluence(pkId: Int, cname: String?, roomId: Int?) {
        // Applying, agreeing and closing each pass the same pk id, channel name and room id
        // unchanged to the view model.
        viewModelCheerful.applyCrossConfluence(pkId, cname, roomId)
    }

    //  允许连线
    fun agreeCrossConfluence(pkId: Int, cname: String?, roomId: Int?) {
        viewModelCheerful.agreeCrossConfluence(pkId, cname, roomId)
    }

    fun closeCrossConfluence(pkId: Int, cname: String?, roomId: Int?){
        viewModelCheerful.closeCrossConfluence(pkId, cname, roomId)
    }

    fun showGamePkView(gamePk: Cheerful_IGamePk){
        // The view is created once. The click handler is set on every call and uses the latest gamePk.
        if (gamePkViewCheerful == null) {
            gamePkViewCheerful = Cheerful_LiveGamePkView(this)
        }
        gamePkViewCheerful?.setOnClick {
            Cheerful_GamePkRankingDialog.show(this,Cheerful_RoomInfoManager.instance.roomId,gamePk)
        }
        // The view is added to the root only when it is not already a child, so repeated calls do
        // not add it twice; it fills the parent in both directions.
        if (vbCheerful.root.indexOfChild(gamePkViewCheerful!!) == -1){
            vbCheerful.root.addView(gamePkViewCheerful,ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT))
        }
        // The newest gamePk is pushed to the view on every call, including when the view already
        // existed.
        gamePkViewCheerful!!.setGamePk(gamePk)
    }

}
