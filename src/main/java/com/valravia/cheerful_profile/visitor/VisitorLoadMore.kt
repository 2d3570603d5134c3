package com.valravia.cheerful_profile.visitor

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.chad.library.adapter.base.util.getItemView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valravia.live.R

/**
 * Load-more footer of the visitor lists; at the end of a list it shows the text of [loadEndText]
 * (how many days of visits are shown).
 */
class VisitorLoadMore : BaseLoadMoreView() {

    private var endText: String? = null

    /** Text shown once the list has no more pages. */
    fun loadEndText(text: String) {
        endText = text
    }

    override fun convert(holder: BaseViewHolder, position: Int, loadMoreStatus: LoadMoreStatus) {
        super.convert(holder, position, loadMoreStatus)
        holder.getView<TextView>(R.id.load_end_text).text = endText
    }

    override fun getRootView(parent: ViewGroup): View = parent.getItemView(R.layout.visitor_load_more_layout)

    override fun getLoadingView(holder: BaseViewHolder): View = holder.getView(R.id.load_more_loading_view)

    override fun getLoadComplete(holder: BaseViewHolder): View = holder.getView(R.id.load_more_load_complete_view)

    override fun getLoadEndView(holder: BaseViewHolder): View = holder.getView(R.id.load_more_load_end_view)

    override fun getLoadFailView(holder: BaseViewHolder): View = holder.getView(R.id.load_more_load_fail_view)
}
