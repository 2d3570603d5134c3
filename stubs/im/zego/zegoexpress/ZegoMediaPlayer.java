// Stands in for the Zego Express RTC SDK (im.zego.zegoexpress); not the library: only what the app calls, nothing is captured, sent or played.
package im.zego.zegoexpress;

import android.os.Handler;
import android.os.Looper;
import im.zego.zegoexpress.callback.IZegoMediaPlayerEventHandler;
import im.zego.zegoexpress.callback.IZegoMediaPlayerLoadResourceCallback;
import im.zego.zegoexpress.constants.ZegoMediaPlayerState;

/**
 * Background-music player. Nothing is decoded or mixed: loading succeeds and start, pause,
 * resume and stop report the matching state to the event handler on the main thread (a track
 * never ends by itself).
 */
public class ZegoMediaPlayer {
    private IZegoMediaPlayerEventHandler handler;

    public void setEventHandler(IZegoMediaPlayerEventHandler handler) { this.handler = handler; }

    public void loadResource(String path, IZegoMediaPlayerLoadResourceCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onLoadResourceCallback(0));
    }

    public void start() { report(ZegoMediaPlayerState.PLAYING); }

    public void pause() { report(ZegoMediaPlayerState.PAUSING); }

    public void resume() { report(ZegoMediaPlayerState.PLAYING); }

    public void stop() { report(ZegoMediaPlayerState.NO_PLAY); }

    public void enableAux(boolean enable) {}

    public void muteLocal(boolean mute) {}

    public void setPlayVolume(int volume) {}

    public void setPublishVolume(int volume) {}

    private void report(ZegoMediaPlayerState state) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (handler != null) handler.onMediaPlayerStateUpdate(this, state, 0);
        });
    }
}
