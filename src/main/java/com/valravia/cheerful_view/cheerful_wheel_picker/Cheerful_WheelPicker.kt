package com.valravia.cheerful_view.cheerful_wheel_picker

import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.calculateTargetValue
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

/**
 * Where a wheel picker stands: [currentIndexSnapshot] is the index of the item in its middle.
 */
class FWheelPickerStateCheerful(initialIndex: Int = 0) {
    internal val lazyListState = LazyListState(firstVisibleItemIndex = initialIndex.coerceAtLeast(0))
    internal var itemSizePx = 0
    internal var count = 0

    /** The index of the item in the middle, as of the last scroll. */
    var currentIndexSnapshot by mutableIntStateOf(initialIndex.coerceAtLeast(0))
        private set

    /**
     * Reads from the list's scroll which item is in the middle and keeps it in
     * [currentIndexSnapshot]; returns it, -1 while the wheel has no items.
     */
    fun synchronizeCurrentIndexSnapshotCheerful(): Int {
        if (count <= 0) return -1
        val offset = lazyListState.firstVisibleItemScrollOffset
        val index = lazyListState.firstVisibleItemIndex + if (itemSizePx > 0 && offset * 2 >= itemSizePx) 1 else 0
        currentIndexSnapshot = index.coerceIn(0, count - 1)
        return currentIndexSnapshot
    }

    /** Scrolls (animated) until the item [index] (kept inside the items) is in the middle. */
    suspend fun animateScrollToIndex(index: Int) {
        if (count <= 0) return
        val target = index.coerceIn(0, count - 1)
        lazyListState.animateScrollToItem(target)
        currentIndexSnapshot = target
    }

    internal suspend fun scrollToIndex(index: Int) {
        if (count <= 0) return
        val target = index.coerceIn(0, count - 1)
        lazyListState.scrollToItem(target)
        currentIndexSnapshot = target
    }
}

/** A wheel picker's state, starting with the item [initialIndex] in the middle. */
@Composable
fun rememberFWheelPickerStateCheerful(initialIndex: Int = 0): FWheelPickerStateCheerful =
    remember { FWheelPickerStateCheerful(initialIndex) }

/** What a picker's display draws with: the state, and the item content of an index. */
interface FWheelPickerDisplayScopeCheerful {
    val state: FWheelPickerStateCheerful

    @Composable
    fun Content(index: Int)
}

private class DisplayScopeCheerful(override val state: FWheelPickerStateCheerful) : FWheelPickerDisplayScopeCheerful {
    var content: @Composable (Int) -> Unit by mutableStateOf({})

    @Composable
    override fun Content(index: Int) = content(index)
}

/**
 * A vertical wheel of [count] items, each [itemHeight] high, [unfocusedCount] of them above and
 * below the one in the middle; a drag or fling ends with an item in the middle. [focus] draws over
 * the middle (by default two lines), [display] draws each item (by default the middle one full
 * size, the others smaller and faded). The item content comes as the trailing lambda or as
 * outDrawElement; visibleItemsCount is unfocusedCount under another name.
 */
@Composable
fun FVerticalWheelPickerCheerful(
    count: Int,
    modifier: Modifier = Modifier,
    state: FWheelPickerStateCheerful = rememberFWheelPickerStateCheerful(),
    itemHeight: Dp = 35.dp,
    unfocusedCount: Int = 1,
    visibleItemsCount: Int? = null,
    focus: @Composable () -> Unit = { FWheelPickerFocusVerticalCheerful() },
    display: @Composable FWheelPickerDisplayScopeCheerful.(index: Int) -> Unit = { DefaultWheelPickerDisplay(it) },
    outDrawElement: (@Composable (index: Int) -> Unit)? = null,
    content: (@Composable (index: Int) -> Unit)? = null,
) {
    val unfocused = (visibleItemsCount ?: unfocusedCount).coerceAtLeast(0)
    val itemSizePx = with(LocalDensity.current) { itemHeight.roundToPx() }
    state.itemSizePx = itemSizePx
    state.count = count
    val connection = remember(state) { WheelPickerNestedScrollConnection(state) }
    connection.itemSizePx = itemSizePx
    val scope = remember(state) { DisplayScopeCheerful(state) }
    scope.content = content ?: outDrawElement ?: {}
    // The items may become fewer (a shorter month): the middle moves to the last one left.
    LaunchedEffect(count) {
        if (count > 0 && state.currentIndexSnapshot >= count) state.scrollToIndex(count - 1)
    }
    Box(
        modifier = modifier
            .height(itemHeight * (unfocused * 2 + 1))
            .nestedScroll(connection),
        contentAlignment = Alignment.Center
    ) {
        LazyColumn(
            state = state.lazyListState,
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(vertical = itemHeight * unfocused),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            items(count) { index ->
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(itemHeight),
                    contentAlignment = Alignment.Center
                ) {
                    scope.display(index)
                }
            }
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(itemHeight)
        ) {
            focus()
        }
    }
}

/**
 * How many items a fling of [available] velocity turns the wheel by, where [decay] would take
 * it; positive when it moves towards the first items.
 */
internal fun flingItemCount(
    available: Velocity,
    isVertical: Boolean,
    itemSizePx: Int,
    decay: DecayAnimationSpec<Float>,
    reverseLayout: Boolean
): Int {
    if (itemSizePx <= 0) return 0
    val velocity = (if (isVertical) available.y else available.x).let { if (reverseLayout) -it else it }
    val distance = decay.calculateTargetValue(0f, velocity)
    return (distance / itemSizePx).roundToInt()
}
