/*
 * Shows a bottom sheet listing the users who applied for a seat, loaded page by page through the
 * view model, and lets the current user apply or withdraw. show() puts roomId and seatNo into the
 * arguments, and initData copies them into the view model before the first request. Each page from
 * seatListPageLiveData either replaces the rows (page 1) or is appended to them. The bottom bar is
 * then set from the page status, and currentPage is advanced unless the page is empty. Errors only
 * mark an in-progress load-more as failed.
 */
package com.valravia.cheerful_live.cheerful_dialog

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.valravia.base.click
import com.valravia.cheerful_fragment.Cheerful_BaseBottomSheetDialogFragment
import com.valravia.cheerful_live.cheerful_model.Cheerful_ApplySeatListViewModel
import com.valravia.cheerful_live.cheerful_model.Cheerful_ApplySeatUser
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.cheerful_utils.loadImageCheerful
import com.valravia.cheerful_view.Cheerful_WrapContentLinearLayoutManager
import com.valravia.live.R
import com.valravia.live.databinding.CheerfulDialogApplySeatListBinding
import com.valravia.live.databinding.CheerfulItemApplySeatListBinding

class Cheerful_ApplySeatListDialog : Cheerful_BaseBottomSheetDialogFragment<CheerfulDialogApplySeatListBinding>() {

    private val viewModel by viewModels<Cheerful_ApplySeatListViewModel>()

    /**
     * getDimAmount returns this value, and nothing in this class changes it from 0f.
     */
    private var dimAmount = 0f

    private val adapter by lazy {
        object :
            BaseQuickAdapter<Cheerful_ApplySeatUser, BaseDataBindingHolder<CheerfulItemApplySeatListBinding>>(
                R.layout.cheerful_item_apply_seat_list
            ), LoadMoreModule {

            @SuppressLint("SetTextI18n")
            override fun convert(
                holder: BaseDataBindingHolder<CheerfulItemApplySeatListBinding>,
                item: Cheerful_ApplySeatUser
            ) {
                with(holder.dataBinding ?: return) {
                    // The rank is 1-based from the row position, so the first row shows "1",
                    // matching the index shown in setBottomInfo.
                    tvIndex.text = "${holder.bindingAdapterPosition + 1}"
                    ivHead.loadImageCheerful(context = context, url = item.headImg)
                    tvName.text = item.nickname
                    userGrade.setUserGradeCheerful(item.userGrade)
                    // Gender 0 gets the female icon; every other value, including unexpected ones,
                    // gets the male icon.
                    ivGender.setImageResource(
                        if (item.gender == 0) R.drawable.cheerful_ic_gender_circle_female
                        else R.drawable.cheerful_ic_gender_circle_male
                    )
                }
            }
        }.apply {
            // Reaching the list end requests again, and the view model's currentPage has already
            // been advanced by the observer for each non-empty page.
            loadMoreModule.setOnLoadMoreListener { viewModel.requestApplyList() }
        }
    }

    override fun initCheerful(savedInstanceState: Bundle?) {
        // initView runs before initData, so the adapter is attached before the first request goes
        // out.
        initView()
        initData()
        observe()
    }

    private fun initData() {
        // requireArguments throws if the dialog was built without arguments, as show() supplies; a
        // missing key reads as 0.
        viewModel.roomId = requireArguments().getInt("roomId")
        viewModel.seatNo = requireArguments().getInt("seatNo")

        viewModel.requestApplyList()
    }

    private fun initView() {
        vbCheerful.rvList.layoutManager = Cheerful_WrapContentLinearLayoutManager(mContext)
        vbCheerful.rvList.adapter = adapter

        vbCheerful.btnApply.click { viewModel.applySeat() }
        vbCheerful.btnExitApply.click { viewModel.exitApply() }
        adapter.setEmptyView(R.layout.cheerful_layout_empty_view)
    }

    private fun observe() {
        viewModel.errorLiveDataCheerful.observe(this) {
            // A failed first-page load is left alone here, and only a pending load-more is
            // switched to its failed, retryable state.
            if (adapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.Loading) adapter.loadMoreModule.loadMoreFail()
        }
        viewModel.seatListPageLiveData.observe(this) {
            vbCheerful.tvApplyCount.text = mContext.getString(
                R.string.applying_user_s1,
                it.totalCount.toString()
            )

            // Null items count as an empty page, which ends paging below.
            val list = it.items ?: emptyList()
            if (viewModel.currentPage == 1) adapter.setList(list)
            else adapter.addData(list)
            //设置上麦相关状态: after the rows are set, since the user's own place is looked up in them
            setBottomInfo(it.status)

            // An empty page stops load-more without advancing currentPage. For example, page 1
            // with rows moves currentPage to 2, and an empty page 2 ends the list.
            if (list.isEmpty()) adapter.loadMoreModule.loadMoreEnd(true)
            else {
                adapter.loadMoreModule.loadMoreComplete()
                viewModel.currentPage++
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setBottomInfo(status: Int) {
        // Status 0 means the user may apply and 1 means already seated; any other value is treated
        // as waiting in the queue.
        when (status) {
            0 -> {
                vbCheerful.btnApply.isVisible = true
                vbCheerful.tvAlreadyOnSeat.isVisible = false
                vbCheerful.clMyPosition.isVisible = false
            }
            1 -> {
                vbCheerful.btnApply.isVisible = false
                vbCheerful.tvAlreadyOnSeat.isVisible = true
                vbCheerful.clMyPosition.isVisible = false
            }
            else -> {//在申请队列中
                vbCheerful.btnApply.isVisible = false
                vbCheerful.tvAlreadyOnSeat.isVisible = false
                vbCheerful.clMyPosition.isVisible = true

                //拿到自己在申请列表中的位置
                val index =
                    adapter.data.indexOfFirst { user -> user.userId == Cheerful_UserManager.userId }
                if (index >= 0) {
                    vbCheerful.tvIndex.text = "${index + 1}"
                    vbCheerful.tvIndex.isVisible = true

                    val user = adapter.data[index]
                    vbCheerful.ivHead.loadImageCheerful(context = context, url = user.headImg)
                    vbCheerful.tvName.text = user.nickname
                    vbCheerful.userGrade.setUserGradeCheerful(user.userGrade)
                    vbCheerful.ivGender.setImageResource(
                        if (user.gender == 0) R.drawable.cheerful_ic_gender_circle_female
                        else R.drawable.cheerful_ic_gender_circle_male
                    )
                } else vbCheerful.tvIndex.isVisible = false
            }
        }
    }


    companion object {
        fun show(activity: FragmentActivity, roomId: Int, seatNo: Int) {
            val dialog = Cheerful_ApplySeatListDialog().apply {
                arguments = bundleOf("roomId" to roomId, "seatNo" to seatNo)
            }
            // Both arguments are stored under the same keys that initData reads back.
            dialog.show(activity)
        }
    }

    override fun getDimAmount() = dimAmount
    /**
     * The sheet cannot be dragged, so it is dismissed only by the base class's other means.
     */
    override fun isDraggable() = false
}
