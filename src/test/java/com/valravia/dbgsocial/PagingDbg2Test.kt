package com.valravia.dbgsocial

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelProvider
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemKey
import com.valravia.cheerful_family.Cheerful_FamilyMember
import com.valravia.cheerful_family.Cheerful_FamilyMemberListViewModelCheerful
import com.valravia.cheerful_family.SocialTestKit
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PagingDbg2Test {
    private fun go(content: @Composable (LazyPagingItems<Cheerful_FamilyMember>) -> Unit): List<String> {
        val run = SocialTestKit.run(SocialTestKit.data(
            replies = mapOf("v.re.queryFamilyMembers" to SocialTestKit.page("members")),
            extra = """{"members": {"1": [{"uid":2002,"userId":"2002","nickname":"Bob","role":1,"rank":2,"score":20,"memberLevel":1}]}}"""))
        val a = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val vm = ViewModelProvider(a)[Cheerful_FamilyMemberListViewModelCheerful::class.java]
        vm.familyId = 12
        a.setContent { content(vm.memberExpListStateFlowCheerful.collectAsLazyPagingItems()) }
        repeat(60) { shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20) }
        val t = SocialTestKit.texts()
        run.close()
        return t
    }

    @Test fun a_noKeyNoBox() { println("A " + go { p -> LazyColumn(Modifier.fillMaxSize()) { if (p.loadState.source.refresh is LoadState.Loading && p.itemCount == 0) items(3) { Text("PH") } else items(p.itemCount) { i -> p[i]?.let { Text(it.nickname ?: "-") } } } }) }
    @Test fun b_key() { println("B " + go { p -> LazyColumn(Modifier.fillMaxSize()) { if (p.loadState.source.refresh is LoadState.Loading && p.itemCount == 0) items(3) { Text("PH") } else items(p.itemCount, key = p.itemKey()) { i -> p[i]?.let { Text(it.nickname ?: "-") } } } }) }
    @Test fun c_plain() { println("C " + go { p -> LazyColumn(Modifier.fillMaxSize()) { items(p.itemCount) { i -> p[i]?.let { Text(it.nickname ?: "-") } } } }) }
}
