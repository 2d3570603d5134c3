package com.valravia.cheerful_chat.cheerful_conversation.header

import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.blankj.utilcode.util.SizeUtils

/**
 * The pull-to-refresh header of the chat lists: a round Material-style spinner centred in a 56 dp
 * strip.
 */
class MaterialHeader(context: Context?) : FrameLayout(context) {
    init {
        minimumHeight = SizeUtils.dp2px(56f)
        addView(
            ProgressBar(context).apply { isIndeterminate = true },
            LayoutParams(SizeUtils.dp2px(36f), SizeUtils.dp2px(36f), Gravity.CENTER)
        )
    }
}
