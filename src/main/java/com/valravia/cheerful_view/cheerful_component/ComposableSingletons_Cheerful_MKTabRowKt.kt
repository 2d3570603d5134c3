/*
 * Holds one shared composable lambda that takes no receiver and emits nothing, for slots that need
 * content but should stay blank.
 */
package com.valravia.cheerful_view.cheerful_component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object `ComposableSingletons$Cheerful_MKTabRowKt` {
    internal val emptyContent: (Composer, Int) -> Unit =
        androidx.compose.runtime.internal.composableLambdaInstance(
            2032487638,
            false,
            @Composable {
            },
        ) as (Composer, Int) -> Unit
}
