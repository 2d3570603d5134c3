package com.valravia.xpopup.core;

import android.view.View;

import com.valravia.xpopup.enums.PopupAnimation;
import com.valravia.xpopup.interfaces.XPopupCallback;

/**
 * The options that {@link com.valravia.xpopup.XPopup.Builder} collects for one popup.
 */
public final class PopupInfo {
    /** A back press closes the popup. */
    public boolean isDismissOnBackPressed = true;
    /** A tap outside the content closes the popup. */
    public boolean isDismissOnTouchOutside = true;
    /** Once dismissed the popup is finished: its lifecycle ends and it can't be shown again. */
    public boolean isDestroyOnDismiss = false;
    /** Moves the content down (positive) or up (negative), in px. */
    public int offsetY = 0;
    /** The first EditText of the content takes the focus when shown. */
    public boolean autoFocusEditText = true;
    /** The soft keyboard opens for the first EditText when shown. */
    public boolean autoOpenSoftInput = false;
    /** The content moves up so that the soft keyboard doesn't cover it. */
    public boolean isMoveUpToKeyboard = true;
    /** The screen behind is dimmed. */
    public boolean hasShadowBg = true;
    /** The activity's content behind is blurred (Android 12 and up). */
    public boolean hasBlurBg = false;
    /** A bottom popup can be dragged down to close it. */
    public boolean enableDrag = true;
    /** null: the popup's own animation. */
    public PopupAnimation popupAnimation = null;
    /** The view that an attached popup shows next to. */
    public View atView = null;
    public XPopupCallback xPopupCallback = null;
}
