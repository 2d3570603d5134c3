/*
 * Binds the cells of the theme grid, which can hold an upload entry (RoomThemeUploadConfig) as
 * well as existing themes (RoomThemeItemBean). The upload cell shows a coin icon with its price
 * and hides the state badge and selection marker. A theme cell loads its cover and name and shows
 * a badge when the theme is in use or under review. The selection marker follows the owning
 * fragment's mCurPosition, so the fragment must rebind the cells after changing it.
 */
package com.valravia.cheerful_live.cheerful_dialog.theme

import android.text.SpannableStringBuilder
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valravia.base.getDp
import com.valravia.base.gone
import com.valravia.base.visible
import com.valravia.base.visibleState
import com.valravia.cheerful_floatscreen.CenterImageSpan
import com.valravia.cheerful_utils.addSpan
import com.valravia.cheerful_utils.loadImageCheerful
import com.valravia.cheerful_utils.stringRes
import com.valravia.live.R

class CheerRoomThemeAdapter(val fragment: CheerRoomThemeAllFragment, layoutResId: Int) :
    BaseQuickAdapter<ITheme, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: ITheme) {
        val ivThemeCover = holder.getView<ImageView>(R.id.theme_cover)
        val tvThemeTitle = holder.getView<TextView>(R.id.theme_title)
        val tvState = holder.getView<TextView>(R.id.theme_state)
        val selectView = holder.getView<View>(R.id.select_view)
        if (item is RoomThemeUploadConfig) {
            ivThemeCover.setImageResource(R.drawable.cheer_room_theme_upload_icon)
            tvThemeTitle.text = SpannableStringBuilder().apply {
                addSpan("image",CenterImageSpan(fragment.mContext,R.drawable.cheer_app_coins_icon).apply {  setDrawableSize(16.getDp()) })
                // For example, price 100 with validDays 30 reads "100/30Days"; validDays of 0 or
                // less shows only "100".
                addSpan(if (item.validDays>0)"${item.price}/${item.validDays}Days" else "${item.price}")
            }
            tvState.gone()
            selectView.gone()
        } else if (item is RoomThemeItemBean) {
            ivThemeCover.loadImageCheerful(url = item.imageUrl)
            tvThemeTitle.text = item.themeName
            // In-use is checked first, so a theme that is in use and has auditState 1 shows only
            // the in-use badge.
            if (item.isUsing) {
                tvState.visible()
                tvState.text = stringRes(R.string.str_using)
                tvState.setBackgroundResource(R.drawable.shape_store_using_bg)
            } else if (item.auditState == 1) {
                tvState.visible()
                tvState.text = stringRes(R.string.review)
                tvState.setBackgroundResource(R.drawable.shape_store_review_bg)
            } else {
                tvState.gone()
            }
            // Only the cell whose position equals mCurPosition shows the marker; -1 matches no
            // cell.
            selectView.visibleState(fragment.mCurPosition == holder.bindingAdapterPosition)
        }
    }
}
