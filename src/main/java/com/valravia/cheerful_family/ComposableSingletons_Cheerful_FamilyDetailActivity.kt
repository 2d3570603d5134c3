/*
 * Supplies item content for a lazy grid of party rooms, plus a bottom spacer item that passes 80
 * to MKSpace.
 */
package com.valravia.cheerful_family

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valravia.cheerful_chat.PartyVideoItem
import com.valravia.cheerful_party.Cheerful_PartyRoom
import com.valravia.cheerful_view.cheerful_component.MKSpace

object ComposableSingletons_Cheerful_FamilyDetailActivityKt {
    internal val bottomSpaceItem: @Composable LazyGridItemScope.() -> Unit = { MKSpace(80) }

    /**
     * Padding depends on index parity. Even indices get 16dp at the start and none at the end, and
     * odd indices get the reverse. For example, index 0 has start 16 and end 0, while index 3 has
     * start 0 and end 16.
     */
    internal val partyRoomItem: @Composable LazyGridItemScope.(Int, Cheerful_PartyRoom) -> Unit = { index, item ->
        PartyVideoItem(
            modifier = Modifier.padding(
                start = if (index % 2 == 0) 16.dp else 0.dp,
                end = if (index % 2 == 0) 0.dp else 16.dp
            ),
            partyRoom = item
        )
    }
}
