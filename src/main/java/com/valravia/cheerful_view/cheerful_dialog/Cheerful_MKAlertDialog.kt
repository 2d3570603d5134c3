/*
 * A centered popup with a title, content text and one confirm button. The companion show builds it
 * through XPopup, fills the four lateinit fields and then shows it, and onCreate copies those
 * fields into the bound views. The fields must be set before onCreate runs, or reading them throws
 * UninitializedPropertyAccessException.
 */
package com.valravia.cheerful_view.cheerful_dialog

import android.content.Context
import com.valravia.live.R
import com.valravia.live.databinding.CheerfulDialogMkAlertBinding
import com.valravia.xpopup.XPopup
import com.valravia.xpopup.core.CenterPopupView

class Cheerful_MKAlertDialog(context: Context) : CenterPopupView(context) {

    /**
     * Bound lazily on first use in onCreate, after the popup's implementation view exists.
     */
    private val vb by lazy {
        CheerfulDialogMkAlertBinding.bind(getPopupImplView())
    }
    lateinit var titleCheerful: String
    lateinit var contentCheerful: String
    lateinit var buttonCheerful: String
    lateinit var onConfirmCheerful: () -> Unit

    override fun onCreate() {
        super.onCreate()
        vb.tvTitle.text = titleCheerful
        vb.tvContent.text = contentCheerful
        vb.btnConfirm.text = buttonCheerful

        vb.btnConfirm.setOnClickListener {
            onConfirmCheerful.invoke()
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int = R.layout.cheerful_dialog_mk_alert

    companion object {
        fun show(
            context: Context,
            title: String,
            content: String,
            button: String,
            onConfirm: () -> Unit
        ) {
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(
                    Cheerful_MKAlertDialog(context).apply {
                        this.titleCheerful = title
                        this.contentCheerful = content
                        this.buttonCheerful = button
                        this.onConfirmCheerful = onConfirm
                    }).show()
        }
    }
}
