/*
 * Supplies a custom footer for a chad-library adapter's load-more feature. The root comes from
 * cheerful_white_load_more_layout, and the library looks up each state view (loading, complete,
 * end, fail) by id inside that root to show the current state.
 */
package com.valravia.cheerful_view

import android.view.View
import android.view.ViewGroup
import com.chad.library.R
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.util.getItemView
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class Cheerful_WhiteLoadMore : BaseLoadMoreView() {
    override fun getRootView(parent: ViewGroup): View {
        return parent.getItemView(com.valravia.live.R.layout.cheerful_white_load_more_layout)
    }

    override fun getLoadingView(holder: BaseViewHolder): View {
        return holder.getView(com.valravia.live.R.id.load_more_loading_view)
    }

    override fun getLoadComplete(holder: BaseViewHolder): View {
        // This id comes from the library's own R class, unlike the others, so the custom layout
        // must declare that library id for this lookup to succeed.
        return holder.getView(R.id.load_more_load_complete_view)
    }

    override fun getLoadEndView(holder: BaseViewHolder): View {
        return holder.getView(com.valravia.live.R.id.load_more_load_end_view)
    }

    override fun getLoadFailView(holder: BaseViewHolder): View {
        return holder.getView(com.valravia.live.R.id.load_more_load_fail_view)
    }
}
