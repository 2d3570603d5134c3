/*
 * Shows a centered invitation to join the mic, with the inviter's avatar, name and a badge, and
 * reports the user's choice through onResult. show sets inviteToMic and onResult before display,
 * and onCreate reads both. Refuse passes false and accept passes true, each before dismissing.
 * Back press or an outside touch closes the popup without calling onResult, so the caller then
 * gets no answer.
 */
package com.valravia.cheerful_live.cheerful_dialog

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.isVisible
import com.valravia.base.click
import com.valravia.pritarix.InviteToMic
import com.valravia.cheerful_utils.loadImageCheerful
import com.valravia.live.R
import com.valravia.live.databinding.CheerfulDialogReceiveInviteToMicBinding
import com.valravia.xpopup.XPopup
import com.valravia.xpopup.core.CenterPopupView

@StabilityInferred(parameters = 0)
class Cheerful_ReceiveInviteToMicDialog(context: Context) : CenterPopupView(context) {

    private val vb by lazy { CheerfulDialogReceiveInviteToMicBinding.bind(popupImplView) }

    private var inviteToMic: InviteToMic? = null

    /**
     * Public, so a caller can also replace it after show.
     */
    var onResult: ((agree: Boolean) -> Unit)? = null

    override fun onCreate() {
        super.onCreate()
        vb.ivHead.loadImageCheerful(url = inviteToMic?.avatarUrl, context = context)
        vb.tvName.text = inviteToMic?.username
        // The badge shows only when identity equals 2; a null inviteToMic or identity hides it.
        vb.ivRoomOwner.isVisible = inviteToMic?.identity == 2
        vb.btnRefuse.click {
            // Invoked before dismiss, so each button reports at most one result per click.
            onResult?.invoke(false)
            dismiss()
        }
        vb.btnAccept.click {
            onResult?.invoke(true)
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.cheerful_dialog_receive_invite_to_mic
    }

    companion object {
        fun show(
            context: Context,
            inviteToMic: InviteToMic,
            onResult: (agree: Boolean) -> Unit
        ) {
            XPopup.Builder(context)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(Cheerful_ReceiveInviteToMicDialog(context).apply {
                    this.inviteToMic = inviteToMic
                    this.onResult = onResult
                })
                .show()
        }
    }
}
