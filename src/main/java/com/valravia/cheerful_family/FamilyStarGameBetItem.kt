/*
 * Builds a lazy-list item labelled "Game Bet" from top's game bet result, or null without top.
 */
package com.valravia.cheerful_family

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal fun familyStarGameBetItem(
    top: Cheerful_FamilyStarTop?,
): @Composable LazyItemScope.() -> Unit = {
    FamilyStarItemCheerful("Game Bet", top?.gameBetResult)
}
