/*
 * Shows a paged, pull-to-refresh list of special IDs. Data comes from the fragment's own view
 * model and from a store view model scoped to the activity. Refresh and load-more calls go to the
 * fragment view model. Its list LiveData then either replaces or appends adapter items, depending
 * on the page counter, and the observer advances that counter. The activity model supplies the
 * level filter and the active tickets, and a non-empty ticket list shows the ticket banner. The
 * regex filter dialog is built from a fetched list with an "ALL" entry added at the front.
 */
package com.valravia.cheerful_store

import androidx.fragment.app.viewModels
import com.valravia.base.clickN
import com.valravia.base.visibleState
import com.valravia.cheerful_fragment.Cheerful_BaseVmFragment
import com.valravia.cheerful_utils.Cheerful_ComUtil
import com.valravia.live.R
import com.valravia.live.databinding.CheerfulFragmentSpecialIdBinding

class Cheerful_SpecialIdFragment : Cheerful_BaseVmFragment<Cheerful_SpecialIdViewModel,CheerfulFragmentSpecialIdBinding>() {

    companion object {
        fun newInstance(): Cheerful_SpecialIdFragment {
            return Cheerful_SpecialIdFragment()
        }
    }

    var subType: Int? = null

    /**
     * Scoped to the activity, so the ticket list and filter level are shared with other fragments
     * of that activity.
     */
    private val activityViewModelCheerful by viewModels<Cheerful_StoreViewModel>(ownerProducer = { requireActivity() })

    private val specialIdAdapterCheerful by lazy {
        Cheerful_SpecialIdAdapter().apply {
            // Asks for another page; the list observer advances the page counter after each
            // non-empty result.
            loadMoreModule.setOnLoadMoreListener {
                viewModelCheerful.requestSpecialIdListCheerful()
            }

            // Fast double taps are ignored, so one tap opens only one preview dialog.
            setOnItemClickListener { _, _, i ->
                if (Cheerful_ComUtil.isFastDoubleClick()) {
                    return@setOnItemClickListener
                }
                showIdPreviewDialog(getItem(i))
            }
        }
    }

    /**
     * Does nothing before the lazy load; lazyInit reads the activity's filter level itself later.
     */
    fun filterChange(filterData: String) {
        if (!isLoaded) return
        viewModelCheerful.currentLevelCheerful = filterData
        refreshData()
    }

    internal fun refreshData() {
        // Turns the spinner on before the request; both the list and error observers turn it off.
        vbCheerful.refresh.isRefreshing = true
        viewModelCheerful.refreshCheerful()
    }

    private fun showIdPreviewDialog(item: Cheerful_SpecialId) {
        CheerIdPreviewDialog.show(
            childFragmentManager,
            item,
            activityViewModelCheerful.listActiveSpecialIdTicket.value
        ) {
            // After the dialog's callback, active tickets are fetched again, and the ticket
            // observer below updates the banner.
            activityViewModelCheerful.listActiveSpecialIdTicket()
        }
    }

    override fun initViewCheerful() {
        vbCheerful.rvStore.adapter = specialIdAdapterCheerful

        vbCheerful.btnType.clickN {
            viewModelCheerful.requestRegexFilterListCheerful()
        }

        vbCheerful.refresh.setOnRefreshListener {
            refreshData()
        }

        vbCheerful.discountTicketLayout.clickN {
            activityViewModelCheerful.listActiveSpecialIdTicket.value?.let {
                CheerIdTicketDialog.show(childFragmentManager, it)
            }
        }
    }

    override fun lazyInit() {
        super.lazyInit()
        // Applies the activity's level before the first fetch; an unset level becomes an empty
        // string.
        viewModelCheerful.currentLevelCheerful = activityViewModelCheerful.filterLevelLiveData.value ?: ""
        refreshData()
    }

    override fun observeCheerful() {
        super.observeCheerful()
        viewModelCheerful.errorLiveDataCheerful.observe(this) {
            vbCheerful.refresh.isRefreshing = false
            specialIdAdapterCheerful.loadMoreModule.loadMoreFail()
        }

        viewModelCheerful.specialIdListLiveDataCheerful.observe(this) { list ->
            vbCheerful.refresh.isRefreshing = false
            // Page 1 means a fresh refresh, so the items replace the list; later pages are
            // appended.
            if (viewModelCheerful.currentPageCheerful == 1) {
                specialIdAdapterCheerful.setList(list)
            } else {
                specialIdAdapterCheerful.addData(list)
            }

            // An empty page shows the empty view and stops load-more. Otherwise the counter
            // advances, for example from 1 to 2, so the next load-more fetches page 2.
            if (list.isEmpty()) {
                specialIdAdapterCheerful.setEmptyView(R.layout.cheerful_layout_empty_view)
                specialIdAdapterCheerful.loadMoreModule.loadMoreEnd(true)
            } else {
                viewModelCheerful.currentPageCheerful++
                specialIdAdapterCheerful.loadMoreModule.loadMoreComplete()
            }
        }

        activityViewModelCheerful.listActiveSpecialIdTicket.observe(this) {
            // The banner is shown only when the ticket list is neither null nor empty.
            vbCheerful.discountTicketLayout.visibleState(!it.isNullOrEmpty())
        }

        viewModelCheerful.specialIdRegexListLiveDataCheerful.observe(this) { list ->
            if (list != null) {
                val listTmp = ArrayList<Cheerful_SpecialIdRegex>()
                // -1000 marks the "ALL" entry, which clears the regex filter when selected
                listTmp.add(Cheerful_SpecialIdRegex(-1000, "ALL"))
                listTmp.addAll(list)
                // A new dialog is built each time a regex list arrives, and its select listener is
                // attached after show.
                val dialog = Cheerful_StoreLevelFilterDialog.newInstance(subType)
                dialog.regexList = listTmp
                dialog.show(childFragmentManager, "Cheerful_StoreLevelFilterDialog")

                dialog.filterSelect = (object : Cheerful_StoreLevelFilterDialog.FilterSelect {
                    override fun select(levelData: Any?) {
                        if (levelData is Cheerful_SpecialIdRegex) {
                            vbCheerful.btnType.text = levelData.desc
                            viewModelCheerful.currentSpecialIdRegexCheerful = levelData
                            // Choosing "ALL" sets the regex filter to null, while the button still
                            // shows the entry's desc.
                            if (levelData.subType == -1000) {
                                viewModelCheerful.currentSpecialIdRegexCheerful = null
                            }
                            refreshData()
                        }
                    }
                })
            }
        }
    }
    fun onPageSelector(): Unit {
        if (!isLoaded) return
        // When the page is selected, it refetches only if the activity's level differs from the
        // level last applied. A null level is passed on as an empty string.
        if (activityViewModelCheerful.filterLevelLiveData.value != viewModelCheerful.currentLevelCheerful) {
            val filter = activityViewModelCheerful.filterLevelLiveData.value
            filterChange(filter ?: "")
        }
    }
}
