/*
 * Lays out content children left to right and wraps to a new row when the next one would pass the
 * maximum width. A positive maxCount caps the number of rows: on the final row, the expand
 * children take the place of the first item that leaves no room for them. The measure pass adds up
 * the expand children's widths, walks the content children to count rows and total height, and
 * keeps every placeable. The place pass walks the rows again with those placeables, so both passes
 * must break rows the same way, because height comes from the first pass and positions from the
 * second.
 */
package com.valravia.cheerful_view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MultiContentMeasurePolicy
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

/**
 * Use this to show a list of items in a grid.
 * @param maxCount max number of rows; once it is reached, the items that don't fit are replaced by [expand]. A value <= 0 means no limit.
 * */
@Composable
fun FlowGridCheerful(
    modifier: Modifier = Modifier,
    maxCount: Int = -1,
    expand: @Composable () -> Unit = {},
    content: @Composable () -> Unit
) {
    // Slot 0 of the measurables holds the expand children and slot 1 the content children,
    // matching the order of the list passed to Layout below.
    val measurePolicy = MultiContentMeasurePolicy { measurables, constraints ->
        var expandWidth = 0
        val expandPlaceables = mutableListOf<Placeable>()
        measurables[0].forEach {
            // Minimum sizes are dropped so each child takes its own size within the parent's
            // maximum bounds instead of being stretched.
            val placeable = it.measure(constraints.copy(minWidth = 0, minHeight = 0))

            // The expand children sit side by side, so their summed width is the room kept for
            // them at the end of the last row.
            expandWidth += placeable.width
            expandPlaceables.add(placeable)
        }
        var row = 1
        var nowWidth = 0
        var nowHeight = 0
        var totalHeight = 0
        val contentPlaceables = mutableListOf<Placeable>()
        measurables[1].forEach { it ->
            val placeable: Placeable
            it.measure(constraints.copy(minWidth = 0, minHeight = 0)).also { p ->
                placeable = p
                // On the last allowed row, an item that leaves no room for the expand children is
                // still kept but adds nothing to width, rows or height; with maxWidth 300, items
                // 100 wide, expand width 60 and maxCount 1, the third item gives 100 + 200 + 60 =
                // 360 and is skipped here.
                if (row >= maxCount && maxCount > 0 && p.width + nowWidth + expandWidth > constraints.maxWidth) {
                    contentPlaceables.add(placeable)
                    return@forEach
                }
                nowWidth += p.width
                // If this item overflows, it starts a new row: its width becomes the row width and
                // the finished row's height is added to the total.
                if (nowWidth > constraints.maxWidth) {
                    row++
                    nowWidth = p.width
                    totalHeight += nowHeight

                    nowHeight = 0
                }
                // A row is as tall as its tallest item.
                nowHeight = nowHeight.coerceAtLeast(p.height)
            }
            contentPlaceables.add(placeable)

        }

        // The width is always the full maximum width, and the height includes the current,
        // unfinished row.
        layout(constraints.maxWidth, totalHeight + nowHeight) {
            var xPosition = 0
            var yPosition = 0
            var rowNow = 1
            var maxHeight = 0
            // Rows are rebuilt by walking the placeables in order, with maxHeight tracking the
            // tallest item in the current row.
            contentPlaceables.forEachIndexed { i, placeable ->
                if (rowNow >= maxCount && maxCount > 0) {
                    // In the example, the third item gives 100 + 200 + 60 = 360 >= 300, so the
                    // expand children go at x 200 in its place and nothing after it is placed.
                    if (placeable.width + xPosition + expandWidth >= constraints.maxWidth) {
                        expandPlaceables.forEach {
                            it.placeRelative(
                                xPosition,
                                yPosition
                            )
                            xPosition += it.width
                        }
                        return@layout
                    } else if (placeable.width + xPosition > constraints.maxWidth) {
                        expandPlaceables.forEach {
                            it.placeRelative(
                                xPosition,
                                yPosition
                            )
                            xPosition += it.width
                        }
                        return@layout
                    }

                }
                placeable.placeRelative(
                    xPosition,
                    yPosition
                )
                xPosition += placeable.width
                maxHeight = maxOf(maxHeight, placeable.height)
                // A row breaks only when the next item won't fit, and never on the last allowed
                // row, where the next item goes through the expand check above instead.
                if ((rowNow >= maxCount && maxCount > 0) || i >= contentPlaceables.size - 1 || contentPlaceables[i + 1].width + xPosition <= constraints.maxWidth) {
                    return@forEachIndexed
                }
                rowNow++
                xPosition = 0
                // The next row starts below the tallest item of the finished row.
                yPosition += maxHeight

                maxHeight = 0

            }
        }


    }
    Layout(
        listOf(
            expand,
            content
        ), modifier, measurePolicy
    )
}

@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
fun FlowGridPreviewCheerful() {
    // A negative maxCount means no row limit, so all seven boxes wrap freely and the empty expand
    // slot is never placed.
    FlowGridCheerful(Modifier.fillMaxWidth(), -3, {
    }) {
        for (i in 0..6) {
            Box(modifier = Modifier.padding(3.dp)) {

                Text(modifier = Modifier.padding(50.dp), text = "aaaaa")
            }
        }
    }
}
