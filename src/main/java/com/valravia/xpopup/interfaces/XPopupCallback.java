package com.valravia.xpopup.interfaces;

import com.valravia.xpopup.core.BasePopupView;

/**
 * Hears the life of one popup. In order: onCreated (once, after its content is built),
 * beforeShow, onShow (the enter animation is over), beforeDismiss, onDismiss (it is off the screen).
 */
public interface XPopupCallback {
    void onCreated(BasePopupView popupView);

    void beforeShow(BasePopupView popupView);

    void onShow(BasePopupView popupView);

    void onDismiss(BasePopupView popupView);

    void beforeDismiss(BasePopupView popupView);

    /** @return true when the back press was handled here; false leaves it to the popup. */
    boolean onBackPressed(BasePopupView popupView);

    /** @param height the soft keyboard's height in px, 0 when it closes */
    void onKeyBoardStateChanged(BasePopupView popupView, int height);

    /**
     * A bottom popup is being dragged.
     *
     * @param value     how far it has been pulled down from its place, in px
     * @param percent   value as a fraction of the popup's height
     * @param upOrLeft  true when this move went up
     */
    void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft);

    /** A tap landed outside the popup's content. */
    void onClickOutside(BasePopupView popupView);
}
