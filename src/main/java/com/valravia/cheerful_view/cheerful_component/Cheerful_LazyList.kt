/*
 * Shows paged data in a pull-to-refresh column or grid, each drawing placeholder items during the
 * first load, the paged items once present, a trailing loading or Retry item while the next page
 * loads or fails, and an empty view once loading finished with nothing. Both read one
 * LazyPagingItems: its refresh and append load states choose which items are emitted, and its
 * refresh() and retry() are called back from the pull gesture and the Retry button.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class) // pullRefresh

package com.valravia.cheerful_view.cheerful_component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemContentType
import androidx.paging.compose.itemKey
import com.valravia.cheerful_view.EmptyViewHolderCheerful
import com.valravia.cheerful_view.PlaceHolderGridProfile
import com.valravia.cheerful_view.PlaceHolderProfile

/**
 * Column form: the optional head item leads the list and, when present, also hosts the empty view,
 * while the caller's itemContent gets the index and a loaded item.
 */
@Composable
fun <T : Any> PagingLazyColumn(
    modifier: Modifier = Modifier,
    pagingState: LazyPagingItems<T>,
    verticalArrangement : Arrangement.Vertical = Arrangement.Top,
    placeHolderContent : @Composable LazyItemScope.(Int) -> Unit = {
        PlaceHolderProfile()
    },
    placeHolderItemCount : Int = 10,
    key: ((item: T) -> Any)? = null,
    contentType: ((item: T) -> Any)? = null,
    headItemContent :@Composable (LazyItemScope.() -> Unit)? =null,
    emptyContent: @Composable () -> Unit = { EmptyViewHolderCheerful(modifier = Modifier.fillMaxSize()) },
    itemContent: @Composable LazyItemScope.(Int, T) -> Unit,
) {
    // True only while a refresh loads over items already shown. With 25 items and refresh Loading
    // the indicator spins over the old list; with 0 items it stays hidden and the placeholder
    // branch below covers the load. derivedStateOf recomposes readers only when this boolean
    // flips.
    val isRefreshing by remember { derivedStateOf { pagingState.loadState.refresh is LoadState.Loading && pagingState.itemCount != 0 } }

    // A pull calls refresh(), which reloads paging from the start; the spinner follows
    // isRefreshing, not the gesture alone.
    val pullRefreshState = rememberPullRefreshState(refreshing = isRefreshing, onRefresh = { pagingState.refresh() })

    // Later children draw on top, so the empty view and the indicator sit over the list, aligned
    // to the top centre.
    Box(modifier = modifier
        .pullRefresh(state = pullRefreshState)
        .fillMaxSize(), contentAlignment = Alignment.TopCenter)
    {
        LazyColumn(modifier = Modifier.fillMaxSize(), verticalArrangement = verticalArrangement) {


            // The head item is emitted in every load state, so it stays visible during
            // placeholders and empty results alike.
            if (headItemContent!=null){
                item {
                    headItemContent()
                }
                // with a head item the empty view is shown below it inside the list
                item {
                    // Empty means no items, a refresh that has finished, and no further page to
                    // append. The item itself is always emitted but draws nothing otherwise.
                    if (pagingState.itemCount == 0 && pagingState.loadState.refresh is LoadState.NotLoading && pagingState.loadState.append.endOfPaginationReached) {
                        Column(){
                            // Keeps a 12dp gap between the head item and the empty view.
                            Spacer(Modifier.height(12.dp))
                            emptyContent()
                        }

                    }
                }
            }

            // First load with nothing cached: placeHolderItemCount placeholder items stand in,
            // each given its index, and the end-of-list items below are skipped.
            if (pagingState.loadState.source.refresh is LoadState.Loading && pagingState.itemCount == 0) {
                items(count = placeHolderItemCount, itemContent = placeHolderContent)
            } else {
                // Reading pagingState[i] lets paging know which index is in view, so scrolling
                // drives page loads. A null slot draws nothing.
                items(
                    count = pagingState.itemCount,
                    key = pagingState.itemKey(key),
                    contentType = pagingState.itemContentType(contentType)
                ) { i ->
                    pagingState[i]?.let { item ->
                        itemContent(i, item)
                    }
                }

                // While the next page loads, one placeholder profile is appended after the real
                // items.
                if (pagingState.loadState.append is LoadState.Loading) {
                    item {
                        PlaceHolderProfile()
                    }
                }

                // A failed append leaves a Retry item at the end. Loading and Error are distinct
                // states, so at most one of these two shows.
                if (pagingState.loadState.append is LoadState.Error) {
                    item {
                        RetryRow(pagingState)
                    }
                }

            }

        }




        // Without a head item the empty view draws over the empty list inside the Box. This is the
        // same condition as at 77 negated on headItemContent, so the empty view appears at most
        // once.
        if (headItemContent==null&&pagingState.itemCount == 0 && pagingState.loadState.refresh is LoadState.NotLoading && pagingState.loadState.append.endOfPaginationReached) {
            emptyContent()
        }

        // Drawn last so it stays above the list content.
        PullRefreshIndicator(refreshing = isRefreshing, state = pullRefreshState)
    }


}



