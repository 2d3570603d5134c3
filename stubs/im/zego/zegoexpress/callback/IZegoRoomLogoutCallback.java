// Stands in for the Zego Express RTC SDK (im.zego.zegoexpress); not the library: only what the app calls, nothing is captured, sent or played.
package im.zego.zegoexpress.callback;

import org.json.JSONObject;

/** Result of logoutRoom (the app passes a lambda (errorCode, extendedData)). */
public interface IZegoRoomLogoutCallback {
    void onRoomLogoutResult(int errorCode, JSONObject extendedData);
}
