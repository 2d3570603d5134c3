/*
 * Holds three shared row-content lambdas for the main component, each drawing one label in white
 * at font size 14, so every use receives the same instance.
 */
package com.valravia.cheerful_home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.valravia.cheerful_live.cheerful_theme.white
import com.valravia.cheerful_view.cheerful_component.MKTextCheerful

object `ComposableSingletons$Cheerful_MainComponentKt` {
    /**
     * The label text is a literal rather than a string resource, so it stays the same in every
     * locale.
     */
    internal val resetLabel : @Composable RowScope.() -> Unit  = {
        MKTextCheerful("重置", 14, white )
    }

    internal val qaLabel : @Composable RowScope.() -> Unit  = {
        MKTextCheerful("QA", 14, white )
    }

    internal val proLabel : @Composable RowScope.() -> Unit  = {
        MKTextCheerful("Pro", 14, white )
    }

}
