package com.valravia.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * A popup shown next to a view (the builder's atView): below it, or above it when there is no
 * room below; its left edge at the view's, moved in so that it stays inside the window.
 */
public abstract class AttachPopupView extends BasePopupView {
    public AttachPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getContentGravity() {
        return Gravity.TOP | Gravity.START;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View anchor = popupInfo.atView;
        View content = getContentContainer();
        if (anchor == null || content == null) {
            return;
        }
        int[] at = new int[2];
        int[] me = new int[2];
        anchor.getLocationInWindow(at);
        getLocationInWindow(me);
        int anchorX = at[0] - me[0];
        int anchorY = at[1] - me[1];
        int w = content.getMeasuredWidth();
        int h = content.getMeasuredHeight();
        int x = Math.max(0, Math.min(anchorX, getWidth() - w));
        int y = anchorY + anchor.getHeight();
        if (y + h > getHeight() && anchorY - h >= 0) {
            y = anchorY - h;
        }
        content.layout(x, y, x + w, y + h);
    }
}
