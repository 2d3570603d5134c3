/*
 * Drives the face-missing overlays during a PK session. For the local anchor, it turns a stream of
 * face counts into a delayed countdown that mutes the published video and then ends the live. For
 * either PK side, it shows or clears a placeholder based on remote video state. The countdown's
 * start time and its single timer live in the companion object. They are therefore shared by every
 * caller and persist until a face reappears or anchorRemoveFace resets them.
 */
package com.valravia.cheerful_live.cheerful_room

import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.ViewGroup
import com.valravia.base.getDp
import com.valravia.base.lllog
import com.valravia.cheerful_app.Cheerful_AppManager
import com.valravia.cheerful_utils.Cheerful_ConfigUtils
import com.valravia.cheerful_utils.ImageOptions
import com.valravia.cheerful_utils.loadImageCheerful
import com.valravia.cheerful_utils.toJSONObject
import com.valravia.live.databinding.CheerfulViewAnchorNoFaceCountdownSmallBinding
import com.valravia.live.databinding.CheerfulViewNoFaceDetectedSmallBinding
import com.valravia.rtc.Cheerful_RTCSDKManager
import im.zego.zegoexpress.constants.ZegoRemoteDeviceState

class Cheerful_PkFaceState {
    companion object {
        /**
         * Wall-clock millis of the first zero-face report in the current run; 0 means no run is in
         * progress.
         */
        private var lastNoFaceTime: Long = 0
        /**
         * At most one countdown exists at a time; while it is non-null, later zero-face reports
         * return before creating another.
         */
        private var noFaceLiveRoomTimer: CountDownTimer? = null
        fun anchorFaceCountChange(
            viewGrop: ViewGroup,
            faceCount: Int,
            mutePublishVideo:(Boolean) -> Unit,
            finishLive:() ->Unit
        ) {
            // Inflated fresh on every call and not attached to the container, so each call works
            // with its own overlay instance.
            val noFaceBinding = CheerfulViewAnchorNoFaceCountdownSmallBinding.inflate(
                LayoutInflater.from(Cheerful_AppManager.getAppManager().topActivity), viewGrop, false
            )
            val liveRoomNoFaceCheck = Cheerful_ConfigUtils.getConfigByKey("liveroom_faceless_detection").toJSONObject()
            // 配置值为负数时使用默认值（秒）
            val noFaceTime = (liveRoomNoFaceCheck.getIntValue("noFaceTime")?:-1).takeIf { it >= 0 }?:5
            // Same rule for the countdown length: a missing or negative value gives 30 seconds,
            // while a configured 0 is kept as is.
            val leaveRoomTime = (liveRoomNoFaceCheck.getIntValue("leaveRoomTime")?:-1).takeIf{ it>=0 }?:30
            if(faceCount==0) {
                // The first zero-face report records the start time. The countdown starts here
                // only if local video is already muted; otherwise it waits for the grace period
                // checked in the else branch.
                if(lastNoFaceTime== 0L) {
                    lastNoFaceTime = System.currentTimeMillis()
                    if(Cheerful_RTCSDKManager.instance.userVoiceState.muteLocalVideo) {
                        if(noFaceLiveRoomTimer != null) return
                        if(viewGrop.indexOfChild(noFaceBinding.root) == -1) {
                            // 显示无人脸提示 同时开始倒计时
                            noFaceBinding.bgHolder.loadImageCheerful(
                                context = Cheerful_AppManager.getAppManager().topActivity,
                                url = Cheerful_RoomInfoManager.instance.roomInfo?.liveCover,
                                imageOptions = ImageOptions().apply { blurRadius = 10.getDp() })
                            viewGrop.addView(noFaceBinding.root)
                        }
                        lllog("检测不到人脸超过5秒，开始倒计时")

                        // 关闭推流画面
                        mutePublishVideo(true)
                        // Ticks every second for leaveRoomTime seconds and then calls finishLive.
                        // The label shows whole seconds left after integer division, so 29999 ms
                        // remaining shows 29.
                        noFaceLiveRoomTimer = object : CountDownTimer(leaveRoomTime*1000L,1000L){
                            override fun onFinish() {
                                // 关闭直播
                                lllog("倒计时结束，关闭直播")
                                finishLive()
                            }
                            override fun onTick(millisUntilFinished: Long) {
                                lllog("无人脸倒计时：${millisUntilFinished/1000}秒")
                                noFaceBinding.tvNoFaceTimeTest.text = (millisUntilFinished/1000).toString()
                            }
                        }
                        noFaceLiveRoomTimer?.start()
                    }
                } else {
                    // Grace check: with noFaceTime 5, a first zero report at 0 s and another at 6
                    // s gives 6000 > 5000, so the overlay and countdown start; a report at 4 s
                    // does nothing.
                    if(System.currentTimeMillis() - lastNoFaceTime > noFaceTime*1000) {
                        if(noFaceLiveRoomTimer != null) return
                        if(viewGrop.indexOfChild(noFaceBinding.root) == -1) {
                            // 显示无人脸提示 同时开始倒计时
                            noFaceBinding.bgHolder.loadImageCheerful(
                                context = Cheerful_AppManager.getAppManager().topActivity,
                                url = Cheerful_RoomInfoManager.instance.roomInfo?.liveCover,
                                imageOptions = ImageOptions().apply { blurRadius = 10.getDp() })
                            viewGrop.addView(noFaceBinding.root)
                        }
                        lllog("检测不到人脸超过5秒，开始倒计时")
                        // 关闭推流画面
                        mutePublishVideo(true)
                        noFaceLiveRoomTimer = object : CountDownTimer(leaveRoomTime* 1000L,1000L){
                            override fun onFinish() {
                                // 关闭直播
                                lllog("倒计时结束，关闭直播")
                                finishLive()
                            }
                            override fun onTick(millisUntilFinished: Long) {
                                lllog("无人脸倒计时：${millisUntilFinished/1000}秒")
                                noFaceBinding.tvNoFaceTimeTest.text = (millisUntilFinished/1000).toString()
                            }
                        }
                        noFaceLiveRoomTimer?.start()
                    }
                }
            } else {
                lllog("出现人脸")
                // Clears every child of the container, not only the overlay. It then unmutes and
                // resets the state so the next zero-face report starts a new grace period.
                viewGrop.removeAllViews()
                // 恢复推流画面
                mutePublishVideo(false)
                lastNoFaceTime= 0L
                noFaceLiveRoomTimer?.cancel()
                noFaceLiveRoomTimer = null
            }
        }

        /**
         * Resets the overlay and countdown state but, unlike the face-present branch, leaves the
         * published video muted or unmuted as it was.
         */
        fun anchorRemoveFace(viewGrop: ViewGroup) {
            viewGrop.removeAllViews()
            lastNoFaceTime= 0L
            noFaceLiveRoomTimer?.cancel()
            noFaceLiveRoomTimer = null
        }

        /**
         * left selects the owner's PK info, otherwise the opponent's; if that info is null, the
         * image loads receive null urls.
         */
        fun userFaceDetect(viewGrop: ViewGroup,state: ZegoRemoteDeviceState,left:Boolean) {
            val roomInfoManager = Cheerful_RoomInfoManager.instance
            val pkRoomItem = if(left){
                roomInfoManager.ownerPkInfo
            } else {
                roomInfoManager.otherPkInfo
            }
            val noFaceBinding = CheerfulViewNoFaceDetectedSmallBinding.inflate(
                LayoutInflater.from(Cheerful_AppManager.getAppManager().topActivity), viewGrop, false
            )
            // MUTE replaces the container's content with the placeholder, OPEN clears it, and any
            // other state leaves the container unchanged.
            when (state) {
                ZegoRemoteDeviceState.MUTE -> {
                    viewGrop.removeAllViews()
                    viewGrop.addView(noFaceBinding.root)
                    noFaceBinding.ivHeadNoFaceDetected.loadImageCheerful(url = pkRoomItem?.headImg)
                    noFaceBinding.bgHolder2.loadImageCheerful(url = pkRoomItem?.cover, imageOptions = ImageOptions().apply { blurRadius = 10.getDp() })
                }
                ZegoRemoteDeviceState.OPEN -> {
                    viewGrop.removeAllViews()
                }
                else -> {
                }
            }
        }
    }
}
