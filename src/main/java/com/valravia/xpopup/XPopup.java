package com.valravia.xpopup;

import android.content.Context;
import android.view.View;

import androidx.annotation.LayoutRes;

import com.valravia.xpopup.core.BasePopupView;
import com.valravia.xpopup.core.PopupInfo;
import com.valravia.xpopup.enums.PopupAnimation;
import com.valravia.xpopup.impl.LoadingPopupView;
import com.valravia.xpopup.interfaces.XPopupCallback;

/**
 * Entry of the popup library: {@code XPopup.Builder(context)} sets the options of one popup and
 * hands them to it ({@link Builder#asCustom}, {@link Builder#asLoading}); the popup's
 * {@code show()} then puts it over the context's activity.
 */
public class XPopup {

    public static class Builder {
        private final Context context;
        private final PopupInfo popupInfo = new PopupInfo();

        public Builder(Context context) {
            this.context = context;
        }

        /** Whether a back press closes the popup (default true). */
        public Builder dismissOnBackPressed(boolean dismiss) {
            popupInfo.isDismissOnBackPressed = dismiss;
            return this;
        }

        /** Whether a tap outside the content closes the popup (default true). */
        public Builder dismissOnTouchOutside(boolean dismiss) {
            popupInfo.isDismissOnTouchOutside = dismiss;
            return this;
        }

        /** Whether the popup is finished once dismissed (default false: it can be shown again). */
        public Builder isDestroyOnDismiss(boolean destroy) {
            popupInfo.isDestroyOnDismiss = destroy;
            return this;
        }

        /** Moves the popup's content down (positive) or up (negative), in px. */
        public Builder offsetY(int offsetY) {
            popupInfo.offsetY = offsetY;
            return this;
        }

        /** Whether the first EditText of the popup takes the focus when shown (default true). */
        public Builder autoFocusEditText(boolean autoFocus) {
            popupInfo.autoFocusEditText = autoFocus;
            return this;
        }

        /** Whether the soft keyboard opens for the popup's first EditText when shown (default false). */
        public Builder autoOpenSoftInput(boolean open) {
            popupInfo.autoOpenSoftInput = open;
            return this;
        }

        /** Whether the content moves up above the soft keyboard (default true). */
        public Builder moveUpToKeyboard(boolean moveUp) {
            popupInfo.isMoveUpToKeyboard = moveUp;
            return this;
        }

        /** Whether the screen behind the popup is dimmed (default true). */
        public Builder hasShadowBg(boolean hasShadowBg) {
            popupInfo.hasShadowBg = hasShadowBg;
            return this;
        }

        /** Whether the activity's content behind the popup is blurred (default false). */
        public Builder hasBlurBg(boolean hasBlurBg) {
            popupInfo.hasBlurBg = hasBlurBg;
            return this;
        }

        /** Whether a bottom popup can be dragged down to close it (default true). */
        public Builder enableDrag(boolean enableDrag) {
            popupInfo.enableDrag = enableDrag;
            return this;
        }

        /** How the popup comes in and goes out; by default its kind's own animation. */
        public Builder popupAnimation(PopupAnimation animation) {
            popupInfo.popupAnimation = animation;
            return this;
        }

        /** The view that an attached popup shows next to. */
        public Builder atView(View view) {
            popupInfo.atView = view;
            return this;
        }

        public Builder setPopupCallback(XPopupCallback callback) {
            popupInfo.xPopupCallback = callback;
            return this;
        }

        /** Gives the options to the popup; show it with its show(). */
        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = popupInfo;
            return popupView;
        }

        /** A loading popup of the given layout with the given title (see {@link LoadingPopupView}). */
        public LoadingPopupView asLoading(CharSequence title, @LayoutRes int bindLayoutId) {
            LoadingPopupView popupView = new LoadingPopupView(context, bindLayoutId).setTitle(title);
            popupView.popupInfo = popupInfo;
            return popupView;
        }
    }
}
