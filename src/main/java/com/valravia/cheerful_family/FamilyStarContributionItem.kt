/*
 * Builds a lazy-list item labelled "Contribution" showing top's contribution result, passing null
 * when top is null.
 */
package com.valravia.cheerful_family

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal fun familyStarContributionItem(
    top: Cheerful_FamilyStarTop?,
): @Composable LazyItemScope.() -> Unit = {
    FamilyStarItemCheerful("Contribution", top?.contributionResult)
}
