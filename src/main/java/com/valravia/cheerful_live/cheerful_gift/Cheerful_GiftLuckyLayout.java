/*
 * Shows a lucky-gift result. The layout displays a number as a row of digit images, slides its
 * body toward a target view while shrinking it, then spins a light image until a four-second timer
 * hides the layout and calls back the listener. Only the (Context, int) constructor inflates the
 * content and finds the views; the other two leave every view field null. setLuckyTimesCheerful is
 * the entry point, and clearCountDownTimeCheerful lets the owner cancel the pending hide and
 * callback.
 */
package com.valravia.cheerful_live.cheerful_gift;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.DrawableRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valravia.CheerfulApp;
import com.valravia.cheerful_utils.Cheerful_LogUtil;
import com.valravia.live.R;

import java.util.ArrayList;
import java.util.List;

public class Cheerful_GiftLuckyLayout extends RelativeLayout {


    private View contentViewCheerful;
    private RelativeLayout rl_bodyCheerful;
    private Cheerful_ResizableImageView iv_lightCheerful;
    private RecyclerView rv_timesCheerful;
    private CountDownTimer countDownTimerCheerful;
    private LuckyTimesAdapter luckyTimesAdapterCheerful;
    private Context mContextCheerful;
    /**
     * When type is 1, the coin layout is used and coinTime is shown. Any other value uses the
     * default layout and time. The constructor sets type before initViewCheerful reads it.
     */
    private int type = 0;

    public Cheerful_GiftLuckyLayout(Context context, int type) {
        // The delegate constructors inflate nothing, so type is set first and only then does
        // initViewCheerful pick the matching layout.
        this(context, null);
        this.type = type;
        initViewCheerful(context);
    }

    public Cheerful_GiftLuckyLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Cheerful_GiftLuckyLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The layout is inflated with a null parent, so the XML root's layout attributes are dropped
     * and addView gives it RelativeLayout's default wrap-content params. The whole layout starts
     * GONE until setLuckyTimesCheerful shows it.
     */
    private void initViewCheerful(Context context) {
        mContextCheerful = context;
        LayoutInflater from = LayoutInflater.from(mContextCheerful);
        if (type == 1) {
            contentViewCheerful = from.inflate(R.layout.cheerful_gift_lucky_layout_coin, null);
        } else {
            contentViewCheerful = from.inflate(R.layout.cheerful_gift_lucky_layout, null);
        }
        addView(contentViewCheerful);

        iv_lightCheerful = contentViewCheerful.findViewById(R.id.iv_light);
        rl_bodyCheerful = contentViewCheerful.findViewById(R.id.rl_body);

        initTimesRvCheerful();

        setVisibility(GONE);
    }

