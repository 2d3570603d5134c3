/*
 * Places the popup's content along the bottom of the window at full width, sets its vertical
 * position with a translation, and lets the user drag it down to close it. Both touch callbacks
 * send each event through trackDrag. A drag starts only when the press began inside the content,
 * the finger has moved down past the touch slop, and no view under the press point can still
 * scroll up. The field dragOffset is shared between trackDrag and applyContentFraction, which adds
 * it to the translation for the current shown fraction.
 */
package com.valravia.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

/**
 * A popup whose content sits at the bottom of the window, as wide as it; it slides up. With
 * enableDrag (the default) it can be pulled down: let go past a third of its height it closes,
 * else it goes back.
 */
public abstract class BottomPopupView extends BasePopupView {
    private float dragDownY, lastY;
    private boolean dragDownInContent, dragging;
    private float dragOffset;

    public BottomPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getContentGravity() {
        return Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    }

    @Override
    protected int getDefaultContentWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected void applyContentFraction(View content, float fraction) {
        if (fraction == 0) {
            dragOffset = 0; // off the screen: the next show starts from its place
        }
        // When the content has not been laid out yet, its height is 0, so the screen height is
        // used instead and fraction 0 still puts the content fully off the bottom. For example,
        // with height 600, fraction 0.25 and no drag, the translation is the resting value plus
        // 450.
        int height = content.getHeight() > 0 ? content.getHeight() : getResources().getDisplayMetrics().heightPixels;
        content.setTranslationY(getRestingTranslationY() + dragOffset + (1 - fraction) * height);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Once a drag starts, this returns true, so the children get a cancel and the rest of the
        // gesture arrives at onTouchEvent.
        return trackDrag(ev) || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return trackDrag(event) || super.onTouchEvent(event);
    }

    /** @return true while the content is being dragged (the event is the drag's). */
    private boolean trackDrag(MotionEvent ev) {
        View content = getContentContainer();
        if (!popupInfo.enableDrag || content == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragDownY = lastY = ev.getY();
                dragging = false;
                // content.getY() includes the current translation, so this tests whether the press
                // fell within the span the content covers on screen right now.
                dragDownInContent = ev.getY() >= content.getY() && ev.getY() < content.getY() + content.getHeight();
                return false;
            case MotionEvent.ACTION_MOVE:
                // The scroll test uses the press point in the content's coordinates, not the
                // current point, so a list that can still scroll up keeps the gesture.
                if (!dragging && dragDownInContent
                        && ev.getY() - dragDownY > ViewConfiguration.get(getContext()).getScaledTouchSlop()
                        && !canScrollUpAt(content, ev.getX() - content.getX(), dragDownY - content.getY())) {
                    dragging = true;
                }
                if (dragging) {
                    // The offset is clamped at 0, so pulling above the start point never lifts the
                    // content over its resting place.
                    dragOffset = Math.max(0, ev.getY() - dragDownY);
                    applyShownFraction(getShownFraction());
                    if (popupInfo.xPopupCallback != null) {
                        // The percent divides by at least 1, so a zero-height content can't divide
                        // by zero. The last argument compares this move with the previous event,
                        // not with the press point.
                        popupInfo.xPopupCallback.onDrag(this, (int) dragOffset,
                                dragOffset / Math.max(1, content.getHeight()), ev.getY() < lastY);
                    }
                }
                lastY = ev.getY();
                return dragging;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) {
                    return false;
                }
                dragging = false;
                // The content closes only past a third of its height. With a height of 900, a drag
                // of 320 dismisses it, while a drag of 250 resets the offset and snaps it back.
                if (dragOffset > content.getHeight() / 3f) {
                    dismiss();
                } else {
                    dragOffset = 0;
                    applyShownFraction(getShownFraction());
                }
                return true;
            default:
                return dragging;
        }
    }

    /** Whether a view under the point (in view's coordinates) can still scroll its content up. */
    private static boolean canScrollUpAt(View view, float x, float y) {
        // A point outside this view's bounds means nothing there can block the drag.
        if (x < 0 || y < 0 || x >= view.getWidth() || y >= view.getHeight()) {
            return false;
        }
        if (view.canScrollVertically(-1)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                // The point is shifted into the child's own coordinates by its left and top edges
                // before the recursive check.
                if (canScrollUpAt(child, x - child.getLeft(), y - child.getTop())) {
                    return true;
                }
            }
        }
        return false;
    }
}
