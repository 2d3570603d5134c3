/*
 * Shows a two-column, paged grid of party rooms from the party API, with pull-to-refresh and
 * load-more at the end of the list. Both gestures only change pageNum and then call refreshData.
 * refreshData captures the page number and runs the request through globalLaunch. It applies the
 * result only if pageNum still matches, replacing the list for page 1 and appending for later
 * pages. Each bound cell opens its room when the image is tapped, and room type decides its badge,
 * background and label.
 */
package com.valravia.cheerful_home

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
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
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import io.rong.imkit.picture.tools.ScreenUtils

class PartyFragment :
    BaseVMFragment<Cheerful_BaseViewModel, ActivityFinalFrontierBinding>() {

    override fun initViewCheerful() {
        afterInject()
    }

    /**
     * Last page asked for, starting at 1; refresh resets it, load-more raises it, and a failed
     * later page lowers it again.
     */
    var pageNum = 1

    private fun afterInject() {
        vbCheerful.swipeRefresh.setColorSchemeColors(CheerfulApp.application.getColor(R.color.color_theme))
        vbCheerful.swipeRefresh.setOnRefreshListener {
            vbCheerful.swipeRefresh.isRefreshing = true
            pageNum = 1
            // Load-more stays off until the page-1 response turns it back on, so reaching the list
            // end cannot start another page while the list is being replaced.
            adapter.loadMoreModule.isEnableLoadMore = false
            refreshData()
        }
        val layoutmanager =
            GridLayoutManager(requireActivity(), 2)
        vbCheerful.recyclerView.layoutManager = layoutmanager
        vbCheerful.recyclerView.adapter = adapter
        vbCheerful.recyclerView.addItemDecoration(
            Cheerful_MarginItemDecorationAll(
                ScreenUtils.dip2px(
                    requireActivity(), 6F
                )
            )
        )
        // First load of page 1, made as soon as the views are wired.
        refreshData()
        // Raising pageNum before the call is what makes refreshData ask for the next page; the
        // failure branch in refreshData undoes it.
        adapter.loadMoreModule.setOnLoadMoreListener {
            pageNum++
            refreshData()
        }
        // The adapter shows this when its list is empty, e.g. after a successful page 1 with no
        // rooms.
        adapter.setEmptyView(R.layout.cheerful_layout_no_data)
    }

    /**
     * Built lazily on first use in afterInject; implementing LoadMoreModule is what supplies the
     * loadMoreModule used for paging.
     */
    private val adapter by lazy {
        object :
            BaseQuickAdapter<Cheerful_PartyRoom, BaseDataBindingHolder<CheerfulItemFinalFrontierBinding>>(R.layout.cheerful_item_final_frontier),
            LoadMoreModule {
            override fun convert(
                holder: BaseDataBindingHolder<CheerfulItemFinalFrontierBinding>,
                item: Cheerful_PartyRoom
            ) {
                holder.dataBinding?.let { vb ->
                    vb.iv.setOnClickListener {
                        Cheerful_EnterRoomActivity.enterWithRoomIdCheerful(
                            requireActivity(),
                            item.roomId
                        )
                    }
                    vb.onlineView.setRoomOnlineUsersCheerful(item.seatUsers, 3)
                    vb.tvRoomName.text = item.title
                    vb.tvHeart.text = item.heat.toString()
                    if (item.inPk) {
                        vb.ivPk.visibility = View.VISIBLE
                        vb.ivPk.setImageResource(R.drawable.cheerful_icon_pk)
                    } else {
                        vb.ivPk.visibility = View.GONE
                    }
                    if (item.isGameRoom) {
                        vb.ivGame.loadImageCheerful(url = item.gameCover)
                        vb.ivGame.visibility = View.VISIBLE
                    } else {
                        vb.ivGame.visibility = View.GONE
                    }
                    // Type 3 rooms with an entry in AllAIInfo show a bundled image resource
                    // instead of the cover URL and get the ai_live label; other type 3 rooms get
                    // the live label, type 4 gets the party label, and any other type gets a blank
                    // label and no background.
                    when(item.type){
                        3->{
                            val aiBean=AllAIInfo.getAIBeanByRoomId(item.roomId.toString())
                            if(aiBean!=null){
                                vb.line.setVisible(true)
                                vb.ll.setBackgroundResource(R.drawable.shape_2bbfff_r4)
                                vb.tvRoomType.text=getString(R.string.ai_live)
                                vb.iv.setImageResource(aiBean.headUrlRes)
                            }else{
                                vb.iv.loadImageCheerful(url = item.cover)
                                vb.line.setVisible(false)
                                vb.ll.setBackgroundResource(R.drawable.shape_cc3aff_r4)
                                vb.tvRoomType.text=getString(R.string.live)
                            }
                        }
                        4->{
                            vb.iv.loadImageCheerful(url = item.cover)
                            vb.line.setVisible(false)
                            vb.ll.setBackgroundResource(R.drawable.shape_ff3a99_r4)
                            vb.tvRoomType.text=getString(R.string.party)
                        }
                        else->{
                            vb.iv.loadImageCheerful(url = item.cover)
                            vb.line.setVisible(true)
                            vb.ll.setBackgroundResource(0)
                            vb.tvRoomType.text=""
                        }
                    }
                }
            }
        }
    }

    private fun refreshData() {
        val api = Cheerful_HttpClient.retrofit.create(Cheerful_PartyApi::class.java)
        // The page is captured before launching so the response can be checked against pageNum;
        // e.g. if page 3 is in flight when the user pulls to refresh, pageNum becomes 1 and the
        // page-3 result is dropped.
        val page = pageNum
        globalLaunch({
            runCatching {
                api.queryLiveParty(page, "")
            }.mapCatching {
                // A stale response leaves both the list and the refresh spinner untouched.
                if (page != pageNum) return@mapCatching
                vbCheerful.swipeRefresh.isRefreshing = false
                // A successful empty page clears the list only when it is page 1; an empty later
                // page keeps the list as it is, and load-more ends below.
                if (it.success && it.data?.size.orZero() <= 0) {
                    if (pageNum == 1) {
                        adapter.setList(it.data)
                    }
                } else if (it.success) {
                    if (pageNum == 1) {
                        adapter.setList(it.data)
                    } else {
                        // data is non-null here, because a null list counts as size 0 and takes
                        // the first branch.
                        adapter.data.addAll(it.data!!)
                        adapter.notifyDataSetChanged()
                    }
                }

                // Any non-empty page keeps load-more going; an empty or missing list ends it, and
                // that includes an unsuccessful response with no data.
                if (it.data != null && !it.data.isNullOrEmpty()) {
                    adapter.loadMoreModule.loadMoreComplete()
                    adapter.loadMoreModule.isEnableLoadMore = true
                } else {
                    adapter.loadMoreModule.loadMoreEnd(true)
                    adapter.loadMoreModule.isEnableLoadMore = false
                }
            }.onFailure {
                // This is also reached when the mapping block throws, because mapCatching turns
                // that into a failure.
                if (page != pageNum) return@onFailure
                vbCheerful.swipeRefresh.isRefreshing = false
                // Stepping back makes the next load-more ask for the same page; e.g. a failed page
                // 2 sets pageNum to 1, and the next scroll raises it to 2 again.
                if (pageNum > 1) {
                    pageNum--
                }
                adapter.loadMoreModule.loadMoreFail()
            }.getOrNull()
        })
    }
}

/** A null count is taken as 0. */
private fun Int?.orZero(): Int = this ?: 0
