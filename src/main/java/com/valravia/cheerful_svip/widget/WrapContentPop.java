/*
 * Base PopupWindow that inflates a layout chosen by a subclass, sizes itself to wrap that content
 * and dims the host Activity window while it is shown. The constructor runs initView, which
 * inflates getLayoutId(), measures the view, installs it, makes the popup focusable and
 * dismissable by an outside touch, then hands the view to afterInit. showAtLocation fades the
 * window alpha from 1.0 to 0.5 over 500 ms and dismiss fades it back, both only when needAlpha is
 * true and the context is an Activity that is not finishing. Because getLayoutId and afterInit run
 * inside the superclass constructor, subclass fields are not yet initialised when they are called.
 */
package com.valravia.cheerful_svip.widget;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * 可以自适应大小的popwindow
 */
public abstract class WrapContentPop extends PopupWindow {
    // 上下文
    protected Context mContext;

    /**
     * Inflated in initView and handed to afterInit; stays null if inflation threw.
     */
    protected View mContentView;

    public static final String TAG = "WrapContentPop";

    /**
     * Controls only the window dimming in showAtLocation and dismiss; it defaults to true.
     */
    boolean needAlpha = true;

    public WrapContentPop(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public WrapContentPop(Context context, boolean needAlpha) {
        // this(context) has already run initView and afterInit, so needAlpha set here affects only
        // later show and dismiss calls.
        this(context);
        this.needAlpha = needAlpha;
    }

    private void initView() {
        try {
            mContentView = LayoutInflater.from(mContext).inflate(getLayoutId(), null);
            // Measuring with no constraints gives the content a measured width and height before
            // the popup is ever shown.
            mContentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            setContentView(mContentView);
            setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            // A non-null background is what lets outside touches and the back key dismiss the
            // popup on older Android versions.
            setBackgroundDrawable(new ColorDrawable());
            setFocusable(true);
            setOutsideTouchable(true);
            setTouchable(true);
            afterInit(mContentView);
        } catch (Exception e) {
            e.printStackTrace();
            dismiss();
        }
    }

    /**
     * 替换要显示的布局
     */
    public abstract int getLayoutId();

    /**
     * 初始化之后的操作
     */
    public void afterInit(View contentView) {
    }

    public int setHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void dismiss() {
        try {
            // With needAlpha true, mContext has to be an Activity: a failing cast lands in the
            // catch before super.dismiss runs.
            if (needAlpha && mContext != null && !((Activity) mContext).isFinishing()) {
                final Window dialogWindow = ((Activity) mContext).getWindow();
                final WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                // Each animated value is written into the same LayoutParams and reapplied,
                // bringing the window from half to full opacity while the popup closes at once.
                ValueAnimator animator = ValueAnimator.ofFloat(0.5f, 1.0f);
                animator.setDuration(500);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        lp.alpha = (float) animation.getAnimatedValue();
                        dialogWindow.setAttributes(lp);
                    }
                });

                animator.start();

            }
            super.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        try {
            if (needAlpha && mContext != null && !((Activity) mContext).isFinishing()) {
                final Window dialogWindow = ((Activity) mContext).getWindow();
                final WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                // Runs the reverse fade, 1.0 down to 0.5 over 500 ms, reusing the window's own
                // attributes object.
                ValueAnimator animator = ValueAnimator.ofFloat(1.0f, 0.5f);
                animator.setDuration(500);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        lp.alpha = (float) animation.getAnimatedValue();
                        dialogWindow.setAttributes(lp);
                    }
                });
                animator.start();
            }

            // The popup appears immediately; only the background dimming is animated.
            super.showAtLocation(parent, gravity, x, y);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
