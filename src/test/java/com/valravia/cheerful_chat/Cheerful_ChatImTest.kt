package com.valravia.cheerful_chat

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.valravia.AppRun
import com.valravia.cheerful_chat.cheerful_detail.CheerMessageDetailsViewModel
import com.valravia.cheerful_chat.cheerful_detail.Cheerful_MessageActivity
import com.valravia.cheerful_chat.cheerful_main.Cheerful_ChatActivity
import com.valravia.cheerful_chat.cheerful_main.Cheerful_IMListActivity
import com.valravia.cheerful_messageProvider.cheerful_messageContent.Cheer_GiftMsgSender
import com.valravia.cheerful_messageProvider.cheerful_messageContent.Cheer_GiftMsgSenderInsert
import com.valravia.cheerful_user.Cheerful_User
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.cheerful_utils.cheerful_im.Cheerful_IMUtils
import com.valravia.cheerful_utils.cheerful_im.IMSendGiftBean
import com.valravia.live.R
import io.rong.imkit.conversation.extension.RongExtension
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imlib.ImStore
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.UserInfo
import io.rong.message.TextMessage
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * CH1-CH4 on the IM stand-in (io.rong) and the backend stand-in: the app sets the IM SDK up, an
 * incoming message shows in the inbox with its unread count, a gift sent in chat comes back as a
 * local gift, the private chat stores the texts sent, within its send limit and block states, and
 * the Compose chat screen shows the inbox. (A picture sent: Cheerful_ChatJourneyTest.)
 */
@RunWith(RobolectricTestRunner::class)
class Cheerful_ChatImTest {

    private lateinit var run: AppRun

    /** The other user: an id no other test uses, as the IM stand-in's state is static. */
    private val other = (200000 + (System.nanoTime() / 1000 % 100000)).toString()

    private fun start(auth: String = """{"isBlock":false,"isBlockMe":false,"isAllowSend":true,"allowInfo":{"maxSendCount":-1,"isCheckText":false,"unlimitAfterSend":false}}""") {
        run = AppRun(
            AppRun.data(
                answers = mapOf(
                    "v.u.queryUserVsid" to """{"id":$other,"userId":"$other","appId":"YOUR_APP_ID","nickname":"Alice","headImg":""}""",
                    "v.ag.sendMsgAuthCheck" to auth,
                    "v.v.r.queryUsersRoomState" to "[]",
                    "v.a.batchQueryRoleAndStateInfo" to "[]",
                    "v.v.r.listUserGrades" to "[]",
                )
            )
        )
        // the request interceptor sends the device's id
        android.provider.Settings.Secure.putString(run.app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "robolectric-device")
        Cheerful_UserManager.currentUser = Cheerful_User(
            null, null, false, "t1",
            Cheerful_User.UserInfo(id = 1001, appId = "YOUR_APP_ID", userId = "1001", nickname = "Me")
        )
        var connected = false
        Cheerful_IMUtils.login("1001") { connected = true }
        run.waitFor("IM connect") { connected }
    }

    @After
    fun tearDown() {
        run.close()
    }

    @Test
    fun incomingMessageShowsInInboxWithUnreadCount() {
        start()
        RongUserInfoManager.getInstance().refreshUserInfoCache(UserInfo(other, "Alice", Uri.parse("")))
        val unreadBefore = Cheerful_IMUtils.rongUnReadFlow.value
        val objectName = ImStore.objectName(TextMessage::class.java)
        ImStore.deliverIncoming(other, objectName, TextMessage.obtain("hello").encode())
        ImStore.deliverIncoming(other, objectName, TextMessage.obtain("are you there?").encode())

        val inbox = run.open(Intent(run.app, Cheerful_IMListActivity::class.java))
        // rows from earlier tests may come first: the list is scrolled to Alice's
        val list = find<androidx.recyclerview.widget.RecyclerView>(inbox.window.decorView)!!
        run.waitFor("the row of Alice") {
            list.scrollToPosition(ImStore.conversations().indexOfFirst { it.targetId == other })
            run.viewWithText("Alice", inbox) != null
        }
        val texts = AppRun.textsOf(rowOf(run.viewWithText("Alice", inbox)!!))
        assertTrue(texts.toString(), texts.contains("are you there?"))
        assertTrue(texts.toString(), texts.contains("2"))
        // the app's unread dot (private conversations) counts them too
        run.waitFor("unread count") { Cheerful_IMUtils.rongUnReadFlow.value == unreadBefore + 2 }
        // the official account is there, pinned first
        assertEquals(Cheerful_IMUtils.TEAM_ID, ImStore.conversations().first().targetId)
    }

    class GiftEvents {
        val beans = mutableListOf<IMSendGiftBean>()

        @Subscribe
        fun on(bean: IMSendGiftBean) {
            beans += bean
        }
    }

