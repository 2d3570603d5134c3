/*
 * Lays out a search screen as three composables: a full-screen themed wrapper column, a two-page
 * horizontal pager and a tab row. The pager and tab row share one PagerState, so selecting a tab
 * and swiping pages stay in sync; page 0 is user search and page 1 is party search.
 */
package com.valravia.cheerful_search

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.valravia.cheerful_view.TopTabSelectCheerful
import com.valravia.live.R

@Composable
fun SearchContentCheerful(
    content: @Composable ColumnScope.() -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = 0.dp)
            .fillMaxSize()
            .background(colorResource(id = R.color.color_login_theme)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The inner column sets the content 36dp below the top and centers it horizontally within
        // the themed background.
        Column(
            modifier = Modifier.padding(top = 36.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            content()
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SearchPagerCheerful(
    state: PagerState,
    searchPartyScreen: @Composable PagerScope.() -> Unit,
    searchUserScreen: @Composable PagerScope.() -> Unit
) {
    // With beyondViewportPageCount of 2, both pages stay composed off-screen, so swiping does not
    // rebuild the other page; any index other than 0 or 1 renders nothing.
    HorizontalPager(state = state, beyondViewportPageCount = 2) { page ->
        when (page) {
            0 -> searchUserScreen()
            1 -> searchPartyScreen()
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SearchTabCheerful(pageState: PagerState) {
    // Label order (user, party) must match the pager's page order, since the tab index is the page
    // index.
    TopTabSelectCheerful(
        Modifier.padding(vertical = 8.dp),
        pageState,
        listOf(
            stringResource(id = R.string.user),
            stringResource(id = R.string.party)
        )
    )
}
