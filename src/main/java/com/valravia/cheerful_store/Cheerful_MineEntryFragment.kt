/*
 * Shows a refreshable list of the user's items for one type, set through newInstance arguments.
 * Cheerful_MineEntryViewModel loads the items, and the two observers hide the refresh spinner.
 * Cheerful_StoreViewModel is scoped to the activity, so its filter level and selected tab are
 * shared with sibling pages. filterChange and onPageSelector do nothing until lazyInit has run.
 */
package com.valravia.cheerful_store

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.valravia.cheerful_fragment.Cheerful_BaseVmFragment
import com.valravia.cheerful_utils.Cheerful_ComUtil
import com.valravia.live.databinding.CheerfulFragmentMineEntryBinding

/**
 * 我的入口
 */
class Cheerful_MineEntryFragment : Cheerful_BaseVmFragment<Cheerful_MineEntryViewModel, CheerfulFragmentMineEntryBinding>() {

    /**
     * Falls back to 0 when there are no arguments or the key is missing. The value is matched
     * against tab selections and handed to the view model.
     */
    private val type by lazy { arguments?.getInt("type") ?: 0 }

    /**
     * The activity is the owner, so every fragment of that activity gets this same instance.
     */
    private val activityViewModelCheerful: Cheerful_StoreViewModel by viewModels<Cheerful_StoreViewModel>({ requireActivity() })

    private val propsAdapterCheerful: Cheerful_MinePropsAdapter by lazy {
        Cheerful_MinePropsAdapter().apply {
            setOnItemClickListener { _, _, position ->
                if (Cheerful_ComUtil.isFastDoubleClick())
                    return@setOnItemClickListener
                val item = getItem(position)
                // When the preview dialog's callback runs, the list is reloaded.
                Cheerful_StorePreviewDialog.previewMineGoodsCheerful(childFragmentManager, item) {
                    refreshData()
                }
            }
        }
    }

    private fun refreshData() {
        // Only the item and error observers turn the spinner off again.
        vbCheerful.refresh.isRefreshing = true
        viewModelCheerful.refreshCheerful()
    }

    fun filterChange(filterData: String) {
        // Before lazy loading, lazyInit reads the shared filter itself, so an early call is
        // dropped.
        if (isLoaded.not()) return
        viewModelCheerful.currentLevelCheerful = filterData
        refreshData()
    }

    companion object {

        /**
         * 创建一个 fragment
         */
        fun newInstance(type: Int) = Cheerful_MineEntryFragment().apply {
            val bundle = Bundle()
            bundle.putInt("type", type)
            arguments = bundle
        }
    }

    override fun initDataCheerful() {
        viewModelCheerful.selectType = type
        vbCheerful.refresh.setOnRefreshListener {
            viewModelCheerful.requestMineItemsCheerful()
        }
    }

    override fun initViewCheerful() {
        vbCheerful.rvStore.adapter = propsAdapterCheerful
        propsAdapterCheerful.setEmptyView(com.valravia.live.R.layout.cheerful_layout_no_data)
    }

    override fun lazyInit() {
        super.lazyInit()
        viewModelCheerful.currentLevelCheerful = activityViewModelCheerful.filterLevelLiveData.value ?: ""
        refreshData()
    }

    override fun observeCheerful() {
        super.observeCheerful()
        viewModelCheerful.minePropLiveDataCheerful.observe(this) {
            vbCheerful.refresh.isRefreshing = false
            propsAdapterCheerful.setList(it)
        }
        viewModelCheerful.errorLiveDataCheerful.observe(this) {
            vbCheerful.refresh.isRefreshing = false
        }
        activityViewModelCheerful.storeSelectTabLiveData.observe(this) {
            // Ignores tab selections of other types.
            if (it.type == type) {
                refreshData()
            }
        }
    }

    fun onPageSelector() {
        if (isLoaded.not()) return
        // Refilters only on a mismatch: a shared level of "B" against a current "A" calls
        // filterChange("B"). A null shared level becomes "".
        if (activityViewModelCheerful.filterLevelLiveData.value != viewModelCheerful.currentLevelCheerful) {
            filterChange(activityViewModelCheerful.filterLevelLiveData.value ?: "")
        }
    }
}
