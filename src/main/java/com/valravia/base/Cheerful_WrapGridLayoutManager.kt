package com.valravia.base

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * GridLayoutManager that survives the "inconsistency detected" crash of RecyclerView when an
 * adapter's data changes during layout: the layout pass is dropped and redone on the next one.
 */
open class Cheerful_WrapGridLayoutManager(context: Context?, spanCount: Int) :
    GridLayoutManager(context, spanCount) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            e.llloge("WrapGridLayoutManager")
        }
    }
}
