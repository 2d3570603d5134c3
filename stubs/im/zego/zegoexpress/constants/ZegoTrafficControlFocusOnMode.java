// Stands in for the Zego Express RTC SDK (im.zego.zegoexpress); not the library: only what the app calls, nothing is captured, sent or played.
package im.zego.zegoexpress.constants;

public enum ZegoTrafficControlFocusOnMode { ZEGO_TRAFFIC_CONTROL_FOUNS_ON_LOCAL_ONLY }
