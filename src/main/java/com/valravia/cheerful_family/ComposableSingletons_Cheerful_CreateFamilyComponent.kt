package com.valravia.cheerful_family

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

object ComposableSingletons_Cheerful_CreateFamilyComponentKt {
    internal val lambda_1: @Composable () -> Unit = {}

    /**
     * Every form section gets empty text and no-op callbacks, so anything entered here is
     * discarded.
     */
    internal val lambda_2: @Composable ColumnScope.() -> Unit = {
        CreateFamilyFormCoverCheerful("", {})
        CreateFamilyFormNameCheerful("", {}, false)
        CreateFamilyFormTagCheerful("", {}, true)
        CreateFamilyFormAnnouncementCheerful("", {})
        CreateFamilyFormHintCheerful(Cheerful_CreateFamilyConfig())
    }
}
