/*
 * Stacks a top area and a fixed-height inner column inside one vertically scrolling column, so the
 * whole page scrolls until the top area is gone and only then the inner content scrolls. The outer
 * Column owns scrollState. The inner Column carries a nested-scroll connection that feeds that
 * same state, so the outer scroll takes drags towards the end before the inner children see them.
 */
package com.valravia.cheerful_view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll

@Composable
fun ScrollWithLazyColumnCheerful(
    modifier: Modifier = Modifier,
    lazyListTop: @Composable ColumnScope.() -> Unit,
    lazyListStickyHeader: @Composable ColumnScope.() -> Unit = {},
    lazyListContent: @Composable ColumnScope.() -> Unit,
) {
    val scrollState = rememberScrollState()

    // Upward scrolls are first consumed by the outer scroll container before reaching the inner list
    val connection = remember {
        object : NestedScrollConnection {
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                // Positive y moves content back towards its start; it is left unconsumed, so the
                // inner content scrolls back first.
                return if (available.y > 0) {
                    Offset.Zero
                } else {
                    // ScrollState consumes only what fits its range: with available.y = -30 and 20
                    // px of outer scroll left, dispatchRawDelta(30) returns 20, this returns (0,
                    // -20) and -10 stays for the inner content.
                    Offset(0f, -scrollState.dispatchRawDelta(-available.y))
                }
            }
        }
    }

    BoxWithConstraints(modifier = modifier) {
        Column(
            modifier = Modifier
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            lazyListTop()

            Column(
                modifier = Modifier
                    .height(this@BoxWithConstraints.maxHeight)
                    .nestedScroll(connection),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                lazyListStickyHeader()
                lazyListContent()
            }
        }
    }
}
