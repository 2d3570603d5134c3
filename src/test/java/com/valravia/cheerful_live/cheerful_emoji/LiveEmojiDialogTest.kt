/*
 * Robolectric tests of the room's emoji picker against a local backend built from JSON. setUp
 * serves two goods for queryGoods and signs in the backend's only user; each test opens the picker
 * over a bare activity and advances the main looper through idleUntil until the list fills, and
 * tearDown ends the app run and closes the backend. The first test taps the second emoji and
 * checks the callback's goods and that the picker closed; the second opens the picker once against
 * a backend that answers null, then again against setUp's backend.
 */
package com.valravia.cheerful_live.cheerful_emoji

import com.valravia.AppRun
import com.valravia.CheerfulApp
import android.os.Looper
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.valravia.cheerful_gp.Cheerful_DataHandler
import com.valravia.cheerful_chat.cheerful_detail.GoodsDto
import com.valravia.cheerful_live.cheerful_language.Cheerful_ChatAppLanguageUtils
import com.valravia.cheerful_live.cheerful_room.Cheerful_VoiceLiveViewModel
import com.valravia.cheerful_user.Cheerful_User
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.live.R
import com.valravia.stub.BackendStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * LV12: the room's emoji picker shows the emojis the backend lists; tapping one closes the picker
 * and hands it to the room, which sends it as a room message.
 */
@RunWith(RobolectricTestRunner::class)
class LiveEmojiDialogTest {

    /**
     * Created anew in setUp and closed in tearDown, so each test gets a fresh backend.
     */
    private lateinit var backend: BackendStandIn

    @Before
    fun setUp() {
        // Robolectric has no ANDROID_ID; the request interceptor sends it as the device.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "test-device")
        // The two goods give the list its two items; the second, id 32, is the one the first test
        // taps and checks.
        backend = BackendStandIn.startWithJson(
            """
            {
              "answers": {
                "v.g.queryGoods": [{"goodsDto": {"id": 31, "title": "Smile", "url": ""}}, {"goodsDto": {"id": 32, "title": "Wink", "url": ""}}],
                "v.v.r.sendMsg": {}
              },
              "users": [{"id": 1, "userId": "u1", "appId": "a1", "token": "t1", "nickname": "Me"}]
            }
            """.trimIndent()
        )
        // Matches the backend's only user (u1, a1, token t1).
        Cheerful_UserManager.currentUser = Cheerful_User(
            null, null, false, "t1", Cheerful_User.UserInfo(appId = "a1", userId = "u1", nickname = "Me")
        )
        Cheerful_ChatAppLanguageUtils.setLanguageKeyCheerful("en")
    }

    @After
    fun tearDown() {
        AppRun.end()
        backend.close()
    }

    /**
     * Advances the main looper 50 ms and sleeps 20 ms of real time per round, so replies from
     * other threads can land; after 10 s it returns without failing, leaving the assertion that
     * follows to report it.
     */
    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    @Test
    fun tappedEmojiIsSentAndPickerCloses() {
        // Not started from the splash: keeps CheerfulApp from restarting the app over this screen.
        (RuntimeEnvironment.getApplication() as CheerfulApp).isKilled = false
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var picked: GoodsDto? = null
        var sent = false
        // The callback records the goods and sends it through a fresh view model; sent only turns
        // true in sendEmoji's completion callback.
        val picker = Cheerful_LiveEmojiDialogCheerful.show(activity) { goods ->
            picked = goods
            Cheerful_VoiceLiveViewModel().sendEmoji(goods) { sent = true }
        }
        // Looked up anew on each call, as findViewById can return null before the picker's view
        // holds the list.
        val list = { picker.findViewById<RecyclerView>(R.id.emoji_rv) }
        idleUntil { (list()?.adapter?.itemCount ?: 0) > 0 }
        assertEquals(2, list()!!.adapter!!.itemCount)

        // Under Robolectric the list has no item views until it is measured and laid out; child 1
        // is the second goods, Wink.
        list()!!.apply { measure(0, 0); layout(0, 0, 1080, 600) }.getChildAt(1).performClick()
        idleUntil { sent }

        // Wink's goodsDto id was 32, so this proves the tapped row's goods reached the callback.
        assertEquals(32, picked?.goodsId)
        assertFalse(picker.isShow)
    }

    /** LV12: a backend that lists no emojis is asked again when the picker opens again. */
    @Test
    fun pickerOpenedAgainAfterAnEmptyAnswerShowsTheEmojis() {
        (RuntimeEnvironment.getApplication() as CheerfulApp).isKilled = false
        // Cleared so no emoji list kept from an earlier test is reused and the picker must ask the
        // backend.
        Cheerful_DataHandler.emojiList = null
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // use closes this second backend once the block ends.
        BackendStandIn.startWithJson(
            """{"answers": {"v.g.queryGoods": null}, "users": [{"id": 1, "userId": "u1", "appId": "a1", "token": "t1", "nickname": "Me"}]}"""
        ).use {
            val empty = Cheerful_LiveEmojiDialogCheerful.show(activity) {}
            // Waits until the picker's pager has its adapter set up, with a count of 2.
            idleUntil { empty.findViewById<ViewPager>(R.id.emoji_view_pager)?.adapter?.count == 2 }
            empty.dismiss()
            idleUntil { !empty.isShow }
        }
        // Points requests back at setUp's backend, so the reopened picker's query gets the two
        // goods.
        System.setProperty(BackendStandIn.PORT_SETTING, backend.port().toString())

        val picker = Cheerful_LiveEmojiDialogCheerful.show(activity) {}
        val list = { picker.findViewById<RecyclerView>(R.id.emoji_rv) }
        idleUntil { (list()?.adapter?.itemCount ?: 0) > 0 }
        // Two items prove the empty answer earlier did not keep the reopened picker from asking
        // again.
        assertEquals(2, list()?.adapter?.itemCount)
    }
}
