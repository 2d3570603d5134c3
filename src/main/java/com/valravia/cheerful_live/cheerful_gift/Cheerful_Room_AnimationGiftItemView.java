/*
 * Displays one gift-combo banner row in a live room: the sender's avatar and names, the gift
 * picture, a rolling count, and lucky multiplier or rebate digits. A caller fills it with setGift,
 * then startAnimationCheerful slides it in, and the end of the slide starts a pulse on the count.
 * Each pulse ends in one of two ways: a RESTART_GIFT_ANIMATION_CODE message rolls to a higher
 * count, or dismissal is scheduled after GIFT_DISMISS_TIME while polling every INTERVAL ms for
 * gifts added through setGiftCountCheerful. The shared counters mGiftCountCheerful (total
 * received), mComboCheerful (count already pulsed) and nowCheerful (value on screen) are read by
 * callbacks on one Handler. Dismissal reports the slot index to the listener and posts the final
 * totals to the room chat.
 */
package com.valravia.cheerful_live.cheerful_gift;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valravia.CheerfulApp;
import com.valravia.cheerful_gp.Cheerful_DataHandler;
import com.valravia.cheerful_live.cheerful_room.Cheerful_RoomInfoManager;
import com.valravia.pritarix.SocketLiveSendGift;
import com.valravia.cheerful_utils.Cheerful_ConfigUtils;
import com.valravia.cheerful_utils.Cheerful_LogUtil;
import com.valravia.cheerful_utils.Cheerful_RTLUtil;
import com.valravia.cheerful_view.Cheerful_NobleResourceManager;
import com.valravia.live.R;
import com.google.gson.Gson;
import com.yy.mobile.rollingtextview.RollingTextView;
import com.yy.mobile.rollingtextview.strategy.Direction;
import com.yy.mobile.rollingtextview.strategy.Strategy;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Cheerful_Room_AnimationGiftItemView extends ConstraintLayout implements Handler.Callback {

    private static final String TAG = "GiftFrameLayout";

    ConstraintLayout mBgCheerful;
    LinearLayout mContainerCheerful;
    ImageView mIvGiftCheerful;
    RollingTextView mTVGiftNumCheerful;

    ImageView mIvHeadCheerful;
    TextView mSendNameCheerful;
    TextView mToNameCheerful;

    /**
     * Gift currently shown. Most methods dereference it, so setGift must succeed before
     * startAnimationCheerful or the lucky checks run.
     */
    private Cheerful_GiftModel mGiftCheerful;
    public static final int GIFT_NUM_SCROLL_TIME = 2000;//滚动时间
    /**
     * Threshold for a "large jump". Above 10, the count switches to a 500 ms normal roll instead
     * of the carry-bit digit scroll set up in initViewCheerful.
     */
    private static final int SetNum = 10;
    private static final int RESTART_GIFT_ANIMATION_CODE = 1002;

    private static final int GIFT_COUNT_UPPER_HUN = 1003;
    /**
     * Polling period for new gifts: 300 - 1 = 299 ms.
     */
    private static final int INTERVAL = 300 - 1;  // 频率检测
    /**
     * Running total of gifts received for this banner. setGift seeds it and setGiftCountCheerful
     * adds to it.
     */
    private int mGiftCountCheerful;
    /**
     * Set true when the slide-in starts. Outside callers change it through
     * setCurrentShowStatusCheerful and setShowing.
     */
    private boolean isShowingCheerful = false;
    public static final int GIFT_DISMISS_TIME = 4000;   // 礼物弹框显示时间
    private LeftGiftAnimationStatusListener mGiftAnimationListenerCheerful;
    /**
     * The view is its own Handler.Callback, so the RESTART_GIFT_ANIMATION_CODE messages sent here
     * are handled by handleMessage.
     */
    private Handler mHandlerCheerful = new Handler(this);
    /**
     * Pending dismiss runnable. It is kept so removeDismissGiftCallbackCheerful can cancel it when
     * more gifts arrive.
     */
    private Runnable mCurrentAnimRunnableCheerful;
    private Context mContextCheerful;
    private Runnable giftCountRunnableCheerful;
    /**
     * Slot index passed back through LeftGiftAnimationStatusListener.dismiss so the caller knows
     * which banner finished.
     */
    private int mIndexCheerful = 1; // 动画index
    /**
     * Chat message that dismissGiftLayoutCheerful updates with the final count and rebate before
     * adding it to the room chat.
     */
    private SocketLiveSendGift mGiftMessage;
    /**
     * Count already pulsed on screen. Whenever mGiftCountCheerful exceeds it, another
     * roll-and-pulse cycle is needed.
     */
    private int mComboCheerful = 1;
    private boolean isEndCheerful = true;
    /**
     * Sum of every rebate passed to setGift and setGiftCountCheerful. This is the total written
     * into the chat message on dismissal.
     */
    private int mTotalRebateCheerful = 0;
    private RecyclerView rv_timesCheerful;
    private LuckyTimesAdapter luckyTimesAdapterCheerful;
    /**
     * Latest lucky multiplier. setGiftCountCheerful replaces it rather than adding to it.
     */
    private int luckyTimesCheerful;
    private CountDownTimer countDownTimer;
    LinearLayout ll_lucky_timesCheerful;
    Cheerful_GiftLuckyLayout lucky_gift_layoutCheerful;
    MediaPlayer mediaPlayerCheerful;
    Vibrator vibratorCheerful;
    /**
     * The constructor overrides this from config; it stays 100 when the config value does not
     * parse.
     */
    int gift_price_showscreenCheerful = 100;//判断全屏礼物最小的金额数=100钻
    /**
     * Vibrator pattern of 100 ms off, then 100 ms on. It is played once because startZhendong
     * passes repeat index -1.
     */
    long[] patternCheerful = {100, 100};
    /**
     * Lucky multiplier at or above which the full-screen lucky layout is used.
     * needShowBigLuckCheerful refreshes it from config on each call.
     */
    public int bigluckTimeCheerful = 100;//bigluckTimeShow
    int halfGiftnumCheerful;

    public Cheerful_Room_AnimationGiftItemView(Context context) {
        this(context, null);
    }

    public Cheerful_Room_AnimationGiftItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Cheerful_Room_AnimationGiftItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContextCheerful = context;
        // Polling task. It fires a restart only when new gifts pushed the total above the pulsed
        // count, and it always re-posts itself. It keeps running until stopCheckGiftCountCheerful
        // or clearHandlerCheerful removes it.
        giftCountRunnableCheerful = new Runnable() {
            @Override
            public void run() {
                if (mGiftCountCheerful > mComboCheerful) {
                    mHandlerCheerful.sendEmptyMessage(RESTART_GIFT_ANIMATION_CODE);
                }
                mHandlerCheerful.postDelayed(this, INTERVAL);

            }
        };
        initViewCheerful();
        try {
            // A missing or non-numeric config value throws here and is swallowed, so the default
            // of 100 remains.
            gift_price_showscreenCheerful = Integer.parseInt(Cheerful_ConfigUtils.INSTANCE.getConfigByKey("gift_price_showscreen"));
        } catch (Exception e) {
        }
    }

    private void initViewCheerful() {
        //创建布局填充器，进行布局加载
        View view = LayoutInflater.from(getContext()).inflate(R.layout.cheerful_room_module_gift_layout_item_sendgift, this, true);

        mBgCheerful = view.findViewById(R.id.layout_gift_item_parent_bg);
        mContainerCheerful = view.findViewById(R.id.gift_item_anim_content);

        ll_lucky_timesCheerful = view.findViewById(R.id.ll_lucky_times);
        mIvGiftCheerful = view.findViewById(R.id.iv_giftpic);
        mTVGiftNumCheerful = view.findViewById(R.id.tv_giftnum);
        mIvHeadCheerful = view.findViewById(R.id.iv_head);
        mSendNameCheerful = view.findViewById(R.id.tv_sendname);
        mToNameCheerful = view.findViewById(R.id.tv_toname);
        rv_timesCheerful = view.findViewById(R.id.lucky_gift_times);


        // Default digit animation: each changing digit scrolls down through the character order
        // 0-9. handleMessage swaps this for a normal roll on large jumps.
        mTVGiftNumCheerful.setCharStrategy(Strategy.CarryBitAnimation(Direction.SCROLL_DOWN));
        mTVGiftNumCheerful.addCharOrder("0123456789");


        initTimesRv();
    }

    private void initTimesRv() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContextCheerful);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_timesCheerful.setLayoutManager(layoutManager);
        luckyTimesAdapterCheerful = new LuckyTimesAdapter();
        rv_timesCheerful.setAdapter(luckyTimesAdapterCheerful);
    }

    // 开始动画
    public void startAnimationCheerful() {

        // Marks this sender-gift pair as on screen, keyed as "sender_giftId". For example, sender
        // "u1" and gift "g9" give the key "u1_g9", mapped to "g9".
        Cheerful_DataHandler.roomShowGiftItem.put(mGiftCheerful.sendUserId + "_" + mGiftCheerful.giftId, mGiftCheerful.giftId);

        Cheerful_LogUtil.logMethodLastLvelCheerful("3002007   showGiftItem  roomShowGiftItem.put  " + mGiftCheerful.sendUserId + "_" + mGiftCheerful.giftId);
        setVisibility(View.VISIBLE);
        // The count stays invisible during the slide and only appears when the slide ends.
        hideView();

        ObjectAnimator slideInAnimatorCheerful;
        if (Cheerful_RTLUtil.isRTLCheerful(getContext())) {
            // Slides the background in from one full view width off-screen to 0 over 400 ms with
            // overshoot, choosing the direction by layout direction. If the view is not yet laid
            // out, getWidth is 0 and there is no visible slide.
            slideInAnimatorCheerful = Cheerful_Room_GiftAnimationUtil.createFlyFromRtoLCheerful(mBgCheerful, -1 * getWidth(), 0, 400, new OvershootInterpolator());
        } else {
            slideInAnimatorCheerful = Cheerful_Room_GiftAnimationUtil.createFlyFromLtoRCheerful(mBgCheerful, -1 * getWidth(), 0, 400, new OvershootInterpolator());
        }

        slideInAnimatorCheerful.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                setVisibility(View.VISIBLE);
                setAlpha(1f);
                isShowingCheerful = true;
                setEnd(Cheerful_Room_AnimationGiftItemView.this, false);
                try {
                    loadCirceImageCheerful(mIvHeadCheerful, getGift(Cheerful_Room_AnimationGiftItemView.this).sendUserPic);
                } catch (Exception e) {
                }

                // For a first display above 10, the count rolls with a 500 ms normal animation.
                // The listener removes itself after one run so the listeners do not pile up over
                // repeated shows.
                if (getGiftCount(Cheerful_Room_AnimationGiftItemView.this) > SetNum) {
                    mTVGiftNumCheerful.setAnimationDuration(500);
                    mTVGiftNumCheerful.setCharStrategy(Strategy.NormalAnimation());
                    mTVGiftNumCheerful.addCharOrder("0123456789");
                    mTVGiftNumCheerful.setAnimationInterpolator(new AccelerateDecelerateInterpolator());
                    mTVGiftNumCheerful.addAnimatorListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            mTVGiftNumCheerful.removeAnimatorListener(this);
                        }
                    });
                } else {
                    mTVGiftNumCheerful.clearAnimation();
                }
                if (Cheerful_RTLUtil.isRTLCheerful(CheerfulApp.application)) {
                    // The first display jumps straight to the full received total, not to
                    // mComboCheerful.
                    mTVGiftNumCheerful.setText(String.valueOf(getGiftCount(Cheerful_Room_AnimationGiftItemView.this)));
                } else {
                    mTVGiftNumCheerful.setText(String.valueOf(getGiftCount(Cheerful_Room_AnimationGiftItemView.this)));
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mTVGiftNumCheerful.setVisibility(VISIBLE);
                // The lucky effect runs only after the slide, and then the count pulse starts.
                // That pulse drives the combo/dismiss cycle.
                if (needShowLuckCheerful()) {
                    luckyGift(getLuckyTimes(Cheerful_Room_AnimationGiftItemView.this));//暴击动画
                }
                scaleAnimationCheerful();
            }
        });
        if (!TextUtils.isEmpty(mGiftCheerful.giftPic)) {
            try {
                Glide.with(mIvGiftCheerful).load(mGiftCheerful.giftPic).into(mIvGiftCheerful);
            } catch (Exception ex) {
            }
        }
        slideInAnimatorCheerful.start();
    }

    /**
     * Plays the count pulse. Its end decides the next step, so every display path in this class
     * funnels through here.
     */
    public void scaleAnimationCheerful() {
        AnimatorSet scaleGiftNewCheerful = Cheerful_Room_GiftAnimationUtil.scaleGiftNewCheerful(mTVGiftNumCheerful);
        scaleGiftNewCheerful.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                mTVGiftNumCheerful.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {

                if (mHandlerCheerful == null) {
                    return;
                }
                // More gifts arrived during the pulse. mComboCheerful is advanced first so that
                // the polling task does not also fire. After 250 ms a second scale animation
                // plays, and its end sends the restart message.
                if (getGiftCount(Cheerful_Room_AnimationGiftItemView.this) > mComboCheerful) {

                    mComboCheerful = getGiftCount(Cheerful_Room_AnimationGiftItemView.this);
                    mHandlerCheerful.postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            AnimatorSet fadeOutAnimator = Cheerful_Room_GiftAnimationUtil.scaleGiftNewAfterCheerful(mTVGiftNumCheerful);
                            fadeOutAnimator.addListener(new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animation) {
                                }

                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    mHandlerCheerful.sendEmptyMessage(RESTART_GIFT_ANIMATION_CODE);
                                }

                                @Override
                                public void onAnimationCancel(Animator animation) {
                                }

                                @Override
                                public void onAnimationRepeat(Animator animation) {
                                }
                            });
                            fadeOutAnimator.start();
                        }
                    }, 250);

                } else {
                    // No new gifts: the banner is scheduled to dismiss after 4000 ms and polling
                    // starts. A restart caught by polling cancels both through
                    // removeDismissGiftCallbackCheerful.
                    mCurrentAnimRunnableCheerful = new GiftNumAnimaRunnable();
                    mHandlerCheerful.postDelayed(mCurrentAnimRunnableCheerful, GIFT_DISMISS_TIME);
                    checkGiftCount(Cheerful_Room_AnimationGiftItemView.this);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        scaleGiftNewCheerful.start();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

    }

    /**
     * @return true 执行动画 false 不执行动画
     */
    public boolean setGift(Cheerful_GiftModel giftModel, SocketLiveSendGift socketBean) {
        // Returns false only for a null model. Otherwise it always returns true after loading the
        // model into the view.
        if (giftModel == null) {
            return false;
        }
        this.mGiftCheerful = giftModel;
        this.mGiftMessage = socketBean;
        int giftCuont = giftModel.giftCuont;
        // The combo starts at the initial count, so the first pulse does not trigger a restart
        // unless more gifts arrive.
        mComboCheerful = giftCuont;
        // A zero count leaves the previous total in place instead of resetting it.
        if (giftCuont != 0) {
            mGiftCountCheerful = giftCuont;
        }
        mTotalRebateCheerful = giftModel.totalRebate;

        // Names are written only for a non-empty sender name; otherwise the texts from the
        // previous gift stay.
        if (!TextUtils.isEmpty(giftModel.sendUserName)) {
            mSendNameCheerful.setText(giftModel.sendUserName);
            mToNameCheerful.setText(getResources().getString(R.string.str_send_gift, giftModel.dnickname));
        }

        luckyTimesCheerful = giftModel.totalTime;
        mContainerCheerful.setBackgroundResource(Cheerful_NobleResourceManager.getGiftAnimBgCheerful(giftModel.nobleLevel));
        return true;
    }

    public void firstHideLayout() {
        // Zero-duration alpha 1→0 animator, which makes the whole row transparent on the next
        // animation frame.
        ObjectAnimator upAnim = ObjectAnimator.ofPropertyValuesHolder
                (this, PropertyValuesHolder.ofFloat("alpha", 1, 0));
        upAnim.setStartDelay(0);
        upAnim.setDuration(0);
        upAnim.start();
    }

    public void CurrentEndStatusCheerful(boolean bCurrentLeftGiftItemEndStatus) {
        this.isEndCheerful = bCurrentLeftGiftItemEndStatus;
    }

    /**
     * Called as more of the same gift arrives. The polling task or the pulse end picks up the
     * higher total. The model receives the latest batch's rebate and price, while
     * mTotalRebateCheerful keeps the running sum.
     */
    public synchronized void setGiftCountCheerful(int count, int luckyTimes, int totalRebate, int totalPrice) {
        mGiftCountCheerful += count;
        mGiftCheerful.giftCuont = mGiftCountCheerful;
        mTotalRebateCheerful += totalRebate;
        luckyTimesCheerful = luckyTimes;
        mGiftCheerful.totalRebate = totalRebate;
        mGiftCheerful.totalPrice = totalPrice;
    }

    public boolean isShowingCheerful() {
        return isShowingCheerful;
    }

    public boolean isEndCheerful() {
        return isEndCheerful;
    }

    public Cheerful_GiftModel getGiftCheerful() {
        return mGiftCheerful;
    }

    public void stopZhengDongCheerful() {
        if (vibratorCheerful != null) {
            vibratorCheerful.cancel();
        }
    }

    public void stopCheckGiftCountCheerful() {
        if (mHandlerCheerful != null && giftCountRunnableCheerful != null) {
            mHandlerCheerful.removeCallbacks(giftCountRunnableCheerful);
        }
    }

    public void setGiftAnimationListener(LeftGiftAnimationStatusListener bGiftAnimationListener) {
        this.mGiftAnimationListenerCheerful = bGiftAnimationListener;
    }

    /**
     * Resets the combo and displayed value to 1 so the next restart computes its jump from
     * scratch. For example, a total of 30 then counts as 30/2 = 15 > 10, which gives a normal
     * roll.
     */
    public void setCurrentShowStatusCheerful(boolean bIsShow) {
        mComboCheerful = 1;
        nowCheerful = 1;
        isShowingCheerful = bIsShow;
    }

    public int getIndexCheerful() {
        return mIndexCheerful;
    }

    public void setIndexCheerful(int mIndexCheerful) {
        this.mIndexCheerful = mIndexCheerful;
    }


    public static class LuckyTimesAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
        public LuckyTimesAdapter() {
            super(R.layout.cheerful_lucky_gift_times_item_small);
        }

        /**
         * Each list item is a drawable resource id for one digit image produced by getImageByNum.
         */
        @Override
        public void convert(BaseViewHolder helper, @DrawableRes Integer item) {
            ImageView lucky_gift_item_image = helper.getView(R.id.lucky_gift_item_image);
            lucky_gift_item_image.setImageResource(item);
        }
    }


    /**
     * Cancels polling and the pending dismiss, tells the listener which slot is free, then posts
     * the final accumulated count and rebate to the room chat.
     */
    private void dismissGiftLayoutCheerful() {
        removeDismissGiftCallbackCheerful();
        if (mGiftAnimationListenerCheerful != null) {
            mGiftAnimationListenerCheerful.dismiss(mIndexCheerful);
        }
        mGiftMessage.setGoodsNum(mGiftCountCheerful);
        mGiftMessage.setTotalRebate(mTotalRebateCheerful);
        handlerGiftChatMessageCheerful(mGiftMessage);
    }

    public class GiftNumAnimaRunnable implements Runnable {

        @Override
        public void run() {
            dismissGiftLayout(Cheerful_Room_AnimationGiftItemView.this);
        }
    }

    private void handlerGiftChatMessageCheerful(SocketLiveSendGift msg) {
        //礼物添加到消息列表中
        Cheerful_RoomInfoManager.Companion.getInstance().addRoomChatMessage(msg, false);
    }

    private void removeDismissGiftCallbackCheerful() {
        stopCheckGiftCountCheerful();
        if (mCurrentAnimRunnableCheerful != null) {
            mHandlerCheerful.removeCallbacks(mCurrentAnimRunnableCheerful);
            mCurrentAnimRunnableCheerful = null;
        }

    }

    public void hideView() {
        mTVGiftNumCheerful.setVisibility(View.INVISIBLE);
    }

    public AnimatorSet endAnmationCheerful() {
        // The first animator's end hides both the count and the row. The second animator is built
        // with the values 100 and 0 and no duration. Both are handed to the utility, whose
        // returned set the caller receives.
        ObjectAnimator createFadeAnimator = Cheerful_Room_GiftAnimationUtil.createFadeAnimatorCheerful(this, 0, -100, 500, 0);
        createFadeAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                //礼物数字隐藏
                mTVGiftNumCheerful.setVisibility(View.INVISIBLE);
                //布局隐藏
                setVisibility(View.INVISIBLE);
            }
        });
        ObjectAnimator createFadeAnimator2 = Cheerful_Room_GiftAnimationUtil.createFadeAnimatorCheerful(this, 100, 0, 0, 0);

        return Cheerful_Room_GiftAnimationUtil.startAnimationCheerful(createFadeAnimator, createFadeAnimator2);
    }

    private void startByFile(Activity activity) {
        // Any earlier player is stopped and released first, so only one big-gift sound plays at a
        // time.
        if (mediaPlayerCheerful != null) {
            mediaPlayerCheerful.stop();
            mediaPlayerCheerful.release();
            mediaPlayerCheerful = null;
        }
        if (mediaPlayerCheerful == null) {
            // 让组件与Activity音量保持一致
            activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
            if (mediaPlayerCheerful == null) {
                mediaPlayerCheerful = new MediaPlayer();
            }
            mediaPlayerCheerful.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // 打开 raw 目录中的音效资源
            Application application = activity.getApplication();
            Resources resources = application.getResources();
            // Plays the raw resource through the music stream at 0.8 volume once preparation
            // completes asynchronously.
            AssetFileDescriptor afd = resources.openRawResourceFd(R.raw.cheerful_biggift);
            try {
                mediaPlayerCheerful.setDataSource(afd.getFileDescriptor(),
                        afd.getStartOffset(),
                        afd.getLength());

                afd.close();
                mediaPlayerCheerful.prepareAsync();
                mediaPlayerCheerful.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        if (null != mediaPlayerCheerful) {
                            mediaPlayerCheerful.start();
                            mediaPlayerCheerful.setVolume((float) 0.8, (float) 0.8);
                        }
                    }
                });
                // On completion the player releases itself. The field is cleared only if it still
                // points to this player, so a newer player started meanwhile is not lost.
                mediaPlayerCheerful.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mp.release();
                        if (mediaPlayerCheerful == mp) {
                            mediaPlayerCheerful = null;
                        }
                    }
                });
            } catch (IOException e) {
                // If the data source cannot be set, the new player is dropped without being
                // released.
                mediaPlayerCheerful = null;
            }
        }
    }

    private void startZhendong() {
        if (vibratorCheerful != null) {
            stopZhengDongCheerful();
        }
        if (vibratorCheerful == null) {
            vibratorCheerful = (Vibrator) CheerfulApp.application.getSystemService(Context.VIBRATOR_SERVICE);
        }
        vibratorCheerful.vibrate(patternCheerful, -1);

    }

    int nowCheerful = 1;
    int perCheerful = 1;

    /**
     * halfGiftnumCheerful is recorded, but both branches set the step to 1 and the method always
     * returns total. handleMessage therefore moves the displayed value straight to the full count.
     */
    public int addCheerful(int now, int total) {
        halfGiftnumCheerful = total / 2;
        if (now < halfGiftnumCheerful) {
            perCheerful = 1;
        } else {
            perCheerful = 1;
        }
        return total;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Restart path. The large-jump check uses half the total when nothing has been displayed
        // yet (nowCheerful == 1), and the gap to the displayed value otherwise. For example, going
        // from 25 to 30 gives a gap of 5, which is not above 10, so the current digit strategy is
        // kept.
        if (msg.what == RESTART_GIFT_ANIMATION_CODE) {
            int now = nowCheerful;
            boolean useNormalRoll = false;
            if (nowCheerful == 1 ? (mGiftCountCheerful / 2 > SetNum) : (mGiftCountCheerful - nowCheerful > SetNum)) {
                useNormalRoll = true;
            } else {
                useNormalRoll = false;
            }

            nowCheerful = addCheerful(now, mGiftCountCheerful);

            if (useNormalRoll) {

                //数量变化较大时改用普通滚动动画
                mTVGiftNumCheerful.setAnimationDuration(500);
                mTVGiftNumCheerful.setCharStrategy(Strategy.NormalAnimation());
                mTVGiftNumCheerful.addCharOrder("0123456789");
                mTVGiftNumCheerful.setAnimationInterpolator(new AccelerateDecelerateInterpolator());
                mTVGiftNumCheerful.addAnimatorListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        mTVGiftNumCheerful.removeAnimatorListener(this);
                    }
                });
            }

            if (Cheerful_RTLUtil.isRTLCheerful(CheerfulApp.application)) {
                mTVGiftNumCheerful.setText(String.valueOf(nowCheerful));
            } else {
                mTVGiftNumCheerful.setText(String.valueOf(nowCheerful));
            }
            // The lucky effect is replayed on every restart using the latest multiplier from
            // setGiftCountCheerful.
            if (needShowLuckCheerful()) {
                luckyGift(luckyTimesCheerful);
            }
            mComboCheerful = nowCheerful;
            scaleAnimationCheerful();

            // Stops polling and the pending dismiss. The pulse just started re-arms one of them
            // when it ends, so the banner stays up while gifts keep arriving.
            removeDismissGiftCallbackCheerful();

        }
        // Every message is reported as handled, including codes other than the restart code.
        return true;
    }

    private void checkGiftCountSubscribeCheerful() {  // 间隔 INTERVAL 毫秒检查礼物数是否增加
        mHandlerCheerful.postDelayed(giftCountRunnableCheerful, INTERVAL);
    }

    public void clearHandlerCheerful() {
        if (mHandlerCheerful != null) {
            // A null token removes every pending runnable and message on this handler: polling,
            // dismiss, and the delayed 250 ms pulse.
            mHandlerCheerful.removeCallbacksAndMessages(null);
        }
    }

    public String getCurrentGiftIdCheerful() {
        String currentGiftId = null;
        if (null != mGiftCheerful) {
            currentGiftId = mGiftCheerful.giftId;
        }
        return currentGiftId;
    }

    public String getCurrentSendUserIdCheerful() {
        String currentSender = null;
        if (null != mGiftCheerful) {
            currentSender = mGiftCheerful.sendUserId;
        }
        return currentSender;
    }

    public String getCurrentReceiverNameCheerful() {
        String currentReceiver = null;
        if (null != mGiftCheerful) {
            currentReceiver = mGiftCheerful.dnickname;
        }
        return currentReceiver;
    }

    /**
     * Loads the URL into the view with circle cropping, using the default avatar both while
     * loading and on error. Load failures are swallowed.
     */
    public static void loadCirceImageCheerful(ImageView mIvHead, String url) {
        try {
            Glide.with(mIvHead).load(url).error(R.drawable.cheerful_live_fill_avatar).placeholder(R.drawable.cheerful_live_fill_avatar).apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(mIvHead);
        } catch (Exception e) {

        }

    }


    public void luckyGift(int luckyTimes) {

        ViewGroup parents = null;
        Activity activity = null;
        Context context = getContext();
        // Works only when the view's context is a live Activity, because the full-screen layout is
        // attached to the activity's content view. Any other context makes the method a no-op.
        if (context instanceof Activity) {
            activity = (Activity) context;
            if (activity.isFinishing() || activity.isDestroyed()) return;
            Window window = activity.getWindow();
            parents = window.getDecorView().findViewById(android.R.id.content);
        }
        if (parents == null || activity == null) return;
        // Any previous full-screen lucky layout and any visible digit strip with its timer are
        // cleared, so a new lucky result replaces the old one.
        if (lucky_gift_layoutCheerful != null) {
            lucky_gift_layoutCheerful.clearCountDownTimeCheerful();
            parents.removeView(lucky_gift_layoutCheerful);
            lucky_gift_layoutCheerful = null;
        }
        if (ll_lucky_timesCheerful.getVisibility() == View.VISIBLE) {
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
            ll_lucky_timesCheerful.setVisibility(INVISIBLE);
        }

        if (needShowBigLuckCheerful()) {
            lucky_gift_layoutCheerful = new Cheerful_GiftLuckyLayout(activity, getLuckTypeCheerful());
            // Full screen width and height -1, which means MATCH_PARENT.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(Cheerful_ScreenUtil.getScreenWidthCheerful(activity), -1);
            lucky_gift_layoutCheerful.setLayoutParams(params);
            parents.addView(lucky_gift_layoutCheerful);

            ViewGroup finalDecorView = parents;
            // The layout receives the model's rebate, the multiplier and the banner container. Its
            // callback removes whichever layout the field holds at that moment from the content
            // view.
            lucky_gift_layoutCheerful.setLuckyTimesCheerful(mGiftCheerful.totalRebate, luckyTimes, mContainerCheerful, new Cheerful_CommonListener() {
                @Override
                public void continueMethodCheerful() {
                    finalDecorView.removeView(lucky_gift_layoutCheerful);
                }
            });

            startZhendong();
            startByFile((Activity) getContext());
        } else {
            showLuckyTimes(luckyTimes);
        }
    }

    /**
     * Decides between the full-screen effect and the small digit strip. Malformed goodsExtra JSON
     * returns false, and empty goodsExtra falls back to the multiplier threshold.
     */
    public boolean needShowBigLuckCheerful() {
        //bigluckTimeShow
        String bigluckTimeShow = Cheerful_ConfigUtils.INSTANCE.getConfigByKey("bigluckTimeShow");
        try {
            bigluckTimeCheerful = Integer.parseInt(bigluckTimeShow);
        } catch (Exception ex) {
        }

        /*
         * 幸运礼物 luckyGiftType 为 1 时，按返利与总价之比和配置 biggiftshow 比较
         */
        String goodsExtra = mGiftCheerful.goodsExtra;
        if (!TextUtils.isEmpty(goodsExtra)) {
            try {
                JSONObject jsonObject = new JSONObject(goodsExtra);
                if (jsonObject.has("luckyGiftType")) {
                    if (jsonObject.optInt("luckyGiftType") == 1) {
                        float biggiftshowConfig = 2;//默认阈值
                        try {
                            String biggiftshow = Cheerful_ConfigUtils.INSTANCE.getConfigByKey("biggiftshow");
                            biggiftshowConfig = Float.parseFloat(biggiftshow);
                        } catch (Exception ex) {
                        }
                        // Ratio test for lucky type 1. For example, a rebate of 500 on a price of
                        // 200 gives 2.5, which is at least the default 2, so the result is true.
                        // With a price of 0, float division gives Infinity for a positive rebate
                        // (true) and NaN for a zero rebate (false).
                        return mGiftCheerful.totalRebate * 1.0f / mGiftCheerful.totalPrice >= biggiftshowConfig;
                    } else {
                        return luckyTimesCheerful >= bigluckTimeCheerful;
                    }
                } else {
                    return luckyTimesCheerful >= bigluckTimeCheerful;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            if (luckyTimesCheerful >= bigluckTimeCheerful) {
                return true;
            }
        }
        return false;
    }

    private void showLuckyTimes(int luckyTimes) {

        // Shown briefly and then hidden again when no lucky result applies. The digits below are
        // built only when needShowLuckCheerful is true.
        ll_lucky_timesCheerful.setVisibility(View.VISIBLE);
        if (!needShowLuckCheerful()) {
            ll_lucky_timesCheerful.setVisibility(View.INVISIBLE);
            return;
        }
        // Type 0 shows the multiplier icon and type 1 shows the coin icon. The digits shown below
        // follow the same split.
        if (getLuckTypeCheerful() == 0) {
            ll_lucky_timesCheerful.findViewById(R.id.iv_type_0_time).setVisibility(VISIBLE);
            ll_lucky_timesCheerful.findViewById(R.id.iv_type_1_coin).setVisibility(GONE);
        } else {
            ll_lucky_timesCheerful.findViewById(R.id.iv_type_0_time).setVisibility(GONE);
            ll_lucky_timesCheerful.findViewById(R.id.iv_type_1_coin).setVisibility(VISIBLE);
        }
        rv_timesCheerful.clearAnimation();
        rv_timesCheerful.setVisibility(GONE);
        ll_lucky_timesCheerful.setVisibility(View.VISIBLE);

        // The strip scales from 2x down to 1x around its centre over 200 ms.
        Animation animation = new ScaleAnimation(2, 1, 2, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(200);
        ll_lucky_timesCheerful.setAnimation(animation);

        List<Integer> imageList = new ArrayList<>();

        String val;
        if (getLuckTypeCheerful() == 0) {
            val = String.valueOf(luckyTimes);
        } else {
            val = String.valueOf(mGiftCheerful.totalRebate);
        }

        // Maps each character to a digit image and skips anything else. For example, "125" gives
        // the images for 1, 2 and 5, while a sign character is dropped.
        for (int i = 0; i < val.length(); i++) {
            Integer imageByNum = getImageByNum(String.valueOf(val.charAt(i)));
            if (imageByNum != -1) {
                imageList.add(imageByNum);
            }
        }
        luckyTimesAdapterCheerful.setList(imageList);
        rv_timesCheerful.setVisibility(View.VISIBLE);
        // Hides the strip after 4 seconds. The ticks are unused, and the timer is kept so
        // luckyGift and clearCountDownTime can cancel it.
        countDownTimer = new CountDownTimer(4000, 1000) {
            @Override
            public void onFinish() {
                ll_lucky_timesCheerful.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTick(long millisUntilFinished) {

            }
        };
        countDownTimer.start();
    }


    private Integer getImageByNum(String index) {
        // Anything the number check rejects, and any integer string other than a single digit 0-9,
        // falls through to -1.
        if (!Cheerful_NumberUtils.isIntegerCheerful(index)) {
            return -1;
        }
        switch (index) {
            case "0":
                return R.drawable.cheerful_lucky_number_0;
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
        }
        return -1;
    }

    /**
     * Decides whether any lucky result exists. Lucky type 1 needs a positive rebate; every other
     * case needs a positive multiplier. Malformed JSON yields false.
     */
    public boolean needShowLuckCheerful() {
        //luckyGiftType
        String goodsExtra = mGiftCheerful.goodsExtra;
        if (!TextUtils.isEmpty(goodsExtra)) {
            try {
                JSONObject jsonObject = new JSONObject(goodsExtra);
                if (jsonObject.has("luckyGiftType")) {
                    if (jsonObject.optInt("luckyGiftType") == 1) {
                        return mGiftCheerful.totalRebate > 0;
                    } else {
                        return luckyTimesCheerful > 0;
                    }
                } else {
                    return luckyTimesCheerful > 0;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (luckyTimesCheerful > 0) {
            return true;
        }
        return false;
    }

    /**
     * @return luckyGiftType 为 1 时返回 1，否则返回 0
     */
    public int getLuckTypeCheerful() {
        // Serializes the whole model to JSON for the log on every call. This runs several times
        // per lucky display.
        Cheerful_LogUtil.logeCheerful("parseObject", "2004  getLuckType " + new Gson().toJson(mGiftCheerful));
        String goodsExtra = mGiftCheerful.goodsExtra;
        if (!TextUtils.isEmpty(goodsExtra)) {
            try {
                JSONObject jsonObject = new JSONObject(goodsExtra);
                // optInt returns 0 for a missing key, so gifts without luckyGiftType count as type
                // 0.
                if (jsonObject.optInt("luckyGiftType") == 1) {
                    return 1;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    /**
     * The static accessors below expose private state to code that holds a view reference.
     */
    public static int getLuckyTimes(Cheerful_Room_AnimationGiftItemView animationGiftItemView) {
        return animationGiftItemView.luckyTimesCheerful;
    }

    public static int getCombo(Cheerful_Room_AnimationGiftItemView animationGiftItemView) {
        return animationGiftItemView.mComboCheerful;
    }

    public static Runnable getCurrentAnimRunnable(Cheerful_Room_AnimationGiftItemView animationGiftItemView) {
        return animationGiftItemView.mCurrentAnimRunnableCheerful;
    }

    public static void setCurrentAnimRunnable(Cheerful_Room_AnimationGiftItemView animationGiftItemView, Runnable runnable) {
        animationGiftItemView.mCurrentAnimRunnableCheerful = runnable;
    }

    public static void checkGiftCount(Cheerful_Room_AnimationGiftItemView animationGiftItemView) {
        animationGiftItemView.checkGiftCountSubscribeCheerful();
    }

    public void clearCountDownTime() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    public static void dismissGiftLayout(Cheerful_Room_AnimationGiftItemView animationGiftItemView) {
        animationGiftItemView.dismissGiftLayoutCheerful();
    }

    public static int getGiftCount(Cheerful_Room_AnimationGiftItemView animationGiftItemView) {
        return animationGiftItemView.mGiftCountCheerful;
    }

    public static Cheerful_GiftModel getGift(Cheerful_Room_AnimationGiftItemView animationGiftItemView) {
        return animationGiftItemView.mGiftCheerful;
    }

    public static Handler getMessageHandler(Cheerful_Room_AnimationGiftItemView animationGiftItemView) {
        return animationGiftItemView.mHandlerCheerful;
    }

    public static void setShowing(Cheerful_Room_AnimationGiftItemView animationGiftItemView, boolean bIsShow) {
        animationGiftItemView.isShowingCheerful = bIsShow;
    }

    public static void setCombo(Cheerful_Room_AnimationGiftItemView animationGiftItemView, int combo) {
        animationGiftItemView.mComboCheerful = combo;
    }

    public static void setEnd(Cheerful_Room_AnimationGiftItemView animationGiftItemView, boolean bIsEnd) {
        animationGiftItemView.isEndCheerful = bIsEnd;
    }

    public interface LeftGiftAnimationStatusListener {
        void dismiss(int index);
    }

}
