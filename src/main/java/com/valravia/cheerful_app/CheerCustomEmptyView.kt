/*
 * FrameLayout that inflates the empty-state layout into itself when constructed and lets callers
 * replace the message text.
 */
package com.valravia.cheerful_app

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.valravia.live.databinding.CheerfulLayoutEmptyViewBinding

class CheerCustomEmptyView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * attachToRoot is true, so the layout's views become direct children of this view.
     */
    val binding: CheerfulLayoutEmptyViewBinding =
        CheerfulLayoutEmptyViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun setEmptyText(text: String) {
        binding.tvNoData.text = text
    }
}
