/*
 * Connects a wheel picker's nested scrolling to its state. After each scroll it resyncs the
 * state's current index. On a fling it converts the velocity into a whole number of items, using
 * flingItemCount with an exponential decay, and animates to that item. The owner must set
 * itemSizePx, isVertical and reverseLayout before flings arrive, because each fling reads them.
 */
package com.valravia.cheerful_view.cheerful_wheel_picker

import androidx.compose.animation.core.exponentialDecay
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

internal class WheelPickerNestedScrollConnection(
    private val state: FWheelPickerStateCheerful
) : NestedScrollConnection {

    /**
     * Stays 0 until the owner sets it, and is passed unchanged to flingItemCount.
     */
    var itemSizePx: Int = 0
    var isVertical: Boolean = true
    var reverseLayout: Boolean = false

    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource
    ): Offset {
        state.synchronizeCurrentIndexSnapshotCheerful()
        return super.onPostScroll(consumed, available, source)
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
        val firstVisibleIndex = state.synchronizeCurrentIndexSnapshotCheerful()
        // A negative index means there is no synced item, so the default fling handling runs
        // instead.
        if (firstVisibleIndex < 0) {
            return super.onPreFling(available)
        }
        // Snap to the item the fling would land on and consume the whole velocity
        val itemsToFling = flingItemCount(
            available,
            isVertical,
            itemSizePx,
            exponentialDecay(2f),
            reverseLayout
        )
        if (itemsToFling == 0) {
            state.animateScrollToIndex(firstVisibleIndex)
        } else {
            // The count is subtracted, so a count of 3 from index 10 targets index 7.
            state.animateScrollToIndex(firstVisibleIndex - itemsToFling)
        }
        return available
    }
}
