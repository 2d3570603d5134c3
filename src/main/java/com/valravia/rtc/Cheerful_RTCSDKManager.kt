/*
 * Wraps one ZegoExpressEngine, reached through the lazy singleton in the companion, to run
 * live-room audio and video: it creates and tunes the engine on demand, logs in and out of rooms,
 * publishes the local stream and plays remote ones. The room ID saved at login and the ZegoUser
 * built from Cheerful_UserManager form the publish stream ID "<room>_<userID>".
 * getUidByStreamIdCheerful turns such an ID back into a uid by parsing the part after the last
 * underscore. Engine events reach eventHandlerCheerful, which logs them, updates userVoiceState
 * and forwards stream, camera, first-frame and sound-level changes to listener fields that callers
 * set. Methods that reach the engine through ?. do nothing before initCheerful has run, and
 * zegoLoginRoomCheerful has to come before publishing so the stream ID holds the right room and
 * user.
 */
package com.valravia.rtc

import android.view.TextureView

import com.valravia.CheerfulApp
import com.valravia.base.lllog
import com.valravia.cheerful_live.cheerful_room.Cheerful_RoomInfoManager
import com.valravia.cheerful_net.Cheerful_GlobalConst
import com.valravia.cheerful_sk.Config
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.cheerful_utils.Cheerful_IFirstFrameCallBack
import com.valravia.cheerful_utils.Cheerful_ILiveFaceCountCallback
import com.valravia.cheerful_utils.Cheerful_LogUtil
import com.valravia.cheerful_utils.Cheerful_UserVoiceState

import im.zego.zegoexpress.ZegoExpressEngine
import im.zego.zegoexpress.ZegoMediaPlayer
import im.zego.zegoexpress.callback.IZegoEventHandler
import im.zego.zegoexpress.constants.ZegoANSMode
import im.zego.zegoexpress.constants.ZegoAudioChannel
import im.zego.zegoexpress.constants.ZegoAudioCodecID
import im.zego.zegoexpress.constants.ZegoAudioSourceType
import im.zego.zegoexpress.constants.ZegoPlayerState
import im.zego.zegoexpress.constants.ZegoPublisherState
import im.zego.zegoexpress.constants.ZegoRemoteDeviceState
import im.zego.zegoexpress.constants.ZegoRoomStateChangedReason
import im.zego.zegoexpress.constants.ZegoRoomStreamListType
import im.zego.zegoexpress.constants.ZegoScenario
import im.zego.zegoexpress.constants.ZegoStreamQualityLevel
import im.zego.zegoexpress.constants.ZegoStreamResourceMode
import im.zego.zegoexpress.constants.ZegoTrafficControlFocusOnMode
import im.zego.zegoexpress.constants.ZegoUpdateType
import im.zego.zegoexpress.constants.ZegoVideoConfigPreset
import im.zego.zegoexpress.constants.ZegoVideoMirrorMode
import im.zego.zegoexpress.constants.ZegoViewMode
import im.zego.zegoexpress.entity.ZegoAudioConfig
import im.zego.zegoexpress.entity.ZegoCanvas
import im.zego.zegoexpress.entity.ZegoEngineConfig
import im.zego.zegoexpress.entity.ZegoEngineProfile
import im.zego.zegoexpress.entity.ZegoPlayerConfig
import im.zego.zegoexpress.entity.ZegoRoomConfig
import im.zego.zegoexpress.entity.ZegoStream
import im.zego.zegoexpress.entity.ZegoUser
import im.zego.zegoexpress.entity.ZegoVideoConfig

import java.nio.ByteBuffer

import org.json.JSONObject

class Cheerful_RTCSDKManager {
    /**
     * Set only by zegoLoginRoomCheerful. It is the prefix of every publish stream ID, the value
     * notPKCheerful compares, and the room that unInitCheerful logs out of.
     */
    private var zegoRoomIDCheerful: String = ""

