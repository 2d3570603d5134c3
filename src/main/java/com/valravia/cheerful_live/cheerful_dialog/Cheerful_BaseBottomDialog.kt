package com.valravia.cheerful_live.cheerful_dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.annotation.StyleRes

/**
 * A dialog in [themeResId] that sits at the bottom of the screen, as wide as it: the content is
 * [getLayoutIdCheerful], views are looked up with findViewById in [afterInjectCheerful].
 */
abstract class Cheerful_BaseBottomDialog(context: Context, @StyleRes themeResId: Int) : Dialog(context, themeResId) {

    /** The context the dialog was built with. */
    var mContext: Context = context

    abstract fun getLayoutIdCheerful(): Int

    abstract fun afterInjectCheerful()

    /** Dimming behind the dialog, from 0 (none) to 1 (black). */
    open fun getDimAmount(): Float = 0.5f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(true)
        setContentView(getLayoutIdCheerful())
        afterInjectCheerful()
    }

    override fun show() {
        super.show()
        val window = window ?: return
        window.setGravity(Gravity.BOTTOM)
        val params = window.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        params.dimAmount = getDimAmount()
        window.attributes = params
    }
}
