/*
 * Builds the property animations used by the gift item views: horizontal slides, a short fade-out,
 * a pop-in, a keyframed scale-and-alpha pulse and a rising fade. Every builder except
 * startAnimationCheerful returns its animator unstarted, so the caller adds listeners and starts
 * it; startAnimationCheerful chains two animators and starts them at once.
 */
package com.valravia.cheerful_live.cheerful_gift;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.view.View;

public class Cheerful_Room_GiftAnimationUtil {
    /**
     * Plays left first and right only after left ends; the set is already started when returned.
     */
    public static AnimatorSet startAnimationCheerful(ObjectAnimator left, ObjectAnimator right) {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(left).before(right);
        animatorSet.start();
        return animatorSet;
    }

    /**
     * Slides translationX from fromX to toX over the given duration and interpolator.
     */
    public static ObjectAnimator createFlyFromLtoRCheerful(View v, float fromX, float toX, int duration, TimeInterpolator interpolator) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(v, "translationX", fromX, toX);
        animator.setInterpolator(interpolator);
        animator.setDuration(duration);
        return animator;
    }

    /**
     * Negates only the start value: fromX 300 and toX 0 animate translationX from -300 to 0.
     */
    public static ObjectAnimator createFlyFromRtoLCheerful(View v, float fromX, float toX, int duration, TimeInterpolator interpolator) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(v, "translationX", -fromX, toX);
        animator.setInterpolator(interpolator);
        animator.setDuration(duration);
        return animator;
    }

    /**
     * A 50 ms fade from fully opaque to invisible.
     */
    public static AnimatorSet scaleGiftNewAfterCheerful(View scalView) {
        AnimatorSet set = new AnimatorSet();
        ObjectAnimator alphaAnimator = ObjectAnimator.ofPropertyValuesHolder(scalView,
                PropertyValuesHolder.ofFloat("alpha", 1.0f, 0.0f))
                .setDuration(50);
        set.play(alphaAnimator);
        return set;
    }

    /**
     * The 50 ms fade-in runs with a 167 ms shrink from 2x to 0.8x, then a 34 ms settle to 1x,
     * about 201 ms in all.
     */
    public static AnimatorSet scaleGiftNewCheerful(View scalView) {
        AnimatorSet set = new AnimatorSet();
        ObjectAnimator fadeInAnimator =
                ObjectAnimator.ofPropertyValuesHolder(scalView,
                        PropertyValuesHolder.ofFloat("alpha", 0.0f, 1.0f))
                        .setDuration(50);
        ObjectAnimator shrinkAnimator =
                ObjectAnimator.ofPropertyValuesHolder(scalView,
                        PropertyValuesHolder.ofFloat("scaleX", 2f, 0.8f),
                        PropertyValuesHolder.ofFloat("scaleY", 2f, 0.8f))
                        .setDuration(167);
        ObjectAnimator settleAnimator =
                ObjectAnimator.ofPropertyValuesHolder(scalView,
                        PropertyValuesHolder.ofFloat("scaleX", 0.8f, 1f),
                        PropertyValuesHolder.ofFloat("scaleY", 0.8f, 1f))
                        .setDuration(34);
        set.play(fadeInAnimator).with(shrinkAnimator);
        // Anchoring on shrinkAnimator rather than the fade keeps the settle from starting before
        // the shrink ends.
        set.play(settleAnimator).after(shrinkAnimator);
        return set;
    }

    /**
     * Three keyframes over 10000 ms: scale 2, 0.8, 1 and alpha 1, 0, 1, with the middle values
     * reached at the halfway fraction.
     */
    public static ObjectAnimator scaleGiftNumCheerful(View scalView) {
        return ObjectAnimator.ofPropertyValuesHolder(scalView,
                        PropertyValuesHolder.ofFloat("scaleX", 2f, 0.8f, 1),
                        PropertyValuesHolder.ofFloat("scaleY", 2f, 0.8f, 1),
                        PropertyValuesHolder.ofFloat("alpha", 1f, 0, 1))
                        .setDuration(10000);
    }

    /**
     * Moves translationY from startValue to endValue while fading from opaque to invisible, after
     * the given delay.
     */
    public static ObjectAnimator createFadeAnimatorCheerful(View target, float startValue, float endValue, int duration, int delay) {
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(
                target,
                PropertyValuesHolder.ofFloat("translationY", startValue, endValue),
                PropertyValuesHolder.ofFloat("alpha", 1f, 0f));
        animator.setStartDelay(delay);
        animator.setDuration(duration);
        return animator;
    }
}