    private var mBeautyTextureId: IntArray? = null
    private var mRgbaBuffer: ByteBuffer? = null
    private var mRgbaData: ByteArray? = null

    /**
     * Created once by initCheerful and never reset in this class, so initCheerful does its setup
     * only the first time. Calls made through ?. on this field are skipped while it is null.
     */
    private var mSDKEngineCheerful: ZegoExpressEngine? = null

    /**
     * Created lazily by getPlayerCheerful and destroyed and cleared by releasePlayerCheerful.
     * muteMicrophoneCheerful also reaches it, to toggle its aux output.
     */
    private var musicPlayerCheerful: ZegoMediaPlayer? = null

    /**
     * Listener fields set by callers and invoked from eventHandlerCheerful. Each one is nullable
     * and skipped while unset. This one receives both room stream add and delete lists and remote
     * camera state changes.
     */
    var streamUpdateCallbackCheerful: Cheerful_IRoomStreamUpdateCallback? = null
    var remoteCameraStateUpdateCallbackCheerful: Cheerful_IRemoteCameraStateUpdateCallback? = null
    /**
     * Called with (uid, level) for local levels of 3 or more and for remote levels above 3.
     */
    var soundLevelUpdateCallbackCheerful: Cheerful_ISoundLevelUpdateCallback? = null
    var firstFrameCallbackCheerful: Cheerful_IFirstFrameCallBack? = null
    var faceCountCallbackCheerful: Cheerful_ILiveFaceCountCallback? = null

    /**
     * Shared status that callers read. publishState follows publisher state events, curChannel is
     * set on a successful room login, muteOnMic and muteLocalVideo follow the mute methods, and
     * clear() runs on logout.
     */
    val userVoiceState = Cheerful_UserVoiceState()

    /**
     * Rebuilt at each room login from the current user's id and nickname. Its userID becomes the
     * suffix of this client's publish stream ID.
     */
    private var mUserInfo: ZegoUser? = null