    @Test
    fun giftSentInChatComesBackAsLocalGift() {
        start()
        val events = GiftEvents()
        EventBus.getDefault().register(events)
        try {
            val gift = Cheer_GiftMsgSender().apply {
                extra = JSONObject()
                    .put("goodsId", 7).put("goodsImgUrl", "http://localhost/rose.png").put("goodsNum", 3)
                    .put("senderUserId", "1001").put("receiverUserId", other).put("receiverNickName", "Alice")
                    .toString()
            }
            // right after connecting, and still handled
            ImStore.deliverIncoming(other, ImStore.objectName(Cheer_GiftMsgSender::class.java), gift.encode())
            run.waitFor("local gift") {
                ImStore.messages(Conversation.ConversationType.PRIVATE, other).any { it.content is Cheer_GiftMsgSenderInsert }
            }
            val local = ImStore.messages(Conversation.ConversationType.PRIVATE, other).first { it.content is Cheer_GiftMsgSenderInsert }
            val content = local.content as Cheer_GiftMsgSenderInsert
            assertEquals(Message.MessageDirection.SEND, local.messageDirection)
            assertEquals("http://localhost/rose.png", content.giftUrl)
            assertEquals(3, content.giftNum)
            assertEquals(1, events.beans.size)
            assertEquals(3, events.beans[0].liveSendGift!!.goodsNum)
            assertEquals(other, events.beans[0].liveSendGift!!.receiverUserId)
        } finally {
            EventBus.getDefault().unregister(events)
        }
    }

    @Test
    fun sendingTextStoresItUntilTheLimit() {
        start("""{"isBlock":false,"isBlockMe":false,"isAllowSend":true,"allowInfo":{"maxSendCount":2,"isCheckText":false,"unlimitAfterSend":false}}""")
        val chat = openChat()
        send(chat, "hi")
        send(chat, "hello")
        send(chat, "third")
        val sent = ImStore.messages(Conversation.ConversationType.PRIVATE, other)
            .filter { it.messageDirection == Message.MessageDirection.SEND }
        assertEquals(listOf("hi", "hello"), sent.map { (it.content as TextMessage).content })
        assertTrue(sent.all { it.sentStatus == Message.SentStatus.SENT })
        assertEquals(chat.getString(R.string.str_the_message_sending_limit_has_been_reached), ShadowToast.getTextOfLatestToast())
        // the chat shows the two sent texts
        run.waitFor("the sent texts") { AppRun.textsOf(chat.window.decorView).containsAll(listOf("hi", "hello")) }
    }

    @Test
    fun blockedByTheOtherUserCannotSend() {
        start("""{"isBlock":false,"isBlockMe":true,"isAllowSend":true,"allowInfo":{"maxSendCount":-1,"isCheckText":false,"unlimitAfterSend":false}}""")
        // both sides have written before
        Cheerful_IMUtils.insertTextMessage(false, other, "earlier from Alice")
        Cheerful_IMUtils.insertTextMessage(true, other, "earlier from me")
        val chat = openChat()
        send(chat, "still there?")
        val texts = ImStore.messages(Conversation.ConversationType.PRIVATE, other).map { (it.content as TextMessage).content }
        assertEquals(listOf("earlier from Alice", "earlier from me"), texts)
        assertEquals(chat.getString(R.string.str_had_been_blocked_by_him), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun composeChatScreenShowsTheInbox() {
        start()
        RongUserInfoManager.getInstance().refreshUserInfoCache(UserInfo(other, "Alice", Uri.parse("")))
        ImStore.deliverIncoming(other, ImStore.objectName(TextMessage::class.java), TextMessage.obtain("hello from Alice").encode())
        Cheerful_ChatActivity.start(run.app)
        val screen = run.next(Cheerful_ChatActivity::class.java)
        // Robolectric draws nothing by itself, and Compose lays out the views it hosts while drawing
        val frame = Canvas(Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888))
        run.waitFor("the inbox in the chat screen") {
            screen.window.decorView.draw(frame)
            run.viewWithText("hello from Alice", screen) != null
        }
    }

    /** Opens the private chat with the other user as the app does, once its send rules are loaded. */
    private fun openChat(): Cheerful_MessageActivity {
        Cheerful_MessageActivity.start(run.app, other)
        val chat = run.next(Cheerful_MessageActivity::class.java)
        val model = ViewModelProvider(chat)[CheerMessageDetailsViewModel::class.java]
        run.waitFor("send rules") { model.userChatAuth.value != null }
        return chat
    }

    private fun send(chat: Cheerful_MessageActivity, text: String) {
        val input = find<RongExtension>(chat.window.decorView)!!.inputEditText
        input.setText(text)
        chat.findViewById<View>(io.rong.imkit.R.id.input_panel_send_btn).performClick()
        run.waitFor("send of $text") { input.text.isEmpty() }
    }

    private inline fun <reified T : View> find(root: View): T? = findOf(root, T::class.java)

    private fun <T : View> findOf(v: View, cls: Class<T>): T? {
        if (cls.isInstance(v)) return cls.cast(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) findOf(v.getChildAt(i), cls)?.let { return it }
        return null
    }

    /** The list row holding [view]. */
    private fun rowOf(view: View): View {
        var v = view
        while (v.parent is View && v.parent !is androidx.recyclerview.widget.RecyclerView) v = v.parent as View
        return v
    }
}
