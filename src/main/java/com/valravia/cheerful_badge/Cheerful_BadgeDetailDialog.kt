/*
 * Shows a full-screen popup that describes one badge's levels: a pager with one page per level
 * showing its effect, a horizontal strip of level icons joined by arrow entries, a title,
 * description and remaining-time text, and a button that leads to where the badge is earned.
 * show() sets cheerfulBadgeInfo and isMe before the popup is shown, and onCreate reads both. Page
 * selection drives setCurrentBadgeInfo, which restarts the countdown timer. Strip clicks move the
 * pager, and onDismiss cancels the timer.
 */
package com.valravia.cheerful_badge

import android.content.Context
import android.os.CountDownTimer
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valravia.base.clickN
import com.valravia.base.gone
import com.valravia.base.inVisible
import com.valravia.base.visible
import com.valravia.cheerful_utils.TimeUtils
import com.valravia.cheerful_view.Cheerful_WrapContentLinearLayoutManager
import com.valravia.cheerful_view.cheerful_webView.Cheerful_WebViewActivity
import com.valravia.live.R
import com.valravia.live.databinding.CheerfulDialogBadgeDetailBinding
import com.valravia.live.databinding.CheerfulItemBadgeDetailBinding
import com.valravia.xpopup.XPopup
import com.valravia.xpopup.core.CenterPopupView

class Cheerful_BadgeDetailDialog(context: Context) : CenterPopupView(context) {

