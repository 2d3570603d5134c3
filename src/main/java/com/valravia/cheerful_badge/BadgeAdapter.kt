/*
 * Binds each badge into a list row for the badge list fragment. Every bind reads the fragment's
 * current edit mode, so a row only reflects a mode change after it is rebound. In edit mode the
 * background and a check mark showing whether the badge is worn appear, and the name is dimmed
 * unless the badge is in the bag.
 */
package com.valravia.cheerful_badge

import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.valravia.base.gone
import com.valravia.base.visible
import com.valravia.base.visibleState
import com.valravia.live.R
import com.valravia.live.databinding.CheerfulItemBadgeBinding

class BadgeAdapter(private val fragment: Cheerful_BadgeListFragment, @LayoutRes layoutId: Int) :
    BaseQuickAdapter<Cheerful_Badge, BaseDataBindingHolder<CheerfulItemBadgeBinding>>(layoutId),
    LoadMoreModule {

    override fun convert(holder: BaseDataBindingHolder<CheerfulItemBadgeBinding>, item: Cheerful_Badge) {
        holder.dataBinding?.run {
            badgeBg.visibleState(fragment.editModeCheerful)
            item.loadEffectWithSvga(ivBadge)
            tvBadge.text = item.name
            if (fragment.editModeCheerful) {
                ivChecked.visible()
                ivChecked.setImageResource(
                    if (item.inWear) {
                        R.drawable.cheerful_ic_badge_checked
                    } else {
                        R.drawable.cheerful_ic_badge_checked_no
                    },
                )
            } else {
                ivChecked.gone()
            }
            // Full white marks badges in the bag, and the 60 white color dims the rest.
            if (item.inBag) {
                tvBadge.setTextColor(fragment.resources.getColor(R.color.white))
            } else {
                tvBadge.setTextColor(fragment.resources.getColor(R.color.white60))
            }
        }
    }
}
