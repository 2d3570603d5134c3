/*
 * Shows the user's own special IDs in a pull-to-refresh list, filtered by a level string, and
 * opens a preview dialog when an item is tapped. An activity-scoped store view model supplies the
 * filter level, the active ticket list and tab-selection events. Each reload goes through
 * refreshData, which shows the spinner and asks this fragment's view model to refresh. The list
 * and error observers then hide the spinner, and the list observer fills the adapter.
 */
package com.valravia.cheerful_store

import androidx.fragment.app.viewModels
import com.valravia.base.gone
import com.valravia.cheerful_fragment.Cheerful_BaseVmFragment
import com.valravia.cheerful_utils.Cheerful_ComUtil
import com.valravia.live.R
import com.valravia.live.databinding.CheerfulFragmentSpecialIdBinding

class Cheerful_MineSpecialIdFragment :
    Cheerful_BaseVmFragment<Cheerful_MineSpecialIdViewModel, CheerfulFragmentSpecialIdBinding>() {


    /**
     * Scoped to the activity, so every fragment in it reads the same filter, tickets and tab
     * events.
     */
    private val activityViewModelCheerful by viewModels<Cheerful_StoreViewModel>({ requireActivity() })

    private val specialIdAdapterCheerful: Cheerful_MineSpecialIdAdapter by lazy {
        Cheerful_MineSpecialIdAdapter().apply {
            setOnItemClickListener { _, _, position ->
                if (Cheerful_ComUtil.isFastDoubleClick()) return@setOnItemClickListener

                // The first dialog gets no tickets and refreshes this list when its callback
                // fires. Its renewal callback opens a second dialog with the current active
                // tickets, whose callback reloads the ticket list.
                CheerIdPreviewDialog.show(childFragmentManager,
                    getItem(position),
                    null,
                    true,
                    { refreshData() }, renewal = {
                    CheerIdPreviewDialog.show(childFragmentManager,
                        getItem(position),
                        activityViewModelCheerful.listActiveSpecialIdTicket.value,
                        false,
                        null,
                        null,
                        { activityViewModelCheerful.listActiveSpecialIdTicket() })
                })

            }
        }
    }

    private fun refreshData() {
        vbCheerful.refresh.isRefreshing = true
        viewModelCheerful.refreshCheerful()
    }

    fun filterChange(filterData: String) {
        // Ignored until lazyInit has run, since lazyInit sets the level itself.
        if (!isLoaded) return
        viewModelCheerful.currentLevelCheerful = filterData
        refreshData()
    }

    override fun initViewCheerful() {
        vbCheerful.rvStore.adapter = specialIdAdapterCheerful
        vbCheerful.btnType.setOnClickListener {
        }
        vbCheerful.btnType.gone()
        vbCheerful.refresh.setOnRefreshListener {
            refreshData()
        }
    }

    override fun lazyInit() {
        super.lazyInit()
        viewModelCheerful.currentLevelCheerful = activityViewModelCheerful.filterLevelLiveData.value ?: ""
        refreshData()
    }

    override fun observeCheerful() {
        super.observeCheerful()
        viewModelCheerful.errorLiveDataCheerful.observe(this) {
            vbCheerful.refresh.isRefreshing = false
        }
        viewModelCheerful.mineSpecialIdListLiveDataCheerful.observe(this) {
            vbCheerful.refresh.isRefreshing = false
            // setList still runs on an empty list, so old items are cleared.
            if (it.isEmpty()) {
                specialIdAdapterCheerful.setEmptyView(R.layout.cheerful_layout_no_data)
            }
            specialIdAdapterCheerful.setList(it)
        }

        activityViewModelCheerful.storeSelectTabLiveData.observe(this) {
            // Only type 999 triggers a reload.
            if (it.type == 999) {
                refreshData()
            }
        }
    }

    fun onPageSelector() {
        if (!isLoaded) return
        // A null filter still counts as changed when the current level is empty, because null
        // differs from "". filterChange("") then reloads the list.
        if (activityViewModelCheerful.filterLevelLiveData.value != viewModelCheerful.currentLevelCheerful) {
            filterChange(activityViewModelCheerful.filterLevelLiveData.value ?: "")
        }
    }

    companion object {
        fun newInstance() = Cheerful_MineSpecialIdFragment()
    }
}
