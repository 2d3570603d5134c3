/*
 * Shows a pull-to-refresh list that pages data into a caller-owned MutableStateFlow.
 * OnBottomReached watches a LazyListState and calls back when the last item comes into view.
 * SwipeRefreshList uses that callback to fetch the next page, and uses a pull gesture to reload
 * page 1 and replace the list. Both paths write listFlow, and the list renders whatever that flow
 * holds, so the caller's pullRefresh and loadMore only return pages. A refresh counter lets a
 * refresh void any page load still in flight.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class) // pullRefresh

package com.valravia.cheerful_view.cheerful_component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.valravia.cheerful_view.EmptyViewHolderCheerful
import com.valravia.live.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@Composable
fun LazyListState.OnBottomReached(loadMore: () -> Unit) {

    // True only when the last visible item is the list's final item. With no visible items, for
    // example an empty list, it stays false. derivedStateOf keeps recomposition from following
    // every scroll offset.
    val shouldLoadMore = remember {
        derivedStateOf {
            val lastItem = layoutInfo.visibleItemsInfo.lastOrNull() ?: return@derivedStateOf false
            lastItem.index == layoutInfo.totalItemsCount - 1
        }
    }

    // The key is the remembered state object, so this collector starts once. snapshotFlow emits
    // only when the Boolean changes, so loadMore fires once per arrival at the bottom, not on
    // every frame spent there. It also emits the first value, so a non-empty list that fits on
    // screen triggers a load at once.
    LaunchedEffect(shouldLoadMore) {
        snapshotFlow { shouldLoadMore.value }
            .collect {
                if (it) loadMore()
            }
    }
}

@Composable
fun <T> SwipeRefreshList(
    modifier: Modifier = Modifier,
    isRefreshing: Boolean = false,
    listFlow: MutableStateFlow<List<T>>,
    lazyListState: LazyListState,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    pullRefresh: suspend (Int) -> List<T>,
    headItemContent: @Composable (LazyItemScope.() -> Unit)? = null,
    itemContent: @Composable LazyItemScope.(index: Int, item: T) -> Unit,
    loadMore: (suspend (Int) -> List<T>)? = null,
    noDataString: String? = null,
    needEmpty: Boolean = true
) {
    val coroutineScope = rememberCoroutineScope()
    val flowState = listFlow.collectAsStateWithLifecycle()
    // Seeded from isRefreshing only once; later changes to that argument are not read because
    // remember has no key.
    val refreshing = remember { mutableStateOf(isRefreshing) }
    val moreLoading = remember { mutableStateOf(false) }
    val hasNorMore = remember { mutableStateOf(false) }
    val currentPage = remember { mutableStateOf(1) }
    // Bumped by each pull refresh so a page load started before it can tell that its result is
    // stale.
    val refreshGeneration = remember { mutableStateOf(0) }

    // Loads page 1 once on first composition, without showing the refresh indicator.
    LaunchedEffect(null) {
        listFlow.value = pullRefresh(1)
    }

    val pullRefreshState = rememberPullRefreshState(refreshing = refreshing.value, {
        coroutineScope.launch {
            hasNorMore.value = false
            refreshing.value = true
            refreshGeneration.value += 1
            moreLoading.value = false
            currentPage.value = 1
            val list = pullRefresh(currentPage.value)
            // Cleared and then filled, so the flow ends up holding exactly the fresh page 1.
            listFlow.value = emptyList()
            listFlow.value += list
            refreshing.value = false
        }
    })

    lazyListState.OnBottomReached {
        coroutineScope.launch {
            // Skips when the last page came back empty, a page is already loading, or a refresh is
            // running.
            if (hasNorMore.value || moreLoading.value || refreshing.value) {
                return@launch
            }
            val generation = refreshGeneration.value

            moreLoading.value = true
            // The page advances before the fetch, so after page 1 the first bottom hit asks for
            // page 2. With no loadMore given, the result is an empty list, which marks the list as
            // finished.
            currentPage.value += 1
            val list = loadMore?.invoke(currentPage.value) ?: emptyList()
            // A refresh happened in the meantime, and appending would mix old pages into the new
            // list. The refresh has already reset moreLoading and the page.
            if (generation != refreshGeneration.value) {
                return@launch
            }
            listFlow.value = listFlow.value.toMutableStateList() + list
            moreLoading.value = false
            // An empty page stops further loads until the next refresh.
            hasNorMore.value = list.isEmpty()
        }
    }

    Box(modifier = Modifier
        .pullRefresh(pullRefreshState)
        .then(modifier)) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = lazyListState,
            verticalArrangement = verticalArrangement,
        ) {

            if (null != headItemContent) {
                item { headItemContent.invoke(this) }
                // With a header, the empty placeholder goes inside the list below it, so the
                // header stays visible. needEmpty only affects this case.
                if (flowState.value.isEmpty() && needEmpty) {
                    item {
                        Column {
                            androidx.compose.foundation.layout.Spacer(Modifier.height(12.dp))
                            EmptyViewHolderCheerful()
                        }
                    }
                }
            }

            items(flowState.value.size) { index ->
                itemContent(index, flowState.value[index])
            }

            // The end-of-list text shows only when the caller supplied it and the last load
            // returned nothing.
            if (null != noDataString) {
                if (hasNorMore.value) {
                    item {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = 5.dp), contentAlignment = Alignment.Center
                        ) {
                            MKTextCheerful(
                                text = noDataString,
                                fontSize = 12,
                                color = colorResource(id = R.color.color_828C9D)
                            )
                        }
                    }
                }
            }

            // A loading row is appended while a page is being fetched.
            if (moreLoading.value) {
                item { LoadingViewHolderCheerful() }
            }
        }

        PullRefreshIndicator(
            refreshing = refreshing.value,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter)
        )

        // Without a header, the empty placeholder is drawn over the list area regardless of
        // needEmpty.
        if (headItemContent == null && flowState.value.isEmpty()) {
            androidx.compose.foundation.layout.Column(Modifier) {
                androidx.compose.foundation.layout.Spacer(Modifier.height(12.dp))
                EmptyViewHolderCheerful(modifier = Modifier.fillMaxSize())
            }
        }
    }

}
