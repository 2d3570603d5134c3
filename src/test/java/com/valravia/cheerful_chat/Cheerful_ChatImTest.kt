package com.valravia.cheerful_chat

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.valravia.AppRun
import com.valravia.tap
import com.valravia.cheerful_chat.cheerful_detail.CheerMessageDetailsViewModel
import com.valravia.cheerful_chat.cheerful_detail.Cheerful_MessageActivity
import com.valravia.cheerful_live.cheerful_model.BaseUser
import com.valravia.cheerful_user.Cheerful_User
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.cheerful_utils.cheerful_im.Cheerful_IMUtils
import com.valravia.live.R
import io.rong.imkit.conversation.extension.RongExtension
import io.rong.imlib.ImStore
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.TextMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * The private chat's send rules (CH4) on the IM and backend stand-ins: the send limit of
 * sendMsgAuthCheck, a user who blocked me, and the ad check of a text. (The journey, with the block list:
 * Cheerful_ChatJourneyTest.)
 */
@RunWith(RobolectricTestRunner::class)
class Cheerful_ChatImTest {

    /**
     * It is assigned only by start, and tearDown closes it, so every test must call start first.
     */
    private lateinit var run: AppRun

    /** The other user: an id no other test uses, as the IM stand-in's state is static. */
    private val other = (200000 + (System.nanoTime() / 1000 % 100000)).toString()

    /**
     * The three arguments fill the sendMsgAuthCheck answer: isBlockMe, the allowInfo send limit,
     * and whether each text is checked. isBlock false and isAllowSend true stay fixed.
     */
    private fun start(isBlockMe: Boolean, maxSendCount: Int, isCheckText: Boolean = false) {
        run = AppRun(
            AppRun.data(
                answers = mapOf(
                    "v.u.queryUserVsid" to """{"id":$other,"userId":"$other","appId":"YOUR_APP_ID","nickname":"Alice","headImg":""}""",
                    "v.ag.sendMsgAuthCheck" to """{"isBlock":false,"isBlockMe":$isBlockMe,"isAllowSend":true,"allowInfo":{"maxSendCount":$maxSendCount,"isCheckText":$isCheckText,"unlimitAfterSend":false}}""",
                    "v.v.r.queryUsersRoomState" to "[]",
                    "v.a.batchQueryRoleAndStateInfo" to "[]",
                )
            )
        )
        // The current user is set before the IM login and before any chat opens; its userId 1001
        // is the id the IM login is given.
        Cheerful_UserManager.currentUser = Cheerful_User(
            null, null, false, "t1",
            Cheerful_User.UserInfo(id = 1001, appId = "YOUR_APP_ID", userId = "1001", nickname = "Me")
        )
        // The login callback sets this flag, and waitFor polls it, so a test only goes on once the
        // IM connection is reported.
        var connected = false
        Cheerful_IMUtils.login("1001") { connected = true }
        run.waitFor("IM connect") { connected }
    }

    @After
    fun tearDown() {
        run.close()
    }

