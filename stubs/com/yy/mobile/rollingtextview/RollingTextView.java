// Stands in for RollingTextView (com.yy.mobile.rollingtextview); not the library: a small replacement with only what the app calls.
package com.yy.mobile.rollingtextview;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Interpolator;
import android.widget.TextView;
import com.yy.mobile.rollingtextview.strategy.Strategy;
import java.util.ArrayList;
import java.util.List;

/**
 * A TextView whose new text comes with an animation of the set duration and interpolator that
 * the added listeners follow. The characters do not roll: the new text shows at once.
 */
public class RollingTextView extends TextView {
    private final List<Animator.AnimatorListener> listeners = new ArrayList<>();
    private long duration = 750;
    private Interpolator interpolator;

    public RollingTextView(Context context) { super(context); }

    public RollingTextView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setCharStrategy(Strategy strategy) {}

    public void addCharOrder(CharSequence orderList) {}

    public void setAnimationDuration(long duration) { this.duration = duration; }

    public void setAnimationInterpolator(Interpolator interpolator) { this.interpolator = interpolator; }

    public void addAnimatorListener(Animator.AnimatorListener listener) { listeners.add(listener); }

    public void removeAnimatorListener(Animator.AnimatorListener listener) { listeners.remove(listener); }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        if (listeners == null) return; // TextView's constructor sets the text before the fields exist
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(duration);
        if (interpolator != null) animator.setInterpolator(interpolator);
        for (Animator.AnimatorListener l : listeners) animator.addListener(l);
        animator.start();
    }
}
