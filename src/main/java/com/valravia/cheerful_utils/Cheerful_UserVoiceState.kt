/*
 * Mutable holder of one user's live audio and video session flags: role, scene, channel, mute and
 * publishing states. Fields are set freely from outside, and clear() puts every one back to its
 * declared initial value, so a new session starts from the same state.
 */
package com.valravia.cheerful_utils

import androidx.annotation.Keep

/**
 * 当前音频状态
 */
@Keep
class Cheerful_UserVoiceState {

    companion object {

        /**
         * ANCHOR and AUDIENCE are role values; they share numbers with RTC_SCENES_ROOM and
         * RTC_SCENES_LUDO, so a value alone does not tell which field it came from.
         */
        const val ANCHOR=1      //主播
        const val AUDIENCE=2    //观众
        const val RTC_SCENES_ROOM=1  //实时音视频-Live房间模式
        const val RTC_SCENES_LUDO=2  //实时音视频-LUDO
        const val RTC_SCENES_1V1=3  //实时音视频-1V1
        const val RTC_SCENES_RECORD=4  //实时音视频--通话记录

    }

    var isLive = false

    var role : Int? = null

    var muteOnMic = false

    // 上麦场景，取值见RTC_SCENES_*
    var rtcScenes : Int? = null

    // 是否需要计时
    var needCountTime = false

    // 本地播放音乐文件状态
    var musicState = 0

    // 是否调整了录音音量
    var isAdjustRecordingSignalVolume = false

    // 是否屏蔽远端视频
    var muteRemoteVideo: Boolean? = null
    // 是否关闭本地视频
    var muteLocalVideo = true

    var curChannel : String? = null

    var hadStartPushVideo = false
    var isMuteAllRemoteAudio = false

    // 当前角色是否异常
    var isAbNormal  = false

    // 发布状态
    var publishState = false

    /**
     * 重置所有状态
     */
    fun clear(){
        isLive = false
        muteOnMic = false
        needCountTime = false
        isAdjustRecordingSignalVolume = false
        isMuteAllRemoteAudio = false
        muteRemoteVideo = null
        muteLocalVideo = true
        role = null
        curChannel = null
        rtcScenes = null
        musicState = 0
        hadStartPushVideo = false
        publishState = false
        isAbNormal = false
    }
}
