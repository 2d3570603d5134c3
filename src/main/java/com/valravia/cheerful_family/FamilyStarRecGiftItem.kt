/*
 * Builds a lazy-list item labelled "Rec Gift" from top's received gift result, null when top is
 * absent.
 */
package com.valravia.cheerful_family

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal fun familyStarRecGiftItem(
    top: Cheerful_FamilyStarTop?,
): @Composable LazyItemScope.() -> Unit = {
    FamilyStarItemCheerful("Rec Gift", top?.recGiftResult)
}
