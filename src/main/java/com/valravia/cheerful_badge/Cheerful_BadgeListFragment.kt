/*
 * Shows one type of badge as a paged, pull-to-refresh list backed by a view model shared with the
 * host activity. The page counter is reset to 1 by refresh and by edit-mode changes, and load-more
 * increments it. Each result arrives through the LiveData for this fragment's type, and the
 * counter decides whether it replaces or extends the list. Item clicks toggle wear state in edit
 * mode and otherwise fetch the badge's details and open a dialog.
 */
package com.valravia.cheerful_badge

import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.valravia.cheerful_fragment.Cheerful_BaseVmFragment
import com.valravia.cheerful_viewModel.Cheerful_BaseViewModel
import com.valravia.live.R
import com.valravia.live.databinding.CheerfulFragmentBadgeListBinding

class Cheerful_BadgeListFragment : Cheerful_BaseVmFragment<Cheerful_BaseViewModel, CheerfulFragmentBadgeListBinding>() {
    /**
     * Taken from the arguments set by newInstance and defaults to 0 if absent; only types 0 and 1
     * get a result observer.
     */
    private val typeCheerful by lazy {
        arguments?.getInt("type", 0) ?: 0
    }

    /**
     * Scoped to the activity, so sibling fragments share its edit mode and lists.
     */
    private val activityViewModelCheerful by activityViewModels<Cheerful_BadgeViewModel>()

    private var pageNo = 1

    private val adapterCheerful by lazy {
        BadgeAdapter(this, R.layout.cheerful_item_badge).apply {
            loadMoreModule.setOnLoadMoreListener {
                // The counter advances before the request, and updateBadgeListInfo later checks it
                // to append rather than replace.
                pageNo++
                activityViewModelCheerful.requestBadgeListCheerful(
                    typeCheerful,
                    activityViewModelCheerful.editModeCheerful.value == true,
                    pageNo,
                )
            }
            setOnItemClickListener { _, _, position ->
                val badgeInfo = getItem(position)
                if (editModeCheerful) {
                    activityViewModelCheerful.changeWearStateCheerful(badgeInfo) {
                        activityViewModelCheerful.requestBadgeInfoCheerful()
                        notifyItemChanged(position)
                    }
                    // Redraws the row at once and again when the wear change callback runs.
                    notifyItemChanged(position)
                } else {
                    activityViewModelCheerful.requestBadgeInfoCheerful(badgeInfo) {
                        it.curTime = System.currentTimeMillis()
                        Cheerful_BadgeDetailDialog.show(
                            requireContext(),
                            it,
                            activityViewModelCheerful.isMyBadgeCheerful(),
                        )
                    }
                }
            }
        }
    }

    val editModeCheerful get() = activityViewModelCheerful.editModeCheerful.value == true

    private fun updateBadgeListInfo(badgeList: List<Cheerful_Badge>) {
        // Page 1 replaces the data and later pages append, so a load-more that leaves pageNo at 3
        // adds to the existing rows.
        if (pageNo == 1) {
            adapterCheerful.setList(badgeList)
            adapterCheerful.setEmptyView(R.layout.cheerful_layout_no_data_badge)
        } else {
            adapterCheerful.addData(badgeList)
        }
        // An empty page ends load-more, and passing true hides the end view.
        if (badgeList.isEmpty()) {
            adapterCheerful.loadMoreModule.loadMoreEnd(true)
        } else {
            adapterCheerful.loadMoreModule.loadMoreComplete()
        }
    }

    override fun initViewCheerful() {
        vbCheerful.rvBadges.adapter = adapterCheerful
        vbCheerful.badgeSwipe.setOnRefreshListener {
            pageNo = 1
            vbCheerful.badgeSwipe.isRefreshing = true
            activityViewModelCheerful.requestBadgeListCheerful(
                typeCheerful,
                activityViewModelCheerful.editModeCheerful.value == true,
                pageNo,
            )
        }
    }

    override fun observeCheerful() {
        super.observeCheerful()
        // Reload from the first page whenever edit mode changes
        activityViewModelCheerful.editModeCheerful.observe(this) {
            // Also runs when observation starts if edit mode already holds a value, which gives
            // the first load.
            pageNo = 1
            activityViewModelCheerful.requestBadgeListCheerful(
                typeCheerful,
                activityViewModelCheerful.editModeCheerful.value == true,
                pageNo,
            )
        }
        if (typeCheerful == 0) {
            activityViewModelCheerful.honorBadgeListLiveData.observe(this) {
                vbCheerful.badgeSwipe.isRefreshing = false
                updateBadgeListInfo(it)
            }
        } else if (typeCheerful == 1) {
            activityViewModelCheerful.eventBadgeListLiveData.observe(this) {
                vbCheerful.badgeSwipe.isRefreshing = false
                updateBadgeListInfo(it)
            }
        }
    }

    companion object {
        fun newInstance(type: Int) =
            Cheerful_BadgeListFragment().apply {
                arguments = bundleOf("type" to type)
            }
    }
}
