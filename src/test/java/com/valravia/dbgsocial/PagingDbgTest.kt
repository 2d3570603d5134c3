package com.valravia.dbgsocial

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import androidx.paging.compose.collectAsLazyPagingItems
import com.valravia.cheerful_family.SocialTestKit
import com.valravia.cheerful_view.cheerful_component.PagingLazyColumn
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PagingDbgTest {
    @Test
    fun paging() {
        val flow = Pager(PagingConfig(pageSize = 20)) {
            object : PagingSource<Int, String>() {
                override fun getRefreshKey(state: PagingState<Int, String>): Int? = null
                override suspend fun load(params: LoadParams<Int>): LoadResult<Int, String> {
                    val p = params.key ?: 1
                    kotlinx.coroutines.delay(10)
                    return LoadResult.Page(if (p == 1) listOf("A1", "B1") else emptyList(), null, if (p == 1) 2 else null)
                }
            }
        }.flow.cachedIn(kotlinx.coroutines.MainScope())
        val a = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        a.setContent {
            val items = flow.collectAsLazyPagingItems()
            Text("count=" + items.itemCount + " " + items.loadState.refresh)
            val st = androidx.compose.foundation.pager.rememberPagerState { 2 }
            androidx.compose.foundation.pager.HorizontalPager(state = st) { page -> if (page == 0) PagingLazyColumn(pagingState = items) { _, s -> Text(s) } else Text("two") }
        }
        repeat(40) { shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20) }
        println("TEXTS " + SocialTestKit.texts())
        println(SocialTestKit.dump())
    }
}
