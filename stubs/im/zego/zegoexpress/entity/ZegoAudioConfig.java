// Stands in for the Zego Express RTC SDK (im.zego.zegoexpress); not the library: only what the app calls, nothing is captured, sent or played.
package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoAudioChannel;
import im.zego.zegoexpress.constants.ZegoAudioCodecID;

public class ZegoAudioConfig {
    public int bitrate;
    public ZegoAudioCodecID codecID;
    public ZegoAudioChannel channel;
}
