/*
 * Builds a full-screen chat screen: a column holding a pager whose state starts on the requested
 * tab, with the conversation screen as the inbox page and an empty friends page.
 */
package com.valravia.cheerful_chat.cheerful_main

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.valravia.cheerful_chat.cheerful_conversation.RongIMScreen

@Preview(showSystemUi = true)
@Composable
fun ChatScreenCheerful(
    tabDefaultIndex: Int = 0,
    friendDefaultIndex: Int = 0,
    isVisible: Boolean = false
) {
    // The page count is fixed at two, matching the two page contents passed to ChatMainPager
    // below.
    val pagerState = rememberPagerState(
        initialPage = tabDefaultIndex,
        pageCount = { 2 }
    )

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ChatMainPager(
            pageState = pagerState,
            inbox = { RongIMScreen() },
            friends = { }
        )



    }
}
