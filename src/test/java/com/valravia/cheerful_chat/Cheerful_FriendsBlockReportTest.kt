package com.valravia.cheerful_chat

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.valravia.AppRun
import com.valravia.cheerful_chat.cheerful_block.Cheerful_BlockListActivity
import com.valravia.cheerful_chat.cheerful_block.Cheerful_BlockListViewModelCheerful
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagingSource
import com.valravia.cheerful_chat.cheerful_friends.Cheerful_FriendsTabFragment
import com.valravia.cheerful_chat.cheerful_friends.Cheerful_UnFollowDialog
import com.valravia.cheerful_chat.cheerful_report.Cheerful_AllReportActivity
import com.valravia.cheerful_user.Cheerful_User
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.live.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * CH5-CH7 on the backend stand-in: the friends tab lists friends and unfollows after the
 * confirmation sheet, the block list pages the blocked users and unblocks, and a report is sent
 * with the chosen reason.
 */
@RunWith(RobolectricTestRunner::class)
class Cheerful_FriendsBlockReportTest {

    private lateinit var run: AppRun

    /** Starts the stand-in with the signed-in user 1001 and [answers], [replies] and [writes]. */
    private fun start(answers: Map<String, String> = emptyMap(), replies: Map<String, String> = emptyMap(), writes: String) {
        val data: JsonObject = AppRun.data(
            users = listOf("""{"id":1001,"userId":"1001","appId":"YOUR_APP_ID","token":"t1","nickname":"Me"}"""),
            answers = answers,
            replies = replies
        )
        JsonParser.parseString(writes).asJsonObject.entrySet().forEach { (k, v) -> data.getAsJsonObject("writes").add(k, v) }
        run = AppRun(data)
        // the request interceptor sends the device's id
        android.provider.Settings.Secure.putString(run.app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "robolectric-device")
        Cheerful_UserManager.currentUser = Cheerful_User(
            null, null, false, "t1",
            Cheerful_User.UserInfo(id = 1001, appId = "YOUR_APP_ID", userId = "1001", nickname = "Me")
        )
    }

    @After
    fun tearDown() {
        run.close()
    }

    /** The calls recorded by an "add" write into the signed-in user's list [list]. */
    private fun recorded(list: String) =
        run.standIn.data().getAsJsonArray("users").map { it.asJsonObject }
            .first { it.get("userId").asString == "1001" }.getAsJsonArray(list)?.map { it.asJsonObject } ?: emptyList()

    @Test
    fun friendsTabListsFriendsAndUnfollows() {
        start(
            answers = mapOf(
                "v.v.r.queryFriends4Page" to """[{"uid":2002,"userId":"2002","appId":"YOUR_APP_ID","nickName":"Bob","headImg":"","friends":true}]""",
                "v.v.r.queryUsersRoomState" to "[]",
                "v.ag.queryFansFollowCount" to """{"friendsNum":1,"followingNum":0,"followersNum":0}""",
            ),
            writes = """{"v.a.unFollowAnchor": {"add": "${'$'}user.unfollowed"}}"""
        )
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        run.current = host
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, Cheerful_FriendsTabFragment()).commitNow()
        run.waitFor("Bob in the friends list") { run.viewWithText("Bob", host) != null }

