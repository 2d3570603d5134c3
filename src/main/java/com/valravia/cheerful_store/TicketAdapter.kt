/*
 * Binds each special ID ticket to a grid cell by writing its realDuration into the text view and
 * passing its bizType to iconResource on the SVGA image view.
 */
package com.valravia.cheerful_store

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valravia.live.R
import com.opensource.svgaplayer.SVGAImageView

class TicketAdapter(layoutResId: Int) :
    BaseQuickAdapter<SpecialIdTicketBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: SpecialIdTicketBean) {
        val icon = holder.getView<SVGAImageView>(R.id.ticket_icon)
        holder.setText(R.id.ticket_text, item.realDuration)
        //设置icon
        icon.iconResource(item.bizType)
    }
}
