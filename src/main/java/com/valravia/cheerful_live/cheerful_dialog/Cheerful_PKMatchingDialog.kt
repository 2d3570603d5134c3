/*
 * Runs PK matchmaking for one room in a full-height, non-draggable bottom sheet. On setup it wires
 * the buttons, registers itself for socket messages, asks the view model to start matching, and
 * observes match-start data. That data fills in the duration and drives a one-second countdown to
 * expireTime. When the countdown ends, the cancel UI is swapped for a timed-out state with an
 * invite button. A PK status change message closes the sheet, and the timer and listener are
 * released when the view is destroyed.
 */
package com.valravia.cheerful_live.cheerful_dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import com.valravia.base.click
import com.valravia.base.toastCenter
import com.valravia.cheerful_fragment.Cheerful_BaseBottomSheetDialogFragment
import com.valravia.cheerful_live.cheerful_data.Cheerful_PkMatchStart
import com.valravia.cheerful_live.cheerful_room.Cheerful_PKMatchingViewModel
import com.valravia.pritarix.Cheerful_OnReceiveMessageListener
import com.valravia.pritarix.PritaRixClientManager
import com.valravia.pritarix.model.PritaRixPkStatusChange
import com.valravia.cheerful_utils.millsFormatReadTime
import com.valravia.live.databinding.CheerfulDialogPkMatchingBinding

@SuppressLint("SetTextI18n")
class Cheerful_PKMatchingDialog :
    Cheerful_BaseBottomSheetDialogFragment<CheerfulDialogPkMatchingBinding>(),
    Cheerful_OnReceiveMessageListener {

    companion object {

        /**
         * 启动PK匹配页面
         * @param timeOption Int
         * @param onAgreePkInvite Function1<Int, Unit>?
         */
        fun show(
            activity: FragmentActivity, roomId: Int, timeOption: Int, onAgreePkInvite: ((Int) -> Unit)?
        ) {
            // The fields are assigned before show so that initCheerful can read them once the view
            // exists.
            val pkMatchingDialog = Cheerful_PKMatchingDialog()
            pkMatchingDialog.roomId = roomId
            pkMatchingDialog.timeOption = timeOption
            pkMatchingDialog.onAgreePkInvite = onAgreePkInvite
            pkMatchingDialog.show(activity)
        }
    }

    override fun isDraggable(): Boolean {
        return false
    }

    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    /**房间ID*/
    private var roomId = 0

    /**时长*/
    private var timeOption: Int = 0

    /**同意邀请PK回调*/
    private var onAgreePkInvite: ((Int) -> Unit)? = null

    /**PK匹配页面的vm*/
    private val viewModel by viewModels<Cheerful_PKMatchingViewModel>()

    private var countDownTimer: CountDownTimer? = null

    private fun initData() {
        PritaRixClientManager.registerMessageReceiveListenerCheerful(this)
        // The callback toasts a message when one is given, then dismisses the sheet in either
        // case.
        viewModel.startPkMatch(roomId) {
            if (null != it) {
                toastCenter(it)
            }
            dismissAllowingStateLoss()
        }
    }

    private fun initView() {
        vbCheerful.btnCancel.click {
            stopCountDown()
            // The sheet closes only once the view model reports that stopping the match has
            // finished.
            viewModel.stopPkMatch(roomId) { dismissAllowingStateLoss() }
        }

        vbCheerful.btnInviteOthers.click {
            //显示邀请PK窗口
            Cheerful_CreatePkDialog.show(requireActivity(), roomId, onAgreePkInvite)
            // The invite dialog takes over the agree callback, so this sheet is no longer needed.
            dismissAllowingStateLoss()
        }
    }

    private fun observe() {
        viewModel.cheerfulPkMatchStartLiveData.observe(this) {
            vbCheerful.tvTime.text = it.fireDuration.millsFormatReadTime()

            // Each emission starts a fresh countdown in place of any running one.
            startCountDown(it)
        }
    }

    /**显示匹配已超时*/
    private fun showMatchTimeOut() {
        vbCheerful.btnCancel.visibility = View.GONE
        vbCheerful.btnInviteOthers.visibility = View.VISIBLE
        vbCheerful.progress.visibility = View.GONE
        vbCheerful.tvCountSeconds.visibility = View.GONE
        vbCheerful.tvMatchingTimedOut.visibility = View.VISIBLE
    }

    private fun startCountDown(cheerfulPkMatchStart: Cheerful_PkMatchStart) {
        // This cancels the previous timer so that two timers never write the same label.
        countDownTimer?.cancel()
        // expireTime is read as milliseconds. The integer division in onTick floors the value, so
        // 2500 ms left shows "2s".
        countDownTimer = object : CountDownTimer(cheerfulPkMatchStart.expireTime.toLong(), 1000) {
            override fun onFinish() {
                // This clears the reference so that onDestroyView does not cancel a finished timer
                // again.
                stopCountDown()
                showMatchTimeOut()
            }

            override fun onTick(millisUntilFinished: Long) {
                vbCheerful.tvCountSeconds.text = "${millisUntilFinished / 1000}s"
            }
        }
        countDownTimer?.start()
    }

    private fun stopCountDown() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun initCheerful(savedInstanceState: Bundle?) {
        initView()
        initData()
        observe()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This stops onTick and onFinish from touching views that have been torn down.
        stopCountDown()
        PritaRixClientManager.unregisterMessageReceiveListenerCheerful(this)
    }

    //接收连麦状态变更的消息
    override fun receiveSocketPkStatusChangeCheerful(pkStatusChange: PritaRixPkStatusChange) {
        // Posting to the root view queues the dismiss on the UI thread.
        vbCheerful.root.post { dismissAllowingStateLoss() }
    }
}
