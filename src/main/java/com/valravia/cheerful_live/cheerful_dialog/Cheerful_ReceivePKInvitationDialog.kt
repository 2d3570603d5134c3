/*
 * Bottom sheet that pages a room's received PK invitations through Cheerful_PKInvitationViewModel
 * and passes an accepted invite id to a callback before closing. show() sets the room id and
 * callback before the fragment appears. initCheerful then attaches the adapter, makes the first
 * request, starts a one-second ticker that rebinds rows, and subscribes to the count, error and
 * list LiveData.
 */
package com.valravia.cheerful_live.cheerful_dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.valravia.base.click
import com.valravia.cheerful_fragment.Cheerful_BaseBottomSheetDialogFragment
import com.valravia.cheerful_live.cheerful_data.Cheerful_PKInvitation
import com.valravia.cheerful_live.cheerful_room.Cheerful_PKInvitationViewModel
import com.valravia.cheerful_utils.stringRes
import com.valravia.live.R
import com.valravia.live.databinding.CheerfulDialogReceivePkInvitationBinding

/**
 * @description 邀请PK弹窗
 */
@SuppressLint("SetTextI18n")
class Cheerful_ReceivePKInvitationDialog : Cheerful_BaseBottomSheetDialogFragment<CheerfulDialogReceivePkInvitationBinding>() {

    companion object {
        /**
         * @description 显示
         */
        fun show(
            activity: FragmentActivity,
            roomId: Int,
            onAgreePkInvite: ((inviteId: Int) -> Unit)?
        ) = Cheerful_ReceivePKInvitationDialog().apply {
            this.roomId = roomId
            this.onAgreePkInvite = onAgreePkInvite
        }.show(activity)
    }

    private var onAgreePkInvite: ((Int) -> Unit)? = null
    /**
     * Stays -1 until show() assigns it; initData copies it into the view model before the first
     * request.
     */
    private var roomId: Int = -1

    internal val viewModel by viewModels<Cheerful_PKInvitationViewModel>()

    private var tickTimer: CountDownTimer? = null

    private val adapter: Cheerful_ReceivePKInvitationAdapter by lazy {
        Cheerful_ReceivePKInvitationAdapter(this, R.layout.cheerful_item_pk_invitation)
            .apply {
                // Load-more fetches the next page; the page number itself is advanced in the list
                // observer.
                loadMoreModule.setOnLoadMoreListener {
                    viewModel.requestInvitationList()
                }
            }
    }

    private fun initView() {
        vbCheerful.rvRooms.adapter = adapter
        vbCheerful.ivBack
            .click { dismissAllowingStateLoss() }
    }

    private fun initData() {
        viewModel.roomId = roomId
        viewModel.requestInvitationList()
        startTick()
    }

    @SuppressLint("SetTextI18n")
    private fun observe() {
        viewModel.countLiveData.observe(this) {
            vbCheerful.tvCount.text = "${stringRes(R.string.invitation)}:${it}"
        }
        viewModel.errorLiveDataCheerful.observe(this){
            // Errors only mark load-more as failed when a page load was in progress.
            if (adapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.Loading) adapter.loadMoreModule.loadMoreFail()
        }
        viewModel.invitationListLiveData.observe(this){
            // Page 1 replaces the rows and shows the no-data layout if it is empty; later pages
            // append.
            if (viewModel.invitationListPage == 1){
                adapter.setList(it)
                if (it.isEmpty()) adapter.setEmptyView(R.layout.cheerful_layout_no_data)
            }else{
                adapter.addData(it)
            }
            // An empty page ends load-more. A non-empty one increments invitationListPage, so the
            // load-more after page 1 asks for page 2.
            if (it.isEmpty()){
                adapter.loadMoreModule.loadMoreEnd(true)
            }else{
                adapter.loadMoreModule.loadMoreComplete()
                viewModel.invitationListPage ++
            }
        }
    }

    /**
     * Called from a row's agree button: hands the id to the caller, then closes the sheet.
     */
    internal fun agreePkInvite(inviteId: Int){
        onAgreePkInvite?.invoke(inviteId)
        dismissAllowingStateLoss()
    }

    private fun startTick() {
        tickTimer?.cancel()
        // Int.MAX_VALUE ms is about 24.8 days, so this ticks once per second until cancelled;
        // onFinish needs no work.
        tickTimer = object : CountDownTimer(Int.MAX_VALUE.toLong(), 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                adapter.notifyDataSetChanged()
            }

            override fun onFinish() {
            }
        }
        tickTimer?.start()
    }

    override fun initCheerful(savedInstanceState: Bundle?) {
        initView()
        initData()
        observe()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the ticker so it no longer rebinds the adapter after the view is gone.
        tickTimer?.cancel()
    }
}
