// Stands in for the Zego Express RTC SDK (im.zego.zegoexpress); not the library: only what the app calls, nothing is captured, sent or played.
package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoVideoConfigPreset;

public class ZegoVideoConfig {
    public ZegoVideoConfigPreset preset;

    public ZegoVideoConfig(ZegoVideoConfigPreset preset) { this.preset = preset; }
}
