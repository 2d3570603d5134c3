/*
 * Shows a paged, pull-to-refresh list of party voice rooms and loads page 1 as soon as the view is
 * set up. initViewCheerful calls afterInject, which wires the refresh spinner, the list and the
 * load-more listener to refreshData. The refresh and load-more listeners both change the shared
 * pageNum and then call refreshData. refreshData requests the current page in a coroutine, then
 * either replaces or appends the rows and sets the load-more state. A response is dropped when
 * pageNum has moved on since its request was sent.
 */
package com.valravia.cheerful_home

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.valravia.CheerfulApp
import com.valravia.cheerful_activity.BaseVMFragment
import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.api.Cheerful_PartyApi
import com.valravia.cheerful_utils.globalLaunch
import com.valravia.cheerful_view.Cheerful_MarginItemDecoration
import com.valravia.cheerful_viewModel.Cheerful_BaseViewModel
import com.valravia.live.R
import com.valravia.live.databinding.ActivityFinalFrontierBinding

import io.rong.imkit.picture.tools.ScreenUtils

class ChatFragment :
    BaseVMFragment<Cheerful_BaseViewModel, ActivityFinalFrontierBinding>() {
    /**
     * Current page requested: 1 after a refresh, raised by load-more, and lowered again when a
     * later page fails.
     */
    var pageNum = 1

    private fun afterInject() {
        vbCheerful.swipeRefresh.setColorSchemeColors(
            CheerfulApp.application.getColor(R.color.color_theme)
        )
        vbCheerful.swipeRefresh.setOnRefreshListener {
            vbCheerful.swipeRefresh.isRefreshing = true
            pageNum = 1
            // Load-more stays off while a refresh runs so a scroll cannot raise pageNum in the
            // middle of it; a response turns it back on once rows arrive.
            adapter.loadMoreModule.isEnableLoadMore = false
            refreshData()
        }
        val layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        vbCheerful.recyclerView.layoutManager = layoutManager
        vbCheerful.recyclerView.adapter = adapter
        vbCheerful.recyclerView.addItemDecoration(
            Cheerful_MarginItemDecoration(
                ScreenUtils.dip2px(
                    requireActivity(),
                    10f
                )
            )
        )
        refreshData()
        adapter.loadMoreModule.setOnLoadMoreListener {
            pageNum++
            refreshData()
        }
        // The adapter shows this layout while its list is empty, for example after a first page
        // with no rooms.
        adapter.setEmptyView(R.layout.cheerful_layout_no_data)
    }

    private val adapter: ChatFragmentAdapter by lazy {
        ChatFragmentAdapter(this, R.layout.cheerful_item_chat)
    }

    private fun refreshData() {
        val service: Cheerful_PartyApi =
            Cheerful_HttpClient.retrofit.create(Cheerful_PartyApi::class.java)
        // The page is captured before the coroutine starts so the response can be checked for
        // staleness. For example, if a pull-to-refresh resets pageNum to 1 while page 3 is
        // loading, page 3 returns with page 3 ≠ 1 and is ignored.
        val page = pageNum
        globalLaunch {
            try {
                val result = service.queryPartyVoiceList(page, "")
                if (page != pageNum) return@globalLaunch
                vbCheerful.swipeRefresh.isRefreshing = false
                val rooms = result.data
                if (result.success) {
                    if (rooms != null && rooms.size > 0) {
                        // Page 1 replaces the list, while later pages are appended to the
                        // adapter's data and redrawn.
                        if (pageNum == 1) {
                            adapter.setList(rooms)
                        } else {
                            adapter.data.addAll(rooms)
                            adapter.notifyDataSetChanged()
                        }
                    } else if (pageNum == 1) {
                        adapter.setList(result.data)
                    }
                }
                // The load-more state depends only on whether rows came back, not on the success
                // flag; an empty page ends paging.
                if (!rooms.isNullOrEmpty()) {
                    adapter.loadMoreModule.loadMoreComplete()
                    adapter.loadMoreModule.isEnableLoadMore = true
                } else {
                    adapter.loadMoreModule.loadMoreEnd(true)
                    adapter.loadMoreModule.isEnableLoadMore = false
                }
            } catch (_: Throwable) {
                if (page != pageNum) return@globalLaunch
                // A failed request stops the spinner and marks load-more as failed so it can be retried.
                vbCheerful.swipeRefresh.isRefreshing = false
                // Steps back from a failed later page, so page 3 failing leaves pageNum at 2 and
                // the next load-more asks for page 3 again.
                if (pageNum > 1) pageNum--
                adapter.loadMoreModule.loadMoreFail()
            }
        }
    }

    override fun initViewCheerful() {
        afterInject()
    }
}
