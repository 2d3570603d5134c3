/*
 * Builds a lazy-list item labelled "Send Gift" from top's send gift result, null if top is null.
 */
package com.valravia.cheerful_family

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal fun familyStarSendGiftItem(
    top: Cheerful_FamilyStarTop?,
): @Composable LazyItemScope.() -> Unit = {
    FamilyStarItemCheerful("Send Gift", top?.sendGiftResult)
}
