/*
 * Shows the pages of a LoopViewPagerAdapter and advances them on a timer, wrapping from the last
 * page back to the first. The constructor reads the autoPlay flag, the interval and the scroll
 * duration from XML in whole seconds, and installs a LoopScroll as the scroller. setDataList fills
 * the adapter, then selects page 0 and starts the timer. startPlay and stopPlay add and remove the
 * single autoRunnable, driven by attach, detach, window focus and touch.
 */
package com.valravia.cheerful_user.cheerful_detail

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

import com.valravia.live.R

import java.lang.reflect.Field

@SuppressLint("CustomViewStyleable")
class AutoLoopViewPager : ViewPager {
    companion object {
        const val TAG = "AutoLoopViewPager"
    }

    /**
     * Set from XML in the constructor, then overwritten by startAutoPlay, which turns it on only
     * when the adapter holds more than one page.
     */
    private var autoPlay = true

    // 多久滚动一张
    private var autoPlayTime = 3000//X 秒钟之后跳转一次
        get() = field

    // 速度
    private var scrollTime = 1000//每秒滚动的时间
        get() = field

    /**
     * Each run moves one page and reschedules itself, so a single post keeps the loop going until
     * stopPlay removes it. With 4 pages, item 3 jumps to 0 without animation, while items 0 to 2
     * step forward with the normal page animation.
     */
    private val autoRunnable: Runnable by lazy {
        object : Runnable {
            override fun run() {
                if (currentItem == mLoopAdapter.count - 1) {
                    //最后一个,重置到第一个
                    setCurrentItem(0, false)
                } else {
                    //移动到下一个
                    currentItem += 1
                }
                postDelayed(this, autoPlayTime.toLong())
            }
        }
    }
    private val mLoopAdapter: LoopViewPagerAdapter

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mLoopAdapter = LoopViewPagerAdapter(context)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AutoLoopViewPager, 0, 0)
        autoPlay =
            typedArray.getBoolean(R.styleable.AutoLoopViewPager_autoPlay, true)//自动播放
        // The attributes are in seconds and are converted to milliseconds here, so the default 3
        // gives 3000 ms between pages and scrollTime's default 1 gives 1000 ms.
        autoPlayTime =
            typedArray.getInteger(R.styleable.AutoLoopViewPager_autoPlayTime, 3) * 1000//自动播放间隔毫秒
        scrollTime =
            typedArray.getInteger(R.styleable.AutoLoopViewPager_scrollTime, 1) * 1000//滚动间隔时间
        typedArray.recycle()// 必须回收资源否则内存泄露

        adapter = mLoopAdapter

        //1.处理时间问题
        try {
            val loopScroll = LoopScroll(context)
            loopScroll.setDuration(scrollTime)

            // Replaces ViewPager's private mScroller field through reflection, so page changes use
            // LoopScroll with scrollTime. If the lookup or the assignment throws, the exception is
            // caught and the existing scroller stays.
            val mSc: Field = ViewPager::class.java.getDeclaredField("mScroller")
            mSc.isAccessible = true
            mSc[this] = loopScroll
        } catch (e: Exception) {
            "initView: ex = $e"
        }
    }

    /**
     * 开启自动滚动
     */
    private fun startAutoPlay() {
        if (mLoopAdapter != null) {
            autoPlay = mLoopAdapter.getCount() > 1
        } else {
            autoPlay = true;
        }
        startPlay()
    }
    /**
     * 动态配置数据源
     * @param urlList
     */
    fun setDataList(urlList: List<String>) {
        ("setDataList: 1 urlSize = " + urlList.size)
        mLoopAdapter?.updateData(urlList)
        // Posted so the page reset and the timer start run from the message queue, after
        // updateData has returned.
        post {
            setCurrentItem(0)
            startAutoPlay()
        }
    }
    /**
     * 开始轮播
     */
    private fun startPlay() {
        // Removing the callback first keeps at most one autoRunnable pending, since attach, focus
        // and touch can each call this repeatedly.
        stopPlay()
        "startPlay: 1 autoPlay = $autoPlay autoPlayTime = $autoPlayTime"
        if (autoPlay && autoPlayTime > 0) {
            postDelayed(autoRunnable, autoPlayTime.toLong())
        }
    }

    private fun stopPlay() {
        removeCallbacks(autoRunnable)
    }

    /**
     * The flag is read when the listener is added, so a later change to autoPlay neither wraps nor
     * unwraps a listener that is already registered.
     */
    override fun addOnPageChangeListener(listener: OnPageChangeListener) {
        super.addOnPageChangeListener(
            if (autoPlay) InnerOnPageChangeListener(listener) else listener
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startPlay()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopPlay()
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        "onTouchEvent: ev = ${ev.action}"
        try {
            when (ev.action) {// MotionEvent.ACTION_CANCEL : 与 ACTION_UP 一样恢复播放
                // A press pauses the timer. Release or cancel restarts it with a full interval, so
                // no page changes while a finger is down.
                MotionEvent.ACTION_DOWN -> {
                    stopPlay()
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    startPlay()
                }
            }
            return super.onTouchEvent(ev)
        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception from ViewPager's own handling is printed, and the event is reported as
            // not consumed.
            return false
        }

    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        if (hasWindowFocus) {
            startPlay()
        } else {
            stopPlay()
        }
    }


    inner class InnerOnPageChangeListener(listener: OnPageChangeListener) :
        OnPageChangeListener {

        private val listener: OnPageChangeListener?

        private var position = 1


        init {
            this.listener = listener
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            listener?.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageScrollStateChanged(state: Int) {
            // Only SCROLL_STATE_IDLE is forwarded, so the wrapped listener never sees the dragging
            // or settling states.
            when (state) {
                // 页面在空闲状态下
                SCROLL_STATE_IDLE -> {
                    listener?.onPageScrollStateChanged(state)
                }
            }
        }

        override fun onPageSelected(position: Int) {
            this.position = position
            listener?.onPageSelected(position)
        }

    }

}
