package com.valravia.itemdecoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Group headers for a list sorted by group (e.g. countries by first letter): [groupName] gives the
 * group of an item position (null: no group). A header bar with the group name is drawn above the
 * first item of each group, and the current group's header stays pinned at the top while its items
 * scroll, pushed up by the next group's header.
 */
class StickyDecoration(context: Context, private val groupName: (Int) -> String?) : RecyclerView.ItemDecoration() {

    private val density = context.resources.displayMetrics.density
    private val headerHeight = (30 * density).toInt()
    private val textStart = 16 * density
    private val backgroundPaint = Paint().apply { color = Color.parseColor("#F5F5F5") }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#828C9D")
        textSize = 14 * density
    }

    private fun isGroupStart(position: Int): Boolean {
        val name = groupName(position) ?: return false
        return position == 0 || name != groupName(position - 1)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.set(0, if (position != RecyclerView.NO_POSITION && isGroupStart(position)) headerHeight else 0, 0, 0)
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft.toFloat()
        val right = (parent.width - parent.paddingRight).toFloat()
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) continue
            val name = groupName(position) ?: continue
            if (i == 0) {
                // Pinned header: stays at the top until the next group's header pushes it up.
                var bottom = maxOf(headerHeight, child.top).toFloat()
                val next = position + 1
                if (next < state.itemCount && groupName(next) != name && child.bottom < headerHeight) {
                    bottom = child.bottom.toFloat()
                }
                drawHeader(c, name, left, right, bottom)
            } else if (isGroupStart(position)) {
                drawHeader(c, name, left, right, child.top.toFloat())
            }
        }
    }

    private fun drawHeader(c: Canvas, name: String, left: Float, right: Float, bottom: Float) {
        val top = bottom - headerHeight
        c.drawRect(left, top, right, bottom, backgroundPaint)
        val baseline = top + (headerHeight - textPaint.descent() - textPaint.ascent()) / 2
        c.drawText(name, left + textStart, baseline, textPaint)
    }
}
