/*
 * Shows a four-step PK guide in a full-height, non-draggable bottom sheet. `initView` builds one
 * `PageItem` list that drives both parts of the sheet: the `ViewPager2` adapter gets only the
 * image of each item, and the page-change callback fills the title, guide and description texts
 * from the item at the same index. Swiping is disabled, so the button is the only way to move
 * between pages. Pressing it on the last page runs `onGuideFinish` and dismisses the sheet. `show`
 * sets `roomId` and the callback before calling `show(activity)`.
 */
package com.valravia.cheerful_live.cheerful_dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.valravia.cheerful_fragment.Cheerful_BaseBottomSheetDialogFragment
import com.valravia.live.R
import com.valravia.live.databinding.CheerfulDialogPkGuideBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.valravia.live.databinding.CheerfulItemGuideImageBinding

/**
 * PK引导页
 */
class Cheerful_PkGuidePagerDialog: Cheerful_BaseBottomSheetDialogFragment<CheerfulDialogPkGuideBinding>() {
    private var roomId = 0
    /**
     * Only called from the button handler on the last page, so closing the sheet in any other way
     * skips it.
     */
    private var onGuideFinish: (() -> Unit)? = null

    /**
     * Content for one guide page: `imgRes` feeds the pager adapter and the three strings feed the
     * text views for the same position.
     */
    data class PageItem(
        val imgRes: Int,
        val title: String,
        val guide: String,
        val desc: String,
    )

    companion object {
        fun show(
            activity: FragmentActivity,
            roomId: Int,
            onGuideFinish: (() -> Unit)?,
        ) {
            // Fields are set before `show(activity)` so `initCheerful` sees them when the view is
            // built.
            Cheerful_PkGuidePagerDialog().apply {
                this.roomId = roomId
                this.onGuideFinish = onGuideFinish
                show(activity)
            }
        }
    }

    private fun initView() {
        val pageItems = listOf<PageItem>(
            PageItem(
                R.drawable.cheerful_pic_guide1,
                getString(R.string.setting),
                getString(R.string.random_match_or_invite_a_certain_anchor_to_start_pk),
                ""
            ),
            PageItem(
                R.drawable.cheerful_pic_guide2,
                getString(R.string.punishment),
                getString(R.string.system_select_a_pk_punishment_randomly),
                getString(R.string.decide_your_special_punishment)
            ),
            PageItem(
                R.drawable.cheerful_pic_guide3,
                getString(R.string.gift_pk),
                getString(R.string.fight_for_the_success_of_the_pk),
                getString(R.string.invite_your_fans_to_support_you)
            ),
            PageItem(
                R.drawable.cheerful_pic_guide4,
                getString(R.string.punishment_show),
                getString(R.string.punishment_show_time),
                getString(R.string.the_loser_anchor_will_show_the_punishment)
            )
        )

        // The adapter's data is the `imgRes` list in the same order as `pageItems`, so a pager
        // position indexes both.
        vbCheerful.vp.adapter = object : BaseQuickAdapter<Int, BaseDataBindingHolder<CheerfulItemGuideImageBinding>>(
            R.layout.cheerful_item_guide_image,
            data = pageItems.map { it.imgRes }.toMutableList()
        ) {
            override fun convert(holder: BaseDataBindingHolder<CheerfulItemGuideImageBinding>, item: Int) {
                holder.dataBinding?.iv?.setImageResource(item)
            }
        }
        vbCheerful.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            @SuppressLint("SetTextI18n")
            override fun onPageSelected(position: Int) {
                vbCheerful.tvTitle.text = pageItems[position].title
                vbCheerful.tvGuide.text = pageItems[position].guide
                vbCheerful.tvDesc.text = pageItems[position].desc
                // The label is the `next` string plus a step counter, e.g. position 1 of 4 pages
                // gives "(2/4)".
                vbCheerful.btnGuide.text = getString(R.string.next) + "(${position + 1}/${pageItems.size})"
            }
        })
        // With swiping off, pages change only through the button, so the texts and the step
        // counter stay in step with the page shown.
        vbCheerful.vp.isUserInputEnabled = false
        vbCheerful.btnGuide.setOnClickListener {
            // With four pages, positions 0 to 2 advance by one; at position 3 the else branch
            // finishes the guide.
            if (vbCheerful.vp.currentItem < pageItems.size - 1) {
                vbCheerful.vp.currentItem += 1
            } else {
                // The callback runs before `dismiss()`.
                onGuideFinish?.invoke()
                dismiss()
            }
        }
    }

    override fun initCheerful(savedInstanceState: Bundle?) {
        initView()
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    /**
     * Combined with the `MATCH_PARENT` height, the sheet cannot be dragged down to close it.
     */
    override fun isDraggable(): Boolean {
        return false
    }
}
