/*
 * Holds shared composable lambdas for lazy grids and lazy lists: empty items that draw nothing, a
 * "loading" footer and a load-failed footer. Each value is built once through
 * composableLambdaInstance with tracked set to false and captures nothing from outside, so every
 * caller reuses the same instance. Grid and list versions come in pairs that differ only in
 * receiver type (LazyGridItemScope or LazyItemScope) and, for the failed footer, the string
 * resource. Every footer uses the same layout: a full-width Box with 5dp vertical padding that
 * centers an MKTextCheerful label.
 */
package com.valravia.cheerful_view.cheerful_component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.valravia.live.R

/**
 * The casts after each composableLambdaInstance call expose the lambdas as plain function types
 * whose two trailing parameters are the Composer and an Int.
 */
object `ComposableSingletons$Cheerful_LazyListKt` {
    /**
     * Ignores both the scope and the index, so the grid item emits no UI for whatever index it is
     * given.
     */
    internal val emptyGridItem: (LazyGridItemScope, Int, Composer, Int) -> Unit =
        androidx.compose.runtime.internal.composableLambdaInstance(
            -1000181538,
            false,
            @Composable {
                    _: LazyGridItemScope,
                    _: Int,
                    ->
            },
        ) as (LazyGridItemScope, Int, Composer, Int) -> Unit

    /**
     * Grid footer for the loading state; the gray label is centered horizontally across the full
     * width, with 5dp above and below it.
     */
    internal val gridLoadingFooter: (LazyGridItemScope, Composer, Int) -> Unit =
        androidx.compose.runtime.internal.composableLambdaInstance(
            705962705,
            false,
            @Composable { _: LazyGridItemScope ->
                Box(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(vertical = 5.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    // 0xFF999999 is an opaque gray in ARGB, and the label size is passed as the
                    // plain Int 9.
                    MKTextCheerful(
                        text = stringResource(id = R.string.loading),
                        fontSize = 9,
                        textColor = Color(0xFF999999),
                    )
                }
            },
        ) as (LazyGridItemScope, Composer, Int) -> Unit

    /**
     * Grid footer for the failed state; it has the same layout as gridLoadingFooter, and its Box
     * carries only size and padding modifiers, so this lambda adds no click handling of its own.
     */
    internal val gridLoadFailedFooter: (LazyGridItemScope, Composer, Int) -> Unit =
        androidx.compose.runtime.internal.composableLambdaInstance(
            2022049978,
            false,
            @Composable { _: LazyGridItemScope ->
                Box(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(vertical = 5.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    MKTextCheerful(
                        text = stringResource(id = R.string.loading_failed_click_to_retry),
                        fontSize = 9,
                        textColor = Color(0xFF999999),
                    )
                }
            },
        ) as (LazyGridItemScope, Composer, Int) -> Unit

    /**
     * List counterpart of emptyGridItem, typed for LazyItemScope; it renders nothing for any index.
     */
    internal val emptyListItem: (LazyItemScope, Int, Composer, Int) -> Unit =
        androidx.compose.runtime.internal.composableLambdaInstance(
            190961056,
            false,
            @Composable {
                    // Both parameters are unnamed, so nothing the caller passes in can change the
                    // output.
                    _: LazyItemScope,
                    _: Int,
                    ->
            },
        ) as (LazyItemScope, Int, Composer, Int) -> Unit

    /**
     * Same loading footer as gridLoadingFooter, typed for LazyItemScope so it can be used in lists.
     */
    internal val listLoadingFooter: (LazyItemScope, Composer, Int) -> Unit =
        androidx.compose.runtime.internal.composableLambdaInstance(
            -509350803,
            false,
            @Composable { _: LazyItemScope ->
                Box(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(vertical = 5.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    MKTextCheerful(
                        text = stringResource(id = R.string.loading),
                        fontSize = 9,
                        textColor = Color(0xFF999999),
                    )
                }
            },
        ) as (LazyItemScope, Composer, Int) -> Unit

    /**
     * List footer for the failed state; it reads R.string.str_loading_failed_click_to_retry rather
     * than the R.string.loading_failed_click_to_retry used by gridLoadFailedFooter, so the two
     * footers show different text if those resources differ.
     */
    internal val listLoadFailedFooter: (LazyItemScope, Composer, Int) -> Unit =
        androidx.compose.runtime.internal.composableLambdaInstance(
            -2113436508,
            false,
            @Composable { _: LazyItemScope ->
                Box(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(vertical = 5.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    MKTextCheerful(
                        text = stringResource(id = R.string.str_loading_failed_click_to_retry),
                        fontSize = 9,
                        textColor = Color(0xFF999999),
                    )
                }
            },
        ) as (LazyItemScope, Composer, Int) -> Unit
}