    /**
     * The only handler passed to createEngine. Its callbacks touch only the listener fields and
     * userVoiceState, so a listener swapped by a caller is used from the next event on.
     */
    private val eventHandlerCheerful = object : IZegoEventHandler() {
        // A rendered first frame is forwarded to the first-frame listener as
        // onPlayerSyncVideoFirstFrame. onPlayerSyncRecvVideoFirstFrame below only logs.
        override fun onPlayerRenderVideoFirstFrame(streamID: String) {
            firstFrameCallbackCheerful?.onPlayerSyncVideoFirstFrame(streamID)
            lllog("用户${streamID}流首帧2", "直播")
        }

        override fun onNetworkQuality(
            userID: String?,
            upstreamQuality: ZegoStreamQualityLevel?,
            downstreamQuality: ZegoStreamQualityLevel?
        ) {
            super.onNetworkQuality(userID, upstreamQuality, downstreamQuality)

        }

        override fun onPlayerSyncRecvVideoFirstFrame(streamID: String) {
            lllog("用户${streamID}流首帧", "直播")

        }

        // Only logs. A non-zero errorCode is logged before the state. States other than the three
        // listed, null included, fall into the empty else.
        override fun onPlayerStateUpdate(
            streamID: String?,
            state: ZegoPlayerState?,
            errorCode: Int,
            extendedData: JSONObject?
        ) {
            super.onPlayerStateUpdate(streamID, state, errorCode, extendedData)
            if (errorCode != 0) {
                lllog("拉流状态出错：" + errorCode, "直播")
            }
            when (state) {
                ZegoPlayerState.NO_PLAY -> {
                    lllog("未拉流", "直播")

                }
                ZegoPlayerState.PLAY_REQUESTING -> {
                    lllog("正在请求拉流中", "直播")

                }
                ZegoPlayerState.PLAYING -> {
                    lllog("正在拉流中", "直播")

                }
                else -> {}
            }
        }

        // Keeps userVoiceState.publishState in step with the engine: false on NO_PUBLISH, true on
        // PUBLISHING, and unchanged while the request is pending.
        override fun onPublisherStateUpdate(
            streamID: String?,
            state: ZegoPublisherState?,
            errorCode: Int,
            extendedData: JSONObject?
        ) {
            super.onPublisherStateUpdate(streamID, state, errorCode, extendedData)
            if (errorCode != 0) {
                lllog("推流状态出错：" + errorCode, "直播")
            }
            when (state) {
                ZegoPublisherState.NO_PUBLISH -> {
                    lllog("未推流", "直播")
                    userVoiceState.publishState = false

                }
                ZegoPublisherState.PUBLISH_REQUESTING -> {
                    lllog("正在请求推流中", "直播")

                }
                ZegoPublisherState.PUBLISHING -> {
                    lllog("正在推流中", "直播")
                    userVoiceState.publishState = true

                }
                else -> {}
            }
        }

        // Relays the update to streamUpdateCallbackCheerful. The !! assertions throw
        // NullPointerException if the engine passes a null stream ID or state.
        override fun onRemoteCameraStateUpdate(streamID: String?, state: ZegoRemoteDeviceState?) {
            streamUpdateCallbackCheerful?.onRemoteCameraStateUpdate(
                streamID!!,
                state!!
            )
        }

        // The local capture level is reported under the current user's id. Levels below 3 return
        // early: 2.5 gives no callback, while 3.0 or more is passed through unchanged.
        override fun onCapturedSoundLevelUpdate(soundLevel: Float) {
            lllog("当前我的声音值：" + soundLevel,"声音")

            if (soundLevel < 3) {
                return
            }
            if (soundLevel > 0) {
                soundLevelUpdateCallbackCheerful?.onSoundLevelUpdate(
                    Cheerful_UserManager.id, soundLevel
                )
            } else {
                soundLevelUpdateCallbackCheerful?.onSoundLevelUpdate(Cheerful_UserManager.id, 0f)
            }

        }


        // Remote levels are keyed by stream ID. Each key is mapped to a uid by
        // getUidByStreamIdCheerful, and entries that map to 0 or whose level is 3 or less are
        // skipped. For example, {"r1_42": 10f} reports uid 42 with level 10, and {"r1_42": 3f}
        // reports nothing.
        override fun onRemoteSoundLevelUpdate(soundLevels: HashMap<String, Float>?) {

            lllog("当前其他人的声音值："+soundLevels,"声音")
            if (soundLevels != null) {
                for ((streamID, soundLevel) in soundLevels) {
                    val uid = getUidByStreamIdCheerful(streamID)
                    if (uid == 0) {
                        continue
                    }
                    if (soundLevel > 3) {
                        soundLevelUpdateCallbackCheerful
                            ?.onSoundLevelUpdate(uid,soundLevel)
                    }
                }
            }
        }

        // Logs every room state change. Only two reasons change state: LOGINED stores the room ID
        // as userVoiceState.curChannel, and LOGOUT clears userVoiceState.
        override fun onRoomStateChanged(
            roomID: String?,
            reason: ZegoRoomStateChangedReason?,
            errorCode: Int,
            extendedData: JSONObject?
        ) {
            lllog(
                "房间" + roomID + "状态变化：reason = " + reason + ", errorCode = " + errorCode + ", extend = " + extendedData + ", ",
                "直播"
            )

            when (reason) {
                ZegoRoomStateChangedReason.LOGINING -> {
                    lllog("登录中。。。", "直播")
                }

                ZegoRoomStateChangedReason.LOGINED -> {
                    lllog("登录成功", "直播")
                    userVoiceState.curChannel = roomID

                }

                ZegoRoomStateChangedReason.LOGIN_FAILED -> {
                    lllog("登录失败:$errorCode", "直播")

                }

                ZegoRoomStateChangedReason.RECONNECTING -> {
                    lllog("登录重连", "直播")

                }

                ZegoRoomStateChangedReason.RECONNECTED -> {
                    lllog("登录重连成功", "直播")

                }

                ZegoRoomStateChangedReason.RECONNECT_FAILED -> {
                    lllog("登录重连失败", "直播")

                }
                ZegoRoomStateChangedReason.KICK_OUT -> {
                    lllog("被踢出房间", "直播")

                }
                ZegoRoomStateChangedReason.LOGOUT -> {
                    lllog("登出成功", "直播")
                    userVoiceState.clear()

                }
                ZegoRoomStateChangedReason.LOGOUT_FAILED -> {
                    lllog("登出失败:" + errorCode + "  " + extendedData, "直播")

                }
                else -> {}
            }

        }


        override fun onRoomUserUpdate(
            roomID: String?,
            updateType: ZegoUpdateType?,
            userList: ArrayList<ZegoUser>?
        ) {
            super.onRoomUserUpdate(roomID, updateType, userList)
            if (updateType === ZegoUpdateType.ADD && userList != null) {
                // 添加
                for (user in userList) {
                }
            }
            if (updateType === ZegoUpdateType.DELETE && userList != null) {
                //移除
                for (user in userList) {
                }
            }
        }

        // Logs the publisher name of each added stream. It then forwards every update type, ADD or
        // DELETE, to streamUpdateCallbackCheerful with the list as received, which may be null.
        override fun onRoomStreamUpdate(
            roomID: String?,
            updateType: ZegoUpdateType?,
            streamList: ArrayList<ZegoStream>?,
            extendedData: JSONObject?
        ) {
            if (updateType == ZegoUpdateType.ADD && streamList != null) {
                for (stream in streamList) {
                    lllog("用户" + stream.user.userName + "推流", "直播")
                }
            }
            streamUpdateCallbackCheerful?.onRoomStreamUpdate(updateType, streamList)
        }

    }

