/*
 * Holds two reusable pieces of the recommend list. One is a lazy-list item that shows the family
 * recommend title. The other is a label that pairs an add icon with the localized create-a-family
 * text.
 */
package com.valravia.cheerful_family

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.valravia.cheerful_live.cheerful_theme.white
import com.valravia.cheerful_view.cheerful_component.CheerfulIcon
import com.valravia.cheerful_view.cheerful_component.MKTextCheerful
import com.valravia.live.R

object ComposableSingletons_Cheerful_RecommendComponentKt {
    internal val recommendTitleItem: @Composable LazyItemScope.() -> Unit = { FamilyRecommendTitleCheerful() }

    /**
     * Needs a RowScope receiver, so it must be passed where a row-based layout supplies one. The
     * inner Row keeps its children 5dp apart and centres them vertically.
     */
    internal val createFamilyLabel: @Composable RowScope.() -> Unit = {
        Row(
            horizontalArrangement = Arrangement.spacedBy(5.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            CheerfulIcon(
                iconRes = R.drawable.cheerful_ic_add
            )
            // The text is read from string resources, so it follows the device locale. It is
            // white, with fontSize 16 and fontWeight 400.
            MKTextCheerful(
                text = stringResource(R.string.str_create_a_family),
                fontSize = 16,
                color = white,
                fontWeight = 400
            )
        }
    }
}
