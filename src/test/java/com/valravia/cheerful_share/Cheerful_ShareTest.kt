package com.valravia.cheerful_share

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Base64
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.valravia.AppRun
import com.valravia.pressAction
import com.valravia.tap
import com.valravia.cheerful_family.SocialTestKit
import com.valravia.cheerful_home.Cheerful_HomeActivity
import com.valravia.cheerful_live.cheerful_model.Cheerful_AppConfig
import com.valravia.cheerful_live.cheerful_model.Cheerful_LiveRoomInfo
import com.valravia.cheerful_live.cheerful_model.Cheerful_ShareFriend
import com.valravia.cheerful_utils.Cheerful_ConfigUtils
import com.valravia.cheerful_view.cheerful_webView.Cheer_MobileJsInterface
import com.valravia.cheerful_view.cheerful_webView.Cheerful_WebViewActivity
import com.valravia.live.R
import io.rong.imlib.ImStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL

/**
 * SH1 beside the journey (Cheerful_MomentsShareJourneyTest: a room shared to a friend by IM, a deep
 * link's room opened after login): a room's link copied for other apps from the share sheet, an
 * activity's link opening its page (SH2), an invite page's share sending an invite to a user found by id, then the rules
 * of the channels and contents by share type.
 */
@RunWith(RobolectricTestRunner::class)
class Cheerful_ShareTest {

    /**
     * lateinit because the run is built in start or directly in a test; tearDown checks
     * isInitialized so a test that never built one does not throw.
     */
    private lateinit var run: AppRun

    @After
    fun tearDown() {
        // The channels test sets ImStore.userId, so it is cleared here rather than left for later
        // tests.
        ImStore.userId = null
        shareTypeBean = null
        SocialTestKit.settle()
        if (::run.isInitialized) run.close()
    }

    /**
     * A room with id 88 and a title; the copy-link test expects both the title and shareValue=88
     * in the copied text.
     */
    private val room: Cheerful_LiveRoomInfo = Gson().fromJson("""{"roomId":88,"title":"Party night"}""", Cheerful_LiveRoomInfo::class.java)

    /**
     * answers are passed to SocialTestKit.data as extra backend replies; the app_share_url config
     * is the base of every copied link checked below, so it is set before any share is made.
     */
    private fun start(answers: Map<String, String> = emptyMap()): AppCompatActivity {
        run = SocialTestKit.run(
            SocialTestKit.data(answers)
        )
        Cheerful_ConfigUtils.setConfigs(listOf(config("app_share_url", "https://share.example/open")))
        return Robolectric.buildActivity(AppCompatActivity::class.java).setup().get().also { run.current = it }
    }

    private fun config(key: String, value: String) =
        Gson().fromJson("""{"key":"$key","value":"$value","enable":true}""", Cheerful_AppConfig::class.java)

