/*
 * Shows a paged list of supporters for one target user, where page one's top three entries fill a
 * fixed header of avatars, names and scores and all other entries go into a RecyclerView with
 * load-more paging. newInstance packs the list type and target ids into arguments, and
 * initViewCheerful reads them back and wires pull-to-refresh and load-more to querySupportList.
 * lazyInit fetches page one. querySupportList asks the view model for a page, then sends page one
 * to showSupporterList and appends later pages to the adapter. The pageNo field is shared state:
 * refresh sets it back to 1 and load-more adds one.
 */
package com.valravia.cheerful_user.cheerful_detail

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valravia.base.clickN
import com.valravia.cheerful_fragment.Cheerful_BaseVmFragment
import com.valravia.cheerful_utils.loadCircleImageCheerful
import com.valravia.cheerful_view.Cheerful_WrapContentLinearLayoutManager
import com.valravia.live.R
import com.valravia.live.databinding.CheerSupporterListFragmentBinding

class CheerSupporterListFragment :
    Cheerful_BaseVmFragment<CheerSupporterViewModel, CheerSupporterListFragmentBinding>() {
    companion object {
        private const val listType_key = "CheerSupporterListFragment_listType"
        private const val targetAppId_key = "CheerSupporterListFragment_targetAppId"
        private const val targetUserId_key = "CheerSupporterListFragment_targetUserId"
        /**
         * Stores all three values in a Bundle so they come back when the fragment is recreated;
         * null ids are stored as null and read back as null.
         */
        fun newInstance(
            listType: Int,
            targetAppId: String?,
            targetUserId: String?
        ): CheerSupporterListFragment {
            val fragment = CheerSupporterListFragment()
            val args = Bundle()
            args.putInt(listType_key, listType)
            args.putString(targetAppId_key, targetAppId)
            args.putString(targetUserId_key, targetUserId)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Filled from arguments in initViewCheerful and passed unchanged to every queryGuardList call.
     */
    private var listType: Int? = null
    private var targetAppId: String? = null
    private var targetUserId: String? = null
    /**
     * Number of the page last requested; page 1 is the only page that feeds the header.
     */
    private var pageNo = 1
    private val supportDetailsAdapter by lazy {
        SupportDetailsAdapter(R.layout.cheer_supporter_list_item)
    }

    override fun initViewCheerful() {
        super.initViewCheerful()
        // getInt gives 0 for an absent key, so listType is null only when the arguments Bundle
        // itself is null.
        listType = arguments?.getInt(listType_key)
        targetAppId = arguments?.getString(targetAppId_key)
        targetUserId = arguments?.getString(targetUserId_key)
        // A refresh restarts paging, so the header is rebuilt and the list is replaced rather than
        // appended to.
        vbCheerful.swipeRefresh.setOnRefreshListener {
            pageNo = 1
            querySupportList(pageNo)
        }
        vbCheerful.supporterListRv.layoutManager =
            Cheerful_WrapContentLinearLayoutManager(mContext)
        vbCheerful.supporterListRv.adapter = supportDetailsAdapter
        // position indexes the adapter data, which on page one starts at the fourth supporter, not
        // the first.
        supportDetailsAdapter.setOnItemClickListener { _, _, position: Int ->
            CheerUserDetailsActivity.openActivity(
                mContext, supportDetailsAdapter.data[position].uid
            )
        }
        // Each load-more asks for the page after the last one requested; after the first load
        // pageNo becomes 2, then 3, and so on.
        supportDetailsAdapter.loadMoreModule.setOnLoadMoreListener {
            pageNo += 1
            querySupportList(pageNo)
        }
    }

    override fun lazyInit() {
        super.lazyInit()
        querySupportList(pageNo)
    }

    /**
     * The parameter shadows the field, and the callback captures this value, so each response is
     * routed by the page it was requested for.
     */
    private fun querySupportList(pageNo: Int) {
        // The swipe spinner is shown only for page 1, because load-more shows its own footer.
        if (pageNo == 1) {
            vbCheerful.swipeRefresh.isRefreshing = true
        }
        viewModelCheerful.queryGuardList(
            pageNo,
            listType,
            targetAppId,
            targetUserId
        ) { list: List<SupporterBean>? ->
            vbCheerful.swipeRefresh.isRefreshing = false
            // Page one replaces the header and the list; later pages are appended after the
            // existing rows, with null treated as an empty page.
            if (pageNo == 1) {
                showSupporterList(list)
            } else {
                supportDetailsAdapter.addData(list ?: emptyList())
            }
            // The current load is closed first, so the footer can accept the next load-more
            // request.
            supportDetailsAdapter.loadMoreModule.loadMoreComplete()
            // A null or empty page stops further load-more requests; for example, if page 3 comes
            // back empty, no page 4 is asked for.
            if (list.isNullOrEmpty()) {
                supportDetailsAdapter.loadMoreModule.loadMoreEnd(true)
            }
        }
    }

    /**
     * Puts placeholders in all three header slots so a refresh that returns fewer than three
     * supporters leaves no stale entries; avatars are disabled until showGuard enables them.
     */
    private fun resetHeader() {
        vbCheerful.clSupporterHeader.supporter1.setImageResource(R.drawable.cheer_user_support_icon)
        vbCheerful.clSupporterHeader.supporter1.isEnabled = false
        vbCheerful.clSupporterHeader.supporter2.setImageResource(R.drawable.cheer_user_support_icon)
        vbCheerful.clSupporterHeader.supporter2.isEnabled = false
        vbCheerful.clSupporterHeader.supporter3.setImageResource(R.drawable.cheer_user_support_icon)
        vbCheerful.clSupporterHeader.supporter3.isEnabled = false
        vbCheerful.clSupporterHeader.supporterName1.text = "-"
        vbCheerful.clSupporterHeader.supporterName2.text = "-"
        vbCheerful.clSupporterHeader.supporterName3.text = "-"
        vbCheerful.clSupporterHeader.supporterPoint1.text = "0"
        vbCheerful.clSupporterHeader.supporterPoint2.text = "0"
        vbCheerful.clSupporterHeader.supporterPoint3.text = "0"
    }

    /**
     * Fills one header slot and makes its avatar clickable, opening the detail screen for that
     * supporter's uid.
     */
    private fun showGuard(
        supporterBean: SupporterBean,
        avatar: ImageView,
        name: TextView,
        points: TextView
    ) {
        avatar.loadCircleImageCheerful(
            url = supporterBean.headImg
        )
        name.text = supporterBean.nickName ?: ""
        points.text = supporterBean.guardScore.toString()
        avatar.isEnabled = true
        avatar.clickN {
            CheerUserDetailsActivity.openActivity(
                mContext, supporterBean.uid
            )
        }
    }

    // The first three supporters go to the header, the rest to the list.
    private fun showSupporterList(beans: List<SupporterBean>?) {
        resetHeader()
        // A null result leaves the header on placeholders and does not touch the list or the empty
        // view.
        if (beans == null) return
        // The adapter shows this view whenever its list is empty, which here means the top three
        // supporters are the only ones.
        val view = View.inflate(
            mContext, R.layout.cheerful_layout_empty_view, null
        )
        val tvNoData = view.findViewById<TextView>(R.id.tv_no_data)
        tvNoData.text = getString(R.string.str_no_more_supporters)
        supportDetailsAdapter.setEmptyView(view)
        // Example: five supporters put beans 0 to 2 in the header and beans 3 and 4 in the list,
        // while one to three supporters clear the list and fill only as many header slots as there
        // are entries.
        when (beans.size) {
            0 -> supportDetailsAdapter.setList(null)
            1 -> {
                supportDetailsAdapter.setList(null)
                showGuard(
                    beans[0],
                    vbCheerful.clSupporterHeader.supporter1,
                    vbCheerful.clSupporterHeader.supporterName1,
                    vbCheerful.clSupporterHeader.supporterPoint1
                )
            }

            2 -> {
                supportDetailsAdapter.setList(null)
                showGuard(
                    beans[0],
                    vbCheerful.clSupporterHeader.supporter1,
                    vbCheerful.clSupporterHeader.supporterName1,
                    vbCheerful.clSupporterHeader.supporterPoint1
                )
                showGuard(
                    beans[1],
                    vbCheerful.clSupporterHeader.supporter2,
                    vbCheerful.clSupporterHeader.supporterName2,
                    vbCheerful.clSupporterHeader.supporterPoint2
                )
            }

            3 -> {
                supportDetailsAdapter.setList(null)
                showGuard(
                    beans[0],
                    vbCheerful.clSupporterHeader.supporter1,
                    vbCheerful.clSupporterHeader.supporterName1,
                    vbCheerful.clSupporterHeader.supporterPoint1
                )
                showGuard(
                    beans[1],
                    vbCheerful.clSupporterHeader.supporter2,
                    vbCheerful.clSupporterHeader.supporterName2,
                    vbCheerful.clSupporterHeader.supporterPoint2
                )
                showGuard(
                    beans[2],
                    vbCheerful.clSupporterHeader.supporter3,
                    vbCheerful.clSupporterHeader.supporterName3,
                    vbCheerful.clSupporterHeader.supporterPoint3
                )
            }

            else -> {
                // subList is a view over beans, so list index 0 is the supporter ranked fourth
                // overall.
                supportDetailsAdapter.setList(beans.subList(3, beans.size))
                showGuard(
                    beans[0],
                    vbCheerful.clSupporterHeader.supporter1,
                    vbCheerful.clSupporterHeader.supporterName1,
                    vbCheerful.clSupporterHeader.supporterPoint1
                )
                showGuard(
                    beans[1],
                    vbCheerful.clSupporterHeader.supporter2,
                    vbCheerful.clSupporterHeader.supporterName2,
                    vbCheerful.clSupporterHeader.supporterPoint2
                )
                showGuard(
                    beans[2],
                    vbCheerful.clSupporterHeader.supporter3,
                    vbCheerful.clSupporterHeader.supporterName3,
                    vbCheerful.clSupporterHeader.supporterPoint3
                )
            }
        }
    }

    /**
     * Implementing LoadMoreModule is what makes loadMoreModule available, and with it the
     * load-more footer and listener.
     */
    private class SupportDetailsAdapter(mLayoutResId: Int)
        : BaseQuickAdapter<SupporterBean, BaseViewHolder>(mLayoutResId),
        LoadMoreModule {
        override fun convert(
            holder: BaseViewHolder,
            item: SupporterBean
        ) {
            val supportName = holder.getView<TextView>(R.id.support_name)
            val supportSort = holder.getView<TextView>(R.id.support_sort)
            val supportPoints = holder.getView<TextView>(R.id.support_points)
            val supportAvatar = holder.getView<ImageView>(R.id.support_avatar)
            supportName.text = item.nickName ?: ""
            // The shown rank is the position plus four, because the header already holds ranks 1
            // to 3; position 0 shows 4, and rows appended from later pages keep counting up.
            supportSort.text = "${holder.adapterPosition + 4}"
            supportPoints.text = item.guardScore.toString()
            supportAvatar.loadCircleImageCheerful(url = item.headImg)
        }
    }
}
