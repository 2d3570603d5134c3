/*
 * Queues incoming gift events and shows them on a fixed set of gift item views, merging repeats of
 * one gift from one sender to one receiver. A gift first tries to add its count to a view already
 * showing that combo; failing that, it joins a queue of models kept index-for-index with a list of
 * socket messages, which are always taken from the head together. Free views pull queued gifts
 * when the queue goes from empty to non-empty, and again whenever a view's end animation finishes
 * after dismiss. setGiftLayoutCheerful must run before gifts are loaded.
 */
package com.valravia.cheerful_live.cheerful_gift;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.valravia.pritarix.SocketLiveSendGift;

import java.util.List;
import java.util.Vector;

/**
 * Gift column controller
 *
 */
public class Cheerful_Room_CommonGiftController
        implements Cheerful_Room_AnimationGiftItemView.LeftGiftAnimationStatusListener {
    /**
     * Gift item views; the position passed to dismiss indexes this array, matching the index each
     * view was given in setGiftLayoutCheerful.
     */
    private Cheerful_Room_AnimationGiftItemView[] mViewsCheerful;
    private List<Cheerful_GiftModel> mQueueCheerful = new Vector<>(); // Gift send queue
    /**
     * Socket message for each queued model, at the same index as its model; adds and removes must
     * stay paired or messages attach to the wrong gift.
     */
    private List<SocketLiveSendGift> giftMessageListCheerful = new Vector<>();
    private String TAG = "CommonGiftController";

    /**
     * Removes and returns the head of the gift queue, or null when empty; call together with
     * takeNextGiftMessage.
     */
    public static Cheerful_GiftModel takeNextGift(Cheerful_Room_CommonGiftController controller) {
        return controller.getGiftCheerful();
    }

    /**
     * Add Gift to queue
     */
    private void addGiftQueueCheerful(Cheerful_GiftModel giftModel, boolean combo, SocketLiveSendGift sendGift) {
        // Only the empty case triggers a display pass; later gifts wait until a view ends and
        // calls showGiftCheerful again.
        if (mQueueCheerful.size() == 0) {
            mQueueCheerful.add(giftModel);
            giftMessageListCheerful.add(sendGift);
            showGiftCheerful();
        } else {
            if (combo) {
                // A queued gift with the same gift id and sender absorbs the new count, e.g. 3
                // queued plus 2 new becomes 5. Its message is not added, so both lists stay the
                // same length. The receiver must match as well.
                for (Cheerful_GiftModel model : mQueueCheerful) {
                    boolean sameGiftId = model.giftId.equals(giftModel.giftId);
                    boolean sameSendId = model.sendUserId.equals(giftModel.sendUserId);
                    boolean sameReceiver = TextUtils.equals(model.dnickname, giftModel.dnickname);
                    if (sameGiftId && sameSendId && sameReceiver) {
                        model.giftCuont += giftModel.giftCuont;
                        return;
                    }
                }
                // No queued match, so the gift becomes a new entry together with its message.
                mQueueCheerful.add(giftModel);
                giftMessageListCheerful.add(sendGift);
            } else {
                mQueueCheerful.add(giftModel);
                giftMessageListCheerful.add(sendGift);
            }
        }
    }

    /**
     * Removes the head message paired with the model taken by takeNextGift, or null when empty.
     */
    public static SocketLiveSendGift takeNextGiftMessage(Cheerful_Room_CommonGiftController controller) {
        return controller.getGiftMessageCheerful();
    }


    public static void refreshGiftDisplay(Cheerful_Room_CommonGiftController controller) {
        controller.showGiftCheerful();
    }

    /**
     * Set view
     */

    public void setGiftLayoutCheerful(@NonNull Cheerful_Room_AnimationGiftItemView... views) {
        // Each view learns its array index and reports it back through dismiss; returning false
        // makes the walk visit every view.
        this.mViewsCheerful = views;
        forEachCheerful((itemView, index) -> {
            itemView.setIndexCheerful(index);
            itemView.firstHideLayout();
            itemView.setGiftAnimationListener(Cheerful_Room_CommonGiftController.this);
            return false;
        });
    }

    /**
     * Traverse
     */
    private int forEachCheerful(ActionCheerful action) {
        // Returns the index of the first view whose action returns true, or -1 if none does.
        for (int i = 0; i < mViewsCheerful.length; i++) {
            if (action.doActionCheerful(mViewsCheerful[i], i)) {
                return i;
            }
        }
        return -1;
    }

    private Cheerful_GiftModel getGiftCheerful() {
        return mQueueCheerful.size() != 0 ? mQueueCheerful.remove(0) : null;
    }

    private SocketLiveSendGift getGiftMessageCheerful() {
        return giftMessageListCheerful.size() != 0 ? giftMessageListCheerful.remove(0) : null;
    }


    /**
     * Combo (continuous gifts)
     */
    private boolean mergeComboCheerful(Cheerful_GiftModel gift) {
        // Matches the first view still showing the same gift id, sender and receiver name;
        // TextUtils.equals treats two nulls as equal.
        return forEachCheerful((itemView, index) -> {
            if (itemView.isShowingCheerful()
                    && TextUtils.equals(itemView.getCurrentGiftIdCheerful(), gift.giftId)
                    && TextUtils.equals(itemView.getCurrentSendUserIdCheerful(), gift.sendUserId)
                    && TextUtils.equals(itemView.getCurrentReceiverNameCheerful(), gift.dnickname)) {
                // The showing view takes the new count and totals, so the combo extends in place
                // and the gift is not queued.
                itemView.setGiftCountCheerful(gift.giftCuont, gift.totalTime, gift.totalRebate, gift.totalPrice);
                return true;
            }
            return false;
        }) > -1;
    }

    /**
     * Marks the view not showing at once, then plays its end animation; only when that animator is
     * non-null does the view later become ended and pull the next gift.
     */
    private void reStartAnimationCheerful(Cheerful_Room_AnimationGiftItemView giftFrameLayout) {
        giftFrameLayout.setCurrentShowStatusCheerful(false); // End Display Status
        Animator animator = giftFrameLayout.endAnmationCheerful();
        if (animator != null) {
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    giftFrameLayout.CurrentEndStatusCheerful(true);
                    refreshGiftDisplay(Cheerful_Room_CommonGiftController.this);
                }
            });
        }
    }

    /**
     * Fills each view that is neither showing nor still ending with the next queued gift and
     * message, in view order; with three free views and one queued gift, the first gets it and the
     * other two are passed null for both.
     */
    private void showGiftCheerful() {
        if (isEmptyCheerful()) {
            return;
        }
        forEachCheerful((itemView, index) -> {
            if (!itemView.isShowingCheerful() && itemView.isEndCheerful()) {
                // The animation starts only when the view accepts what it was given.
                if (itemView.setGift(takeNextGift(this), takeNextGiftMessage(this))) {
                    itemView.startAnimationCheerful();
                }
            }
            return false;
        });
    }

    /**
     * Empty the entire gift rack
     */

    public void cleanAllCheerful() {
        // Stops each view's pending work, hides it and marks it free (not showing, ended), then
        // drops every queued gift and message.
        forEachCheerful((itemView, index) -> {
            itemView.clearHandlerCheerful();
            itemView.stopCheckGiftCountCheerful();
            itemView.setVisibility(View.GONE);
            itemView.setCurrentShowStatusCheerful(false);
            itemView.CurrentEndStatusCheerful(true);
            return false;
        });
        if (mQueueCheerful != null) {
            mQueueCheerful.clear();
        }
        if (giftMessageListCheerful != null) {
            giftMessageListCheerful.clear();
        }
    }

    /**
     * Counts only queued models; gifts already on views do not make this false.
     */
    public boolean isEmptyCheerful() {
        return mQueueCheerful.size() == 0;
    }


    /**
     * Ignores gifts until views are set, then loads with combo merging on.
     */
    public void loadGiftCheerful(Cheerful_GiftModel gift, SocketLiveSendGift message) {
        if (mViewsCheerful == null) {
            return;
        }
        loadGiftCheerful(gift, true, message);
    }

    /**
     * judge conditions，increase gift
     */

    public void loadGiftCheerful(Cheerful_GiftModel gift, boolean combo, SocketLiveSendGift sendGift) {
        // With combo on, a match on a showing view absorbs the gift; otherwise, or with combo off,
        // it goes to the queue.
        if (combo && mergeComboCheerful(gift)) {
            return;
        }
        addGiftQueueCheerful(gift, combo, sendGift);
    }

    public void onDestroy() {
        cleanAllCheerful();
    }

    /**
     * Listener callback carrying the index the view was given in setGiftLayoutCheerful.
     */
    @Override
    public void dismiss(int position) {
        reStartAnimationCheerful(mViewsCheerful[position]);
    }

    /**
     * Per-view step for forEachCheerful; returning true stops the walk at that index.
     */
    public interface ActionCheerful {
        boolean doActionCheerful(Cheerful_Room_AnimationGiftItemView itemView, int index);
    }
}
