/*
 * Shows a paged two-column grid of popular party rooms. Pull-to-refresh resets to page 1, the
 * adapter's load-more callback advances pageNum, and both then call refreshData. refreshData
 * requests the current page in a coroutine and either replaces or appends the adapter's data. Each
 * request captures pageNum and drops its result if pageNum has moved on since. For paying special
 * users, page 1 is prefixed with AI rooms that addAiRoom builds locally.
 */
package com.valravia.cheerful_home

import androidx.recyclerview.widget.GridLayoutManager
import com.valravia.CheerfulApp
import com.valravia.cheerful_activity.BaseVMFragment
import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.api.Cheerful_PartyApi
import com.valravia.cheerful_party.Cheerful_Banner
import com.valravia.cheerful_party.Cheerful_PartyRoom
import com.valravia.pritarix.model.fakePartyRoomItem
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.cheerful_utils.globalLaunch
import com.valravia.cheerful_view.Cheerful_MarginItemDecorationAll
import com.valravia.cheerful_viewModel.Cheerful_BaseViewModel
import com.valravia.live.R
import com.valravia.live.databinding.ActivityFinalFrontierBinding
import io.rong.imkit.picture.tools.ScreenUtils

class FinalFrontierFragment : BaseVMFragment<Cheerful_BaseViewModel, ActivityFinalFrontierBinding>() {

    var pageNum = 1
    var bannerList: MutableList<Cheerful_Banner>? = null
    /**
     * The adapter is lazy because it needs this fragment, so it is created on first use in
     * afterInject.
     */
    private val adapter by lazy { FinalFrontierAdapter(this) }

    override fun initViewCheerful() {
        afterInject()
    }

    private fun afterInject() {
        vbCheerful.swipeRefresh.setColorSchemeColors(CheerfulApp.application.getColor(R.color.color_theme))

        vbCheerful.swipeRefresh.setOnRefreshListener {
            vbCheerful.swipeRefresh.isRefreshing = true
            pageNum = 1
            // Load-more is switched off while page 1 reloads so scrolling cannot start a next-page
            // request at the same time; refreshData switches it back on once data arrives.
            adapter.loadMoreModule.isEnableLoadMore = false
            refreshData()
        }

        val layoutManager = GridLayoutManager(requireActivity(), 2)
        vbCheerful.recyclerView.layoutManager = layoutManager
        vbCheerful.recyclerView.adapter = adapter
        vbCheerful.recyclerView.addItemDecoration(
            Cheerful_MarginItemDecorationAll(
                ScreenUtils.dip2px(
                    requireActivity(),
                    6f
                )
            )
        )

        // The first load starts before the load-more listener is attached.
        refreshData()

        adapter.loadMoreModule.setOnLoadMoreListener {
            pageNum++
            refreshData()
        }
    }

    private fun refreshData() {
        val api = Cheerful_HttpClient.retrofit.create(Cheerful_PartyApi::class.java)
        // Snapshot of the page this request is for, compared with the live pageNum when the
        // response returns.
        val page = pageNum
        globalLaunch({
            runCatching {
                val response = api.queryPartyPopular(page, "")
                // For example, a refresh during a page-3 load sets pageNum to 1. The page-3
                // response then arrives with page 3 ≠ 1 and is dropped, leaving the spinner and
                // load-more state to the page-1 request.
                if (page != pageNum) return@runCatching
                vbCheerful.swipeRefresh.isRefreshing = false
                if (response.success) {
                    // AI rooms are inserted at index 0 only if data really is a MutableList;
                    // otherwise the cast yields null and nothing is added.
                    if (Cheerful_UserManager.isPaySpecial() && pageNum == 1) {//付费开拓星
                        (response.data as? MutableList)?.addAll(0, addAiRoom())
                    }
                    // A non-empty page 1 replaces the list and a later non-empty page is appended.
                    // An empty or null page 1 still goes to setList, which clears the grid, while
                    // an empty later page leaves the list as it is.
                    if (response.data != null && response.data!!.isNotEmpty()) {
                        if (pageNum == 1) {
                            setBanner(response.data)
                            adapter.setList(response.data)
                        } else {
                            adapter.data.addAll(response.data!!)
                            adapter.notifyDataSetChanged()
                        }
                    } else if (pageNum == 1) {
                        setBanner(response.data)
                        adapter.setList(response.data)
                    }
                }


                //判断加载更多
                if (response.data != null && response.data!!.isNotEmpty()) {
                    // This runs whether or not success was true: non-empty data keeps paging open,
                    // and empty or null data ends it.
                    adapter.loadMoreModule.loadMoreComplete()
                    adapter.loadMoreModule.isEnableLoadMore = true
                } else {
                    adapter.loadMoreModule.loadMoreEnd(true)
                    adapter.loadMoreModule.isEnableLoadMore = false
                }
            }.onFailure {
                // Only the current request's failure is handled. Decrementing undoes the load-more
                // increment so a retry asks for the same page: a failing page 3 sets pageNum back
                // to 2, and the next load-more requests 3 again.
                if (page == pageNum) {
                    vbCheerful.swipeRefresh.isRefreshing = false
                    if (page > 1) pageNum--
                    adapter.loadMoreModule.loadMoreFail()
                }
            }
        })
    }

    private suspend fun setBanner(bean: List<Cheerful_PartyRoom>?) {
        if (Cheerful_UserManager.isPaySpecial()) return
    }

    /**
     * Builds one room per AI entry, copying its id, drawable cover and name. The type is set to 3
     * so the adapter's AI branch finds the entry by roomId. An entry is skipped when
     * fakePartyRoomItem returns null, and toInt throws NumberFormatException for a non-numeric id.
     */
    internal fun addAiRoom(): MutableList<Cheerful_PartyRoom> {
        return arrayListOf<Cheerful_PartyRoom>().let {
            AllAIInfo.listAiBeans.forEach { aiRoom ->
                fakePartyRoomItem()?.let { roomItem ->
                    roomItem.roomId = aiRoom.roomId.toInt()
                    roomItem.coverRes = aiRoom.headUrlRes
                    roomItem.type = 3
                    roomItem.title = aiRoom.name
                    roomItem.userName = aiRoom.name
                    it.add(roomItem)
                }
            }
            it
        }
    }
}
