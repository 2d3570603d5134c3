package com.valravia.cheerful_live.cheerful_room

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valravia.AppRun
import com.valravia.tap
import org.robolectric.Shadows.shadowOf

// Views of the room screens, for the two live-room journeys.

/** The first visible view under [root] that [match] takes. */
internal fun find(root: View, match: (View) -> Boolean): View? {
    if (root.visibility != View.VISIBLE) return null
    if (match(root)) return root
    if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), match)?.let { return it }
    return null
}

/** Taps what shows [text] under [root]: it or the nearest parent that takes clicks. */
internal fun tapText(root: View, text: String) {
    var v = find(root) { it is TextView && it.text.toString() == text }
        ?: throw AssertionError("nothing shows $text: ${AppRun.textsOf(root)}")
    while (!v!!.hasOnClickListeners()) v = v.parent as View
    v.tap()
}

/** The item view of [position] in [list], as the screen laid it out. */
internal fun item(list: RecyclerView, position: Int): View {
    shadowOf(Looper.getMainLooper()).idle()
    return list.findViewHolderForAdapterPosition(position)?.itemView
        ?: throw AssertionError("no item $position: list ${list.width}x${list.height} shown=${list.isShown} items=${list.adapter?.itemCount}")
}
