/*
 * Applies the same fixed pixel margins to every item of a RecyclerView, whatever its position, by
 * copying the four constructor values into outRect for each item.
 */
package com.valravia.cheerful_view

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class Cheerful_MarginItemDecoration(
    val leftSize: Int = 0,
    val topSize: Int = 0,
    val botSize: Int = 0,
    val rightSize: Int = 0
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        outRect.left = leftSize
        outRect.top = topSize
        outRect.bottom = botSize
        outRect.right = rightSize
    }
}