    /**
     * Bound lazily to popupImplView, so it must first be read in onCreate, once the impl layout
     * exists.
     */
    private val vbCheerful by lazy { CheerfulDialogBadgeDetailBinding.bind(popupImplView) }
    /**
     * Holds the countdown for the selected page only; it is replaced on each page change and
     * cancelled on dismiss.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * When false, the description and remaining-time rows are hidden for every page.
     */
    private var isMe: Boolean = false
    /**
     * Must be assigned before onCreate runs, or the first read throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var cheerfulBadgeInfo: Cheerful_BadgeInfo
    companion object {
        /**
         * Both fields are set inside apply, before dialog.show(), so onCreate already sees them.
         */
        fun show(context: Context, cheerfulBadgeInfo: Cheerful_BadgeInfo, isMe: Boolean) {
            val dialog = XPopup.Builder(context)
                .asCustom(Cheerful_BadgeDetailDialog(context).apply {
                    this.cheerfulBadgeInfo = cheerfulBadgeInfo
                    this.isMe = isMe
                })
            dialog.show()
        }
    }

    override fun getMaxHeight(): Int {
        return ScreenUtils.getScreenHeight()
    }

    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun getImplLayoutId(): Int = R.layout.cheerful_dialog_badge_detail

    // The layout's root matches its parent: the popup gives it the screen's width.
    override fun getPopupWidth() = ScreenUtils.getScreenWidth()

    /**
     * Together with the overrides above, this makes the popup cover the whole screen.
     */
    override fun getPopupHeight(): Int {
        return ScreenUtils.getScreenHeight()
    }

    override fun onCreate() {
        super.onCreate()
        // A tap anywhere on the root closes the popup.
        vbCheerful.rootView.clickN { dismiss() }
        // One page per badge level, built from a copy of items.
        vbCheerful.vp.adapter =
            object : BaseQuickAdapter<Cheerful_BadgeInfo.BadgeDetail, BaseDataBindingHolder<CheerfulItemBadgeDetailBinding>>(
                R.layout.cheerful_item_badge_detail,
                cheerfulBadgeInfo.items.toMutableList()
            ) {
                override fun convert(
                    holder: BaseDataBindingHolder<CheerfulItemBadgeDetailBinding>,
                    item: Cheerful_BadgeInfo.BadgeDetail
                ) {
                    val vb = holder.dataBinding
                    // If the holder has no binding, the page stays without an effect.
                    vb?.ivBadge?.let {
                        item.loadEffectWithSvga(it)
                    }
                }
            }
        // Swiping is off, so pages change only through setCurrentItem: the initial move or a strip
        // click.
        vbCheerful.vp.isUserInputEnabled = false
        vbCheerful.vp.offscreenPageLimit = 3
        // Registered before setCurrentItem, so that moving to the owned level updates the title
        // and time text.
        vbCheerful.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                setCurrentBadgeInfo(position)
            }
        })
        // The first level the user owns is the start page. For [A, B(inBag), C] this gives 1; with
        // none owned it falls back to 0.
        var currentIndex = cheerfulBadgeInfo.items.indexOfFirst { it.inBag }
        if (currentIndex >= 0) {
            vbCheerful.vp.setCurrentItem(currentIndex, true)
        } else {
            currentIndex = 0
        }
        vbCheerful.badgesLevelRv.layoutManager =
            Cheerful_WrapContentLinearLayoutManager(context).apply { orientation = LinearLayoutManager.HORIZONTAL }
        vbCheerful.badgesLevelRv.adapter = badgeLevelAdapter
        // Only level entries (type 1) react; arrows are ignored. Levels sit at even strip
        // positions, so position/2 is the page: in [L0, arrow, L1, arrow, L2], L2 at 4 maps to
        // page 2.
        badgeLevelAdapter.setOnItemClickListener { _, _, position ->
            if (badgeLevelAdapter.data[position].type == 1) {
                badgeLevelAdapter.data.forEachIndexed { index, badgeLevel ->
                    badgeLevel.selelct = index == position
                }
                badgeLevelAdapter.notifyDataSetChanged()
                vbCheerful.vp.setCurrentItem(position / 2)
            }
        }
        // The strip appears only when there is more than one level.
        if (cheerfulBadgeInfo.items.size > 1) {
            vbCheerful.badgesLevelRv.visible()
            val badgeLevelItems = arrayListOf<BadgeLevel>()
            // The first three levels get ranked drawables, and later ones get resource 0, showing
            // no image. Only the level at currentIndex starts selected.
            cheerfulBadgeInfo.items.forEachIndexed { index, badgeDetail ->
                when (index) {
                    0 -> badgeLevelItems.add(
                        BadgeLevel(
                            R.drawable.cheer_badge_level_sort1,
                            1,
                            index == currentIndex
                        )
                    )

                    1 -> badgeLevelItems.add(
                        BadgeLevel(
                            R.drawable.cheer_badge_level_sort2,
                            1,
                            index == currentIndex
                        )
                    )

                    2 -> badgeLevelItems.add(
                        BadgeLevel(
                            R.drawable.cheer_badge_level_sort3,
                            1,
                            index == currentIndex
                        )
                    )

                    else -> {
                        badgeLevelItems.add(BadgeLevel(0, 1, index == currentIndex))
                    }
                }
                // An arrow follows every level but the last, so n levels give 2n−1 entries.
                if (index < cheerfulBadgeInfo.items.size - 1) {
                    badgeLevelItems.add(BadgeLevel(0, 2, false))
                }
            }
            badgeLevelAdapter.setNewInstance(badgeLevelItems)
        } else {
            vbCheerful.badgesLevelRv.gone()
        }
        // The button depends only on the badge info, not on the selected page.
        checkGoState()
    }

    override fun onDismiss() {
        super.onDismiss()
        // Stops pending ticks from writing into the views after the popup closes.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    private fun setCurrentBadgeInfo(position: Int) {
        val current = cheerfulBadgeInfo.items[position]
        vbCheerful.tvTitle.text = current.name
        // For another user's badge, neither the description nor the time is shown.
        if (!isMe) {
            vbCheerful.tvDetail.gone()
            vbCheerful.tvResetTime.gone()
        } else {
            vbCheerful.tvDetail.text = current.desc
            // Kept invisible rather than gone, so it holds its space until an owned level shows
            // it.
            vbCheerful.tvResetTime.inVisible()
            // Cancels the previous page's timer, so two timers never write the same text.
            countDownTimer?.cancel()
            if (current.inBag) {
                vbCheerful.tvResetTime.visible()
                val mill = current.restMills
                // A remaining time of 0 or null means the badge never expires.
                if (mill == 0L || null == mill) {
                    vbCheerful.tvResetTime.text = context.getString(R.string.permanent)
                } else {
                    countDownTimer?.cancel()
                    // Subtracts the time elapsed since curTime. For restMills 3,600,000 with
                    // curTime 10 s ago, this gives 3,590,000 ms. If the result is not positive,
                    // CountDownTimer calls onFinish at once, showing "expired".
                    val restMill = mill - (System.currentTimeMillis() - cheerfulBadgeInfo.curTime)
                    countDownTimer = object : CountDownTimer(restMill, 1000) {
                        override fun onFinish() {
                            vbCheerful.tvResetTime.text = context.getString(R.string.expired)
                        }

                        override fun onTick(millisUntilFinished: Long) {
                            // Integer division drops partial seconds, so 3,590,999 ms shows as
                            // 3590 s.
                            vbCheerful.tvResetTime.text =
                                TimeUtils.secondToTime_badge(millisUntilFinished / 1000)
                        }

                    }.also {
                        it.start()
                    }
                }
            }
            // A level that is not owned, with restMills −1, is labelled expired.
            if (!current.inBag && current.restMills == -1L) {
                vbCheerful.tvResetTime.visible()
                vbCheerful.tvResetTime.text = context.getString(R.string.expired)
            }
        }
    }

    /**
     * Draws the strip: type 2 entries are arrows, and type 1 entries are level icons that get a
     * highlight background when selected.
     */
    private val badgeLevelAdapter =
        object : BaseQuickAdapter<BadgeLevel, BaseViewHolder>(R.layout.cheer_badge_level_item1) {
            override fun convert(holder: BaseViewHolder, item: BadgeLevel) {
                val ivBadgeLevelIcon = holder.getView<ImageView>(R.id.badge_level_icon)
                if (item.type == 2) {
                    // Holders are recycled, so each branch resets padding and the background too,
                    // to avoid inheriting another entry's look.
                    val padding = SizeUtils.dp2px(16f)
                    ivBadgeLevelIcon.setPadding(
                        padding,
                        padding,
                        padding,
                        padding
                    )
                    ivBadgeLevelIcon.setImageResource(R.drawable.cheer_app_icon_next_gray)
                    ivBadgeLevelIcon.setBackgroundResource(0)
                } else {
                    ivBadgeLevelIcon.setPadding(0, 0, 0, 0)
                    ivBadgeLevelIcon.setImageResource(item.drawableId)
                    // Only the selected level gets the highlight; the others clear it, because
                    // views are reused.
                    if (item.selelct) {
                        ivBadgeLevelIcon.setBackgroundResource(R.drawable.cheer_badge_level_s_bg)
                    } else {
                        ivBadgeLevelIcon.setBackgroundResource(0)
                    }
                }
            }

        }


    /**
     * checkGo decides whether the button shows at all. jumpState 0 makes it active, and any other
     * value shows it disabled with the "event has ended" text.
     */
    private fun checkGoState() {
        if (!cheerfulBadgeInfo.checkGo()) {
            vbCheerful.btnToGet.gone()
        } else {
            vbCheerful.btnToGet.visible()
            if (cheerfulBadgeInfo.jumpState == 0) {
                vbCheerful.btnToGet.text = context.getString(R.string.go_to_get)
                vbCheerful.btnToGet.setBackgroundResource(R.drawable.cheer_app_btn_bg)
                vbCheerful.btnToGet.alpha = 1.0f
                vbCheerful.btnToGet.isEnabled = true
                vbCheerful.btnToGet.clickN {
                    // jumpType 1 opens the configured page keyed "url_charm_ranking" with rankNo
                    // 0; any other type opens jumpUrl.
                    if (cheerfulBadgeInfo.jumpType != 1) {
                        Cheerful_WebViewActivity.startCheerful(context, cheerfulBadgeInfo.jumpUrl)
                    } else {
                        Cheerful_WebViewActivity.startWithUserInfoByConfigCheerful(
                            context,
                            "url_charm_ranking" , false, false , mapOf("rankNo" to 0)
                        )
                    }
                    // The popup closes after the page is launched.
                    dismiss()
                }
            } else {
                // This branch sets no background, so the one from the layout stays; half alpha
                // plus isEnabled false mark it inactive.
                vbCheerful.btnToGet.text = context.getString(R.string.str_the_event_has_ended)
                vbCheerful.btnToGet.alpha = 0.5f
                vbCheerful.btnToGet.isEnabled = false
            }
        }
    }
}
