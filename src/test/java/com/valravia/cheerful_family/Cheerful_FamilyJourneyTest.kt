package com.valravia.cheerful_family

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.valravia.AppRun
import com.valravia.tap
import com.valravia.cheerful_home.Cheerful_HomeActivity
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.cheerful_view.cheerful_webView.Cheerful_WebViewActivity
import com.valravia.live.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.URL

/**
 * The journey, started as the README says (launcher, saved login): from home's Family tab
 * Alice finds the recommended families, applies to one and looks at it, creates her own family,
 * and manages it from its detail: applications accepted and rejected, a member made admin and
 * removed, the rules page, an invitation to a friend, the edit form, the tasks page, the star
 * ranking, the monthly and weekly family rank, and dismissing the family. Every step is a tap, on
 * the backend stand-in's data.
 */
@RunWith(RobolectricTestRunner::class)
class Cheerful_FamilyJourneyTest {

    /** Alice, whose friend Bob has no family yet. */
    private val alice = AppRun.user("alice", 101, "Alice")
        .replace("\"role\":\"0\"", "\"role\":\"0\",\"friends\":[{\"uid\":2002,\"userId\":\"2002\",\"appId\":\"YOUR_APP_ID\",\"nickName\":\"Bob\"}]")
    private lateinit var run: AppRun

    @After
    fun tearDown() {
        SocialTestKit.settle()
        if (::run.isInitialized) run.close()
    }

    /**
     * The data file's families, with Alice, Bob, Cat and Dan; what the server holds of Alice's family 12
     * once it has been made: Cat's and Dan's applications, its room and its stars.
     */
    private val data = AppRun.data(users = listOf(alice, AppRun.user("bob", 2002, "Bob"), AppRun.user("cat", 3003, "Cat"), AppRun.user("dan", 3004, "Dan"))).apply {
        val extra = """{
            "familyApplications": [
                {"id":41,"appId":"YOUR_APP_ID","userId":"3003","nickname":"Cat","state":0},
                {"id":42,"appId":"YOUR_APP_ID","userId":"3004","nickname":"Dan","state":0}],
            "familyRooms": [{"roomId":501,"title":"Tiger Den","cover":"","uid":101}],
            "familyStar": {"top": {"contributionResult":{"nickname":"Ann","score":9}},
                "list": {"userRankList":[{"nickname":"Ann","score":77,"rank":1,"identity":3}],"userRank":{"nickname":"Alice","score":5,"rank":9}}}
        }"""
        com.google.gson.JsonParser.parseString(extra).asJsonObject.entrySet().forEach { (k, v) -> getAsJsonObject(k).add("12", v) }
    }

    /** Family 12's members as the stand-in holds them. */
    private fun members() = run.standIn.data().getAsJsonObject("familyMembers").getAsJsonArray("12").map { it.asJsonObject }

    /** Alice as the stand-in holds her. */
    private fun backendAlice() = run.standIn.data().getAsJsonArray("users").map { it.asJsonObject }.first { it.get("userId").asString == "101" }

    private fun nodes(screen: Activity): List<SemanticsNode> = SocialTestKit.nodesIn(screen.window.decorView)