    /**
     * Asks the engine for all streams of the given room and returns only the publish list. It
     * returns an empty array when the engine is not created or gives back null.
     */
    fun getRoomPublishSteamListCheerful(zegoRoomID: String): Array<ZegoStream> {
        val list = mSDKEngineCheerful?.getRoomStreamList(zegoRoomID, ZegoRoomStreamListType.ALL)

        return list?.publishStreamList ?: arrayOf()
    }

    /**
     * Creates the engine on first use so callers get a non-null engine. The !! throws only if
     * engine creation still left the field null.
     */
    fun getSdkEngineCheerful(): ZegoExpressEngine {
        if (mSDKEngineCheerful == null) {
            initCheerful()
        }
        return mSDKEngineCheerful!!
    }

    /**
     * True when the current Zego room ID is the room manager's roomId with "_1" appended: roomId
     * 123 matches "123_1" but not "123_2".
     */
    fun notPKCheerful(): Boolean {
        return zegoRoomIDCheerful == "${Cheerful_RoomInfoManager.instance.roomId}_1"
    }


    /**
     * Picks the app ID in priority order: a QA build first, then the pay-special user flag, then
     * the India flag, with the other production ID as the fallback. Only initCheerful reads it, so
     * changing these flags after the engine exists has no effect.
     */
    fun getZegoAppId(): Long {
        if (Config.isQA()) {
            return ZOGO_APPID_QA
        }

        if(Cheerful_UserManager.isPaySpecial()){
            return ZEGO_TAKA_APPID
        }

        return if (Cheerful_GlobalConst.isIndia) APPID_PRO_IN else APPID_PRO_AR
    }