    @Test
    fun sendingTextStoresItUntilTheLimit() {
        start(isBlockMe = false, maxSendCount = 2)
        val chat = openChat()
        // With maxSendCount 2, the first two texts are sent, and the third is refused with the
        // limit toast.
        listOf("hi", "hello", "third").forEach { send(chat, it) }
        val sent = ImStore.messages(Conversation.ConversationType.PRIVATE, other)
            .filter { it.messageDirection == Message.MessageDirection.SEND }
        assertEquals(listOf("hi", "hello"), sent.map { (it.content as TextMessage).content })
        assertTrue(sent.all { it.sentStatus == Message.SentStatus.SENT })
        assertEquals(chat.getString(R.string.str_the_message_sending_limit_has_been_reached), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aTextFromAnotherUserKeepsThisChatsLimit() {
        start(isBlockMe = false, maxSendCount = 2)
        val chat = openChat()
        // while the chat is open, someone else writes to me
        val someoneElse = "3$other"
        // Injects an encoded TextMessage as if it had been received. The assertion below checks
        // that the limit of Alice's chat still stops the third text.
        ImStore.deliverIncoming(someoneElse, ImStore.objectName(TextMessage::class.java), TextMessage.obtain("hello from Bob").encode())
        run.waitFor("Bob's text") { ImStore.messages(Conversation.ConversationType.PRIVATE, someoneElse).isNotEmpty() }
        listOf("hi", "hello", "third").forEach { send(chat, it) }
        assertEquals(listOf("hi", "hello"), sent().map { (it.content as TextMessage).content })
    }

    @Test
    fun blockedByTheOtherUserCannotSend() {
        // isBlockMe true makes the other user's block the only reason a send can fail here.
        start(isBlockMe = true, maxSendCount = -1)
        // both sides have written before
        Cheerful_IMUtils.insertTextMessage(false, other, "earlier from Alice")
        Cheerful_IMUtils.insertTextMessage(true, other, "earlier from me")
        val chat = openChat()
        send(chat, "still there?")
        val texts = ImStore.messages(Conversation.ConversationType.PRIVATE, other).map { (it.content as TextMessage).content }
        // Only the two inserted texts remain, in insertion order, so the blocked send added
        // nothing to the store.
        assertEquals(listOf("earlier from Alice", "earlier from me"), texts)
        assertEquals(chat.getString(R.string.str_had_been_blocked_by_him), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aCheckedTextIsSentUnlessItNamesAnAdWordOfTheData() {
        start(isBlockMe = false, maxSendCount = -1, isCheckText = true)
        val chat = openChat()
        send(chat, "See you at nine")
        // With isCheckText set, the message is stored only after the tap, so the test waits for
        // it.
        run.waitFor("the checked text sent") { sent().isNotEmpty() }
        // "whatsapp" is one of the data file's ad words (adCheck.words): the server refuses the text
        send(chat, "Add me on WhatsApp")
        run.waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "Ads are not allowed in chat" }
        // The refused text is neither stored nor left failed: only the first text is there, and it
        // is marked SENT.
        assertEquals(listOf("See you at nine"), sent().map { (it.content as TextMessage).content })
        assertEquals(Message.SentStatus.SENT, sent().single().sentStatus)
    }

    @Test
    fun aRefusedGiftIsNotTakenAsSent() {
        start(isBlockMe = false, maxSendCount = -1)
        val model = ViewModelProvider(openChat())[CheerMessageDetailsViewModel::class.java]
        var shown = false
        // I have no coins in the data, so the server refuses the gift to Alice
        model.sendGiftToUser(BaseUser(Cheerful_User.UserInfo(appId = "YOUR_APP_ID", userId = other)), null, 1) { shown = true }
        run.waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "nothing to pay with" }
        assertEquals(false, shown)
    }

    /**
     * Only the outgoing messages of Alice's conversation; received messages are filtered out.
     */
    private fun sent() = ImStore.messages(Conversation.ConversationType.PRIVATE, other)
        .filter { it.messageDirection == Message.MessageDirection.SEND }

    /** Opens the private chat with the other user as the app does, once its send rules are loaded. */
    private fun openChat(): Cheerful_MessageActivity {
        Cheerful_MessageActivity.start(run.app, other)
        val chat = run.next(Cheerful_MessageActivity::class.java)
        val model = ViewModelProvider(chat)[CheerMessageDetailsViewModel::class.java]
        // The rules arrive asynchronously; waiting for userChatAuth means every send in a test
        // runs under the rules that start set.
        run.waitFor("send rules") { model.userChatAuth.value != null }
        return chat
    }

    private fun send(chat: Cheerful_MessageActivity, text: String) {
        // The input is reached by finding the RongExtension in the view tree, not by an id.
        val input = find(chat.window.decorView)!!.inputEditText
        input.setText(text)
        chat.findViewById<View>(io.rong.imkit.R.id.input_panel_send_btn).tap()
        // The input is emptied once the tap has been handled, even for a refused send. Waiting on
        // that keeps the sends one at a time and in order.
        run.waitFor("send of $text") { input.text.isEmpty() }
    }

    /**
     * Searches the view tree depth-first and returns the first RongExtension found, or null when
     * there is none.
     */
    private fun find(v: View): RongExtension? {
        if (v is RongExtension) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
        return null
    }
}
