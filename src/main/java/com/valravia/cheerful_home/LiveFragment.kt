/*
 * Shows live rooms from the party API in a two-column grid that pages in more rooms as the user
 * scrolls, with pull-to-refresh. initViewCheerful sets up the refresh listener, grid, spacing,
 * load-more listener and empty view, and requests page 1. Every request goes through refreshData.
 * It notes the page number at launch and drops the response if pageNum has changed since, so only
 * the latest request updates the list and paging state. The adapter binds each room, picking its
 * image, badge colour and type label from the room type.
 */
package com.valravia.cheerful_home

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.valravia.CheerfulApp
import com.valravia.cheerful_activity.BaseVMFragment
import com.valravia.cheerful_live.cheerful_model.isGameRoom
import com.valravia.cheerful_live.cheerful_room.Cheerful_EnterRoomActivity
import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.api.Cheerful_PartyApi
import com.valravia.cheerful_party.Cheerful_PartyRoom
import com.valravia.cheerful_utils.globalLaunch
import com.valravia.cheerful_utils.loadImageCheerful
import com.valravia.base.setVisible
import com.valravia.cheerful_view.Cheerful_MarginItemDecorationAll
import com.valravia.cheerful_viewModel.Cheerful_BaseViewModel
import com.valravia.live.R
import com.valravia.live.databinding.ActivityFinalFrontierBinding
import com.valravia.live.databinding.CheerfulItemFinalFrontierBinding
import io.rong.imkit.picture.tools.ScreenUtils

class LiveFragment : BaseVMFragment<Cheerful_BaseViewModel, ActivityFinalFrontierBinding>() {

    /**
     * Shared page cursor. Refresh resets it to 1, load-more increments it and a failed later page
     * decrements it. refreshData compares against it to discard stale responses.
     */
    var pageNum = 1

    /**
     * Built lazily on first use in afterInject. LoadMoreModule supplies the loadMoreModule that
     * drives paging.
     */
    private val adapter by lazy {
        object :
            BaseQuickAdapter<Cheerful_PartyRoom, BaseDataBindingHolder<CheerfulItemFinalFrontierBinding>>(R.layout.cheerful_item_final_frontier),
            LoadMoreModule {
            override fun convert(
                holder: BaseDataBindingHolder<CheerfulItemFinalFrontierBinding>,
                item: Cheerful_PartyRoom,
            ) {

                //大厅 根据类型显示不同内容
                holder.dataBinding?.run {
                    iv.setOnClickListener {
                        Cheerful_EnterRoomActivity.enterWithRoomIdCheerful(requireActivity(), item.roomId)
                    }
                    onlineView.setRoomOnlineUsersCheerful(item.seatUsers, 3)
                    tvRoomName.text = item.title
                    tvHeart.text = item.heat.toString()

                    // Holders are recycled, so each branch sets visibility both ways. Otherwise a
                    // PK or game icon from an earlier room would stay visible.
                    if (item.inPk) {
                        ivPk.visibility = View.VISIBLE
                        ivPk.setImageResource(R.drawable.cheerful_icon_pk)
                    } else {
                        ivPk.visibility = View.GONE
                    }

                    if (item.isGameRoom){
                        ivGame.loadImageCheerful(url = item.gameCover)
                        ivGame.visibility = View.VISIBLE
                    }else{
                        ivGame.visibility = View.GONE
                    }

                    // A type 3 room gets AI styling when its roomId matches an AI entry and normal
                    // live styling otherwise. Type 4 is shown as a party room. Any other type
                    // clears the badge background and label.
                    when (item.type){
                        3 -> {
                            // The lookup uses the roomId as a string. A null result falls back to
                            // the network cover image.
                            val aiBean =AllAIInfo.getAIBeanByRoomId(item.roomId.toString())

                            if (aiBean == null) {
                                iv.loadImageCheerful(url = item.cover)
                                line.setVisible(false)
                                ll.setBackgroundResource(R.drawable.shape_cc3aff_r4)
                                tvRoomType.text = getString(R.string.live)
                            } else {
                                line.setVisible(true)
                                ll.setBackgroundResource(R.drawable.shape_2bbfff_r4)
                                tvRoomType.text = getString(R.string.ai_live)
                                // AI rooms show a local drawable instead of the cover URL.
                                iv.setImageResource(aiBean.headUrlRes)
                            }
                        }
                        4 -> {
                            iv.loadImageCheerful(url = item.cover)
                            line.setVisible(false)
                            ll.setBackgroundResource(R.drawable.shape_ff3a99_r4)
                            tvRoomType.text = getString(R.string.party)
                        }
                        else -> {
                            iv.loadImageCheerful(url = item.cover)
                            line.setVisible(true)
                            // Resource id 0 removes any background left from a recycled holder.
                            ll.setBackgroundResource(0)
                            tvRoomType.text = ""
                        }
                    }
                }
            }
        }
    }