    /**
     * Returns at once if the engine already exists. The engine config is applied before
     * createEngine so the new engine is built with it. The later calls set up audio processing,
     * start sound-level monitoring and apply the video and audio configs.
     */
    fun initCheerful() {
        if (mSDKEngineCheerful != null) {
            return
        }


        val engineConfig = ZegoEngineConfig()
        engineConfig.advancedConfig["max_channels"] = "40"
        engineConfig.advancedConfig["volume_linear_gain"] = "true"
        ZegoExpressEngine.setEngineConfig(engineConfig)

        val profile = ZegoEngineProfile()
        profile.appID = getZegoAppId()

        profile.scenario = ZegoScenario.BROADCAST
        profile.application = CheerfulApp.Companion.application
        mSDKEngineCheerful = ZegoExpressEngine.createEngine(profile, eventHandlerCheerful)

        mSDKEngineCheerful?.setAudioSource(ZegoAudioSourceType.MICROPHONE);


        mSDKEngineCheerful?.enableAEC(true)
        mSDKEngineCheerful?.enableAGC(false)
        mSDKEngineCheerful?.enableANS(true)
        mSDKEngineCheerful?.setANSMode(ZegoANSMode.MEDIUM)
        mSDKEngineCheerful?.enableHeadphoneMonitor(false)

        // Started here with the default interval. audioConfigCheerful below restarts it with a
        // 1000 ms interval, and this monitoring feeds the handler's sound-level callbacks.
        mSDKEngineCheerful?.startSoundLevelMonitor()
        mSDKEngineCheerful?.enableCamera(true);





        videoConfig960Cheerful()
        audioConfigCheerful()
        mSDKEngineCheerful?.setAudioSource(ZegoAudioSourceType.MICROPHONE)

        // Reaches the engine through the static getEngine() rather than the field. It mirrors both
        // the local preview and the published video.
        ZegoExpressEngine.getEngine().setVideoMirrorMode(ZegoVideoMirrorMode.BOTH_MIRROR)

    }

    /**
     * Sets 48 kbps mono audio with the LOW3 codec, then restarts the sound-level monitor at a 1000
     * ms interval.
     */
    private fun audioConfigCheerful() {
        val audioConfig = ZegoAudioConfig();
        audioConfig.bitrate = 48;
        audioConfig.codecID = ZegoAudioCodecID.LOW3;
        audioConfig.channel = ZegoAudioChannel.MONO;
        mSDKEngineCheerful?.setAudioConfig(audioConfig);
        mSDKEngineCheerful?.startSoundLevelMonitor(1000)

    }

    /**
     * Zego 本地视频推流配置
     */
    fun videoConfig960Cheerful() {

        // Applies the 540p preset together with hardware encoding and decoding and traffic control
        // focused on the local stream. It can be called again after init to switch back from
        // videoConfig480.
        val cfg =
            ZegoVideoConfig(ZegoVideoConfigPreset.PRESET_540P)
        mSDKEngineCheerful?.enableHardwareEncoder(true)
        mSDKEngineCheerful?.enableHardwareDecoder(true)
        mSDKEngineCheerful?.setTrafficControlFocusOn(ZegoTrafficControlFocusOnMode.ZEGO_TRAFFIC_CONTROL_FOUNS_ON_LOCAL_ONLY)
        mSDKEngineCheerful?.setVideoConfig(cfg)
    }

    /**
     * Same settings as videoConfig960Cheerful but with the 360p preset, so calling it after init
     * lowers the outgoing resolution.
     */
    fun videoConfig480() {

        val config =
            ZegoVideoConfig(ZegoVideoConfigPreset.PRESET_360P)//初始化分辨率
        mSDKEngineCheerful?.enableHardwareEncoder(true)//启用硬件编码
        mSDKEngineCheerful?.enableHardwareDecoder(true)//启用硬解码
        mSDKEngineCheerful?.setTrafficControlFocusOn(ZegoTrafficControlFocusOnMode.ZEGO_TRAFFIC_CONTROL_FOUNS_ON_LOCAL_ONLY)
        mSDKEngineCheerful?.setVideoConfig(config)
    }

