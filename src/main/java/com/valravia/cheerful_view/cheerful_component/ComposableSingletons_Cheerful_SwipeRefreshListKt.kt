/*
 * Supplies shared composable lambdas for lazy lists: an empty-state item and a loading footer. The
 * empty-state item stacks a 12dp spacer above EmptyViewHolderCheerful in a Column. The footer
 * repeats the centered gray loading label used by the list and grid footers. Each lambda is
 * created once via composableLambdaInstance, takes no index and captures nothing, so callers share
 * the same instances.
 */
package com.valravia.cheerful_view.cheerful_component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.valravia.cheerful_view.EmptyViewHolderCheerful
import com.valravia.live.R

object `ComposableSingletons$Cheerful_SwipeRefreshListKt` {
    /**
     * Builds the empty-state content; the bare Modifier lets the Column size itself to its
     * children, and Start with Top places them from the top-left.
     */
    internal val emptyStateItem: (LazyItemScope, Composer, Int) -> Unit =
        androidx.compose.runtime.internal.composableLambdaInstance(
            1812672973,
            false,
            @Composable { _: LazyItemScope ->
                Column(
                    modifier = Modifier,
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.Top,
                ) {
                    // The spacer pushes the empty-state view 12dp below the top of the item.
                    Spacer(modifier = Modifier.height(12.dp))
                    // Asks EmptyViewHolderCheerful to take all the width and height that the
                    // Column offers it.
                    val modifierSuperView = Modifier.fillMaxSize()
                    EmptyViewHolderCheerful(modifier = modifierSuperView)
                }
            },
        ) as (LazyItemScope, Composer, Int) -> Unit

    /**
     * It has the same layout and text as listLoadingFooter, with the label centered in a
     * full-width Box with 5dp vertical padding.
     */
    internal val loadingFooter: (LazyItemScope, Composer, Int) -> Unit =
        androidx.compose.runtime.internal.composableLambdaInstance(
            -2141324208,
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
}
