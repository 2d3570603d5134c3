// Stands in for the Zego Express RTC SDK (im.zego.zegoexpress); not the library: only what the app calls, nothing is captured, sent or played.
package im.zego.zegoexpress.entity;

import android.view.View;
import im.zego.zegoexpress.constants.ZegoViewMode;

public class ZegoCanvas {
    public View view;
    public ZegoViewMode viewMode;

    public ZegoCanvas(View view) { this.view = view; }
}
