// Stands in for androidx.paging:paging-compose (not served); not the library: a small replacement with only what the app calls, on paging's own PagingDataPresenter.
package androidx.paging.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.paging.CombinedLoadStates
import androidx.paging.ItemSnapshotList
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull

/**
 * The items of a Flow<PagingData> as Compose state: the loaded items (null for placeholders) and
 * the load states, both read by recomposition. Reading an item tells paging which index is
 * shown, so the next page loads near the end.
 */
class LazyPagingItems<T : Any> internal constructor(private val flow: Flow<PagingData<T>>) {
    private val presenter = object : PagingDataPresenter<T>() {
        override suspend fun presentPagingDataEvent(event: PagingDataEvent<T>) {}
    }

    private var items: ItemSnapshotList<T> by mutableStateOf(presenter.snapshot())

    val itemCount: Int
        get() = items.size

    /** Before the first load result: refresh loading, nothing loaded yet. */
    var loadState: CombinedLoadStates by mutableStateOf(
        LoadStates(LoadState.Loading, LoadState.NotLoading(false), LoadState.NotLoading(false)).let {
            CombinedLoadStates(it.refresh, it.prepend, it.append, it)
        }
    )
        private set

    operator fun get(index: Int): T? {
        presenter[index]
        return items[index]
    }

    fun refresh() = presenter.refresh()

    fun retry() = presenter.retry()

    internal suspend fun collectPagingData() {
        presenter.addOnPagesUpdatedListener { items = presenter.snapshot() }
        flow.collectLatest { presenter.collectFrom(it) }
    }

    internal suspend fun collectLoadState() {
        presenter.loadStateFlow.filterNotNull().collect { loadState = it }
    }

    /** The item at index, without telling paging it is shown. */
    internal fun peek(index: Int): T? = items[index]
}

/** A key per index for LazyColumn/LazyVerticalGrid: key(item), or the index where there is no key or no item yet. */
fun <T : Any> LazyPagingItems<T>.itemKey(key: ((item: T) -> Any)? = null): (index: Int) -> Any =
    { index -> peek(index)?.let { key?.invoke(it) } ?: index }

/** A content type per index: contentType(item), or null where there is none or no item yet. */
fun <T : Any> LazyPagingItems<T>.itemContentType(contentType: ((item: T) -> Any?)? = null): (index: Int) -> Any? =
    { index -> peek(index)?.let { contentType?.invoke(it) } }

/** Collects this flow for as long as the caller stays in composition. */
@Composable
fun <T : Any> Flow<PagingData<T>>.collectAsLazyPagingItems(): LazyPagingItems<T> {
    val lazyPagingItems = remember(this) { LazyPagingItems(this) }
    LaunchedEffect(lazyPagingItems) { lazyPagingItems.collectPagingData() }
    LaunchedEffect(lazyPagingItems) { lazyPagingItems.collectLoadState() }
    return lazyPagingItems
}
