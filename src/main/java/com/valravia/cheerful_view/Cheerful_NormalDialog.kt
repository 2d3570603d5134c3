/*
 * Shows a centered confirmation popup with an optional title and body text, an OK button and a
 * cancel button. The companion's show method builds a new dialog through XPopup, fills its public
 * fields and then shows it. onCreate reads those fields to set up the views, so they must be set
 * before the popup is created. Because isDestroyOnDismiss is on, the popup is torn down when
 * dismissed, and each call to show makes a fresh instance.
 */
package com.valravia.cheerful_view

import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.valravia.cheerful_utils.goneCheerful
import com.valravia.cheerful_utils.visibleCheerful
import com.valravia.live.R
import com.valravia.live.databinding.CheerfulDialogNormalLayoutBinding
import com.valravia.xpopup.XPopup
import com.valravia.xpopup.core.CenterPopupView

class Cheerful_NormalDialog(context: Context) : CenterPopupView(context) {
    /**
     * Bound on first use, which happens in onCreate, from the inflated popupImplView.
     */
    private val vbCheerful by lazy {
        CheerfulDialogNormalLayoutBinding.bind(popupImplView)
    }

    companion object {
        /**
         * okStr falls back to the str_ok resource, and okClick runs only from the OK button, never
         * on cancel.
         */
        fun show(
            context: FragmentActivity,
            title: String? = null,
            content: String? = null,
            okStr: String = context.getString(R.string.str_ok),
            okClick: () -> Unit,
        ) {
            XPopup.Builder(context).isDestroyOnDismiss(true).asCustom(
                Cheerful_NormalDialog(context).apply {
                    this.titleCheerful = title
                    this.contentCheerful = content
                    this.okStrCheerful = okStr
                    this.okClickCheerful = okClick
                }
            ).show()
        }
    }

    var titleCheerful: String? = null
    var contentCheerful: String? = null
    var okStrCheerful = ""
    var okClickCheerful: (() -> Unit)? = null

    override fun onCreate() {
        super.onCreate()

        okStrCheerful?.let {
            vbCheerful.ok.text = it
        }

        // A null title hides the view completely, while an empty string keeps it visible but
        // blank; content below follows the same rule.
        if (titleCheerful == null) {
            vbCheerful.title.goneCheerful()
        } else {
            vbCheerful.title.text = titleCheerful
            vbCheerful.title.visibleCheerful()
        }

        if (contentCheerful == null) {
            vbCheerful.content.goneCheerful()
        } else {
            vbCheerful.content.text = contentCheerful
            vbCheerful.content.visibleCheerful()
        }

        // The callback runs before dismiss, so it executes while the dialog is still showing.
        vbCheerful.ok.setOnClickListener {
            okClickCheerful?.invoke()
            dismiss()
        }

        // Cancel only dismisses the dialog, and no caller callback is run for it.
        vbCheerful.cancel.setOnClickListener {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.cheerful_dialog_normal_layout
    }
}