    /**
     * video play
     */
    private fun setPlayConfigCheerful(streamID: String?) {
        // A user on a seat plays streams over RTC and anyone else over L3. The buffer range of 300
        // to 4000 ms is set before playback starts. This method starts playback itself;
        // startPlayingVideoSteamCheerful and startPlayAudioStreamCheerful then call
        // startPlayingStream again for the same ID, once with a canvas and once with no extra
        // argument.
        val config = ZegoPlayerConfig()

        if(Cheerful_RoomInfoManager.instance.slefIsOnSeatCheerful())
        {
            config.resourceMode = ZegoStreamResourceMode.ONLY_RTC
        }else {
            // L3 拉流
            config.resourceMode = ZegoStreamResourceMode.ONLY_L3
        }
        mSDKEngineCheerful?.setPlayStreamBufferIntervalRange(streamID, 300, 4000)
        mSDKEngineCheerful?.startPlayingStream(streamID, config)
    }

    /**
     * Does nothing before init. Otherwise it renders the stream into the view with ASPECT_FILL,
     * which fills the view and crops any overflow.
     */
    fun startPlayingVideoSteamCheerful(streamID: String?, view: TextureView?) {

        Cheerful_LogUtil.logMethodLastLvelCheerful("streamID $streamID")

        if (mSDKEngineCheerful == null) {
            return
        }
        val canvas = ZegoCanvas(view)
        canvas.viewMode = ZegoViewMode.ASPECT_FILL
        setPlayConfigCheerful(streamID)
        mSDKEngineCheerful?.startPlayingStream(streamID, canvas)
    }

    /**
     * Initializes the engine if needed, turns the camera on and renders the local preview into the
     * view. It does not publish.
     */
    fun startVideoPreviewCheerful(view: TextureView) {
        if (mSDKEngineCheerful == null) {
            initCheerful()
        }
        val canvas = ZegoCanvas(view)
        canvas.viewMode = ZegoViewMode.ASPECT_FILL
        mSDKEngineCheerful?.enableCamera(true);
        mSDKEngineCheerful?.startPreview(canvas)

        Cheerful_LogUtil.logMethodLastLvelCheerful("RTCManager","RTCManager   startVideoPreviewCheerful")

    }

    /**
     * The stream ID is the room ID, an underscore, then the user ID: room "abc" and user 42 give
     * "abc_42", which getUidByStreamIdCheerful maps back to 42. Video is unmuted after publishing
     * starts, so an earlier mutePushVideoCheerful(true) does not carry over.
     */
    fun startVideoPublishingCheerful() {
        if (mSDKEngineCheerful == null) {
            initCheerful()
        }
        val streamID = java.lang.String.format(
            "%s%s",
            zegoRoomIDCheerful + "_",
            mUserInfo?.userID
        )
        mSDKEngineCheerful?.enableCamera(true);
        mSDKEngineCheerful?.startPublishingStream(streamID)
        mutePushVideoCheerful(false)
    }

    fun stopPreviewCheerful() {
        mSDKEngineCheerful?.stopPreview()
    }

    /**
     * stop video publish
     */
    fun stopPublishingCheerful() {
        // Stops publishing and the local preview only. Played streams and the room login stay as
        // they are.
        mSDKEngineCheerful?.stopPublishingStream()
        stopPreviewCheerful()

    }


    /**
     * A null room ID reports 0 at once without touching the engine. If the engine is null the
     * logout call is skipped and onResult is not called.
     */
    fun logoutRoomCheerful(zegoRoomID: String?, onResult: ((Int) -> Unit)? = null) {
        if (zegoRoomID == null) {
            // 直接返回
            onResult?.invoke(0)
            return
        }
        mSDKEngineCheerful?.logoutRoom(zegoRoomID) { errorCode, extendedData ->
            onResult?.invoke(errorCode)

            lllog(
                zegoRoomID + "房间登出结果：errorCode = " + errorCode + ", extendedData = " + extendedData,
                "直播"
            )
        }

    }

