/*
 * Builds and shows a one-button notice dialog from cheerful_dialog_error_tips, with a title, a
 * message and a single acknowledge button. Callers chain Builder setters, call build, then call
 * show. Show sizes the window to 83% of the screen width and wraps its height. The sign-in screen
 * uses this dialog for its forgot-password prompt.
 */
package com.valravia.cheerful_login.main

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.valravia.live.R

class Cheerful_LogigErrorDialog constructor(context: Context) : Dialog(context, R.style.cheer_custom_dialog) {


    /**
     * A second show call is skipped while the dialog is visible, and any exception from showing or
     * resizing is printed, not rethrown. Worked width: a 720 px wide screen gives 720 × 0.83 =
     * 597.6, truncated to 597 px.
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

    class Builder(private val mContext: Context) {

        private var titleText: String? = null //标题
        private var contentText: String? = null //内容
        private var confirmText: String? = null
        private var confirmListener: DialogInterface.OnClickListener? = null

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

        fun build(): Cheerful_LogigErrorDialog {
            val dialog = Cheerful_LogigErrorDialog(mContext)
            val contentView =
                LayoutInflater.from(mContext)
                    .inflate(R.layout.cheerful_dialog_error_tips, null)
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
            val confirm_view: TextView = contentView.findViewById(R.id.tv_got_it)
            // A null title falls back to the fixed text "Tips". Null content and null button text
            // instead keep the layout's defaults.
            if (titleText != null)
                title_view.text = titleText
            else title_view.text = "Tips"
            if (contentText != null)
                content_view.text = contentText
            if (confirmText != null)
                confirm_view.text = confirmText
            // Without a listener the button gets no click handler. With one, the click does not
            // dismiss the dialog by itself, so the listener must call dismiss; it always receives
            // which = 1.
            if (confirmListener != null) {
                confirm_view.setOnClickListener {
                    confirmListener?.onClick(dialog, 1)
                }
            }

            return dialog
        }
    }

}
