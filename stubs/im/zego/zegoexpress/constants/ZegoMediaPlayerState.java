// Stands in for the Zego Express RTC SDK (im.zego.zegoexpress); not the library: only what the app calls, nothing is captured, sent or played.
package im.zego.zegoexpress.constants;

/** value() is what the app stores: 1 playing, 2 paused (Cheerful_RtcMusicPlayDialog). */
public enum ZegoMediaPlayerState {
    NO_PLAY(0), PLAYING(1), PAUSING(2), PLAY_ENDED(3);

    private final int value;

    ZegoMediaPlayerState(int value) { this.value = value; }

    public int value() { return value; }
}
