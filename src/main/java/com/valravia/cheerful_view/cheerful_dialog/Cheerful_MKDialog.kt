/*
 * A centered confirm popup with content text, a confirm button and an optional cancel button. The
 * companion show sets the private fields through apply before showing, and onCreate binds the
 * layout and copies the fields into the views. Every field has a default, so a dialog built
 * without show still creates, with empty texts and no-op callbacks.
 */
package com.valravia.cheerful_view.cheerful_dialog

import android.content.Context
import com.valravia.cheerful_utils.stringRes
import com.valravia.live.R
import com.valravia.live.databinding.CheerfulDialogConfirmBinding
import com.valravia.xpopup.XPopup
import com.valravia.xpopup.core.CenterPopupView

class Cheerful_MKDialog(context: Context) : CenterPopupView(context) {

    private lateinit var vb: CheerfulDialogConfirmBinding
    private var contentCheerful: String? = ""
    private var cancelCheerful: String = ""
    private var confirmCheerful: String = ""
    private var onConfirmCheerful: () -> Unit = {}
    private var onCancelCheerful: () -> Unit = {}

    override fun onCreate() {
        super.onCreate()
        vb = CheerfulDialogConfirmBinding.bind(popupImplView)
        vb.tvContent.text = contentCheerful

        // An empty cancel label, which is the default in show, hides the cancel button, leaving
        // only confirm.
        if (cancelCheerful.isEmpty()) {
            vb.btnCancel.visibility = GONE
        } else {
            vb.btnCancel.visibility = VISIBLE
            vb.btnCancel.text = cancelCheerful
        }
        vb.btnConfirm.text = confirmCheerful

        // Each button runs its callback first and then dismisses, so a callback that throws leaves
        // the dialog open.
        vb.btnConfirm.setOnClickListener {
            onConfirmCheerful.invoke()
            dismiss()
        }
        vb.btnCancel.setOnClickListener {
            onCancelCheerful.invoke()
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int = R.layout.cheerful_dialog_confirm

    companion object {
        fun show(
            context: Context,
            content: String?,
            cancel: String = "",
            confirm: String = stringRes(R.string.confirm),
            cancelListener: () -> Unit = {},
            confirmListener: () -> Unit = {}
        ) {
            XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(Cheerful_MKDialog(context).apply {
                    this.contentCheerful = content
                    this.cancelCheerful = cancel
                    this.confirmCheerful = confirm
                    this.onCancelCheerful = cancelListener
                    this.onConfirmCheerful = confirmListener
                }).show()
        }
    }

}
