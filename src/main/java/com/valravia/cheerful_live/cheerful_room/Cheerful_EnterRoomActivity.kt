/*
 * Moves the app into a live room by room id. If the id matches the room already held, its page is
 * reopened directly; otherwise the current room is left and torn down, and the new one is entered
 * on the server. All three companion entry points go through enterWithRoomIdCheerful, which keeps
 * the shared Cheerful_RoomInfoManager state in step and then picks the room page from the room
 * type. A password error reopens the entry through a password dialog. The activity itself only
 * forwards its lifecycle hooks to the base class.
 */
package com.valravia.cheerful_live.cheerful_room

import android.content.Context
import android.os.Bundle
import android.view.View

import com.valravia.cheerful_activity.Cheerful_BaseVmActivity
import com.valravia.cheerful_live.cheerful_enter.Cheerful_EnterRoomViewModelCheerful
import com.valravia.cheerful_live.cheerful_model.Cheerful_LiveRoomInfo
import com.valravia.cheerful_utils.globalLaunch
import com.valravia.cheerful_utils.intentExtra
import com.valravia.live.databinding.CheerfulActivityEmptyBinding
import com.valravia.cheerful_app.Cheerful_AppManager
import com.valravia.cheerful_live.cheerful_dialog.Cheerful_RoomPasswordInputDialog
import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.api.Cheerful_LiveApi
import com.valravia.rtc.Cheerful_RTCSDKManager
import com.valravia.showLoading
import com.valravia.dismissLoading
import com.valravia.base.toastCenter

class Cheerful_EnterRoomActivity : Cheerful_BaseVmActivity<Cheerful_EnterRoomViewModelCheerful, CheerfulActivityEmptyBinding>() {
    private val toLiveList by intentExtra<Boolean>(necessary = true)
    companion object {
        fun enterWithCnameCheerful(context: Context, cname: String?) {
            // Takes the text before the first underscore as the id, so "123_1" gives 123. A null
            // cname, a non-numeric prefix or 0 ends the call without entering.
            val roomId = cname?.substringBefore("_")?.toIntOrNull()
            roomId?.takeIf { it != 0 }?.let {
                enterWithRoomIdCheerful(context, it)
            }
        }

        fun enterWithRoomIdCheerful(
            context: Context, roomId: Int, passWord: String? = null, startView: View? = null
        ) {
            // Id 0 counts as no room and is ignored.
            if(roomId == 0) return
            val roomInfo = Cheerful_RoomInfoManager.instance.roomInfo
            // For the room already held, the server round trip is skipped and the stored info is
            // reused, which must be non-null here.
            if (Cheerful_RoomInfoManager.instance.roomId == roomId) {
                goRoomPage(context = context, roomInfo!!, startView)
            } else {
                globalLaunch({
                    showLoading()
                    // The current room (not the new one) is left on the server only while one is
                    // held. Room ids are sent as "<id>_1", e.g. 123 becomes "123_1".
                    if (Cheerful_RoomInfoManager.instance.roomInfo != null) {
                        Cheerful_HttpClient.retrofit.create(Cheerful_LiveApi::class.java)
                            .leaveRoom(Cheerful_RoomInfoManager.instance.rtcChannel)
                    }
                    // The old room's local state, RTC session and floating view are released, and
                    // any open live activities are finished, before the enter request is sent.
                    Cheerful_RoomInfoManager.instance.clearDataCheerful()
                    Cheerful_RTCSDKManager.instance.unInitCheerful {}
                    // 直接关闭
                    Cheerful_VoiceLiveFloatHelper.closeVoiceLiveKeepView()
                    Cheerful_AppManager.getAppManager().getActivityStack().forEach {
                        if(it is Cheerful_BaseLiveActivity<*, *>) {
                            it.finish()
                        }
                    }

                    val result = Cheerful_HttpClient.retrofit.create(Cheerful_LiveApi::class.java)
                        .enterRoom("${roomId}_1", passWord.orEmpty())
                    // Loading is dismissed here when a result comes back; a thrown error dismisses
                    // it through onError instead.
                    dismissLoading()
                    if (result.success && result.data != null) {
                        // The new info is stored before the page opens, so a later call with this
                        // id takes the direct branch above.
                        Cheerful_RoomInfoManager.instance.roomInfo = result.data as Cheerful_LiveRoomInfo
                        goRoomPage(context, result.data as Cheerful_LiveRoomInfo, startView)
                    } else if(result.code == 103041016){
                        Cheerful_RoomPasswordInputDialog.show(context = context,  {}) { password ->
                            enterWithRoomIdCheerful(context, roomId, password)
                        }
                    } else {
                        toastCenter(result.message)
                    }
                }, onError = { dismissLoading() })
            }
        }

        fun enterWithRoomInfoCheerful(context: Context, cheerfulLiveRoomInfo: Cheerful_LiveRoomInfo) {
            enterWithRoomIdCheerful(context, cheerfulLiveRoomInfo.roomId)
        }

        private fun goRoomPage(
            context: Context, roomInfo: Cheerful_LiveRoomInfo, startView: View?
        ) {
            // Type 3 (video live) opens the video page; all other types, party (4) included,
            // open the voice anchor page.
            when (roomInfo.type) {
                3 -> {
                    Cheerful_VideoAnchorLiveActivity.start(context)
                }

                else -> {
                    Cheerful_VoiceAnchorLiveActivity.start(context, roomInfo = roomInfo, startView)
                }
            }
        }
    }

    /**
     * Read from the "roomId" extra, falling back to 0 when the extra is absent or there is no
     * intent.
     */
    val mGoRoomId by lazy {
        intent?.getIntExtra("roomId", 0) ?: 0
    }

    override fun initCheerful(savedInstanceState: Bundle?) {
        super.initCheerful(savedInstanceState)
    }

    override fun observeCheerful() {
        super.observeCheerful()
    }


}
