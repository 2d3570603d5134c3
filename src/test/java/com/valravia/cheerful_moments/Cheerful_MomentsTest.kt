package com.valravia.cheerful_moments

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import com.valravia.AppRun
import com.valravia.cheerful_family.SocialTestKit
import com.valravia.cheerful_family.SocialTestKit.click
import com.valravia.cheerful_family.SocialTestKit.recorded
import com.valravia.cheerful_family.SocialTestKit.texts
import com.valravia.cheerful_family.SocialTestKit.type
import com.valravia.cheerful_messageProvider.cheerful_messageContent.Cheerful_MomentNotificationMessage
import com.valravia.cheerful_user.Cheerful_User
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.cheerful_utils.Cheerful_SKNotificationInterceptor
import com.valravia.live.R
import io.rong.imlib.ImStore
import io.rong.imlib.model.Conversation
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * MO1 and MO2 beside the journey (Cheerful_MomentsShareJourneyTest: a moment posted with a picture,
 * a notification opened from the inbox): a failed upload ends the post, the text rules, and a
 * notification opened from a push clears its unread count and shows its moment with the "more" sheet,
 * and a comment notice opens its moment, which its author deletes (the notice then says it is deleted).
 */
@RunWith(RobolectricTestRunner::class)
class Cheerful_MomentsTest {

    private lateinit var run: AppRun

    @After
    fun tearDown() {
        SocialTestKit.settle()
        if (::run.isInitialized) run.close()
    }

    private fun postScreen(answers: Map<String, String> = emptyMap()): Cheerful_PostMomentActivity {
        run = SocialTestKit.run(
            SocialTestKit.data(
                answers = mapOf("v.re.createMoment" to """{"momentId":5}""") + answers,
                writes = """{"v.re.createMoment": {"add": "${'$'}user.moments"}}"""
            )
        )
        Cheerful_PostMomentActivity.start(run.app)
        return run.next(Cheerful_PostMomentActivity::class.java)
    }