        // the follow button of Bob's row asks first, then unfollows
        var row: View = run.viewWithText("Bob", host)!!
        while (row.parent !is androidx.recyclerview.widget.RecyclerView) row = row.parent as View
        row.findViewById<View>(R.id.ll_follow).performClick()
        run.waitFor("the unfollow sheet") {
            host.supportFragmentManager.fragments.any { it is Cheerful_UnFollowDialog && it.view != null }
        }
        val sheet = host.supportFragmentManager.fragments.first { it is Cheerful_UnFollowDialog }
        sheet.requireView().findViewById<View>(R.id.tv_unfollow).performClick()
        run.waitFor("the unfollow call") { recorded("unfollowed").isNotEmpty() }
    }

    @Test
    fun blockListShowsBlockedUsersAndUnblocks() {
        start(
            answers = mapOf("v.u.blockUser" to "null"),
            replies = mapOf(
                "v.u.queryBlockforUserList" to
                    """{"code":200,"success":true,"hasMore":false,"page":1,"pageSize":20,"totalCount":1,"items":[${blocked("2003", "Carol")}]}"""
            ),
            writes = """{"v.u.blockUser": {"add": "${'$'}user.blockCalls"}}"""
        )
        Cheerful_BlockListActivity.start(run.app)
        val screen = run.next(Cheerful_BlockListActivity::class.java)
        run.waitFor("the block list title") { composeTexts(screen).contains(screen.getString(R.string.str_loading_block_list)) }
        // what the screen's list pages through: the blocked users of the backend
        val page = kotlinx.coroutines.runBlocking(kotlinx.coroutines.Dispatchers.IO) {
            Cheerful_BlockListViewModelCheerful.BlockForUserPagingSource().load(PagingSource.LoadParams.Refresh(null, 20, false))
        } as PagingSource.LoadResult.Page
        assertEquals(listOf("Carol"), page.data.map { it.nickname })
        // the "Blocked" pill of a row unblocks: blockUser with type 2, then the list reloads
        var reloaded = false
        ViewModelProvider(screen)[Cheerful_BlockListViewModelCheerful::class.java].unblockRequest(page.data[0]) { reloaded = true }
        run.waitFor("the unblock call") { reloaded }
        val call = recorded("blockCalls").single()
        assertEquals("2003", call.get("blockUserId").asString)
        assertEquals("2", call.get("type").asString)
    }

    @Test
    fun reportSendsTheChosenReason() {
        start(
            answers = mapOf(
                "v.u.queryUserVsid" to """{"id":2004,"userId":"2004","appId":"YOUR_APP_ID","nickname":"Dan"}""",
                "v.u.reportUser" to "null",
            ),
            writes = """{"v.u.reportUser": {"add": "${'$'}user.reports"}}"""
        )
        Cheerful_AllReportActivity.openActivity(run.app, "2004")
        val screen = run.next(Cheerful_AllReportActivity::class.java)
        val harassment = screen.getString(R.string.str_harassment)
        run.waitFor("the reasons") { run.viewWithText(harassment, screen) != null }
        run.viewWithText(harassment, screen)!!.performClick()
        screen.findViewById<EditText>(R.id.editText).setText("spam messages")
        screen.findViewById<TextView>(R.id.tv_submit).performClick()
        run.waitFor("the report") { recorded("reports").isNotEmpty() }
        val report = recorded("reports").first()
        assertEquals("2004", report.get("reportUserId").asString)
        assertEquals("4", report.get("type").asString)
        assertEquals("spam messages", report.get("description").asString)
        run.waitFor("the screen to close") { screen.isFinishing }
        run.waitFor("the success toast") { ShadowToast.getTextOfLatestToast() == screen.getString(R.string.str_report_success_tips) }
    }

    private fun blocked(userId: String, nickname: String) =
        """{"id":${userId.toInt()},"userId":"$userId","channel":0,"source":"","role":"0","mobile":"","name":"","nickname":"$nickname",
           "headImg":"","sex":1,"countryCode":"IN","area":"","lang":"en","cityId":0,"cityName":"","status":0,"birthday":0,
           "authInfo":"","email":"","extendInfo":"","lat":0,"lng":0,"gmtCreate":"","gmtModify":0}"""

    private fun roots(activity: Activity): List<RootForTest> {
        val out = mutableListOf<RootForTest>()
        fun walk(v: View) {
            if (v is RootForTest) out += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out
    }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun composeTexts(activity: Activity): List<String> =
        roots(activity).flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
            .flatMap { it.config.getOrNull(SemanticsProperties.Text)?.map { t -> t.text } ?: emptyList() }
}
