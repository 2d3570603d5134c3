/*
 * Provides one shared, untracked composable lambda with a BoxScope receiver that emits nothing,
 * for filling a Box content slot with empty content.
 */
package com.valravia.cheerful_view.cheerful_component

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object `ComposableSingletons$Cheerful_LoadingContentKt` {
    internal val emptyBoxContent: (BoxScope, Composer, Int) -> Unit =
        androidx.compose.runtime.internal.composableLambdaInstance(
            -764124485,
            false,
            @Composable { _: BoxScope ->
            },
        ) as (BoxScope, Composer, Int) -> Unit
}
