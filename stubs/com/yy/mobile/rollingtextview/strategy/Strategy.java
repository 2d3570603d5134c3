// Stands in for RollingTextView (com.yy.mobile.rollingtextview); not the library: a small replacement with only what the app calls.
package com.yy.mobile.rollingtextview.strategy;

/** How characters change; the replacement view shows the new text at once, so it changes nothing. */
public class Strategy {
    private Strategy() {}

    public static Strategy NormalAnimation() { return new Strategy(); }

    public static Strategy CarryBitAnimation(Direction direction) { return new Strategy(); }
}