    /** The view showing [text] in any window. */
    private fun shown(text: String): View? = SocialTestKit.windows().firstNotNullOfOrNull { root ->
        fun find(v: View): View? {
            // Matches only TextViews that are shown, so hidden views with the same text are passed
            // over.
            if (v is TextView && v.text.toString() == text && v.isShown) return v
            // Depth-first: each child's subtree is searched before the next child, and the first
            // match returned ends the search.
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        // firstNotNullOfOrNull gives the match from the first window that has one, or null if none
        // does.
        find(root)
    }

    @Test
    fun roomLinkIsCopiedForOtherApps() {
        val host = start()
        host.openRoomShareView(room)
        SocialTestKit.waitFor(run, "the channels") { shown(host.getString(R.string.str_copy_link)) != null }
        var item: View = shown(host.getString(R.string.str_copy_link))!!
        // The label itself may not be clickable, so the loop climbs parents until one has a click
        // listener; it fails with a cast error if it reaches a parent that is not a View.
        while (!item.hasOnClickListeners()) item = item.parent as View
        item.tap()
        // Reads the first item of the clip the tap placed on the clipboard; the !! fails the test
        // if nothing was copied.
        val clip = (host.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()
        assertTrue(clip, clip.contains("Party night"))
        // shareType 1 marks a room, shareValue is its id 88, and uid carries 1001, all appended to
        // the configured share address.
        assertTrue(clip, clip.contains("https://share.example/open?shareType=1&shareValue=88&uid=1001"))
        assertEquals(host.getString(R.string.str_link_copied_successful), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun activityLinkOpensItsPage() {
        run = SocialTestKit.run(SocialTestKit.data())
        // The page address is encoded with Uri.encode so it stays a single shareValue parameter.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("cheerful://open?shareType=2&shareValue=" + Uri.encode("https://pages.example/week")))
        // resolveActivity finds which activity of the app handles the cheerful scheme; setting its
        // class name makes the intent explicit before the run opens it.
        run.open(link.setClassName(run.app, run.app.packageManager.resolveActivity(link, 0)!!.activityInfo.name))
        // Home is expected to start first, then the web page with the decoded address.
        run.next(Cheerful_HomeActivity::class.java)
        val page = run.next(Cheerful_WebViewActivity::class.java)
        assertEquals("https://pages.example/week", shadowOf(page.webView).lastLoadedUrl)
        // an address off the configured pages' site opens in the browser, not beside the page bridge
        ShareTypeBean(2, "https://act.example/week").openShareContent()
        // nextStartedActivity returns the latest started intent recorded by Robolectric's shadow
        // application.
        val browser = shadowOf(run.app).nextStartedActivity
        assertEquals(listOf(Intent.ACTION_VIEW, "https://act.example/week"), listOf(browser.action, browser.dataString))
    }

    @Test
    fun pictureIsUploadedBeforeItGoesToAFriend() {
        // The invite query answer lists Bob, so he appears among the friends of the share sheet.
        val host = start(mapOf("v.a.query4ShareInvite" to """[{"uid":2002,"userId":"2002","appId":"YOUR_APP_ID","nickName":"Bob"}]"""))
        val picture = File(host.cacheDir, "shot.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // Share type 5 with a local file path as its url; the wait below ends when that url is
        // replaced.
        val bean = ShareTypeBean(5, "0").apply { url = picture.path }
        CheerShareDialog.show(host, bean)
        SocialTestKit.waitFor(run, "Bob in the share sheet") { shown("Bob") != null }
        var row: View = shown("Bob")!!
        // Climbs from the name to the row that holds its share button.
        while (row.findViewById<View>(R.id.friends_share) == null) row = row.parent as View
        row.findViewById<View>(R.id.friends_share).tap()
        // the share's url becomes the address of the picture in the object storage stand-in
        SocialTestKit.waitFor(run, "the picture uploaded", 20000) { bean.url != picture.path }
        // Reading the new address returns the three bytes written, so the file's content reached
        // storage.
        assertEquals(listOf<Byte>(1, 2, 3), URL(bean.url).readBytes().toList())
    }

    @Test
    fun invitePageSendsAnInviteToAUserFound() {
        run = SocialTestKit.run(SocialTestKit.data())
        Cheerful_WebViewActivity.startCheerful(run.app, "about:blank")
        val web = run.next(Cheerful_WebViewActivity::class.java)
        // the page calls mobilejs.openInviteShare with its link, whose label is its agent invite (type 3) in Base64
        val label = Base64.encodeToString("""{"uid":"1001","inviteType":"3","inviteId":"inv-3"}""".toByteArray(), Base64.NO_WRAP)
        (shadowOf(web.webView).getJavascriptInterface(Cheer_MobileJsInterface.MOBILEJS) as Cheer_MobileJsInterface)
            .openInviteShare("""{"title":"Invite","url":"https://pages.example/invite?label=${Uri.encode(label)}","type":"1"}""")
        // The sheet is a dialog fragment; a non-null view means it has been created.
        SocialTestKit.waitFor(run, "the invite sheet") { web.supportFragmentManager.fragments.any { it is CheerShareDialog && it.view != null } }
        val sheet = web.supportFragmentManager.fragments.filterIsInstance<CheerShareDialog>().single()
        // The title names an agent invite because the label's inviteType is 3.
        assertEquals(web.getString(R.string.str_invite_agent), sheet.vbCheerful.shareTitle.text.toString())
        // The search text differs from the userId 20556 checked below; pressAction sends the
        // keyboard action that starts the search.
        sheet.vbCheerful.etSearch.setText("30556")
        sheet.vbCheerful.etSearch.pressAction()
        SocialTestKit.waitFor(run, "Priya found") { sheet.vbCheerful.includeUser.isShown && sheet.vbCheerful.friendsName.text.toString() == "Priya" }
        sheet.vbCheerful.friendsShare.tap()
        // sent: its Send dims and takes no more clicks
        SocialTestKit.waitFor(run, "the invite sent") { !sheet.vbCheerful.friendsShare.isClickable }
        val invites = run.standIn.data().getAsJsonArray("users").map { it.asJsonObject }.first { it["userId"].asString == "20556" }.getAsJsonArray("invites")
        // single asserts exactly one invite, from user 1001 with inviter type 3.
        assertEquals(listOf("1001", "3"), listOf("userId", "inviterType").map { invites.single().asJsonObject[it].asString })
    }

    @Test
    fun pageCallsWithoutTheirDataDoNothing() {
        start()
        // A bridge with an empty callback; each call gets null or an empty string, and the test
        // passes if none throws.
        Cheer_MobileJsInterface {}.run {
            gotoSendGift(null)
            shareToWhatsapp(null)
            shareToMessagers("")
            shareToFacebook("")
        }
    }

    @Test
    fun channelsAndContentsFollowTheShareType() {
        val host = start()
        // links: copy, WhatsApp, Facebook, Twitter, Telegram, other apps; with a picture channel
        assertEquals(listOf(1, 2, 3, 4, 5, 6), host.createShareAppsChannel(false).map { it.category })
        // With true the picture channel 7 comes second, right after copy.
        assertEquals(listOf(1, 7, 2, 3, 4, 5, 6), host.createShareAppsChannel(true).map { it.category })
        // pictures: save, WhatsApp, Telegram, Facebook, Twitter, other apps
        assertEquals(listOf(8, 2, 5, 3, 4, 6), host.createSharePicAppsChannel().map { it.category })

        val clipboard = host.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Category 1 is the copy channel, so sharing with it puts the bean's text on the
        // clipboard, which is then read back.
        fun copied(bean: ShareTypeBean): String {
            bean.shareAppsWithCategory(1, host)
            return clipboard.primaryClip!!.getItemAt(0).text.toString()
        }
        // an invite shares its own url
        assertEquals("https://invite.example/x", copied(ShareTypeBean(4, "0").apply { url = "https://invite.example/x" }))
        // an activity and a game name themselves before the link
        val activity = copied(ShareTypeBean(2, "0").apply { activityName = "Lucky week" })
        assertTrue(activity, activity.contains("Lucky week") && activity.contains("shareType=2&shareValue=0"))
        val game = copied(ShareTypeBean(3, "4").apply { gameName = "Ludo" })
        assertTrue(game, game.contains("Ludo") && game.contains("shareType=3&shareValue=4"))

        // a room goes to a friend by IM, a game link does not
        ImStore.userId = "1001"
        var sent = 0
        ShareTypeBean(3, "4").shareFriends(Cheerful_ShareFriend(uid = 2002, userId = "2002")) { sent++ }
        ShareTypeBean(1, "88").shareFriends(Cheerful_ShareFriend(uid = 2002, userId = "2002")) { sent++ }
        // Only the room share, type 1, called the callback; the game share, type 3, did not.
        assertEquals(1, sent)
    }
}
