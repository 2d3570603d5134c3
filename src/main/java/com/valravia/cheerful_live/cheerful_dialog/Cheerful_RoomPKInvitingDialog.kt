/*
 * Shows a full-height bottom sheet while a PK invite from one room to another is pending. On setup
 * it registers for socket messages and asks the view model to send the invite. When the view model
 * publishes the invite result, the sheet shows the fight duration and counts down to the invite's
 * expiry. Cancel, timeout, inviting others or any PK status change from the socket ends the wait,
 * and destroying the view stops the timer and unregisters the listener.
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
import com.valravia.cheerful_live.cheerful_data.Cheerful_PkInviteResult
import com.valravia.cheerful_live.cheerful_room.Cheerful_PKMatchingViewModel
import com.valravia.pritarix.Cheerful_OnReceiveMessageListener
import com.valravia.pritarix.PritaRixClientManager
import com.valravia.pritarix.model.PritaRixPkStatusChange
import com.valravia.cheerful_utils.millsFormatReadTime
import com.valravia.live.databinding.CheerfulDialogPkInvitingBinding

class Cheerful_RoomPKInvitingDialog :
    Cheerful_BaseBottomSheetDialogFragment<CheerfulDialogPkInvitingBinding>(),
    Cheerful_OnReceiveMessageListener {
    private val viewModel: Cheerful_PKMatchingViewModel by viewModels()
    /**
     * Holds the running timer so it can be cancelled; null when no countdown is active.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * roomId, timeOption and targetRoomId are set only through show, before the sheet is shown.
     */
    private var roomId = 0
    private var timeOption = 0
    private var targetRoomId = 0
    private var onAgreePkInvite: ((fireDuration: Int)->Unit)? = null

    private fun initData() {
        PritaRixClientManager.registerMessageReceiveListenerCheerful(this)
        // Whenever this callback runs, the sheet closes, toasting the message first if it is
        // non-null.
        viewModel.invitePk(roomId, targetRoomId, timeOption){
            if (it != null) toastCenter(it)
            dismissAllowingStateLoss()
        }
    }

    private fun initView() {
        vbCheerful.btnCancel.click{
            // Stops the timer before the stop request so no tick or timeout view change runs while
            // it is pending.
            stopCountDown()
            viewModel.stopInvitePk{
                dismissAllowingStateLoss()
            }
        }
        vbCheerful.btnInviteOthers.click{
            Cheerful_CreatePkDialog.show(requireActivity(),roomId,onAgreePkInvite)
            dismissAllowingStateLoss()
        }
    }

    private fun observe() {
        viewModel.cheerfulPkInviteResultLiveData.observe(this) {
            // The container stays hidden until the first invite result arrives.
            vbCheerful.tvTime.text = it.fireDuration.millsFormatReadTime()
            // 按邀请的过期时间开始倒计时
            startCountDown(it)
            vbCheerful.llParent.visibility = View.VISIBLE
        }
    }

    private fun showInviteTimeOut(){
        // 邀请超时：隐藏取消按钮和倒计时，显示邀请其他人
        vbCheerful.btnCancel.visibility = View.GONE
        vbCheerful.btnInviteOthers.visibility = View.VISIBLE
        vbCheerful.progress.visibility = View.GONE
        vbCheerful.tvCountSeconds.visibility = View.GONE
        vbCheerful.tvTimedOut.visibility = View.VISIBLE
    }

    private fun startCountDown(inviteResult: Cheerful_PkInviteResult){
        // Cancels any earlier timer so a repeated result restarts the countdown instead of running
        // two.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(inviteResult.expireTime.toLong(), 1000L){
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                // Whole seconds are truncated, so 15500 ms left shows "15s".
                vbCheerful.tvCountSeconds.text = "${millisUntilFinished / 1000}s"
            }

            override fun onFinish() {
                // Clears the finished timer so later cancels are no-ops.
                stopCountDown()
                showInviteTimeOut()
            }
        }.also { it.start() }
    }

    private fun stopCountDown(){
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
        // Stops the timer so a pending tick cannot touch the destroyed binding.
        stopCountDown()
        PritaRixClientManager.unregisterMessageReceiveListenerCheerful(this)
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun isDraggable(): Boolean {
        return false
    }

    override fun receiveSocketPkStatusChangeCheerful(pkStatusChange: PritaRixPkStatusChange) {
        // Posting queues the dismiss on the view's UI thread.
        vbCheerful.root.post{
            dismissAllowingStateLoss()
        }
    }

    companion object{
        fun show(activity: FragmentActivity, roomId: Int, timeOption: Int, targetRoomId: Int){
            Cheerful_RoomPKInvitingDialog().apply {
                this.roomId = roomId
                this.timeOption = timeOption
                this.targetRoomId = targetRoomId
            }.show(activity)
        }
    }
}
