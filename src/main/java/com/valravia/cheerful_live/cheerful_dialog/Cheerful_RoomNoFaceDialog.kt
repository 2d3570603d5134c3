/*
 * A centered popup that counts down and, when the count ends, closes itself and runs the caller's
 * action. show() sets time in milliseconds and action before the popup is shown, because onCreate
 * builds the timer from them. Back presses and outside touches cannot close it.
 */
package com.valravia.cheerful_live.cheerful_dialog

import android.content.Context
import android.os.CountDownTimer
import com.valravia.base.lllog
import com.valravia.live.R
import com.valravia.live.databinding.CheerfulDialogRoomNoFaceBinding
import com.valravia.xpopup.XPopup
import com.valravia.xpopup.core.BasePopupView
import com.valravia.xpopup.core.CenterPopupView

class Cheerful_RoomNoFaceDialog(context: Context) : CenterPopupView(context) {
    companion object {
        fun show(
            context: Context,
            time: Long,
            action: () -> Unit
        ): BasePopupView {
            return XPopup.Builder(context).dismissOnBackPressed(false).isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false).asCustom(Cheerful_RoomNoFaceDialog(context).apply {
                    this.time = time
                    this.action = action
                }).show()
        }

    }

    private val vb: CheerfulDialogRoomNoFaceBinding by lazy {
        CheerfulDialogRoomNoFaceBinding.bind(
            popupImplView
        )
    }

    private var time: Long = 0L
    private lateinit var action: () -> Unit
    private var noFaceLiveRoomTimer: CountDownTimer? = null
    /**
     * Cancelling here means a popup dismissed before the count ends never calls action. onFinish
     * also dismisses through this method before it runs action.
     */
    override fun dismiss() {
        super.dismiss()
        noFaceLiveRoomTimer?.cancel()
    }

    override fun onCreate() {
        super.onCreate()
        noFaceLiveRoomTimer = object : CountDownTimer(time, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division drops the remainder, so 4999 ms left shows as 4 seconds.
                val time = millisUntilFinished / 1000
                lllog("无人脸倒计时：$time" + "秒")
                vb.tvContent.text =
                    context.getString(R.string.str_you_will_leave_live_roo_after_xs, time.toString())
            }

            override fun onFinish() {
                lllog("倒计时结束，关闭直播")
                dismiss()
                action.invoke()
            }
        }.apply { start() }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.cheerful_dialog_room_no_face
    }
}
