/*
 * Builds a two-tab chat header and a swipeable pager that share one PagerState. Tapping a tab
 * animates the pager to that page, and the pager's current page decides which tab is drawn as
 * selected. ChatMainPager shows page 0 as the inbox and any other page as friends, so header and
 * pages stay in step only when both get the same state.
 */
package com.valravia.cheerful_chat.cheerful_main

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.valravia.cheerful_live.cheerful_theme.greyscaleLightD1
import com.valravia.cheerful_live.cheerful_theme.greyscaleLightD3
import com.valravia.cheerful_view.cheerful_component.MKTextCheerful
import kotlinx.coroutines.launch

/**
 * The default two-page state lets the preview render alone; a caller links the header to a pager
 * by passing its own state.
 */
@Preview(showBackground = true)
@Composable
fun ChatTab(
    pageState: PagerState = rememberPagerState(pageCount = { 2 })
) {
    val coroutineScope = rememberCoroutineScope()
    // currentPage is snapshot state, so the row recomposes and the highlight moves after a swipe
    // as well as a tap.
    val selectedTabIndex = pageState.currentPage

    // Titles map to pages by position: "Inbox" at index 0 scrolls to page 0, which ChatMainPager
    // shows as the inbox.
    val tab = listOf(
        "Inbox", "Friends"
    )

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        tab.forEachIndexed { index, title ->
            val isSelected = index == selectedTabIndex
            Tab(
                selected = isSelected,
                onClick = {
                    coroutineScope.launch {
                        pageState.animateScrollToPage(index)
                    }
                },
                modifier = Modifier
                    .width(70.dp)
                    .height(44.dp)
            ) {
                MKTextCheerful(
                    title = title,
                    textSize = 17,
                    textWeight = if (isSelected) 600 else 500,
                    txtColor = if (isSelected) greyscaleLightD1 else greyscaleLightD3
                )
                // The underline stays in place but turns transparent when unselected, so both tabs
                // keep the same layout.
                Box(
                    modifier = Modifier
                        .padding(top = 2.dp)
                        .width(12.dp)
                        .height(2.dp)
                        .background(
                            color = if (isSelected) greyscaleLightD1 else Color.Transparent,
                            shape = RoundedCornerShape(10.dp)
                        )
                )
            }
        }
    }
}

@Composable
fun ColumnScope.ChatMainPager(
    pageState: PagerState,
    inbox: @Composable () -> Unit,
    friends: @Composable () -> Unit
) {

    // weight(1f) gives the pager the column height left by its siblings, which is why this extends
    // ColumnScope.
    HorizontalPager(
        state = pageState,
        modifier = Modifier
            .weight(1f)
            .fillMaxWidth(),
    ) { index ->

        when (index) {
            // Every index other than 0 shows friends, so a state with more pages repeats that
            // content.
            0 -> inbox()
            else -> friends()
        }
    }
}
