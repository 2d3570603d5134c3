package com.valravia.cheerful_moments

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.gson.JsonParser
import com.valravia.AppRun
import com.valravia.tap
import com.valravia.cheerful_family.SocialTestKit
import com.valravia.cheerful_home.Cheerful_HomeActivity
import com.valravia.cheerful_live.cheerful_room.Cheerful_VoiceAnchorLiveActivity
import com.valravia.cheerful_login.main.Cheerful_LoginActivity
import com.valravia.cheerful_messageProvider.cheerful_messageContent.Cheerful_MomentNotificationMessage
import com.valravia.cheerful_messageProvider.cheerful_messageContent.Cheerful_RoomShareMessage
import com.valravia.cheerful_chat.Cheerful_MessageTabFragment
import com.valravia.cheerful_live.cheerful_info.CheerRoomInfoDialog
import com.valravia.live.R
import io.rong.imlib.ImStore
import io.rong.imlib.model.Conversation
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.URL

/**
 * As a user goes: a room link opened before login opens the room once the
 * user has logged in; there the room's share button shares it to a friend by IM; a moment
 * notification shows in the inbox and opens the notifications, whose post button posts a moment
 * with a picture uploaded to the object storage stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class Cheerful_MomentsShareJourneyTest {

    private val alice = AppRun.user("alice", 101, "Alice")

    /** The friend: an id no other test uses, as the IM stand-in's state is static. */
    private val bob = (4000000 + (System.nanoTime() / 1000 % 100000)).toString()

    @After
    fun tearDown() {
        SocialTestKit.settle()
        // the IM stand-in's state is static: no moment notification left for later tests
        ImStore.clean(Conversation.ConversationType.PRIVATE, "-3", Long.MAX_VALUE)
    }

    /** Bob, a user of the data file's kind, and the shared room 88; IM login, moments and the rest are the data file's. */
    private fun data() = AppRun.data(
        users = listOf(alice, """{"id":$bob,"userId":"$bob","appId":"YOUR_APP_ID","nickname":"Bob"}"""),
        answers = mapOf(
            "v.v.r.enterRoom" to "\"\$room\"",
            "v.v.r.queryRoomInfo" to "\"\$room\"",
            "v.v.r.queryRoomSeatInfoList" to "[]",
            "v.a.query4ShareInvite" to """[{"uid":$bob,"userId":"$bob","appId":"YOUR_APP_ID","nickName":"Bob","online":0}]""",
        )
    ).apply {
        add("room", JsonParser.parseString("""{"roomId":88,"type":0,"title":"Party night","identification":0,"userId":"2009","uid":2009,
            "appId":"YOUR_APP_ID","roomMode":5,"token":"rtc-token","displayId":5088,"announcement":"","needPassword":false,"takeMicMode":0}"""))
    }

    @Test
    fun roomLinkAfterLoginShareToFriendAndPostAMoment() {
        AppRun(data()).use { run ->
            // a room link of the app's scheme opens the screen the manifest gives it, logged out: the login screen first
            val link = Intent(Intent.ACTION_VIEW, Uri.parse("cheerful://open?shareType=1&shareValue=88&uid=7"))
            run.open(link.setClassName(run.app, run.app.packageManager.resolveActivity(link, 0)!!.activityInfo.name))
            val login = run.next(Cheerful_LoginActivity::class.java)
            run.logInByAccount(login, "alice")
            val home = run.next(Cheerful_HomeActivity::class.java)

            // after login, home opens the shared room
            val room = run.next(Cheerful_VoiceAnchorLiveActivity::class.java)
            assertEquals("88_1", recorded(run, "enters").first()["cname"].asString)
            run.waitFor("the room's title") { room.headBindingCheerful.tvName.text.toString() == "Party night" }
            run.waitFor("IM login") { ImStore.userId == "101" }

            // the room's info sheet, its share button, and Bob in the share sheet
            room.headBindingCheerful.llUserHead.tap()
            run.waitFor("the room info sheet") { room.supportFragmentManager.fragments.any { it is CheerRoomInfoDialog && it.view != null } }
            (room.supportFragmentManager.fragments.first { it is CheerRoomInfoDialog } as CheerRoomInfoDialog)
                .requireView().findViewById<View>(R.id.room_share).tap()
            run.waitFor("Bob in the share sheet") { shown("Bob") != null }
            var row: View = shown("Bob")!!
            while (row.findViewById<View>(R.id.friends_share) == null) row = row.parent as View
            row.findViewById<View>(R.id.friends_share).tap()
            run.waitFor("the room shared to Bob") {
                ImStore.messages(Conversation.ConversationType.PRIVATE, bob).any { it.content is Cheerful_RoomShareMessage }
            }
            val share = JSONObject((ImStore.messages(Conversation.ConversationType.PRIVATE, bob)
                .first { it.content is Cheerful_RoomShareMessage }.content as Cheerful_RoomShareMessage).extra!!)
            assertEquals("88", share.getString("shareValue"))

            // a moment notification arrives: the inbox shows it, and it opens the notifications
            val like = JSONObject().put("appId", "YOUR_APP_ID").put("userId", "2002").put("nickName", "Ann")
                .put("momentId", 5).put("momentContent", "Sunny day").put("msgType", 3).toString()
            ImStore.deliverIncoming("-3", ImStore.objectName(Cheerful_MomentNotificationMessage::class.java),
                JSONObject().put("extra", like).toString().toByteArray())
            home.vbCheerful.homeMessage.tap()
            run.waitFor("the message tab") { home.supportFragmentManager.fragments.any { it is Cheerful_MessageTabFragment && it.view != null } }
            val tab = home.supportFragmentManager.fragments.filterIsInstance<Cheerful_MessageTabFragment>().single()
            val list = find(tab.requireView(), androidx.recyclerview.widget.RecyclerView::class.java)!!
            run.waitFor("the moments row in the inbox") {
                // the banner header comes first
                list.scrollToPosition(ImStore.conversations().indexOfFirst { it.targetId == "-3" } + 1)
                textIn("Moments notifications", list) != null
            }
            rowOf(textIn("Moments notifications", list)!!).tap()
            val notifications = run.next(Cheerful_MomentsNotificationActivity::class.java)
            SocialTestKit.waitFor(run, "the notification") {
                SocialTestKit.texts().containsAll(listOf("Ann", notifications.getString(R.string.str_liked_your_post)))
            }

            // Post, a picture picked from Photo, a text, and Post
            tap(notifications, notifications.getString(R.string.str_post))
            val post = run.next(Cheerful_PostMomentActivity::class.java)
            SocialTestKit.waitFor(run, "the post editor") { SocialTestKit.texts().contains(post.getString(R.string.str_create_post)) }
            val picture = File(run.app.cacheDir, "beach.png").apply {
                outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
            tap(post, post.getString(R.string.photo))
            val pick = shadowOf(post).nextStartedActivityForResult
            shadowOf(post).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
            SocialTestKit.waitFor(run, "the picture in the post") { post.viewModelCheerful.picturesUrlsCheerful.value.size == 1 }
            SocialTestKit.type(0, "Sunny day at the beach")
            tap(post, post.getString(R.string.str_post))
            SocialTestKit.waitFor(run, "the new moment", 20000) { recorded(run, "moments").isNotEmpty() }
            val moment = recorded(run, "moments").first()
            assertEquals("Sunny day at the beach", moment["content"].asString)
            // the picture's address is the object the storage stand-in keeps
            val image = JSONArray(moment["images"].asString).getString(0)
            assertTrue(image, URL(image).readBytes().isNotEmpty())
            SocialTestKit.waitFor(run, "the editor closed") { post.isFinishing }
        }
    }

    /** The calls recorded by an "add" write into Alice's list [list]. */
    private fun recorded(run: AppRun, list: String) =
        run.standIn.data().getAsJsonArray("users").map { it.asJsonObject }
            .first { it["userId"].asString == "101" }.getAsJsonArray(list)?.map { it.asJsonObject } ?: emptyList()

    /** The Compose nodes that [activity] shows. */
    private fun nodes(activity: Activity): List<SemanticsNode> {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        SocialTestKit.layout()
        val root = find(activity.window.decorView, View::class.java) { it is RootForTest } as RootForTest
        return all(root.semanticsOwner.unmergedRootSemanticsNode)
    }

    /** Taps the Compose node of [activity] showing [text] (or its nearest parent taking taps). */
    private fun tap(activity: Activity, text: String) {
        var n: SemanticsNode? = nodes(activity).first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }
        while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
        n!!.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /** The view showing [text] in any window. */
    private fun shown(text: String): View? = SocialTestKit.windows().firstNotNullOfOrNull { textIn(text, it) }

    private fun textIn(text: String, root: View): View? {
        if (root is TextView && root.text.toString() == text && root.isShown) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) textIn(text, root.getChildAt(i))?.let { return it }
        return null
    }

    private fun <T : View> find(v: View, cls: Class<T>, match: (View) -> Boolean = { true }): T? {
        if (cls.isInstance(v) && match(v)) return cls.cast(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), cls, match)?.let { return it }
        return null
    }

    /** The list row holding [view]. */
    private fun rowOf(view: View): View {
        var v = view
        while (v.parent is View && v.parent !is androidx.recyclerview.widget.RecyclerView) v = v.parent as View
        return v
    }
}
