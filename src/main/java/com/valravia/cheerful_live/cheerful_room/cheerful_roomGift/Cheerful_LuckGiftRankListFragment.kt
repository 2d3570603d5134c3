/*
 * Shows a paged ranking of lucky-gift users inside a parent fragment, using a view model scoped to
 * that parent so rank state and the page counter are shared. The first request comes from
 * initDataCheerful, and later ones come from the adapter's load-more listener. The observer places
 * each delivered page. On the first page the top three fill the podium views and the rest fill the
 * list, while later pages are appended. After every delivery the shared page counter is
 * incremented, and an empty delivery ends load-more.
 */
package com.valravia.cheerful_live.cheerful_room.cheerful_roomGift

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.valravia.cheerful_fragment.Cheerful_BaseVmFragment
import com.valravia.cheerful_live.cheerful_model.Cheerful_LuckGiftRank
import com.valravia.cheerful_utils.loadImageCheerful
import com.valravia.cheerful_viewModel.Cheerful_BaseViewModel
import com.valravia.live.R
import com.valravia.live.databinding.CheerfulFragmentLuckGiftRankListBinding
import com.valravia.live.databinding.CheerfulItemLuckyGiftRankUserBinding

class Cheerful_LuckGiftRankListFragment :
    Cheerful_BaseVmFragment<Cheerful_BaseViewModel, CheerfulFragmentLuckGiftRankListBinding>() {

    companion object {
        fun newInstance(): Cheerful_LuckGiftRankListFragment {
            return Cheerful_LuckGiftRankListFragment()
        }
    }

    // Shared with the parent fragment, which owns the rank list state
    private val parentViewModelCheerful by viewModels<Cheerful_LuckGiftListViewModel>(
        ownerProducer = { requireParentFragment() }
    )

    /**
     * The load-more listener sends its request through the parent view model, so new pages come
     * back through the same observer as the first page.
     */
    private val adapterCheerful by lazy {
        object : BaseQuickAdapter<Cheerful_LuckGiftRank.Rank, BaseDataBindingHolder<CheerfulItemLuckyGiftRankUserBinding>>(
            R.layout.cheerful_item_lucky_gift_rank_user
        ), LoadMoreModule {
            override fun convert(
                holder: BaseDataBindingHolder<CheerfulItemLuckyGiftRankUserBinding>,
                item: Cheerful_LuckGiftRank.Rank
            ) {
                holder.dataBinding?.apply {
                    tvRank.text = item.rank.toString()
                    ivHead.loadImageCheerful(this@Cheerful_LuckGiftRankListFragment, url = item.headImg)
                    tvName.text = item.nickName
                    userLevelView.setUserGradeCheerful(item.grade)
                    tvCoin.text = item.exp.toString()
                }
            }
        }.apply {
            loadMoreModule.setOnLoadMoreListener {
                parentViewModelCheerful.requestLuckGiftRankListCheerful()
            }
        }
    }

    override fun initViewCheerful() {
        with(vbCheerful) {
            rvList.adapter = adapterCheerful
        }
    }

    override fun initDataCheerful() {
        parentViewModelCheerful.requestLuckGiftRankListCheerful()
    }

    override fun observeCheerful() {
        super.observeCheerful()
        parentViewModelCheerful.rankListLiveDataCheerful.observe(this) { rankList ->
            if (parentViewModelCheerful.rankPageCheerful == 1) {
                // First page: top three go to the podium, the rest to the list
                setTop3UsersCheerful(rankList)
                // With 10 entries, the podium takes indices 0 to 2 and the list gets the other 7.
                // With 2 entries, the list is cleared and the third podium slot shows a
                // placeholder.
                val restList = if (rankList.size > 3) {
                    rankList.subList(3, rankList.size)
                } else {
                    emptyList()
                }
                adapterCheerful.setList(restList)
            } else {
                // Pages after the first are appended whole, because the podium is filled only from
                // the first page.
                adapterCheerful.addData(rankList)
            }

            // The counter is incremented only after the first-page check, so the check above
            // refers to the page that was just delivered. It is incremented even when the delivery
            // is empty.
            parentViewModelCheerful.rankPageCheerful++
            if (rankList.isEmpty()) {
                // An empty page ends load-more, and passing true hides the end-of-list footer. Any
                // non-empty page re-arms load-more, even a short one.
                adapterCheerful.loadMoreModule.loadMoreEnd(true)
            } else {
                adapterCheerful.loadMoreModule.loadMoreComplete()
            }
        }
    }

    private fun setTop3UsersCheerful(rankList: List<Cheerful_LuckGiftRank.Rank>) {
        val frameIds = listOf(
            R.drawable.cheerful_ic_gift_rank_top1,
            R.drawable.cheerful_ic_gift_rank_top2,
            R.drawable.cheerful_ic_gift_rank_top3
        )
        val viewBindings = listOf(vbCheerful.viewRank1, vbCheerful.viewRank2, vbCheerful.viewRank3)

        // Index 0 to 2 lines up the frame drawables, the podium views and the list entries.
        // getOrNull returns null past the end of a short list, so that slot gets a default avatar,
        // a blank name and "--". The frame is set in every case.
        viewBindings.forEachIndexed { index, binding ->
            val user = rankList.getOrNull(index)

            binding.ivFrame.setImageResource(frameIds[index])
            if (user != null) {
                binding.userLevelView.isVisible = true
                binding.userLevelView.setUserGradeCheerful(user.grade)
                binding.ivHead.loadImageCheerful(this, url = user.headImg)
                binding.tvName.text = user.nickName
                binding.tvCoin.text = user.exp.toString()
            } else {
                binding.userLevelView.isVisible = false
                binding.ivHead.setImageResource(R.drawable.cheer_app_default_user_icon)
                binding.tvName.text = ""
                binding.tvCoin.text = "--"
            }
        }
    }
}
