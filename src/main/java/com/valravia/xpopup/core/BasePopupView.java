package com.valravia.xpopup.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.RenderEffect;
import android.graphics.Shader;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcherOwner;
import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.valravia.xpopup.enums.PopupAnimation;
import com.valravia.xpopup.interfaces.XPopupCallback;

/**
 * A popup shown over its activity: on {@link #show()} it is added to the activity's decor view (or,
 * while a DialogFragment's dialog shows over the activity, to that dialog's, so that it is on top;
 * when that dialog closes first, the popup moves to the window below),
 * where it covers the whole window (dimmed unless hasShadowBg is off) and holds the content,
 * the layout of {@link #getImplLayoutId()}, inside a container that the subclass places (centre,
 * bottom, next to a view).
 *
 * <p>The content is inflated on the first show; then {@link #onCreate()} runs once. Each show calls
 * {@link #beforeShow()}, each dismiss {@link #onDismiss()} once the popup is off the screen. The
 * popup is a {@link LifecycleOwner}: CREATED once built, RESUMED while shown, CREATED again when
 * dismissed, DESTROYED when dismissed with isDestroyOnDismiss or when its activity is destroyed.
 * Back presses go to the popup that was shown last.
 */
public abstract class BasePopupView extends FrameLayout implements LifecycleOwner, LifecycleEventObserver {
    static final int ANIMATION_DURATION = 250;
    /** The dim behind a popup with a shadow: black at alpha 0x7F. */
    private static final int SHADOW_ALPHA = 0x7F;

    private static final int DISMISS = 0, SHOWING = 1, SHOW = 2, DISMISSING = 3;

    /** Set by {@link com.valravia.xpopup.XPopup.Builder}; the defaults when built without one. */
    public PopupInfo popupInfo = new PopupInfo();

    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private FrameLayout contentContainer;
    private View popupImplView;
    private int popupStatus = DISMISS;
    private boolean destroyed;
    private boolean dismissAfterShow;
    private OnBackPressedCallback backCallback;
    private ValueAnimator animator;
    /** 0: off the screen … 1: in place. */
    private float shownFraction;
    private int keyboardHeight;
    private int keyboardShift;
    private float touchDownX, touchDownY;
    private boolean touchDownOutside;

    public BasePopupView(@NonNull Context context) {
        super(context);
        ViewCompat.setOnApplyWindowInsetsListener(this, (v, insets) -> {
            int ime = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom;
            if (ime != keyboardHeight) {
                keyboardHeight = ime;
                if (popupInfo.xPopupCallback != null) {
                    popupInfo.xPopupCallback.onKeyBoardStateChanged(this, ime);
                }
                applyKeyboardShift();
            }
            return insets;
        });
    }

    /** The layout of the popup's content. */
    protected abstract int getImplLayoutId();

    /** Runs once, after the content is inflated and before it is first shown. */
    protected void onCreate() {
    }

    /** Runs before each show, the content built. */
    protected void beforeShow() {
    }

    /** Runs after each dismiss, the popup off the screen. */
    protected void onDismiss() {
    }

    /** The content's width in px; 0: the content's own. */
    protected int getPopupWidth() {
        return 0;
    }

    /** The content's height in px; 0: the content's own. */
    protected int getPopupHeight() {
        return 0;
    }

    /** The content is never wider than this, in px; 0: no limit. */
    protected int getMaxWidth() {
        return 0;
    }

    /** The content is never taller than this, in px; 0: no limit. */
    protected int getMaxHeight() {
        return 0;
    }

    /** Where the content sits in the window. */
    protected int getContentGravity() {
        return Gravity.CENTER;
    }

    /** The content's width when {@link #getPopupWidth()} gives none. */
    protected int getDefaultContentWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /** The content, the view inflated from {@link #getImplLayoutId()}; null before the first show. */
    public View getPopupImplView() {
        return popupImplView;
    }

    /** The container that holds the content and that the subclasses place. */
    protected FrameLayout getContentContainer() {
        return contentContainer;
    }

    /** The activity that this popup's context belongs to, or null. */
    public Activity getActivity() {
        Context c = getContext();
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                return (Activity) c;
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    /** True while the popup is on the screen (also while it animates in). */
    public boolean isShow() {
        return popupStatus == SHOWING || popupStatus == SHOW;
    }

    /**
     * Shows the popup over its activity; nothing when it is already shown, destroyed, or its
     * activity is gone or finishing.
     */
    public BasePopupView show() {
        Activity activity = getActivity();
        if (destroyed || activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return this;
        }
        if (popupStatus == SHOWING || popupStatus == SHOW) {
            dismissAfterShow = false;
            return this;
        }
        if (popupImplView == null) {
            createContent();
        }
        if (activity instanceof LifecycleOwner) {
            ((LifecycleOwner) activity).getLifecycle().addObserver(this);
        }
        if (getParent() == null) {
            attach(activity);
        }
        popupStatus = SHOWING;
        beforeShow();
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.beforeShow(this);
        }
        lifecycleRegistry.setCurrentState(Lifecycle.State.RESUMED);
        setBlurBehind(activity, popupInfo.hasBlurBg);
        focusEditText();
        animateTo(1f, () -> {
            popupStatus = SHOW;
            if (popupInfo.xPopupCallback != null) {
                popupInfo.xPopupCallback.onShow(this);
            }
            if (dismissAfterShow) {
                dismissAfterShow = false;
                dismiss();
            }
        });
        return this;
    }

