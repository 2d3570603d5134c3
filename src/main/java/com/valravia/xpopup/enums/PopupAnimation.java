package com.valravia.xpopup.enums;

/**
 * How a popup enters and leaves the screen. Without a choice (null) each kind of popup uses its
 * own: a centre popup fades and grows in, a bottom popup slides up, an attached popup fades in.
 */
public enum PopupAnimation {
    /** The popup appears and disappears at once. */
    NoAnimation
}
