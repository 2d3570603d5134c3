/*
 * Shows a bottom sheet, half the screen tall, that lists users who can be invited to a mic seat
 * and loads them page by page. show() puts roomId and orderNo into the arguments. initCheerful
 * then binds the adapter, copies those values into the view model, requests the first page and
 * observes the results. Each delivered list replaces the rows when currentPage is 1 and is
 * appended to them otherwise. invitedUserIdList is shared with the adapter, which reads it to set
 * each invite button and adds to it after an invite.
 */
package com.valravia.cheerful_live.cheerful_dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.valravia.cheerful_fragment.Cheerful_BaseBottomSheetDialogFragment
import com.valravia.cheerful_live.cheerful_model.Cheerful_InviteToMicViewModel
import com.valravia.live.R
import com.valravia.live.databinding.CheerfulDialogInviteToMicBinding

class Cheerful_InviteToMicDialog :
    Cheerful_BaseBottomSheetDialogFragment<CheerfulDialogInviteToMicBinding>() {
    /**
     * Internal so InviteToMicAdapter can call inviteUserToMic on the same view model.
     */
    internal val viewModel: Cheerful_InviteToMicViewModel by viewModels()
    private val adapter by lazy {
        InviteToMicAdapter(this, R.layout.cheerful_item_invite_to_mic).apply {
            // Scrolling to the end of the list triggers the next request; the observer in
            // observe() decides whether more pages follow.
            loadMoreModule.setOnLoadMoreListener {
                viewModel.requestUserList()
            }
        }
    }
    private var isLoading = false
    internal val invitedUserIdList = arrayListOf<String?>()

    companion object {
        fun show(activity: FragmentActivity, roomId: Int, orderNo: Int) {
            val dialog = Cheerful_InviteToMicDialog().apply {
                arguments = Bundle().apply {
                    putInt("roomId", roomId)
                    putInt("orderNo", orderNo)
                }
            }
            dialog.show(activity)
        }
    }

    override fun getDialogHeight(): Int {
        return ScreenUtils.getScreenHeight() / 2
    }

    override fun initCheerful(savedInstanceState: Bundle?) {
        initView()
        initData()
        observe()
    }

    private fun initData() {
        // Falls back to 0 when the dialog was created without arguments, for example without going
        // through show().
        viewModel.roomId = arguments?.getInt("roomId") ?: 0
        viewModel.orderNo = arguments?.getInt("orderNo") ?: 0
        viewModel.requestUserList()
    }

    private fun initView() {
        vbCheerful.rvUsers.setAdapter(adapter)
    }

    private fun observe() {
        viewModel.dialogStatus.observe(this) {
            setLoading(it)
        }
        viewModel.errorLiveDataCheerful.observe(this) {
            // Only a load-more that is still pending is marked failed, so an error at any other
            // time leaves the paging footer unchanged.
            if (adapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.Loading) adapter.loadMoreModule.loadMoreFail()
        }
        viewModel.userListLiveData.observe(this) { list ->
            if (viewModel.currentPage == 1) {
                adapter.setList(list)
            } else {
                adapter.addData(list)
            }
            // An empty page ends paging for good, and currentPage stays where it was.
            if (list.isEmpty()) {
                adapter.loadMoreModule.loadMoreEnd(true)
            } else {
                // Example: page 1 brings 20 users, so the rows are replaced and currentPage
                // becomes 2, which makes the next delivered list append instead of replace.
                viewModel.currentPage += 1
                adapter.loadMoreModule.loadMoreComplete()
            }
        }
    }

    private fun setLoading(value: Boolean) {
        isLoading = value
        vbCheerful.progress.setVisibility(if (value) View.VISIBLE else View.GONE)
        vbCheerful.rvUsers.setVisibility(if (value) View.GONE else View.VISIBLE)
    }
}
