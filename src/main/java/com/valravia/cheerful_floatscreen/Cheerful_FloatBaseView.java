/*
 * Base for banner views laid directly on an activity's decor view. The constructor inflates the
 * subclass layout full width and 54 dp below the top, adds it to the decor view, then starts a
 * countdown that removes it when the given time runs out. An upward swipe of more than 80 px plays
 * a 600 ms slide-up and removes the view when the slide ends. Removal cancels the timer, calls the
 * subclass clear(), then detaches the view. getLayoutId() runs during superclass construction,
 * before subclass field initializers, so it must not depend on subclass instance fields.
 */
package com.valravia.cheerful_floatscreen;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.SizeUtils;

public abstract class Cheerful_FloatBaseView implements View.OnTouchListener {

    protected View contentView;
    /**
     * 上下文
     */
    protected Activity curActivity;
    /**
     * 最底层view
     */
    protected ViewGroup decorView;
    /**
     * Duration in milliseconds of the slide-up played by animDismiss().
     */
    protected static final int ANIM_DURATION = 600;

    /**
     * Milliseconds the countdown runs before the view is removed, e.g. 5000 from the common float
     * view.
     */
    private long startTime;

    /**
     * The view is inflated and attached before the timer starts, so removal by the timer always
     * has an attached view to take away.
     */
    public Cheerful_FloatBaseView(Activity curActivity, long startTime) {
        this.curActivity = curActivity;
        this.startTime = startTime;
        initNotifyView();
        startCountDown();
    }

    private void initNotifyView() {
        contentView = LayoutInflater.from(curActivity).inflate(getLayoutId(), null);
        // Not clickable, yet the touch listener returns true, so touches on the banner area are
        // consumed and never reach the activity below.
        contentView.setClickable(false);
        contentView.setFocusable(false);
        contentView.setOnTouchListener(this);

        decorView = (ViewGroup) curActivity.getWindow().getDecorView();
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // The 54 dp top margin positions the banner under the top of the window, and WRAP_CONTENT
        // keeps its height to the layout's own size.
        layoutParams.topMargin = SizeUtils.dp2px(54);
        contentView.setLayoutParams(layoutParams);
        if (decorView != null) {
            decorView.addView(contentView);
        }
    }

    public abstract void startAnimation();

    public abstract void clear();

    public abstract int getLayoutId();

    /**
     * Shared removal entry used both by the countdown's finish and by the end of the swipe
     * animation.
     */
    public static void dismissView(Cheerful_FloatBaseView baseView) {
        baseView.removeContentView();
    }

    /**
     * Can run twice, once from the swipe animation and once from the timer, so clear() may be
     * invoked more than once; any exception during removal is swallowed.
     */
    private void removeContentView() {
        try {
            if (mCountDownTimer != null) {
                mCountDownTimer.cancel();
            }
            clear();
            if (contentView != null && decorView != null) {
                decorView.removeView(contentView);
            }
        } catch (Exception e) {
        }
    }

    private CountDownTimer mCountDownTimer;

    private void startCountDown() {
        // The 1000 ms tick interval has no effect because onTick is empty; only onFinish matters,
        // and it fires startTime ms after start().
        mCountDownTimer = new CountDownTimer(startTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                dismissView(Cheerful_FloatBaseView.this);
            }
        };
        mCountDownTimer.start();
    }

    public void animDismiss() {
        if (null == contentView) {
            return;
        }
        // Moves the view from its place to 700 px above it over ANIM_DURATION; the listener's
        // onAnimationEnd then removes it from the decor view.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(contentView, "translationY", 0.0f, -700f);
        objectAnimator.setDuration(ANIM_DURATION);
        objectAnimator.start();
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                dismissView(Cheerful_FloatBaseView.this);
            }

            @Override
            public void onAnimationPause(Animator animation) {
                super.onAnimationPause(animation);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                super.onAnimationRepeat(animation);
            }

            @Override
            public void onAnimationResume(Animator animation) {
                super.onAnimationResume(animation);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
            }
        });
    }

    private int downX, downY;
    /**
     * Latched on the first qualifying move so later move events in the same gesture do not start
     * more animations.
     */
    private boolean swipeDismissing;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) event.getRawX();
                downY = (int) event.getRawY();
                break;

            case MotionEvent.ACTION_MOVE:
                // swiping up by more than 80px dismisses the view
                if (!swipeDismissing && (int) event.getRawY() - downY < -80) {
                    swipeDismissing = true;
                    animDismiss();
                }
                break;
        }
        return true;
    }


}
