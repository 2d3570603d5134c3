/*
 * Shows a bottom sheet listing the users who applied for a seat, so that the host can approve or
 * reject each one. show() puts the room id into the arguments. initCheerful hooks up the list and
 * the pull-to-refresh, copies the id into the view model, asks for the first page and then
 * subscribes to the results. Each page that arrives either replaces the rows or is appended to
 * them, and currentPage moves forward only when the page holds items.
 */
package com.valravia.cheerful_live.cheerful_room

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.valravia.base.click
import com.valravia.cheerful_fragment.Cheerful_BaseBottomSheetDialogFragment
import com.valravia.cheerful_live.cheerful_model.Cheerful_ApplySeatUser
import com.valravia.cheerful_utils.loadImageCheerful
import com.valravia.live.R
import com.valravia.live.databinding.CheerfulDialogAdminApplySeatListBinding
import com.valravia.live.databinding.CheerfulItemAdminApplySeatListBinding

/**
 * 主持申请上麦列表弹窗
 */
class Cheerful_AdminApplySeatListDialog:Cheerful_BaseBottomSheetDialogFragment<CheerfulDialogAdminApplySeatListBinding>(){

    /**
     * viewModels() scopes the view model to this dialog, so it survives configuration changes for
     * as long as the fragment does.
     */
    internal val viewModelCheerful:Cheerful_AdminApplySeatListViewModel by viewModels()

    override fun getDimAmount(): Float = 0f

    companion object{

        fun show(
            activity: FragmentActivity,
            roomId: Int,
        ){
            Cheerful_AdminApplySeatListDialog().apply {
                // The "roomId" key must match the key read in initData.
                arguments = bundleOf(
                    "roomId" to roomId,
                )
            }.show(activity)
        }


    }

    override fun initCheerful(savedInstanceState: Bundle?) {
        // initData sets roomId before the first query runs. The result still reaches observe()
        // even though it subscribes later, because LiveData hands its latest value to a new
        // observer.
        initView()
        initData()
        observe()
    }


    private fun initData() {
        viewModelCheerful.apply {
            // If there are no arguments, the room id falls back to 0.
            roomId = arguments?.getInt("roomId")?:0
            queryApplySeatQueueCheerful()
        }
    }


    private fun initView() {
        vbCheerful.rvList.adapter = adapterCheerful
        vbCheerful.refreshView.setOnRefreshListener {
            viewModelCheerful.refresh()
        }
    }

    private fun observe() {
        viewModelCheerful.apply {
            dialogStatus.observe(this@Cheerful_AdminApplySeatListDialog){
                // Only false is acted on: it stops the refresh spinner, and true is ignored.
                if (!it){
                    vbCheerful.refreshView.isRefreshing = false
                }
            }
            errorLiveDataCheerful.observe(this@Cheerful_AdminApplySeatListDialog){
                // The footer is marked failed only when a load-more request is pending, so errors
                // from other calls leave it unchanged.
                if (adapterCheerful.loadMoreModule.loadMoreStatus == LoadMoreStatus.Loading){
                    adapterCheerful.loadMoreModule.loadMoreFail()
                }
            }
            cheerfulApplySeatUsersPageLiveData.observe(this@Cheerful_AdminApplySeatListDialog){ page->
                vbCheerful.tvApplyCount.text = page.totalCount.toString()
                val list = page.items?: emptyList()
                // On page 1 the list is replaced, and an empty first page shows the empty layout.
                // Later pages are appended.
                if (currentPage == 1){
                    adapterCheerful.setList(list)
                    if (list.isEmpty()){
                        adapterCheerful.setEmptyView(R.layout.cheerful_layout_empty_view)
                    }
                }else{
                    adapterCheerful.addData(list)
                }
                // An empty page ends paging and hides the footer. Otherwise the counter moves
                // forward: for example, a first page of 10 users sets currentPage to 2 for the
                // next load-more.
                if (list.isEmpty()){
                    adapterCheerful.loadMoreModule.loadMoreEnd(true)
                }else{
                    adapterCheerful.loadMoreModule.loadMoreComplete()
                    currentPage++
                }
            }
        }
    }

    private val adapterCheerful by lazy {
        object:BaseQuickAdapter<Cheerful_ApplySeatUser,BaseDataBindingHolder<CheerfulItemAdminApplySeatListBinding>>(
            R.layout.cheerful_item_admin_apply_seat_list),LoadMoreModule{
            @SuppressLint("SetTextI18n")
            override fun convert(
                holder: BaseDataBindingHolder<CheerfulItemAdminApplySeatListBinding>,
                item: Cheerful_ApplySeatUser
            ) {
                holder.dataBinding?.apply {
                    // Positions are 1-based in the display, so the top row shows 1.
                    tvIndex.text = (holder.bindingAdapterPosition+1).toString()
                    ivHead.loadImageCheerful(context = context, url = item.headImg)
                    tvName.text = item.nickname
                    genderView.setGenderCheerful(item.gender)
                    userGrade.setUserGradeCheerful(item.userGrade)
                    // The click handlers are set again on every bind, so they always act on the
                    // item currently shown in that row.
                    ivApprove.click {
                        viewModelCheerful.approveSeat(item)
                    }
                    ivReject.click {
                        viewModelCheerful.rejectSeat(item)
                    }
                }
            }
        }.apply {
            // Scrolling to the end calls the same query, which relies on currentPage to request
            // the next page.
            loadMoreModule.setOnLoadMoreListener {
                viewModelCheerful.queryApplySeatQueueCheerful()
            }
        }
    }

}
