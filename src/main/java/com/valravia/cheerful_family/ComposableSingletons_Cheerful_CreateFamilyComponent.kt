/*
 * Holds reusable composable lambdas for the family creation form, one empty and one that fills a
 * column with form sections.
 */
package com.valravia.cheerful_family

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

object ComposableSingletons_Cheerful_CreateFamilyComponentKt {
    internal val emptyContent: @Composable () -> Unit = {}

    /**
     * Stacks the cover, name, tag, announcement and hint sections with blank text, no-op callbacks
     * and a default config; the name section gets false and the tag section true.
     */
    internal val emptyFormSections: @Composable ColumnScope.() -> Unit = {
        CreateFamilyFormCoverCheerful("", {})
        CreateFamilyFormNameCheerful("", {}, false)
        CreateFamilyFormTagCheerful("", {}, true)
        CreateFamilyFormAnnouncementCheerful("", {})
        CreateFamilyFormHintCheerful(Cheerful_CreateFamilyConfig())
    }
}
