/*
 * Builds and shows a prompt dialog with a title, a message, a confirm button and a cancel button,
 * inflated from cheerful_dialog_confirm_tips. Callers chain Builder setters, call build to inflate
 * the layout and wire the views, then call show. Show sizes the window to 83% of the screen width
 * and to the height of its content. Neither button dismisses the dialog on its own: each listener
 * receives the dialog and must close it.
 */
package com.valravia.cheerful_login.main

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.valravia.base.clickN
import com.valravia.base.gone
import com.valravia.base.visible
import com.valravia.live.R

class Cheerful_ConfirmTipsDialog constructor(context: Context) : Dialog(context, R.style.cheer_custom_dialog) {


    /**
     * Calling show on a dialog that is already visible does nothing. Worked width: a 1080 px wide
     * screen gives 1080 × 0.83 = 896.4, truncated to 896 px. The window is resized only after
     * super.show, and any exception from showing or resizing is printed and swallowed rather than
     * thrown.
     */
    override fun show() {
        if (isShowing)
            return
        try {
            super.show()
            val window = window
            if (window != null) {
                val params = window.attributes
                params.width =
                    (context.resources.displayMetrics.widthPixels * 0.83).toInt()
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                window.attributes = params
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Every field is optional. A null field leaves the layout's own text or background as it is,
     * except the title, whose view is hidden when null. Each setter returns the builder for
     * chaining, and a later call overwrites an earlier one.
     */
    class Builder(private val mContext: Context) {

        private var titleText: String? = null //标题
        private var contentText: String? = null //内容
        private var confirmText: String? = null
        private var confirmListener: DialogInterface.OnClickListener? = null
        @DrawableRes
        private var confirmBg: Int? = null

        private var cancelText: String? = null
        private var cancelListener: DialogInterface.OnClickListener? = null

        fun setTitle(title: String?): Builder {
            this.titleText = title
            return this
        }

        fun setContent(contentText: String?): Builder {
            this.contentText = contentText
            return this
        }

        fun setConfirm(
            confirmText: String?,
            confirmListener: DialogInterface.OnClickListener?
        ): Builder {
            this.confirmText = confirmText
            this.confirmListener = confirmListener
            return this
        }
        fun setConfirmBg(@DrawableRes confirmBg:Int):Builder{
            this.confirmBg = confirmBg
            return this
        }
        fun setCancel(
            cancelText: String?,
            cancelListener: DialogInterface.OnClickListener?
        ): Builder {
            this.cancelText = cancelText
            this.cancelListener = cancelListener
            return this
        }

        fun build(): Cheerful_ConfirmTipsDialog {
            val dialog = Cheerful_ConfirmTipsDialog(mContext)
            val contentView =
                LayoutInflater.from(mContext)
                    .inflate(R.layout.cheerful_dialog_confirm_tips, null)
            // The content is added at MATCH_PARENT, but show later sets the window height to
            // WRAP_CONTENT.
            dialog.addContentView(
                contentView,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )

            // set title text
            val title_view: TextView = contentView.findViewById(R.id.tv_title)
            val content_view: TextView = contentView.findViewById(R.id.tv_tips)
            val cancel_view: TextView = contentView.findViewById(R.id.tv_cancel)
            val confirm_view: TextView = contentView.findViewById(R.id.tv_confirm)
            titleText?.let {
                title_view.text = it
                title_view.visible()
            } ?: run {
                title_view.gone()
            }
            contentText?.let {
                content_view.text = it
            }
            confirmText?.let {
                confirm_view.text = it
            }

            // A click handler is attached only when a listener was given; without one, build
            // leaves the button with no handler. The which argument is always 1, for confirm and
            // cancel alike, so a listener cannot tell the two buttons apart by it.
            if (confirmListener != null) {
                confirm_view.clickN {
                    confirmListener?.onClick(dialog, 1)
                }
            }
            confirmBg?.let {
                confirm_view.setBackgroundResource(it)
            }
            cancelText?.let {
                cancel_view.text = it
            }
            if (cancelListener != null) {
                cancel_view.clickN {
                    cancelListener?.onClick(dialog, 1)
                }
            }

            return dialog
        }
    }

}
