/*
 * Shows a refreshable list of store goods for one type, and opens a preview dialog when an item is
 * tapped. The type comes from the arguments set by newInstance and is handed to this fragment's
 * view model in initDataCheerful. The filter level is read from a view model shared with the host
 * activity. Loading starts from lazyInit, filterChange or onPageSelector, and the list and error
 * observers both stop the refresh spinner. Calls to filterChange and onPageSelector return early
 * until isLoaded is true.
 */
package com.valravia.cheerful_store

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.valravia.base.visible
import com.valravia.cheerful_chat.cheerful_detail.Goods
import com.valravia.cheerful_fragment.Cheerful_BaseVmFragment
import com.valravia.cheerful_utils.Cheerful_ComUtil
import com.valravia.live.R
import com.valravia.live.databinding.CheerfulFragmentStoreEntryBinding

class Cheerful_StoreEntryFragment :
    Cheerful_BaseVmFragment<Cheerful_StoreEntryViewModel, CheerfulFragmentStoreEntryBinding>() {


    companion object {
        fun newInstance(type: Int): Cheerful_StoreEntryFragment {
            val fragment = Cheerful_StoreEntryFragment()
            val args = Bundle()
            args.putInt("type", type)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * If there are no arguments, or the key is missing, the type is 0.
     */
    private val type: Int by lazy {
        arguments?.getInt("type") ?: 0
    }

    // Shared with the hosting activity's store
    private val activityViewModelCheerful by viewModels<Cheerful_StoreViewModel>(ownerProducer = ::requireActivity)

    private val goodsAdapterCheerful: Cheerful_StoreGoodsAdapter by lazy {
        Cheerful_StoreGoodsAdapter().apply {
            this.setOnItemClickListener { _, _, position ->
                if (Cheerful_ComUtil.isFastDoubleClick()) return@setOnItemClickListener
                val item: Goods = getItem(position)
                Cheerful_StorePreviewDialog.previewGoods(childFragmentManager, item)

            }
        }
    }


    fun filterChange(filterData: String) {
        //页面还没走完 回调进来
        if (!isLoaded) return
        viewModelCheerful.currentLevel = filterData
        refreshData()
    }

    override fun initDataCheerful() {
        viewModelCheerful.selectType = type
    }

    override fun initViewCheerful() {
        vbCheerful.rvStore.adapter = goodsAdapterCheerful
        val empty = View.inflate(mContext, R.layout.cheerful_layout_empty_view, null)
        val text = empty.findViewById<TextView>(R.id.tv_no_data)
        text.text = getString(R.string.str_oops_no_items_available_right_now)
        goodsAdapterCheerful.setEmptyView(empty)
        vbCheerful.refresh.setOnRefreshListener {
            vbCheerful.refresh.isRefreshing = true
            viewModelCheerful.refreshCheerful()

        }
    }

    override fun lazyInit() {
        super.lazyInit()
        // If the activity filter has no value yet, the level becomes the empty string.
        viewModelCheerful.currentLevel = activityViewModelCheerful.filterLevelLiveData.value ?: ""
        refreshData()
    }

    override fun observeCheerful() {
        super.observeCheerful()
        viewModelCheerful.errorLiveDataCheerful.observe(this) {
            vbCheerful.refresh.isRefreshing = false
        }
        // setList replaces the adapter's whole list with the new items rather than appending them.
        viewModelCheerful.goodListLiveData.observe(this) {
            vbCheerful.rvStore.visible()
            vbCheerful.refresh.isRefreshing = false
            goodsAdapterCheerful.setList(it)
        }
    }

    fun onPageSelector() {
        if (!isLoaded) return
        // A reload happens only when the activity filter differs from this page's current level.
        // For example, returning to a tab whose level already matches makes no request.
        if (activityViewModelCheerful.filterLevelLiveData.value != viewModelCheerful.currentLevel) {
            filterChange(activityViewModelCheerful.filterLevelLiveData.value ?: "")
        }
    }

    fun refreshData() {
        vbCheerful.refresh.isRefreshing = true
        viewModelCheerful.refreshCheerful()
    }
}