    @Test
    fun pickedPictureIsCompressedAndAFailedUploadEndsThePost() {
        val screen = postScreen(mapOf("v.ms.upload" to "null"))
        SocialTestKit.waitFor(run, "the post editor") { texts().contains(screen.getString(R.string.str_create_post)) }
        val picture = File(run.app.cacheDir, "beach.png").apply {
            outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        screen.viewModelCheerful.chooseImageCheerful(screen)
        val pick = shadowOf(screen).nextStartedActivityForResult
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        SocialTestKit.waitFor(run, "the compressed picture") { screen.viewModelCheerful.picturesUrlsCheerful.value.size == 1 }
        assertTrue(screen.viewModelCheerful.picturesUrlsCheerful.value.first().endsWith(".jpg"))

        // the backend gives no upload config here: the upload fails, the post ends as failed
        type(0, "With a picture")
        click(screen.getString(R.string.str_post))
        SocialTestKit.waitFor(run, "the failed post") { ShadowToast.getTextOfLatestToast() == screen.getString(R.string.str_post_fail) }
        SocialTestKit.waitFor(run, "the loading cleared") { !screen.viewModelCheerful.loadingFlowCheerful.value }
        assertTrue(recorded(run, "moments").isEmpty())
        assertFalse(screen.isFinishing)
    }

    @Test
    fun textIsCappedAt500AndMustNotBeEmpty() {
        val screen = postScreen()
        SocialTestKit.waitFor(run, "the post editor") { texts().contains("0/500") }
        type(0, "a".repeat(500))
        SocialTestKit.waitFor(run, "500 characters") { texts().contains("500/500") }
        // one more is refused: the text stays as it was
        type(0, "a".repeat(501))
        assertEquals(500, screen.viewModelCheerful.fieldTextCheerful.value.length)
        // a configuration change (the screen made again) keeps the draft
        val again = org.robolectric.util.ReflectionHelpers.getField<List<org.robolectric.android.controller.ActivityController<*>>>(run, "screens")
            .last().recreate().get() as Cheerful_PostMomentActivity
        assertEquals(500, again.viewModelCheerful.fieldTextCheerful.value.length)
        // an empty moment is not posted
        assertFalse(checkPost(""))
        assertEquals(screen.getString(R.string.str_create_post_content_empty), ShadowToast.getTextOfLatestToast())
        assertTrue(checkPost("hi"))
    }

    @Test
    fun notificationOpensItsMomentAndClearsTheUnreadCount() {
        run = SocialTestKit.run(
            SocialTestKit.data(
                answers = mapOf(
                    "v.u.isBlockUser" to """{"isBlock":false,"isBlockMe":false}""",
                    "v.re.queryMomentWithUserInfo" to """{"momentId":5,"userId":"2002","appId":"YOUR_APP_ID","content":"Sunny day",
                        "followFlag":true,"userInfo":{"userId":"2002","nickName":"Ann"}}""",
                ),
                writes = """{"v.a.unFollowAnchor": {"add": "${'$'}user.unfollowed"}}"""
            )
        )
        ImStore.register(Cheerful_MomentNotificationMessage::class.java)
        // none left from earlier tests (the IM stand-in's state is static)
        ImStore.clean(Conversation.ConversationType.PRIVATE, "-3", Long.MAX_VALUE)
        val extra = JSONObject().put("appId", "YOUR_APP_ID").put("userId", "2002").put("nickName", "Ann")
            .put("momentId", 5).put("momentContent", "Sunny day").put("msgType", 3).toString()
        ImStore.deliverIncoming("-3", "Cheerful:MomentNotificationMsg", JSONObject().put("extra", extra).toString().toByteArray())
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val moments = arrayOf(Conversation.ConversationType.PRIVATE)
        assertEquals(1, ImStore.unread(moments, "-3"))

        // opened from a push, the screen gets the conversation it shows
        val pending = Cheerful_SKNotificationInterceptor().onPendingIntent(
            PendingIntent.getActivity(run.app, 0, Intent(), PendingIntent.FLAG_IMMUTABLE),
            Intent().putExtra("targetId", "-3")
        )
        val opened = shadowOf(pending).savedIntent
        assertEquals("-3", opened.getStringExtra("targetId"))
        val screen = run.open(opened.setClass(run.app, Cheerful_MomentsNotificationActivity::class.java))
        SocialTestKit.waitFor(run, "the notification") {
            texts().containsAll(listOf("Ann", screen.getString(R.string.str_liked_your_post)))
        }
        assertEquals(0, ImStore.unread(moments, "-3"))

        click("Ann")
        SocialTestKit.waitFor(run, "the moment") { texts().contains("Sunny day") && texts().count { it == "Ann" } >= 2 }
        // the "more" sheet of another's followed moment: hide, unfollow, report
        click(screen.getString(R.string.more))
        SocialTestKit.waitFor(run, "the more sheet") { texts().contains(screen.getString(R.string.str_unfollow)) }
        assertTrue(texts().containsAll(listOf(screen.getString(R.string.str_hide_post), screen.getString(R.string.str_report_comment))))
        assertFalse(texts().contains(screen.getString(R.string.str_delete)))
        click(screen.getString(R.string.str_unfollow))
        SocialTestKit.waitFor(run, "the unfollow") { recorded(run, "unfollowed").isNotEmpty() }
        assertEquals("2002", recorded(run, "unfollowed").first().get("anchorUserId").asString)
    }

    @Test
    fun aCommentNoticeOpensItsMomentWhichItsAuthorDeletes() {
        // Priya, whose moment 5 of the data file Ravi commented on (comment 51)
        run = SocialTestKit.run(SocialTestKit.data())
        Cheerful_UserManager.currentUser = Cheerful_User(null, null, false, "t1",
            Cheerful_User.UserInfo(id = 20556, appId = "YOUR_APP_ID", userId = "20556", nickname = "Priya"))
        ImStore.register(Cheerful_MomentNotificationMessage::class.java)
        ImStore.clean(Conversation.ConversationType.PRIVATE, "-3", Long.MAX_VALUE)
        val extra = JSONObject().put("appId", "YOUR_APP_ID").put("userId", "20555").put("nickName", "Ravi")
            .put("momentId", 5).put("commentId", 51).put("commentContent", "Lovely!").put("msgType", 4).toString()
        ImStore.deliverIncoming("-3", "Cheerful:MomentNotificationMsg", JSONObject().put("extra", extra).toString().toByteArray())
        Cheerful_MomentsNotificationActivity.start(run.app, "-3")
        val screen = run.next(Cheerful_MomentsNotificationActivity::class.java)
        SocialTestKit.waitFor(run, "the comment notice") { texts().containsAll(listOf("Ravi", "Lovely!")) }

        // the notice: its comment (queryMomentCommentById), then its moment
        click("Ravi")
        SocialTestKit.waitFor(run, "the moment") { texts().contains("Sunny day") }
        // her own moment's "more" sheet: delete; the moment closes, gone from the data with its comments
        click(screen.getString(R.string.more))
        SocialTestKit.waitFor(run, "the more sheet") { texts().contains(screen.getString(R.string.str_delete)) }
        click(screen.getString(R.string.str_delete))
        SocialTestKit.waitFor(run, "the moment closed") { !texts().contains("Sunny day") }
        val data = run.standIn.data()
        assertTrue(data.getAsJsonArray("moments").none { it.asJsonObject["momentId"].asInt == 5 })
        assertFalse(data.getAsJsonObject("momentComments").has("5"))
        // the notice again: the moment is gone (code 3021063), and the app says so
        click("Ravi")
        SocialTestKit.waitFor(run, "the moment-deleted message") { ShadowToast.getTextOfLatestToast() == screen.getString(R.string.str_you_moment_deleted) }
    }
}
