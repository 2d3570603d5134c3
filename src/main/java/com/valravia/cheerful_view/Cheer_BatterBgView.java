/*
 * Draws an 80dp countdown badge: a translucent dark disc with a coloured ring that empties over
 * four seconds, then calls an AnimatorEndListener after five seconds. The constructor fixes the
 * geometry and immediately starts both a ValueAnimator and a CountDownTimer. The animator writes
 * curProgressLWChat and invalidates; onDraw reads that value to size the arc. The timer acts only
 * in onFinish. onDetachedFromWindow cancels both, so neither redraws nor notifies once the view
 * has left the window.
 */
package com.valravia.cheerful_view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.valravia.live.R;

public class Cheer_BatterBgView extends View {

    private Context mContextLWChat;

    private Paint paintLWChat;
    private int mWidthLWChat;
    private int mHeightLWChat;

    private float centerX;
    private float centerY;
    private float outRadiusLWChat;//外圆半径



    private float curProgressLWChat;//当前进度
    private float pWidthLWChat;//进度条宽度

    private RectF pRectFLWChat;//进度条 矩形区域

    //定时器
    private CountDownTimer disposableLWChat;

    private ValueAnimator countAnimationLWChat;


    public Cheer_BatterBgView(Context context) {
        this(context, null);
    }

    public Cheer_BatterBgView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public Cheer_BatterBgView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViewLWChat(context);
    }

    private void initViewLWChat(Context context){
        mContextLWChat = context;


        // The size is fixed at 80dp square whatever the layout asks for; the centre and outer
        // radius come from the width, so both are 40dp.
        mHeightLWChat = mWidthLWChat = SizeUtils.dp2px(80);


        centerX = mWidthLWChat/2f;
        centerY = mWidthLWChat/2f;

        outRadiusLWChat = mWidthLWChat/2f;


        pWidthLWChat = SizeUtils.dp2px(4);


        paintLWChat = new Paint(Paint.ANTI_ALIAS_FLAG);



        pRectFLWChat = new RectF();
        // The arc rectangle is inset by half the stroke width (2dp) on each side, so the 4dp
        // stroke, which is centred on the arc path, stays inside the 80dp bounds.
        pRectFLWChat.set(centerX - outRadiusLWChat+pWidthLWChat/2,centerY - outRadiusLWChat+pWidthLWChat/2,
                centerX + outRadiusLWChat - pWidthLWChat/2,centerY + outRadiusLWChat - pWidthLWChat/2);


        //开启进度条动画
        startProgressLWChat();
    }



    @Override
    public void onDraw(Canvas canvas) {

        super.onDraw(canvas);
        //画背景
        drawBgLWChat(canvas);
        //画进度条
        drawProgressLWChat(canvas);

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measure specs from the parent are ignored; the view always reports its fixed size.
        setMeasuredDimension(mWidthLWChat, mHeightLWChat);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if(countAnimationLWChat!=null){
            countAnimationLWChat.cancel();
            countAnimationLWChat=null;
        }
        if(disposableLWChat!=null){
            disposableLWChat.cancel();
            disposableLWChat=null;
        }
    }

    private void drawBgLWChat(Canvas canvas){
        paintLWChat.setStyle(Paint.Style.FILL);
        paintLWChat.setColor(mContextLWChat.getResources().getColor(R.color.black_30));
        canvas.drawCircle(centerX,centerY,outRadiusLWChat,paintLWChat);


    }

    private void drawProgressLWChat(Canvas canvas){
        paintLWChat.setStyle(Paint.Style.STROKE);
        paintLWChat.setStrokeWidth(pWidthLWChat);
        paintLWChat.setStrokeCap(Paint.Cap.ROUND);
        paintLWChat.setColor(Color.parseColor("#FFD41A"));

        // The arc starts at -90 + p*360 degrees and sweeps 360 - p*360, so its end stays at the
        // top while its start moves clockwise. At p = 0.25 it starts at 0 degrees and sweeps 270;
        // at p = 1 the sweep is zero and no ring shows.
        canvas.drawArc(pRectFLWChat,-90+curProgressLWChat*360,360-curProgressLWChat*360,false,paintLWChat);

    }

    //启动进度动画
    public void startProgressLWChat(){
        ValueAnimator countAnimation = ValueAnimator.ofFloat(0f, 1f);
        countAnimation.setDuration(4000);
        countAnimation.setInterpolator(new LinearInterpolator());
        countAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // With a linear interpolator and a 4000 ms duration, the fraction rises evenly
                // from 0 to 1, for example 0.5 after two seconds.
                float fraction = animation.getAnimatedFraction();
                curProgressLWChat = fraction;
                invalidate();
            }
        });
        countAnimation.start();
        // Stored so that onDetachedFromWindow can cancel it.
        countAnimationLWChat = countAnimation;
        startCountDownLWChat();

    }

    //五秒倒计时
    private void startCountDownLWChat(){
        // Any earlier timer is cancelled first, so only one end callback can be pending from this
        // method.
        if(disposableLWChat!=null){
            disposableLWChat.cancel();
            disposableLWChat=null;
        }

        // Five seconds with one-second ticks; the ticks do nothing, so the only effect is
        // onFinish, one second after the ring has emptied.
        disposableLWChat = new CountDownTimer(5000,1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // The listener is read only when the timer finishes, so it may be set after
                // construction.
                if(animatorEndListener!=null){
                    animatorEndListener.endAnimateLWChat();
                }

            }
        };
        disposableLWChat.start();
    }

    private AnimatorEndListener animatorEndListener;

    public void setAnimatorEndListener(AnimatorEndListener animatorEndListener) {
        this.animatorEndListener = animatorEndListener;
    }

    public interface AnimatorEndListener{
        void endAnimateLWChat();
    }

}
