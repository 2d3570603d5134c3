package com.live.cheerful_framework.base.ui

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.ComponentDialog

/**
 * Dialog for full-screen dialog windows: its content is wrapped in a full-size layer, placed by
 * the window's gravity, and a tap on the layer outside the content closes the dialog when it is
 * cancelable and cancels on outside touch (the window itself has no outside any more).
 */
open class WrapComponentDialog(context: Context, themeResId: Int) : ComponentDialog(context, themeResId) {

    private var cancelable = true
    private var cancelOnTouchOutside = true
    private val wrapper = object : FrameLayout(context) {
        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            // The window fills the screen, so the content takes the window's gravity in the layer.
            val gravity = this@WrapComponentDialog.window?.attributes?.gravity
            (content?.layoutParams as? LayoutParams)?.let { if (gravity != null) it.gravity = gravity }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
    private var content: View? = null

    override fun setContentView(view: View) {
        content = view
        wrapper.removeAllViews()
        val params = view.layoutParams
        wrapper.addView(
            view,
            FrameLayout.LayoutParams(
                params?.width ?: ViewGroup.LayoutParams.WRAP_CONTENT,
                params?.height ?: ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
        wrapper.setOnTouchListener { _, event ->
            val outside = event.x < view.left || event.x >= view.right || event.y < view.top || event.y >= view.bottom
            if (event.action == MotionEvent.ACTION_UP && outside && cancelable && cancelOnTouchOutside) cancel()
            true
        }
        super.setContentView(
            wrapper,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
    }

    override fun setCancelable(flag: Boolean) {
        super.setCancelable(flag)
        cancelable = flag
    }

    override fun setCanceledOnTouchOutside(cancel: Boolean) {
        super.setCanceledOnTouchOutside(cancel)
        cancelOnTouchOutside = cancel
    }
}
