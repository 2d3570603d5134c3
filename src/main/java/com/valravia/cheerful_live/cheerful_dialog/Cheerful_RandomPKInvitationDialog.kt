/*
 * Shows a bottom invitation to a random PK that closes itself after 15 seconds. show makes a popup
 * that back press, outside touch and drag cannot close, with no background or animation, raised by
 * the screen's bottom height, and stores onAgree. onCreate wires the close and agree buttons and
 * starts the countdown. onDismiss cancels the timer, so no tick updates the view after closing.
 * Only the agree button calls onAgree; close and timeout just dismiss.
 */
package com.valravia.cheerful_live.cheerful_dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import androidx.compose.runtime.internal.StabilityInferred
import com.valravia.base.click
import com.valravia.cheerful_live.cheerful_gift.Cheerful_ScreenUtil
import com.valravia.live.R
import com.valravia.live.databinding.CheerfulDialogRandomPkInvitationBinding
import com.valravia.xpopup.XPopup
import com.valravia.xpopup.core.BottomPopupView
import com.valravia.xpopup.enums.PopupAnimation

@StabilityInferred(parameters = 0)
class Cheerful_RandomPKInvitationDialog(context: Context) : BottomPopupView(context) {

    private val vb by lazy { CheerfulDialogRandomPkInvitationBinding.bind(popupImplView) }

    private var onAgree: (() -> Unit)? = null

    // Auto-dismisses the invitation after 15 seconds, updating the remaining seconds every tick
    private fun startCountDown() {
        // Cancels any earlier timer so a restart never leaves two timers dismissing the same
        // popup.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(15 * 1000L, 1000L) {
            override fun onFinish() {
                dismiss()
            }

            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, e.g. 14,300 ms left shows "14s".
                vb.tvCountDown.text = "${millisUntilFinished / 1000}s"
            }
        }.apply {
            start()
        }
    }

    /**
     * Holds the running timer so startCountDown and onDismiss can cancel it; null until the first
     * start.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun onCreate() {
        vb.ivClose.click {
            dismiss()
        }
        startCountDown()
        vb.btnAgree.click {
            // The callback runs before dismiss, so the caller acts while the popup is still open.
            onAgree?.invoke()
            dismiss()
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // Stops the countdown when the popup closes for any reason, so onFinish cannot call
        // dismiss a second time.
        countDownTimer?.cancel()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.cheerful_dialog_random_pk_invitation
    }

    companion object {
        fun show(
            context: Context,
            onAgree: () -> Unit,
        ) {
            XPopup.Builder(context)
                .offsetY(-Cheerful_ScreenUtil.getBottomHeight())
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .isDestroyOnDismiss(true)
                .hasBlurBg(false)
                .hasShadowBg(false)
                .enableDrag(false)
                .popupAnimation(PopupAnimation.NoAnimation)
                .asCustom(Cheerful_RandomPKInvitationDialog(context).apply {
                    this.onAgree = onAgree
                })
                .show()
        }
    }


}