    /**
     * Tears down in order: stop publishing and preview, destroy the media player, then log out of
     * the last room. onSuccess runs from the logout callback whatever its error code, and the
     * engine itself stays created.
     */
    fun unInitCheerful(onSuccess: (() -> Unit)? = null) {

        stopPublishingCheerful()
        releasePlayerCheerful()
        logoutRoomCheerful(zegoRoomIDCheerful) { onSuccess?.invoke() }
    }

    /**
     * Stops the player before destroying it. The field is then cleared so the next
     * getPlayerCheerful call creates a fresh player.
     */
    fun releasePlayerCheerful() {
        if (musicPlayerCheerful != null) {
            musicPlayerCheerful?.stop()
            getSdkEngineCheerful().destroyMediaPlayer(musicPlayerCheerful!!)
            musicPlayerCheerful = null
        }

    }

    /**
     * zego login Room
     *
     * @param zegoRoomID zego room ID
     * @param token      SDK need token if you change SDK auth.
     */
    fun zegoLoginRoomCheerful(zegoRoomID: String, token: String?,loginSuccess: (() -> Unit)? = null) {

        Cheerful_LogUtil.logMethodLastLvelCheerful("zegoLoginRoomCheerful  zegoRoomID = $zegoRoomID")

        // Stored before the login result arrives, so stream IDs and notPKCheerful use this room
        // even if the login fails.
        zegoRoomIDCheerful = zegoRoomID
        // Create user
        mUserInfo = ZegoUser(
            Cheerful_UserManager.id.toString() + "",
            Cheerful_UserManager.userInfo?.nickname
        )
        // Asks for user join and leave notifications so onRoomUserUpdate fires. The token may be
        // null.
        val config = ZegoRoomConfig()
        config.isUserStatusNotify = true
        config.token = token

        lllog(
            "登录房间：roomId = " + zegoRoomID + " , uid = " + Cheerful_UserManager.id,  "直播"
        )
        // loginSuccess runs only when errorCode is 0. A failure is only logged in this callback.
        mSDKEngineCheerful?.loginRoom(
            zegoRoomID,
            mUserInfo,
            config
        ) { errorCode, extendedData ->
            if (errorCode == 0) {
                loginSuccess?.invoke()
            }
            lllog(
                "房间登录结果：errorCode = " + errorCode + ", extendedData = " + extendedData,
                "直播"
            )

        }
    }

    fun currentZegoRoomIdCheerful(): String {
        return zegoRoomIDCheerful
    }


    private var openEffect = true
    private var first = true

    /**
     * @param streamID Play audio stream ID
     */
    fun startPlayAudioStreamCheerful(streamID: String?) {
        setPlayConfigCheerful(streamID)
        mSDKEngineCheerful?.startPlayingStream(streamID)
    }

    /**
     * stop Play the stream
     *
     * @param streamID Stream ID
     */
    fun stopPlayingSteamCheerful(streamID: String?) {
        if (mSDKEngineCheerful == null) {
            return
        }
        mSDKEngineCheerful!!.stopPlayingStream(streamID)
    }

    /**
     * Mute stream audio
     *
     * @param mute
     */
    fun muteSteamAudioCheerful(mute: Boolean) {
        // Goes through muteMicrophoneCheerful, so the room manager flag and the media player aux
        // output are updated as well as the engine.
        muteMicrophoneCheerful(mute)
        userVoiceState.muteOnMic = mute
    }

    fun setFaceCountChangedCallback(callback: Cheerful_ILiveFaceCountCallback) {
        faceCountCallbackCheerful = callback
    }

    fun removeFaceCountChangedCallback() {
        faceCountCallbackCheerful = null
    }

    /**
     * Parses the text after the last underscore as an Int: "room_1_42" gives 42. A null ID gives
     * 0, and so does a non-numeric tail such as "room_abc", because the NumberFormatException is
     * caught. onRemoteSoundLevelUpdate treats 0 as an unknown uid.
     */
    fun getUidByStreamIdCheerful(streamID: String?): Int {
        return try {
            streamID?.split("_")?.last()?.toInt() ?: 0
        } catch (e: Throwable) {
            0
        }
    }

