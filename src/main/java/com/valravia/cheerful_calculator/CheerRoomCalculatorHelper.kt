/*
 * Shows a calculator badge on the voice room screen and counts down its remaining time, and lets a
 * room action either close the calculator or open the dialog that creates one. updateRoomCalState
 * is the entry point. It cancels any running countdown, then hides the badge, or shows it and
 * starts a fresh countdown. The single timer field means that only one countdown runs at a time.
 * createRoomCalculator picks its action from the room's calculateState, read from the shared room
 * info instance.
 */
package com.valravia.cheerful_calculator

import android.os.CountDownTimer

import com.valravia.base.gone
import com.valravia.base.goneAnim
import com.valravia.base.visible
import com.valravia.base.visibleAnim
import com.valravia.cheerful_live.cheerful_room.Cheerful_BaseLiveActivity
import com.valravia.cheerful_live.cheerful_room.Cheerful_RoomInfoManager
import com.valravia.cheerful_utils.millsTimeFormatCheerful
import com.valravia.cheerful_utils.secondTimeFormatCheerful
import com.valravia.live.databinding.CheerfulActivityVoiceLiveBinding

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Drives the room calculator badge and its countdown on the host screen; only the voice room's
 * binding (CheerfulActivityVoiceLiveBinding) has the badge, other rooms show none.
 */
class CheerRoomCalculatorHelper(val host:Cheerful_BaseLiveActivity<*,*>) {

    /**
     * This is null when the host's binding is any other type, and every view access below uses
     * safe calls, so the helper then changes nothing on screen.
     */
    val binding = host.vbCheerful as? CheerfulActivityVoiceLiveBinding
    private var timer: CountDownTimer? = null


    /**
     * The total is given in milliseconds with a tick every 1000 ms, so 90 seconds becomes 90000
     * ms.
     */
    private fun startCountDownCheerful(remainSeconds: Long) {
        // 如果已经有一个计时器在运行，先停止它
        timer?.cancel()
        // 毫秒
        timer = object : CountDownTimer(remainSeconds * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // The remaining milliseconds are rounded half up to whole seconds, so 89600 ms
                // shows as 90 and 89400 ms shows as 89.
                val seconds =
                    BigDecimal.valueOf(millisUntilFinished).divide(BigDecimal.valueOf(1000), 0, RoundingMode.HALF_UP)
                binding?.roomCalTime?.text = seconds.secondTimeFormatCheerful()
            }

            override fun onFinish() {
                // Zero is formatted with the milliseconds formatter here, not the seconds one used
                // in onTick.
                binding?.roomCalTime?.text = 0.toLong().millsTimeFormatCheerful()
            }
        }.apply { start() }
    }


    fun createRoomCalculator() {
        val roomInfo = Cheerful_RoomInfoManager.instance
        // A value of 1 means a calculator is running, so the action closes it. Any other value
        // opens the create dialog for this room.
        if (roomInfo.calculateState == 1) {
            host.viewModelCheerful.closeCalculator {
            }
        } else {
            Cheerful_CreateCalculatorDialogCheerful.show(host, roomInfo.roomId)
        }
    }


    fun updateRoomCalState(state: Int, leftSeconds: Long) {
        // The timer is cancelled before branching, so a switch to state 0 stops the countdown and
        // a new leftSeconds replaces the old countdown rather than running beside it.
        timer?.cancel()
        if (state == 0) {
            binding?.roomCal?.goneAnim()
        } else {
            binding?.roomCal?.visibleAnim()
            // A value of zero or below hides the time text and starts no timer.
            if (leftSeconds <= 0) {
                binding?.roomCalTime?.gone()
            } else {
                binding?.roomCalTime?.visible()
                startCountDownCheerful(leftSeconds)
            }
        }
    }
}