    private fun afterInject() {
        vbCheerful.swipeRefresh.setColorSchemeColors(
            CheerfulApp.application.getColor(R.color.color_theme))
        vbCheerful.swipeRefresh.setOnRefreshListener {

            vbCheerful.swipeRefresh.isRefreshing = true
            pageNum = 1
            // Load-more is turned off during a refresh. Otherwise a scroll to the bottom could
            // raise pageNum to 2, and the stale check would then drop the page 1 response.
            adapter.loadMoreModule.isEnableLoadMore = false
            refreshData()
        }

        val layoutManager = GridLayoutManager(requireActivity(), 2)
        vbCheerful.recyclerView.layoutManager = layoutManager
        vbCheerful.recyclerView.adapter = adapter
        // 6dp spacing is converted to pixels for the screen density.
        vbCheerful.recyclerView.addItemDecoration(Cheerful_MarginItemDecorationAll(ScreenUtils.dip2px(requireActivity(), 6f)))

        refreshData()
        // Each bottom hit advances pageNum before fetching, for example from 1 to 2. On failure,
        // onFailure rolls it back so a retry asks for the same page.
        adapter.loadMoreModule.setOnLoadMoreListener {
            pageNum++
            refreshData()
        }
        // Shown while the adapter's list is empty, for example after page 1 returns no rooms.
        adapter.setEmptyView(R.layout.cheerful_layout_no_data)
    }


    private fun refreshData() {
        val client = Cheerful_HttpClient.retrofit.create(Cheerful_PartyApi::class.java)
        // Snapshot of the page taken before the suspending call, used for the stale check and for
        // the rollback.
        val page = pageNum
        globalLaunch({
            runCatching {
                val response = client.queryLiveList(page, "")
                // If a refresh or another load-more started while this call was in flight, this
                // result is ignored completely. The spinner and paging state are left to the newer
                // request.
                if (page != pageNum) return@runCatching
                vbCheerful.swipeRefresh.isRefreshing = false
                if (response.success) {
                    // A non-empty page 1 replaces the list and later pages are appended. An empty
                    // or null page 1 still calls setList, which clears old rooms. An empty later
                    // page leaves the list as it is.
                    if (response.data != null && response.data!!.size > 0) {
                        if (pageNum == 1) {
                            adapter.setList(response.data)
                        } else {
                            adapter.data.addAll(response.data!!)
                            adapter.notifyDataSetChanged()
                        }
                    } else if (pageNum == 1) {
                        adapter.setList(response.data)
                    }
                }

                // This runs even when success is false. Non-empty data finishes the load and keeps
                // paging on, while empty or null data ends paging.
                if (response.data !=null){
                    if (response.data!!.isNotEmpty()){
                        adapter.loadMoreModule.loadMoreComplete()
                        adapter.loadMoreModule.isEnableLoadMore = true
                    }else{
                        //本地的数据已经加载完毕，服务器也没有更多数据了，不会再回调onLoadMore，所以这里需要关闭自动加载
                        adapter.loadMoreModule.loadMoreEnd(true)
                        adapter.loadMoreModule.isEnableLoadMore = false
                    }
                }else{
                    adapter.loadMoreModule.loadMoreEnd(true)
                    adapter.loadMoreModule.isEnableLoadMore = false
                }
            }.onFailure {
                // Failures from outdated requests are ignored.
                if (page == pageNum) {
                    vbCheerful.swipeRefresh.isRefreshing = false
                    // If page 3 fails, pageNum drops back to 2, so the next load-more asks for
                    // page 3 again. Page 1 is never decremented.
                    if (page > 1) pageNum--
                    adapter.loadMoreModule.loadMoreFail()
                }
            }.getOrNull()
        })
    }


    /**
     * Hook from BaseVMFragment; all view setup happens in afterInject.
     */
    override fun initViewCheerful() {
        afterInject()
    }
}