    /**
     * Initializes the engine if needed and selects the microphone as the audio source. No preview
     * or publishing starts here.
     */
    fun startAudioPreviewCheerful() {
        if (mSDKEngineCheerful == null) {
            initCheerful()
        }
        mSDKEngineCheerful?.setAudioSource(ZegoAudioSourceType.MICROPHONE)

    }

    /**
     * Publishes under the same "<room>_<user>" ID as video publishing, then turns the camera off
     * so the stream carries audio only.
     */
    fun startAudioPublishingCheerful() {
        if (mSDKEngineCheerful == null) {
            initCheerful()
        }
        val streamID = java.lang.String.format(
            "%s%s",
            zegoRoomIDCheerful + "_",
            mUserInfo?.userID
        )
        mSDKEngineCheerful?.startPublishingStream(streamID)
        mSDKEngineCheerful?.enableCamera(false);

    }


    fun setRoomStreamUpdateCallback(callback: Cheerful_IRoomStreamUpdateCallback?) {
        streamUpdateCallbackCheerful = callback
    }

    /**
     * 静音本地麦克风
     */
    fun muteMicrophoneCheerful(mute: Boolean) {
        // The room manager's flag is updated together with the engine's microphone state.
        Cheerful_RoomInfoManager.instance.muteMicrophoneCheerful = mute
        mSDKEngineCheerful?.muteMicrophone(mute)

        // For a user with a seat, aux output from the media player is enabled unless the seat is
        // muted. This reads seatInfo.mute, not the mute argument, and creates the media player if
        // none exists yet.
        val seatInfo = Cheerful_RoomInfoManager.instance.mySeatInfoCheerful()
            if (seatInfo != null) {
                getPlayerCheerful().enableAux(!seatInfo.mute)

        }

    }
    /**
     * 静音所有音频流
     */
    fun muteAllRemoteAudio(mute: Boolean) {
        // Mutes or unmutes the audio of every stream being played, leaving the local microphone
        // alone.
        mSDKEngineCheerful?.muteAllPlayStreamAudio(mute)
    }
    /**
     * 静音远端音频流
     */
    fun muteRemoteSreamAudioCheerful(mute: Boolean,streamID: String?) {
        // Affects only the audio of the stream with this ID; its video and the other streams are
        // unchanged.
        mSDKEngineCheerful?.mutePlayStreamAudio(streamID, mute)
    }

    /**
     * 伴音的播放
     */
    fun getPlayerCheerful(): ZegoMediaPlayer {
        // Creates the player on the first call, initializing the engine if needed. The same
        // instance is returned until releasePlayerCheerful clears it.
        if (musicPlayerCheerful == null) {
            musicPlayerCheerful = getSdkEngineCheerful().createMediaPlayer();
        }
        return musicPlayerCheerful!!
    }


    /**
     * 关闭视频推流
     */
    fun mutePushVideoCheerful(mute: Boolean) {
        // Ignored before init, in which case userVoiceState.muteLocalVideo keeps its old value.
        if (mSDKEngineCheerful == null) {
            return
        }
        mSDKEngineCheerful?.mutePublishStreamVideo(mute);
        userVoiceState.muteLocalVideo = mute
    }


    companion object {
        private const val ZOGO_APPID_QA: Long = 0L

        /**
         * A single process-wide instance, created under a lock on first access. All the state
         * above lives in it, and getInstance returns the same object.
         */
        val instance: Cheerful_RTCSDKManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            Cheerful_RTCSDKManager()
        }

        /** The Java-style accessor that some callers use. */
        @JvmName("getInstanceCheerful")
        fun getInstance() = instance

        private const val APPID_PRO_AR: Long = 0L
        private const val APPID_PRO_IN: Long = 0L

        private const val ZEGO_TAKA_APPID: Long = 0L

    }
}
