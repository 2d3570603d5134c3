package com.valravia.cheerful_view

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * The same margin, in px, on all four sides of every item (see Cheerful_MarginItemDecoration for
 * one per side).
 */
class Cheerful_MarginItemDecorationAll(private val size: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(size, size, size, size)
    }
}
