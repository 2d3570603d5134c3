package com.valravia.cheerful_view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.valravia.cheerful_party.Cheerful_Banner
import com.valravia.cheerful_view.cheerful_webView.Cheerful_WebViewActivity
import com.valravia.live.R

/**
 * The banner pager: the banners' images (corners rounded by the XML corner) with their titles,
 * a tap opening the banner's link (configUrl) in the web page screen. [init] fills it: with loop
 * it goes round (the last page is followed by the first), with autoPlay it turns a page every 3 s
 * while not touched. [initIndicator] puts one dot per banner in a row.
 */
class LoopViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    private val corner: Int
    private var banners: List<Cheerful_Banner> = emptyList()
    private var loop = false
    private var autoPlay = false
    private var indicatorListener: OnPageChangeListener? = null

    private val autoRunnable = object : Runnable {
        override fun run() {
            if (adapter != null && (adapter?.count ?: 0) > 1) {
                currentItem = (currentItem + 1) % (adapter?.count ?: 1)
            }
            postDelayed(this, AUTO_PLAY_MS)
        }
    }

    init {
        context.obtainStyledAttributes(attrs, R.styleable.LoopViewPager).apply {
            corner = getDimensionPixelSize(R.styleable.LoopViewPager_corner, 0)
        }.recycle()
    }

    /**
     * Shows the banners from the first one.
     * @param autoPlay turn the pages by themselves
     * @param loop go round: after the last banner comes the first
     */
    fun init(list: List<Cheerful_Banner>, autoPlay: Boolean, loop: Boolean) {
        banners = list
        this.loop = loop && list.size > 1
        this.autoPlay = autoPlay
        adapter = BannerAdapter()
        // Looping starts in the middle of a long run of pages, so the user can go back too.
        setCurrentItem(if (this.loop) LOOP_PAGES / 2 - (LOOP_PAGES / 2) % list.size else 0, false)
        startPlay()
    }

    /**
     * Fills [container] with one dot per banner: [focusRes] for the shown one, [normalRes] for the
     * others.
     */
    fun initIndicator(focusRes: Int, normalRes: Int, container: LinearLayout) {
        container.removeAllViews()
        if (banners.size <= 1) return
        banners.forEach { _ ->
            container.addView(ImageView(context).apply { setPadding(4, 0, 4, 0) })
        }
        val select = { page: Int ->
            for (i in 0 until container.childCount) {
                (container.getChildAt(i) as ImageView).setImageResource(
                    if (i == page % banners.size) focusRes else normalRes
                )
            }
        }
        indicatorListener?.let { removeOnPageChangeListener(it) }
        indicatorListener = object : SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = select(position)
        }.also { addOnPageChangeListener(it) }
        select(currentItem)
    }

    private fun startPlay() {
        removeCallbacks(autoRunnable)
        if (autoPlay && loop) postDelayed(autoRunnable, AUTO_PLAY_MS)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> removeCallbacks(autoRunnable)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> startPlay()
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startPlay()
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(autoRunnable)
        super.onDetachedFromWindow()
    }

    private inner class BannerAdapter : PagerAdapter() {
        override fun getCount() = if (loop) LOOP_PAGES else banners.size

        override fun isViewFromObject(view: View, `object`: Any) = view === `object`

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val banner = banners[position % banners.size]
            // (the theme's colour under its picture, the banner's title lying on it: a finger on the title presses it)
            val image = ImageView(container.context).apply { scaleType = ImageView.ScaleType.CENTER_CROP; setBackgroundResource(R.color.color_theme) }
            val request = Glide.with(image).load(banner.url)
            (if (corner > 0) request.transform(CenterCrop(), RoundedCorners(corner)) else request).into(image)
            image.setOnClickListener {
                if (!banner.configUrl.isNullOrEmpty()) {
                    Cheerful_WebViewActivity.startCheerful(context, banner.configUrl)
                }
            }
            val page = FrameLayout(container.context)
            page.addView(image)
            page.addView(TextView(container.context).apply { text = banner.configTitle; gravity = Gravity.CENTER; setTextColor(Color.WHITE) })
            container.addView(page)
            return page
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }
    }

    private companion object {
        const val AUTO_PLAY_MS = 3000L
        const val LOOP_PAGES = 10000
    }
}
