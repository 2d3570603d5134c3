/*
 * Composes a preview of the family member list. A top bar sits above a tab row and a pager, which
 * are driven by one pager state. Both pager pages are left blank.
 */
package com.valravia.cheerful_family

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

object ComposableSingletons_Cheerful_FamilyMemberListScreenKt {
    /**
     * Empty page bodies keep the preview focused on the top bar, the tabs and the pager frame.
     */
    internal val emptyOphasedPage: @Composable PagerScope.() -> Unit = {}

    internal val emptyWealthyPage: @Composable PagerScope.() -> Unit = {}

    internal val memberListPreview: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A ownRocket value of 0 and empty callbacks keep the top bar free of real data and
            // actions.
            FamilyMemberListTopBarCheerful(
                ownRocket = 0,
                onListClick = {}, onInformationClick = {}
            )
            // Tab row and pager share one pager state
            val state = rememberPagerState(
                pageCount = { 2 },
            )
            FamilyMemberListTabRowCheerful(state)
            // The pager state declares 2 pages, one for each of the two page lambdas handed in
            // here.
            FamilyMemberListPagerCheerful(state,
                pageOphased = emptyOphasedPage,
                pageWealthy = emptyWealthyPage)
        }
    }
}
