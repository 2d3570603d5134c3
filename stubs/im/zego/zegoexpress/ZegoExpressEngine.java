// Stands in for the Zego Express RTC SDK (im.zego.zegoexpress); not the library: only what the app calls, nothing is captured, sent or played.
package im.zego.zegoexpress;

import android.os.Handler;
import android.os.Looper;
import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.callback.IZegoRoomLoginCallback;
import im.zego.zegoexpress.callback.IZegoRoomLogoutCallback;
import im.zego.zegoexpress.constants.ZegoANSMode;
import im.zego.zegoexpress.constants.ZegoAudioSourceType;
import im.zego.zegoexpress.constants.ZegoPublisherState;
import im.zego.zegoexpress.constants.ZegoRoomStateChangedReason;
import im.zego.zegoexpress.constants.ZegoRoomStreamListType;
import im.zego.zegoexpress.constants.ZegoTrafficControlFocusOnMode;
import im.zego.zegoexpress.constants.ZegoVideoMirrorMode;
import im.zego.zegoexpress.entity.ZegoAudioConfig;
import im.zego.zegoexpress.entity.ZegoCanvas;
import im.zego.zegoexpress.entity.ZegoEngineConfig;
import im.zego.zegoexpress.entity.ZegoEngineProfile;
import im.zego.zegoexpress.entity.ZegoPlayerConfig;
import im.zego.zegoexpress.entity.ZegoRoomConfig;
import im.zego.zegoexpress.entity.ZegoRoomStreamList;
import im.zego.zegoexpress.entity.ZegoUser;
import im.zego.zegoexpress.entity.ZegoVideoConfig;
import org.json.JSONObject;

/**
 * The engine. Room login and logout succeed at once: the event handler hears LOGINING then
 * LOGINED (or LOGOUT) and then the result callback gets error code 0, all posted to the main
 * thread as the SDK delivers them. Publishing reports PUBLISHING / NO_PUBLISH. No other user is
 * ever in a room, so no stream or user updates arrive and the room's stream list is empty; audio
 * and video settings are accepted and do nothing.
 */
public class ZegoExpressEngine {
    private static ZegoExpressEngine engine;
    private final IZegoEventHandler handler;

    private ZegoExpressEngine(IZegoEventHandler handler) { this.handler = handler; }

    public static void setEngineConfig(ZegoEngineConfig config) {}

    public static ZegoExpressEngine createEngine(ZegoEngineProfile profile, IZegoEventHandler handler) {
        engine = new ZegoExpressEngine(handler);
        return engine;
    }

    public static ZegoExpressEngine getEngine() { return engine; }

    private static void post(Runnable r) { new Handler(Looper.getMainLooper()).post(r); }

    public void loginRoom(String roomID, ZegoUser user, ZegoRoomConfig config, IZegoRoomLoginCallback callback) {
        post(() -> {
            handler.onRoomStateChanged(roomID, ZegoRoomStateChangedReason.LOGINING, 0, new JSONObject());
            handler.onRoomStateChanged(roomID, ZegoRoomStateChangedReason.LOGINED, 0, new JSONObject());
            callback.onRoomLoginResult(0, new JSONObject());
        });
    }

    public void logoutRoom(String roomID, IZegoRoomLogoutCallback callback) {
        post(() -> {
            handler.onRoomStateChanged(roomID, ZegoRoomStateChangedReason.LOGOUT, 0, new JSONObject());
            callback.onRoomLogoutResult(0, new JSONObject());
        });
    }

    public ZegoRoomStreamList getRoomStreamList(String roomID, ZegoRoomStreamListType type) { return new ZegoRoomStreamList(); }

    public void startPublishingStream(String streamID) {
        post(() -> handler.onPublisherStateUpdate(streamID, ZegoPublisherState.PUBLISHING, 0, new JSONObject()));
    }

    public void stopPublishingStream() {
        post(() -> handler.onPublisherStateUpdate(null, ZegoPublisherState.NO_PUBLISH, 0, new JSONObject()));
    }

    public void startPlayingStream(String streamID) {}

    public void startPlayingStream(String streamID, ZegoPlayerConfig config) {}

    public void startPlayingStream(String streamID, ZegoCanvas canvas) {}

    public void stopPlayingStream(String streamID) {}

    public void setPlayStreamBufferIntervalRange(String streamID, int minBufferInterval, int maxBufferInterval) {}

    public void startPreview(ZegoCanvas canvas) {}

    public void stopPreview() {}

    public ZegoMediaPlayer createMediaPlayer() { return new ZegoMediaPlayer(); }

    public void destroyMediaPlayer(ZegoMediaPlayer mediaPlayer) {}

    public void setAudioSource(ZegoAudioSourceType source) {}

    public void setAudioConfig(ZegoAudioConfig config) {}

    public void enableAEC(boolean enable) {}

    public void enableAGC(boolean enable) {}

    public void enableANS(boolean enable) {}

    public void setANSMode(ZegoANSMode mode) {}

    public void enableHeadphoneMonitor(boolean enable) {}

    public void startSoundLevelMonitor() {}

    public void startSoundLevelMonitor(int millisecond) {}

    public void muteMicrophone(boolean mute) {}

    public void muteAllPlayStreamAudio(boolean mute) {}

    public void mutePlayStreamAudio(String streamID, boolean mute) {}

    public void enableCamera(boolean enable) {}

    public void mutePublishStreamVideo(boolean mute) {}

    public void setVideoConfig(ZegoVideoConfig config) {}

    public void setVideoMirrorMode(ZegoVideoMirrorMode mode) {}

    public void enableHardwareEncoder(boolean enable) {}

    public void enableHardwareDecoder(boolean enable) {}

    public void setTrafficControlFocusOn(ZegoTrafficControlFocusOnMode mode) {}
}
