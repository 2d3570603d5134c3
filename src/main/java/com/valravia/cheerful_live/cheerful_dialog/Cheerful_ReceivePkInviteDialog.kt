/*
 * Shows an incoming PK invite as a bottom popup with the inviter's room cover, avatar, names and
 * duration, and lets the user accept it. A 15-second countdown runs from creation and dismisses
 * the popup when it ends. Accepting calls the PK API in the popup's lifecycle scope and closes the
 * popup only if the request succeeds.
 */
package com.valravia.cheerful_live.cheerful_dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.lifecycleScope
import com.valravia.base.Cheerful_ApiException
import com.valravia.base.click
import com.valravia.base.format
import com.valravia.base.toast
import com.valravia.cheerful_live.api.Cheerful_PkApi
import com.valravia.cheerful_live.cheerful_gift.Cheerful_ScreenUtil
import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.pritarix.model.PritaRixPkInvite
import com.valravia.cheerful_utils.loadImageCheerful
import com.valravia.cheerful_utils.millsFormatReadTime
import com.valravia.live.R
import com.valravia.live.databinding.CheerfulDialogReceivePkInviteBinding
import com.valravia.xpopup.XPopup
import com.valravia.xpopup.core.BottomPopupView
import com.valravia.xpopup.enums.PopupAnimation
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class Cheerful_ReceivePkInviteDialog(context: Context) : BottomPopupView(context) {

    /**
     * Binds to popupImplView, which exists only once the layout from getImplLayoutId is inflated,
     * so this must first be read from onCreate or later.
     */
    private val vb by lazy {
        CheerfulDialogReceivePkInviteBinding.bind(popupImplView)
    }

    private var pkInvite: PritaRixPkInvite? = null

    companion object {
        /**
         * pkInvite is assigned before show() so that onCreate can read it. Outside taps and the
         * back key are disabled, so only the close icon, a successful accept or the timer can
         * dismiss the popup.
         */
        fun show(context: Context, pkInvite: PritaRixPkInvite) {
            XPopup.Builder(context)
                .offsetY(-Cheerful_ScreenUtil.getBottomHeight())
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .isDestroyOnDismiss(true)
                .hasBlurBg(false)
                .hasShadowBg(false)
                .enableDrag(false)
                .popupAnimation(PopupAnimation.NoAnimation)
                .asCustom(Cheerful_ReceivePkInviteDialog(context).apply {
                    this.pkInvite = pkInvite
                })
                .show()
        }

    }

    override fun onCreate() {
        vb.ivClose.click {
            dismiss()
        }
        startCountDown()

        vb.btnAgree.click {
            agreePkInvite()
        }

        vb.ivRoomCover.loadImageCheerful(url = pkInvite?.cover)
        vb.ivAvatar.loadImageCheerful(url = pkInvite?.avatar)
        vb.tvRoomName.text = pkInvite?.title
        vb.tvName.text = pkInvite?.name
        vb.tvDuration.text = pkInvite?.fireDuration?.millsFormatReadTime()
    }

    private fun agreePkInvite() {
        lifecycleScope.launch {
            // An API response that reports failure is turned into an exception, so network errors
            // and server rejections both end in a toast. On failure the popup stays open until the
            // user closes it or the timer runs out.
            runCatching {
                val result = Cheerful_HttpClient.retrofit.create(Cheerful_PkApi::class.java)
                    .receiveInvitePkHandleCheerful(pkInvite?.inviteId, 1)
                if (result.isFail()) {
                    throw Cheerful_ApiException(result)
                }
                result
            }.onFailure {
                it.format().toast()
            }.onSuccess {
                dismiss()
            }
        }
    }


    private var countDownTimer: CountDownTimer? = null

    // Closes the invite automatically after 15 seconds
    private fun startCountDown() {
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(1000 * 15, 1000) {
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 14,600 ms remaining shows as "14s".
                vb.tvCountDown.text = "${millisUntilFinished / 1000}s"
            }

            override fun onFinish() {
                dismiss()
            }

        }
        countDownTimer?.start()
    }

    override fun onDismiss() {
        super.onDismiss()
        // Cancelling the timer here stops a later onFinish from calling dismiss again after a
        // manual close or an accept.
        countDownTimer?.cancel()
    }


    override fun getImplLayoutId(): Int {
        return R.layout.cheerful_dialog_receive_pk_invite
    }
}