    private void initTimesRvCheerful() {
        rv_timesCheerful = contentViewCheerful.findViewById(R.id.lucky_gift_times);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContextCheerful);
        // Horizontal orientation lays the digit images out left to right, in the same order as the
        // characters of the number.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_timesCheerful.setLayoutManager(layoutManager);
        luckyTimesAdapterCheerful = new LuckyTimesAdapter();
        rv_timesCheerful.setAdapter(luckyTimesAdapterCheerful);
    }

    /**
     * Cancelling the timer stops onFinish, so the layout is not hidden and the listener is not
     * called. Animations that have already started keep running.
     */
    public void clearCountDownTimeCheerful() {
        if (countDownTimerCheerful != null) {
            countDownTimerCheerful.cancel();
            countDownTimerCheerful = null;
        }
    }

    /**
     * Calling this again before the timer fires cancels the earlier countdown, so only the latest
     * call's listener is ever invoked. target must already be laid out, because its window
     * position sets the end of the path.
     */
    public void setLuckyTimesCheerful(int coinTime, int time, View target, Cheerful_CommonListener commonListener) {
        if (countDownTimerCheerful != null) {
            countDownTimerCheerful.cancel();
            countDownTimerCheerful = null;
        }
        // A zero or negative value for the active type hides the layout at once and returns
        // without calling commonListener. Any earlier timer was already cancelled above, so its
        // callback is dropped as well.
        if ((type == 0 && time <= 0) || (type == 1 && coinTime <= 0)) {
            setVisibility(GONE);
            return;
        }
        // The digit row is reset and hidden before new data is bound, then shown again once
        // setNewData has run.
        rv_timesCheerful.clearAnimation();
        rv_timesCheerful.setVisibility(GONE);
        setVisibility(VISIBLE);
        List<Integer> listData = new ArrayList<>();
        String timesText;
        if (type == 1) {
            timesText = String.valueOf(coinTime);
        } else {
            timesText = String.valueOf(time);
        }
        // Each character of the decimal string becomes one digit drawable, and any character
        // outside 0 to 9 is skipped. For example, 25 gives the images for 2 and then 5.
        for (int i = 0; i < timesText.length(); i++) {
            char c = timesText.charAt(i);
            Integer image = getImageByNum(String.valueOf(c));
            if (image != -1) {
                listData.add(image);
            }
        }
        luckyTimesAdapterCheerful.setNewData(listData);
        rv_timesCheerful.setVisibility(VISIBLE);
        int[] controlPoint = new int[2];
        int offsetX = Cheerful_ScreenUtil.dp2pxCheerful(CheerfulApp.application, 70);
        int offsetY = Cheerful_ScreenUtil.dp2pxCheerful(CheerfulApp.application, 175);
        int[] originPoint = new int[2];
        int[] endPoint = new int[2];
        final float mCurrentPosition[] = new float[2];
        // Both points are in window coordinates, while setX and setY below are relative to the
        // parent. The body therefore lands on the computed point only when its parent's origin
        // matches the window origin.
        rl_bodyCheerful.getLocationInWindow(originPoint);
        target.getLocationInWindow(endPoint);
        // The chained assignment shifts endPoint and copies it into controlPoint, so the
        // control point and end point coincide and the body moves along a straight line. Example:
        // target at (500, 900) with offsets 140/350 ends at (360, 550).
        controlPoint[0] = endPoint[0] -= offsetX;
        controlPoint[1] = endPoint[1] -= offsetY;
        Path path = new Path();
        path.moveTo(originPoint[0], originPoint[1]); // 设置Path的起点
        path.quadTo(controlPoint[0], controlPoint[1], endPoint[0], endPoint[1]);
        PathMeasure mMeasure = new PathMeasure();
        // forceClosed is false, so the measured length covers only the open segment and has no
        // closing edge back to the start.
        mMeasure.setPath(path, false);


        // The animation runs a distance along the path from 0 to its full length. The update
        // listener turns each distance into an x,y point with getPosTan.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, mMeasure.getLength());
        valueAnimator.setInterpolator(new LinearInterpolator());

        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // 获取当前点坐标封装到mCurrentPosition
                float value = (Float) animation.getAnimatedValue();
                mMeasure.getPosTan(value, mCurrentPosition, null);
                Cheerful_LogUtil.logeCheerful("GiftAnimation", "startPosition currentPosition " + mCurrentPosition[0] + "  y " + mCurrentPosition[1]);
                rl_bodyCheerful.setX(mCurrentPosition[0]);
                rl_bodyCheerful.setY(mCurrentPosition[1]);
            }
        });


        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(rl_bodyCheerful, "scaleX", 1.5f, 0.45f);              //横向缩放 1.5→0.45
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(rl_bodyCheerful, "scaleY", 1.5f, 0.45f);              //纵向缩放 1.5→0.45


        AnimatorSet set = new AnimatorSet();                   //组合动画
        set.playTogether(valueAnimator, scaleXAnimator, scaleYAnimator);           //设置动画
        // The 300 ms duration applies to all three child animators, so the movement and the 1.5 to
        // 0.45 shrink finish together.
        set.setDuration(300);                          //设置动画时间
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The light is shown and spun only after the move ends: one full turn per second
                // around its own centre, repeating without end. Nothing in this class stops that
                // rotation or hides the light again.
                getLightView(Cheerful_GiftLuckyLayout.this).setVisibility(View.VISIBLE);
                RotateAnimation rotateAnimation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                rotateAnimation.setRepeatCount(ValueAnimator.INFINITE);
                rotateAnimation.setDuration(1000);
                rotateAnimation.setFillAfter(true);
                rotateAnimation.setRepeatMode(ObjectAnimator.RESTART);
                rotateAnimation.setInterpolator(new LinearInterpolator());
                getLightView(Cheerful_GiftLuckyLayout.this).setAnimation(rotateAnimation);
            }
        });
        set.start();

        // The timer runs 4000 ms with 1000 ms ticks, and onTick is empty. It starts at the same
        // moment as the 300 ms animation set, not after it.
        countDownTimerCheerful = new CountDownTimer(4000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                setVisibility(GONE);
                // commonListener is called without a null check, so callers must pass a non-null
                // listener.
                commonListener.continueMethodCheerful();
            }
        };
        countDownTimerCheerful.start();

    }


    /**
     * Returns the drawable for a one-character digit string, or -1 for anything else. The caller's
     * check against -1 unboxes the Integer, so it compares by value.
     */
    private Integer getImageByNum(String num) {
        if (!Cheerful_NumberUtils.isIntegerCheerful(num)) {
            return -1;
        }
        switch (num) {
            case "1":
                return R.drawable.cheerful_lucky_number_1;
            case "2":
                return R.drawable.cheerful_lucky_number_2;
            case "3":
                return R.drawable.cheerful_lucky_number_3;
            case "4":
                return R.drawable.cheerful_lucky_number_4;
            case "5":
                return R.drawable.cheerful_lucky_number_5;
            case "6":
                return R.drawable.cheerful_lucky_number_6;
            case "7":
                return R.drawable.cheerful_lucky_number_7;
            case "8":
                return R.drawable.cheerful_lucky_number_8;
            case "9":
                return R.drawable.cheerful_lucky_number_9;
            case "0":
                return R.drawable.cheerful_lucky_number_0;
            default:
                break;
        }
        return -1;
    }

    /**
     * Each item is a drawable resource id, and convert sets it directly into the item's image
     * view.
     */
    public static class LuckyTimesAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

        public LuckyTimesAdapter() {
            super(R.layout.cheerful_lucky_gift_times_item);
        }


        @Override
        public void convert(BaseViewHolder helper, @DrawableRes Integer item) {
            ImageView imageView = helper.getView(R.id.lucky_gift_item_image);
            imageView.setImageResource(item);
        }
    }

    /**
     * Static accessors that read the private view fields of the given instance. They return null
     * for a layout built without the (Context, int) constructor.
     */
    public static Cheerful_ResizableImageView getLightView(Cheerful_GiftLuckyLayout giftAnimationLayout) {
        return giftAnimationLayout.iv_lightCheerful;
    }

    public static RelativeLayout getBodyLayout(Cheerful_GiftLuckyLayout giftAnimationLayout) {
        return giftAnimationLayout.rl_bodyCheerful;
    }
}