/**
 * Grid form, with extra grid-scope items before the paged ones and bottom items after them. Its
 * empty view is a list item that can be turned off with showEmptyView.
 */
@Composable
fun <T : Any> PagingLazyVerticalGrid(
    modifier: Modifier = Modifier,
    pagingState: LazyPagingItems<T>,
    columns: GridCells,
    contentPadding: PaddingValues = PaddingValues(0.dp, 0.dp),
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    placeHolderContent: @Composable LazyGridItemScope.(Int) -> Unit = { PlaceHolderGridProfile() },
    key: ((item: T) -> Any)? = null,
    contentType: ((item: T) -> Any)? = null,
    head: LazyGridScope.() -> Unit = { },
    bottom: LazyGridScope.() -> Unit = {},
    showEmptyView: Boolean = true,
    header: LazyGridScope.() -> Unit = {}, // header, then content: more items before the paged ones, as head
    content: LazyGridScope.() -> Unit = {},
    userScrollEnabled: Boolean = true,
    itemContent: @Composable LazyGridItemScope.(Int, T) -> Unit,
) {

    val isRefreshing by remember { derivedStateOf { pagingState.loadState.refresh is LoadState.Loading && pagingState.itemCount != 0 } }
    // refreshing progress




    val pullRefreshState = rememberPullRefreshState(refreshing = isRefreshing, onRefresh = { pagingState.refresh() })

    Box(modifier = modifier
        .pullRefresh(state = pullRefreshState)
        .fillMaxSize(), contentAlignment = Alignment.TopCenter)
    {

        LazyVerticalGrid(
            columns = columns,
            modifier = Modifier.fillMaxSize(),
            contentPadding = contentPadding,
            verticalArrangement = verticalArrangement,
            horizontalArrangement = horizontalArrangement,
            userScrollEnabled = userScrollEnabled
        ) {
            // All three lambdas add items ahead of the paged ones in this order, in every load
            // state.
            header()
            content()
            head()
            if (pagingState.loadState.source.refresh is LoadState.Loading && pagingState.itemCount == 0) {
                // The first-load placeholders are a fixed count of 10 here, and bottom() is not
                // added in this branch.
                items(count = 10, itemContent = placeHolderContent)
            } else {
                items(
                    count = pagingState.itemCount,
                    key = pagingState.itemKey(key),
                    contentType = pagingState.itemContentType(contentType)
                ) { i ->
                    pagingState[i]?.let { item ->
                        itemContent(i, item)
                    }
                }

                if (pagingState.loadState.append is LoadState.Loading) {
                    // Spans two cells of a line.
                    item(span = { GridItemSpan(2) }) {

                        // A 6dp black spinner, held to that size by equal min and max bounds.
                        CircularProgressIndicator(
                            modifier = Modifier
                                .heightIn(6.dp, 6.dp)
                                .widthIn(6.dp, 6.dp),
                            color = Color.Black,
                            strokeWidth = 6.dp
                        )
                    }
                }

                if (pagingState.loadState.append is LoadState.Error) {
                    item(span = { GridItemSpan(2) }) {
                        RetryRow(pagingState)
                    }
                }

                // The empty view is a full-width item below the items before the paged ones, so
                // it does not cover them.
                if (pagingState.itemCount == 0 && pagingState.loadState.refresh is LoadState.NotLoading && pagingState.loadState.append.endOfPaginationReached&&showEmptyView) {
                    // maxLineSpan takes the whole line whatever the column count.
                    item(span = { GridItemSpan(maxLineSpan) }) { EmptyViewHolderCheerful() }
                }
                // Added after any loading, Retry or empty item, so those stay directly below the
                // paged items.
                bottom()
            }

        }

        // Drawn over the grid in the Box's top centre.
        PullRefreshIndicator(refreshing = isRefreshing, state = pullRefreshState)
    }



}

/** The item of a failed next page: a centred Retry that asks paging for that page again. */
@Composable
private fun <T : Any> RetryRow(pagingState: LazyPagingItems<T>) {
    Row {
        // Two equal-weight spacers split the leftover width, which centres the button
        // horizontally.
        Spacer(modifier = Modifier.weight(1f))
        TextButton(
            onClick = { pagingState.retry() },
            modifier = Modifier.align(Alignment.CenterVertically)
        ) {
            // The label is fixed, so the row looks the same in the column and in the grid.
            Text(text = "Retry", color = Color.Black)
        }
        Spacer(modifier = Modifier.weight(1f))
    }
}
