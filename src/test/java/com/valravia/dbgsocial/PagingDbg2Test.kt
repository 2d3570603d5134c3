package com.valravia.dbgsocial

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.lifecycle.ViewModelProvider
import androidx.paging.compose.collectAsLazyPagingItems
import com.valravia.cheerful_family.Cheerful_FamilyMemberListViewModelCheerful
import com.valravia.cheerful_family.FamilyMembersMonthlyExpCheerful
import com.valravia.cheerful_family.SocialTestKit
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PagingDbg2Test {
    @Test
    fun paging() {
        val run = SocialTestKit.run(SocialTestKit.data(
            replies = mapOf("v.re.queryFamilyMembers" to SocialTestKit.page("members")),
            extra = """{"members": {"1": [{"uid":2002,"userId":"2002","nickname":"Bob","role":1,"rank":2,"score":20,"memberLevel":1}]}}"""))
        val a = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val vm = ViewModelProvider(a)[Cheerful_FamilyMemberListViewModelCheerful::class.java]
        vm.familyId = 12
        a.setContent {
            val items = vm.memberExpListStateFlowCheerful.collectAsLazyPagingItems()
            if (System.getProperty("y") != null) Text("count=" + items.itemCount)
            com.valravia.cheerful_live.cheerful_theme.MakaTheme { androidx.compose.material3.Surface(color = com.valravia.cheerful_live.cheerful_theme.white) {
            androidx.compose.foundation.layout.Column {
            val st = androidx.compose.foundation.pager.rememberPagerState(0) { 2 }
            com.valravia.cheerful_family.FamilyMemberListTabRowCheerful(st)
            com.valravia.cheerful_family.FamilyMemberListPagerCheerful(st, monthlyComposable = { androidx.compose.foundation.lazy.LazyColumn { items(items.itemCount) { i -> Text(items[i]?.nickname ?: "-") } } }, identityComposable = { Text("id") })
            } } }
        }
        repeat(60) { shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20) }
        println("TEXTS " + SocialTestKit.texts())
        println(SocialTestKit.dump())
        run.close()
    }
}