    /**
     * Adds the popup to the top window, the dialog showing over the activity or else the activity's; back presses there come to it
     * (from the window's start on: before a back callback the screen adds while it is still being created).
     */
    private void attach(Activity activity) {
        Dialog dialog = showingDialog(activity);
        ((ViewGroup) (dialog != null ? dialog.getWindow() : activity.getWindow()).getDecorView()).addView(this,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (backCallback != null) {
            backCallback.remove();
        }
        backCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onBackPressedInPopup();
            }
        };
        Object backOwner = dialog != null ? dialog : activity;
        if (backOwner instanceof OnBackPressedDispatcherOwner) {
            ((OnBackPressedDispatcherOwner) backOwner).getOnBackPressedDispatcher().addCallback((OnBackPressedDispatcherOwner) backOwner, backCallback);
        }
    }

    /** The dialog whose window holds the shown popup closed: the popup moves to the window below it. */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Activity activity = getActivity();
        if (isShow() && activity != null && !activity.isDestroyed()) {
            activity.getWindow().getDecorView().post(() -> {
                if (isShow() && !isAttachedToWindow() && getParent() instanceof ViewGroup) {
                    ((ViewGroup) getParent()).removeView(this);
                    attach(activity);
                    focusEditText();
                }
            });
        }
    }

    /** The dialog of the last DialogFragment (nested ones included) showing over the activity, or null. */
    private static Dialog showingDialog(Activity activity) {
        return activity instanceof FragmentActivity
                ? showingDialog(((FragmentActivity) activity).getSupportFragmentManager()) : null;
    }

    private static Dialog showingDialog(FragmentManager fm) {
        Dialog showing = null;
        for (Fragment f : fm.getFragments()) {
            Dialog d = f instanceof DialogFragment ? ((DialogFragment) f).getDialog() : null;
            if (d != null && d.isShowing()) {
                showing = d;
            }
            Dialog nested = f.isAdded() ? showingDialog(f.getChildFragmentManager()) : null;
            showing = nested != null ? nested : showing;
        }
        return showing;
    }

    /** Takes the popup off the screen (animated); nothing when it isn't shown. */
    public void dismiss() {
        if (popupStatus == DISMISS || popupStatus == DISMISSING) {
            return;
        }
        popupStatus = DISMISSING;
        dismissAfterShow = false;
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.beforeDismiss(this);
        }
        View focused = findFocus();
        if (focused != null) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
        animateTo(0f, this::finishDismiss);
    }

    /** Dismisses once the popup is fully shown: at once when it is, else when its animation ends. */
    public void smartDismiss() {
        if (popupStatus == SHOWING) {
            dismissAfterShow = true;
        } else {
            dismiss();
        }
    }

    /** Dismisses after the given delay in ms. */
    public void delayDismiss(long delay) {
        postDelayed(this::dismiss, delay);
    }

    private void createContent() {
        contentContainer = new FrameLayout(getContext()) {
            @Override
            protected void onMeasure(int widthSpec, int heightSpec) {
                super.onMeasure(limit(widthSpec, getMaxWidth()), limit(heightSpec, getMaxHeight()));
            }
        };
        int width = getPopupWidth() > 0 ? getPopupWidth() : getDefaultContentWidth();
        int height = getPopupHeight() > 0 ? getPopupHeight() : LayoutParams.WRAP_CONTENT;
        addView(contentContainer, new LayoutParams(width, height, getContentGravity()));
        popupImplView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), contentContainer, false);
        contentContainer.addView(popupImplView);
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        onCreate();
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onCreated(this);
        }
    }

    private static int limit(int spec, int max) {
        if (max <= 0 || (MeasureSpec.getMode(spec) != MeasureSpec.UNSPECIFIED && MeasureSpec.getSize(spec) <= max)) {
            return spec;
        }
        int mode = MeasureSpec.getMode(spec) == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST;
        return MeasureSpec.makeMeasureSpec(max, mode);
    }

    private void finishDismiss() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        popupStatus = DISMISS;
        if (backCallback != null) {
            backCallback.remove();
            backCallback = null;
        }
        setBlurBehind(getActivity(), false);
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        onDismiss();
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onDismiss(this);
        }
        if (popupInfo.isDestroyOnDismiss) {
            destroy();
        }
    }

    /** Ends the popup: its lifecycle goes to DESTROYED and it lets go of its activity and callback. */
    private void destroy() {
        destroyed = true;
        Activity activity = getActivity();
        if (activity instanceof LifecycleOwner) {
            ((LifecycleOwner) activity).getLifecycle().removeObserver(this);
        }
        if (lifecycleRegistry.getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
            lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
        }
        popupInfo.xPopupCallback = null;
    }

    /** The activity is destroyed: the popup goes with it, at once. */
    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (animator != null) {
                ValueAnimator a = animator;
                animator = null;
                a.cancel();
            }
            if (popupStatus != DISMISS) {
                finishDismiss();
            }
            if (!destroyed) {
                destroy();
            }
        }
    }

    private void onBackPressedInPopup() {
        if (popupInfo.xPopupCallback != null && popupInfo.xPopupCallback.onBackPressed(this)) {
            return;
        }
        if (popupInfo.isDismissOnBackPressed) {
            dismiss();
        }
    }

    /** The whole window is the popup's: taps outside the content report onClickOutside and may dismiss. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = event.getX();
                touchDownY = event.getY();
                touchDownOutside = !isInContent(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_UP:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (touchDownOutside && !isInContent(event.getX(), event.getY())
                        && Math.abs(event.getX() - touchDownX) < slop && Math.abs(event.getY() - touchDownY) < slop) {
                    if (popupInfo.xPopupCallback != null) {
                        popupInfo.xPopupCallback.onClickOutside(this);
                    }
                    if (popupInfo.isDismissOnTouchOutside) {
                        dismiss();
                    }
                }
                break;
            default:
                break;
        }
        return true;
    }

    private boolean isInContent(float x, float y) {
        View c = contentContainer;
        return c != null && x >= c.getX() && x < c.getX() + c.getWidth() && y >= c.getY() && y < c.getY() + c.getHeight();
    }

    private void focusEditText() {
        if (!popupInfo.autoFocusEditText && !popupInfo.autoOpenSoftInput) {
            return;
        }
        EditText editText = firstEditText(popupImplView);
        if (editText == null) {
            return;
        }
        editText.requestFocus();
        if (popupInfo.autoOpenSoftInput) {
            editText.post(() -> ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                    .showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT));
        }
    }

    private static EditText firstEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = firstEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void setBlurBehind(Activity activity, boolean blur) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.S || !popupInfo.hasBlurBg) {
            return;
        }
        View content = activity.findViewById(android.R.id.content);
        content.setRenderEffect(blur ? RenderEffect.createBlurEffect(25f, 25f, Shader.TileMode.CLAMP) : null);
    }

    /** With moveUpToKeyboard the content moves up by as much as the keyboard would cover of it. */
    private void applyKeyboardShift() {
        keyboardShift = 0;
        if (popupInfo.isMoveUpToKeyboard && keyboardHeight > 0 && contentContainer != null) {
            int bottom = contentContainer.getBottom() + popupInfo.offsetY;
            keyboardShift = Math.max(0, bottom - (getHeight() - keyboardHeight));
        }
        applyShownFraction(shownFraction);
    }

    /** The content's translationY when fully shown: offsetY, less the move above the keyboard. */
    protected float getRestingTranslationY() {
        return popupInfo.offsetY - keyboardShift;
    }

    private void animateTo(float target, Runnable end) {
        if (animator != null) {
            ValueAnimator running = animator;
            animator = null;
            running.cancel();
        }
        if (popupInfo.popupAnimation == PopupAnimation.NoAnimation) {
            applyShownFraction(target);
            end.run();
            return;
        }
        final ValueAnimator a = ValueAnimator.ofFloat(shownFraction, target);
        a.setDuration((long) (ANIMATION_DURATION * Math.abs(target - shownFraction)));
        a.addUpdateListener(v -> applyShownFraction((float) v.getAnimatedValue()));
        a.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (animator == a) {
                    animator = null;
                    applyShownFraction(target);
                    end.run();
                }
            }
        });
        animator = a;
        a.start();
    }

    /** Draws the popup at a point of its enter animation: 0 off the screen, 1 in place. */
    protected void applyShownFraction(float fraction) {
        shownFraction = fraction;
        setBackgroundColor(popupInfo.hasShadowBg ? ((int) (SHADOW_ALPHA * fraction)) << 24 : 0);
        if (contentContainer != null) {
            applyContentFraction(contentContainer, fraction);
        }
    }

    /** Places the content for a point of the animation; here it fades and grows in, in place. */
    protected void applyContentFraction(View content, float fraction) {
        content.setAlpha(fraction);
        content.setScaleX(0.85f + 0.15f * fraction);
        content.setScaleY(0.85f + 0.15f * fraction);
        content.setTranslationY(getRestingTranslationY());
    }

    protected float getShownFraction() {
        return shownFraction;
    }
}
