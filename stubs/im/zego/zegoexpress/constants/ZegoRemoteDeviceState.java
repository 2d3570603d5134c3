// Stands in for the Zego Express RTC SDK (im.zego.zegoexpress); not the library: only what the app calls, nothing is captured, sent or played.
package im.zego.zegoexpress.constants;

/** value() is only logged (Cheerful_VideoAnchorLiveActivity): here the constant's position. */
public enum ZegoRemoteDeviceState {
    OPEN, MUTE;

    public int value() { return ordinal(); }
}
