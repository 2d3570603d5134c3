package com.valravia.cheerful_user.cheerful_detail

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.viewpager.widget.PagerAdapter

import com.valravia.cheerful_utils.loadImageCheerful

/**
 * Pages of [AutoLoopViewPager]: one full-size picture per url of [updateData], in order.
 */
class LoopViewPagerAdapter(private val context: Context) : PagerAdapter() {

    private val urlList = mutableListOf<String>()

    /** Replaces the pictures with those of [urls]. */
    fun updateData(urls: List<String>) {
        urlList.clear()
        urlList.addAll(urls)
        notifyDataSetChanged()
    }

    override fun getCount(): Int = urlList.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val image = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
        image.loadImageCheerful(url = urlList[position])
        container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return image
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    // Pages are rebuilt on each data change, so a new list never shows stale pictures.
    override fun getItemPosition(`object`: Any): Int = POSITION_NONE
}
