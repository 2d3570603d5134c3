package com.valravia.cheerful_activity

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.valravia.live.R

/**
 * Description：BaseDialog
 * Layout-id counterpart of BaseBindingDialog: the content is [getLayoutId], views are looked up
 * with findViewById, and [afterInject] runs once the content is set. A bottom dialog (isBot) spans
 * the screen width at the bottom; a centred one is [getDialogWidth] wide.
 */
abstract class BaseDialog(context: Context, private val isBot: Boolean) : Dialog(
    context,
    if (!isBot) R.style.cheer_custom_dialog
    else R.style.bottom_dialog
) {

    /** The context the dialog was built with; set before any subclass code runs. */
    var mContext: Context = context

    /** Centred dialog (isBot = false). */
    constructor(context: Context) : this(context, false)

    abstract fun getLayoutId(): Int

    abstract fun afterInject()

    open fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    open fun getDialogWidth(): Int {
        // 83% of screen width, e.g. 1080 px wide gives 896 px.
        return (context.resources.displayMetrics.widthPixels * 0.83).toInt()
    }

    /** Dimming behind the dialog, from 0 (none) to 1 (black). */
    open fun getDimAmount(): Float = 0.5f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(true)
        setContentView(getLayoutId())
        afterInject()
    }

    override fun show() {
        if (isShowing) return
        try {
            super.show()
            val window = window ?: return
            val params = window.attributes
            if (isBot) {
                window.setGravity(Gravity.BOTTOM)
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
            } else {
                params.width = getDialogWidth()
            }
            params.height = getDialogHeight()
            params.dimAmount = getDimAmount()
            window.attributes = params
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun dismiss() {
        runCatching {
            super.dismiss()
        }
    }
}
