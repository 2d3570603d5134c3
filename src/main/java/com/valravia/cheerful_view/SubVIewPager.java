/*
 * A ViewPager that pages forward on its own while attached to a window: attaching schedules a
 * repeating task on the view's message queue, and detaching removes it.
 */
package com.valravia.cheerful_view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class SubVIewPager extends ViewPager {

    public SubVIewPager(@NonNull Context context) {
        this(context,null);
    }

    // Advances to the next page every 5 seconds and reschedules itself
    private Runnable Task = new Runnable() {
        @Override
        public void run() {
            // With 3 pages, from page 2 this asks for page 3, which ViewPager clamps back to 2, so
            // paging halts at the end.
            int currentItem = getCurrentItem()+1;
            setCurrentItem(currentItem);
            postDelayed(this, 5000L);
        }
    };

    private Handler handler = new Handler(Looper.getMainLooper());

    private void starLooper(){
        postDelayed(Task, 5000L);
    }

    private void stopLooper(){
        removeCallbacks(Task);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        starLooper();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removing the pending task ends the self-rescheduling chain; attaching again restarts it
        // after a fresh 5-second delay.
        stopLooper();
    }

    public SubVIewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