    /** Taps, on [screen], the node showing [text] (or its nearest parent that takes taps). */
    private fun tap(screen: Activity, text: String) {
        var n: SemanticsNode? = nodes(screen).first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }
        while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
        n!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Runs the main looper for a while: an animation that never ends keeps idle() from returning. */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))

    /** Taps the node showing [text] in the window opened last that shows it (a popup, sheet or dialog). */
    private fun tapLast(text: String) {
        var n: SemanticsNode? = SocialTestKit.windows().flatMap { SocialTestKit.nodesIn(it) }.last { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }
        while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
        n!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Taps the [index]th icon (a node taking taps, with no text) of [screen]. */
    private fun tapIcon(screen: Activity, index: Int) {
        nodes(screen).filter { it.config.getOrNull(SemanticsActions.OnClick) != null && !SocialTestKit.hasText(it) }[index]
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Types [text] into the [index]th text field of [screen]. */
    private fun type(screen: Activity, index: Int, text: String) {
        nodes(screen).filter { it.config.getOrNull(SemanticsActions.SetText) != null }[index]
            .config[SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString(text))
        idle()
    }

    /** Scrolls the vertical lists of [screen] to their item [index] (or their last item). */
    private fun scrollTo(screen: Activity, index: Int) {
        SocialTestKit.layout()
        nodes(screen).filter {
            it.config.getOrNull(SemanticsActions.ScrollToIndex) != null && it.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) != null
        }.forEach {
            val count = it.config.getOrNull(SemanticsProperties.CollectionInfo)?.rowCount ?: -1
            it.config[SemanticsActions.ScrollToIndex].action!!.invoke(if (count > 0) minOf(index, count - 1) else index)
        }
        idle()
    }

    /** The urls the web views of every window loaded. */
    private fun webUrls(): List<String> {
        fun webViews(v: View): List<android.webkit.WebView> = (if (v is android.webkit.WebView) listOf(v) else emptyList()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { webViews(g.getChildAt(it)) } } ?: emptyList())
        return SocialTestKit.windows().flatMap { webViews(it) }.mapNotNull { shadowOf(it).lastLoadedUrl }
    }

    /** The texts in the fields of [screen]. */
    private fun fields(screen: Activity) = nodes(screen).mapNotNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text }

    private fun shows(screen: Activity, vararg texts: String, what: String) =
        SocialTestKit.waitFor(run, what) { run.texts(screen).containsAll(texts.toList()) }

    @Test
    fun findJoinCreateAndManageAFamily() {
        run = AppRun(data)
        // A past login of Alice is saved; the launcher opens home.
        AppRun.saveLogin(alice)
        run.launch()
        val home = run.next(Cheerful_HomeActivity::class.java)

        // Family tab: the recommended families; Alice applies to Lions and looks at it.
        home.vbCheerful.homeFamily.tap()
        val list = run.next(Cheerful_FamilyRecommendListActivity::class.java)
        shows(list, "Lions", what = "the recommended family")
        tap(list, list.getString(R.string.str_join))
        SocialTestKit.waitFor(run, "the application to join") { backendAlice().has("joined") }
        assertEquals(7, backendAlice().getAsJsonArray("joined")[0].asJsonObject.get("familyId").asInt)
        // (her application among Lions' applicants, whom its captain accepts or rejects)
        assertTrue(run.standIn.data().getAsJsonObject("familyApplications").getAsJsonArray("7").any { it.asJsonObject["userId"].asString == "101" })
        shows(list, list.getString(R.string.str_create_in_review), what = "Lions marked in review")
        tap(list, "Lions")
        val lions = run.next(Cheerful_FamilyDetailActivity::class.java)
        shows(lions, "Lions", lions.getString(R.string.str_id) + "7", lions.getString(R.string.str_join), what = "the detail of Lions")
        lions.onBackPressedDispatcher.onBackPressed()

        // Create a family: the form, then the new family's detail (Alice its captain).
        tap(list, list.getString(R.string.str_create_family))
        val create = run.next(Cheerful_CreateFamilyActivity::class.java)
        shows(create, create.getString(R.string.create), what = "the create form")
        type(create, 0, "Tigers")
        type(create, 1, "TGR")
        type(create, 2, "Roar together")
        // The cover: the picker answers with a picture, which goes to the object storage stand-in.
        val picture = File(create.cacheDir, "cover.png").apply {
            outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        tapIcon(create, 1)
        shadowOf(create).receiveResult(shadowOf(create).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        SocialTestKit.waitFor(run, "the cover uploaded: Create enabled", 20000) { nodes(create).none { SemanticsProperties.Disabled in it.config } }
        tap(create, create.getString(R.string.create))
        val detail = run.next(Cheerful_FamilyDetailActivity::class.java)
        assertEquals(12, detail.intent.getIntExtra("familyId", 0))
        assertTrue(URL(run.standIn.data().getAsJsonArray("families").map { it.asJsonObject }.first { it["familyId"].asInt == 12 }["cover"].asString).readBytes().isNotEmpty())
        shows(detail, "Tigers", "Ann", "Tiger Den", "1/50", what = "the new family's name, star, room and members")
        assertTrue(list.isFinishing)

        // Members: Alice alone and two new applications; Cat is accepted, Dan rejected.
        tap(detail, "1/50")
        val firstMembers = run.next(Cheerful_FamilyMemberListActivity::class.java)
        shows(firstMembers, "Alice", "2", what = "the captain and two new applications")
        tap(firstMembers, firstMembers.getString(R.string.str_new))
        val applications = run.next(Cheerful_NewMemberApplyListActivity::class.java)
        SocialTestKit.waitFor(run, "the applications") { run.viewWithText("Cat", applications) != null }
        applications.findViewById<View>(R.id.iv_accept).tap()
        SocialTestKit.waitFor(run, "approved") { run.viewWithText(applications.getString(R.string.approved), applications) != null }
        assertTrue(members().any { it["userId"].asString == "3003" })
        applications.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv).getChildAt(1).findViewById<View>(R.id.iv_reject).tap()
        SocialTestKit.waitFor(run, "rejected") { run.viewWithText(applications.getString(R.string.rejected), applications) != null }
        assertTrue(run.standIn.data().getAsJsonObject("familyApplications").getAsJsonArray("12").isEmpty)
        assertTrue(members().none { it["userId"].asString == "3004" })
        applications.finish()
        firstMembers.finish()

        // The members again: Cat made an admin, then removed.
        tap(detail, run.texts(detail).first { it.endsWith("/50") })
        val members = run.next(Cheerful_FamilyMemberListActivity::class.java)
        tap(members, members.getString(R.string.member))
        SocialTestKit.waitFor(run, "Cat a member") { SocialTestKit.texts().contains("Cat") }
        tap(members, members.getString(R.string.more))
        SocialTestKit.waitFor(run, "the member actions") { SocialTestKit.texts().contains(members.getString(R.string.set_as_admin)) }
        SocialTestKit.click(members.getString(R.string.set_as_admin))
        SocialTestKit.waitFor(run, "the role change") { members().first { it["userId"].asString == "3003" }["role"].asInt == 2 }
        // then removed
        SocialTestKit.settle()
        tap(members, members.getString(R.string.more))
        SocialTestKit.waitFor(run, "the member actions") { SocialTestKit.texts().contains(members.getString(R.string.remove)) }
        SocialTestKit.click(members.getString(R.string.remove))
        SocialTestKit.waitFor(run, "the removal") { members().none { it["userId"].asString == "3003" } }

        // The rules page (Rules) opens the configured page.
        tap(detail, detail.getString(R.string.rules))
        val rules = run.next(Cheerful_WebViewActivity::class.java)
        assertTrue(rules.intent.getStringExtra("url").orEmpty().startsWith("https://pages.example/family-rules"))

        // Invite a friend: the sheet lists Bob, who has no family.
        tap(detail, detail.getString(R.string.invite))
        SocialTestKit.waitFor(run, "Bob in the invite sheet") { SocialTestKit.windows().any { AppRun.textsOf(it).contains("Bob") } }
        SocialTestKit.windows().firstNotNullOf { it.findViewById<View>(R.id.btn_share) }.tap()
        SocialTestKit.waitFor(run, "the invitation") {
            run.standIn.data().getAsJsonArray("users").map { it.asJsonObject }.first { it["userId"].asString == "2002" }.has("familyInvites")
        }
        SocialTestKit.settle()

        // Edit: More's "family info" opens the form with the family, saved renamed.
        tap(detail, detail.getString(R.string.more))
        SocialTestKit.waitFor(run, "the more popup") { SocialTestKit.texts().contains(detail.getString(R.string.family_info)) }
        SocialTestKit.click(detail.getString(R.string.family_info))
        val edit = run.next(Cheerful_CreateFamilyActivity::class.java)
        assertTrue(edit.intent.getBooleanExtra("isEdit", false))
        SocialTestKit.waitFor(run, "the family in the edit form") { fields(edit).containsAll(listOf("Tigers", "TGR")) }
        type(edit, 0, "Tigers United")
        tap(edit, edit.getString(R.string.save))
        SocialTestKit.waitFor(run, "the saved name") {
            run.standIn.data().getAsJsonArray("families").map { it.asJsonObject }.first { it["familyId"].asInt == 12 }["name"].asString == "Tigers United"
        }
        SocialTestKit.waitFor(run, "the form closed") { edit.isFinishing }

        // The tasks page, then the star ranking and the family rank from the detail.
        tap(detail, detail.getString(R.string.tasks))
        SocialTestKit.waitFor(run, "the tasks page") { webUrls().any { it.startsWith("https://pages.example/family-tasks") } }
        // a link off its site opens in the browser, away from the page's bridge
        val tasks = SocialTestKit.windows().firstNotNullOf { it.findViewById<android.webkit.WebView>(R.id.webView) }
        assertTrue(tasks.webViewClient.shouldOverrideUrlLoading(tasks, object : android.webkit.WebResourceRequest {
            override fun getUrl() = Uri.parse("https://other.example/"); override fun isForMainFrame() = true; override fun isRedirect() = false
            override fun hasGesture() = true; override fun getMethod() = "GET"; override fun getRequestHeaders() = emptyMap<String, String>()
        }))
        assertEquals("https://other.example/", generateSequence { shadowOf(run.app).nextStartedActivity }.last().dataString)
        tap(detail, detail.getString(R.string.rank))
        val star = run.next(Cheerful_FamilyStarActivity::class.java)
        shows(star, "Ann", "77", "Alice", what = "the star ranking with Alice's own row")
        tap(detail, "0 / 1000")
        val rank = run.next(Cheerful_FamilyRankActivity::class.java)
        // this month's families are all listed under the last level, iron (level 0)
        SocialTestKit.waitFor(run, "the monthly family rank") {
            scrollTo(rank, 4)
            run.texts(rank).contains("Lions")
        }
        tap(rank, "Weekly")
        shows(rank, "Pumas", what = "the weekly family rank")

        // Dismiss: the more action of the family info form, confirmed.
        val shown = SocialTestKit.windows().size
        tap(detail, detail.getString(R.string.more))
        SocialTestKit.waitFor(run, "the more popup") { SocialTestKit.windows().size > shown }
        tapLast(detail.getString(R.string.family_info))
        val info = run.next(Cheerful_CreateFamilyActivity::class.java)
        SocialTestKit.waitFor(run, "the renamed family in the form") { fields(info).contains("Tigers United") }
        tap(info, info.getString(R.string.more))
        SocialTestKit.waitFor(run, "the dismiss sheet") { SocialTestKit.texts().contains(info.getString(R.string.dismiss_family)) }
        tapLast(info.getString(R.string.dismiss_family))
        SocialTestKit.waitFor(run, "the confirmation") { SocialTestKit.texts().contains(info.getString(R.string.dismiss)) }
        tapLast(info.getString(R.string.dismiss))
        SocialTestKit.waitFor(run, "the family dismissed") { info.isFinishing }
        assertFalse(run.standIn.data().getAsJsonObject("familyOf").has("101"))
    }

    /** Kabir, a member of Lions (the data file's), leaves it from its page: More, Leave, confirmed; the list then counts 1/50. */
    @Test
    fun memberLeavesTheFamily() {
        run = AppRun(AppRun.data())
        AppRun.saveLogin("""{"id":20557,"userId":"20557","displayId":30557,"appId":"YOUR_APP_ID","nickname":"Kabir","sex":1,"role":"13"}""")
        run.launch()
        val home = run.next(Cheerful_HomeActivity::class.java)
        home.vbCheerful.homeFamily.tap()
        val list = run.next(Cheerful_FamilyRecommendListActivity::class.java)
        shows(list, "Lions", "2/50", what = "Lions with Ravi and Kabir")
        tap(list, "Lions")
        val lions = run.next(Cheerful_FamilyDetailActivity::class.java)
        shows(lions, "Lions", what = "the detail of Lions")
        tap(lions, lions.getString(R.string.more))
        SocialTestKit.waitFor(run, "the more popup") { SocialTestKit.texts().contains(lions.getString(R.string.leave)) }
        SocialTestKit.click(lions.getString(R.string.leave))
        run.waitFor("the confirmation") { lions.window.decorView.findViewById<View>(R.id.ok)?.isShown == true }
        lions.window.decorView.findViewById<View>(R.id.ok).tap()
        SocialTestKit.waitFor(run, "the page closed") { lions.isFinishing }
        // (Pumas counts 1/50 throughout)
        SocialTestKit.waitFor(run, "Lions with Ravi alone") { run.texts(list).filter { it.endsWith("/50") } == listOf("1/50", "1/50") }
        assertFalse(run.standIn.data().getAsJsonObject("familyOf").has("20557"))
        assertEquals(listOf("20555"), run.standIn.data().getAsJsonObject("familyMembers").getAsJsonArray("7").map { it.asJsonObject["userId"].asString })
    }
}
