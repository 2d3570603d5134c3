// Stands in for the Zego Express RTC SDK (im.zego.zegoexpress); not the library: only what the app calls, nothing is captured, sent or played.
package im.zego.zegoexpress.callback;

/** Result of ZegoMediaPlayer.loadResource (the app passes a lambda (errorCode)). */
public interface IZegoMediaPlayerLoadResourceCallback {
    void onLoadResourceCallback(int errorCode);
}
