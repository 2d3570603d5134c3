/*
 * Shows a paged list of lucky-gift history records, one row per record with its image, count,
 * cost, receiver prize and prize. The data and the page counter live in a view model shared with
 * the parent fragment. The first load and every load-more request both call
 * requestHistoryListCheerful. The observer replaces or appends each delivered batch based on
 * historyPageCheerful, then advances that counter.
 */
package com.valravia.cheerful_live.cheerful_room.cheerful_roomGift

import androidx.fragment.app.viewModels
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.valravia.cheerful_fragment.Cheerful_BaseVmFragment
import com.valravia.cheerful_live.cheerful_model.Cheerful_GiftHistoryDetail
import com.valravia.cheerful_utils.loadImageCheerful
import com.valravia.cheerful_viewModel.Cheerful_BaseViewModel
import com.valravia.live.R
import com.valravia.live.databinding.CheerfulFragmentLuckGiftHistoryListBinding
import com.valravia.live.databinding.CheerfulItemLuckGiftHistoryListBinding

class Cheerful_LuckyGiftHistoryListFragment :
    Cheerful_BaseVmFragment<Cheerful_BaseViewModel, CheerfulFragmentLuckGiftHistoryListBinding>() {
    companion object {
        fun newInstance(): Cheerful_LuckyGiftHistoryListFragment {
            return Cheerful_LuckyGiftHistoryListFragment()
        }
    }
    // Shared with the parent fragment
    private val parentViewModelCheerful by viewModels<Cheerful_LuckGiftListViewModel>({
        // requireParentFragment throws if this fragment is not hosted inside another fragment.
        requireParentFragment()
    })
    /**
     * The adapter is built once, so the load-more listener is attached only one time.
     */
    private val adapterCheerful by lazy {
        object :
            BaseQuickAdapter<Cheerful_GiftHistoryDetail, BaseDataBindingHolder<CheerfulItemLuckGiftHistoryListBinding>>(
                R.layout.cheerful_item_luck_gift_history_list
            ), LoadMoreModule {
            override fun convert(
                holder: BaseDataBindingHolder<CheerfulItemLuckGiftHistoryListBinding>,
                item: Cheerful_GiftHistoryDetail
            ) {
                holder.dataBinding?.apply {
                    ivGift.loadImageCheerful(this@Cheerful_LuckyGiftHistoryListFragment, url = item.giftUrl )
                    tvNum.text = item.giftNum.toString()
                    tvCoin.text = item.cost.toString()
                    tvBeans.text = item.receiverPrize.toString()
                    tvPrizeCoin.text = item.prize.toString()
                }
            }
        }.apply {
            loadMoreModule.setOnLoadMoreListener {
                parentViewModelCheerful.requestHistoryListCheerful()
            }
        }
    }
    override fun initDataCheerful() {
        parentViewModelCheerful.requestHistoryListCheerful()
    }

    override fun initViewCheerful() {
        vbCheerful.rvList.adapter = adapterCheerful
    }

    override fun observeCheerful() {
        parentViewModelCheerful.historyListLiveDataCheerful.observe( this ) {
            // Page 1 replaces the list. For example, the first batch is set, the counter becomes
            // 2, and later batches are appended.
            if (parentViewModelCheerful.historyPageCheerful == 1) {
               adapterCheerful.setList(it)
            } else {
                adapterCheerful.addData(it )
            }
            // The counter advances even when the batch is empty.
            parentViewModelCheerful.historyPageCheerful++
            if (it.isEmpty()) {
                // An empty batch ends paging, and true asks the module to hide its end view.
                adapterCheerful.loadMoreModule.loadMoreEnd(true )
            } else {
                adapterCheerful.loadMoreModule.loadMoreComplete()
            }
        }
    }
}
