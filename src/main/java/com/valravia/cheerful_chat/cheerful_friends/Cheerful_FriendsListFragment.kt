/*
 * Shows a paged list of friends with pull-to-refresh and load-more, where pageNo decides whether a
 * returned page replaces or extends the adapter data. Each loaded page is indexed by user id in
 * roomMap and sent for a room-state query, whose results are attached back to those items so that
 * a tap opens the room instead of the profile. A follow-button click records its row in
 * followIndex, and the follow result is later written back to that row. Observers are registered
 * in lazyInit before the first query, and refresh or a matching user event resets pageNo to 1 and
 * clears roomMap.
 */
package com.valravia.cheerful_chat.cheerful_friends

import android.annotation.SuppressLint
import android.util.ArrayMap
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.valravia.CheerfulApp
import com.valravia.cheerful_activity.BaseVMFragment
import com.valravia.cheerful_app.Cheerful_AppManager
import com.valravia.cheerful_app.collectFlow
import com.valravia.cheerful_chat.cheerful_friends.adapter.Cheerful_CommonFriendsFollowAdapter
import com.valravia.cheerful_chat.cheerful_friends.model.Cheerful_Friends
import com.valravia.cheerful_live.cheerful_room.Cheerful_EnterRoomActivity
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.cheerful_user.cheerful_detail.CheerUserDetailsActivity
import com.valravia.cheerful_view.Cheerful_WrapContentLinearLayoutManager
import com.valravia.live.R
import com.valravia.live.databinding.CheerFriendsItemFragmentBinding
import listener.FriendsListHost
import listener.ItemClickListener
import listener.LoadMoreListener

open class Cheerful_FriendsListFragment :
    BaseVMFragment<Cheerful_FriendsViewModel, CheerFriendsItemFragmentBinding>(), FriendsListHost,
    ItemClickListener {

    var pageNo = 1
    /**
     * Built in a field initializer, so an initAdapter override runs while the object is still
     * being constructed, before a subclass's own fields are set.
     */
    var mAdapter: Cheerful_CommonFriendsFollowAdapter = initAdapter()
    open fun initAdapter(): Cheerful_CommonFriendsFollowAdapter {
        return Cheerful_CommonFriendsFollowAdapter(0, R.layout.cheer_item_common_friends_follower)
    }

    @SuppressLint("FragmentLiveDataObserve")
    open fun initObserve() {
        // Applies the follow result to the row recorded in followIndex by the last follow-button
        // click; nothing is updated while it is still NO_POSITION.
        viewModelCheerful.followState.observe(this) { followState ->
            if (followIndex != RecyclerView.NO_POSITION) {
                val item = mAdapter.data[followIndex]
                item.friends = followState
                mAdapter.notifyItemChanged(followIndex)
            }
        }

        viewModelCheerful.friendsLiveData.observe(this) {
            //关闭下拉刷新
            vbCheerful.srf.isRefreshing = false
            // A null or empty page ends paging: load more is disabled and loadMoreEnd(true) is
            // called, so onLoadMore stops firing until a later non-empty page re-enables it.
            if (!it.isNullOrEmpty()) {
                mAdapter.loadMoreModule.loadMoreComplete()
                mAdapter.loadMoreModule.isEnableLoadMore = true
            } else {
                mAdapter.loadMoreModule.loadMoreComplete()
                mAdapter.loadMoreModule.isEnableLoadMore = false
                mAdapter.loadMoreModule.loadMoreEnd(true)
            }
            if (it != null) {
                // Page 1 replaces the list, as after a refresh or reload, while later pages
                // append; a null result leaves the data as it was.
                if (pageNo == 1) {
                    mAdapter.setList(it)
                } else {
                    mAdapter.addData(it)
                }
            }
            //查询在线用户 key-value
            val queryUserList: MutableList<Int?> = ArrayList()
            // Every loaded item is marked as a friend and indexed by uId so that room results can
            // find it later; items without a uId are neither indexed nor queried.
            it?.forEach { item ->
                item.friends = true
                val userId = item.uId
                if (userId != null) {
                    roomMap[userId] = item
                    queryUserList.add(userId)
                }
            }
            // Sent even when the page was empty or null, in which case the id list is empty.
            viewModelCheerful.queryUsersRoomState(queryUserList)
        }
        Cheerful_UserManager.userEventFlow.collectFlow(this) {
            if (it.isEmpty()) {
                return@collectFlow
            }
            // Any event string containing this marker reloads from page 1, the same reset as
            // pull-to-refresh but without refreshing the parent's counts.
            if (it.contains("show_message_tab_friends")) {
                roomMap.clear()
                pageNo = 1
                queryDataList()
            }
        }
    }


    override fun initViewCheerful() {
        super.initViewCheerful()

        val recyclerView = vbCheerful.rv
        recyclerView.layoutManager = Cheerful_WrapContentLinearLayoutManager(recyclerView.context)
        recyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener(this)
        mAdapter.setOnItemChildClickListener(this)

        //下拉刷新
        vbCheerful.srf.setColorSchemeColors(CheerfulApp.application.getColor(R.color.color_theme))
        vbCheerful.srf.setOnRefreshListener {
            roomMap.clear()
            pageNo = 1
            // Only a Cheerful_FriendsTabFragment parent is asked to reload its fan and follow
            // counts; other parents are left alone.
            val parentFragment = parentFragment
            if (parentFragment != null && parentFragment is Cheerful_FriendsTabFragment
            ) {
                (parentFragment as Cheerful_FriendsTabFragment).queryFansFollowCount()
            }
            queryDataList()
        }
        viewModelCheerful.errorLiveDataCheerful.observe(this) {
            //关闭下拉刷新
            vbCheerful.srf.isRefreshing = false
            // Only a failed page leaves load more loading; a failed follow or room-state query
            // keeps pageNo.
            val pageFailed = mAdapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.Loading
            // 需要调用的方法，用来恢复加载更多的相关方法
            mAdapter.loadMoreModule.loadMoreComplete()
            // Loading more stays enabled after an error so the failed page can be retried.
            if (pageFailed && pageNo > 1) pageNo -= 1
            // For example, if loading page 3 fails, pageNo drops back to 2, and the next
            // onLoadMore asks for page 3 again.
            mAdapter.loadMoreModule.loadMoreFail()
            mAdapter.loadMoreModule.isEnableLoadMore = true
        }
        viewModelCheerful.cheerfulRoomDetailListLiveData.observe(this) {
            // Room entries are matched to list items through roomMap by uid, and an entry whose
            // uid is not on a loaded page is skipped; since the map holds items rather than
            // positions, the whole list is redrawn.
            it?.forEach { item ->
                val friends = roomMap[item.uid]
                friends?.cheerfulRoomDetail = item
                mAdapter.notifyDataSetChanged()
            }
        }
        // 加载更多
       mAdapter.loadMoreModule?.setOnLoadMoreListener(object : LoadMoreListener {
            override fun onLoadMore() {
                // pageNo is advanced before the query is sent; the error observer steps it back if
                // that page fails.
                pageNo += 1
                queryDataList()
            }
        })
        // Registers ll_follow so that its clicks reach onItemChildClick instead of onItemClick.
        mAdapter.addChildClickViewIds(R.id.ll_follow)
        mAdapter.setEmptyView(R.layout.cheerful_layout_no_data)

    }

    override fun lazyInit() {
        super.lazyInit()
        initObserve()
        //查询数据
        queryDataList()
    }

    var followIndex = RecyclerView.NO_POSITION
    /**
     * Maps uId to the loaded item so that room-state results can update it; it is cleared whenever
     * paging restarts at page 1.
     */
    var roomMap = ArrayMap<Int, Cheerful_Friends>()

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = mAdapter.data[position]
        // Set on every child click before any follow request, so the later followState update
        // lands on this row.
        followIndex = position
        when (view.id) {
            R.id.ll_follow -> {
                // Rows already followed or marked as friends first show a confirm dialog, and the
                // unfollow request is sent only when the dialog runs unFollowRun; other rows are
                // followed at once.
                if (item.following || item.friends) {
                    val fragment = Cheerful_UnFollowDialog()
                    fragment.show(Cheerful_AppManager.getAppManager()
                        .topActivity as FragmentActivity)
                    fragment.unFollowRun = Runnable { viewModelCheerful.followUser(false,
                        item.userId,item.appId) }
                } else {
                    viewModelCheerful.followUser(true, item.userId,item.appId)
                }
            }
        }
    }


    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = mAdapter.data[position]
        // An item with attached room details opens that room by roomId; otherwise the tap opens
        // the user's details by uId.
        if (item.cheerfulRoomDetail != null) {
            context?.let { context ->
                Cheerful_EnterRoomActivity.enterWithRoomIdCheerful(context,item.cheerfulRoomDetail!!.roomId)
            }
        } else {
            context?.let { context ->
                CheerUserDetailsActivity.openActivity(context, item.uId)
            }
        }
    }


    /**
     * Open so that subclasses can change which list is queried for the current pageNo.
     */
    open fun queryDataList() {
        viewModelCheerful.queryFriendsList(pageNo)
    }
}
