package com.valravia.cheerful_live.cheerful_gift

import com.valravia.CheerfulApp
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.valravia.pritarix.SocketLiveSendGift
import com.valravia.live.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Gift combo counting: the same gift from the same sender to the same receiver, arriving while its
 * banner still shows, adds to that banner's count instead of taking another banner.
 */
@RunWith(RobolectricTestRunner::class)
class GiftComboTest {

    private fun gift(giftId: String, sender: String, count: Int, receiver: String = "Receiver") = Cheerful_GiftModel().apply {
        this.giftId = giftId
        sendUserId = sender
        sendUserName = "Sender $sender"
        dnickname = receiver
        giftCuont = count
    }

    /** The room's gift view on a screen of its own, with its three banners. */
    private fun screen(): Pair<Cheerful_RoomGiftView, List<Cheerful_Room_AnimationGiftItemView>> {
        // Not started from the splash: keeps CheerfulApp from restarting the app over this screen.
        (RuntimeEnvironment.getApplication() as CheerfulApp).isKilled = false
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val giftView = Cheerful_RoomGiftView(activity)
        activity.setContentView(giftView)
        return giftView to listOf(R.id.senGiftItemViewBottom, R.id.senGiftItemView, R.id.senGiftItemViewTop)
            .map { giftView.findViewById<Cheerful_Room_AnimationGiftItemView>(it) }
    }

    @Test
    fun repeatedGiftAddsToTheShowingBanner() {
        val (giftView, banners) = screen()

        giftView.showEffectGiftCheerful(gift("7", "s1", 1), null)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        giftView.showEffectGiftCheerful(gift("7", "s1", 2), null)
        giftView.showEffectGiftCheerful(gift("8", "s1", 1), null)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

        val showingRose = banners.filter { it.giftCheerful?.giftId == "7" }
        assertEquals(1, showingRose.size)
        assertEquals(3, showingRose[0].giftCheerful.giftCuont)
        // Another gift takes the next free banner.
        assertEquals(1, banners.count { it.giftCheerful?.giftId == "8" })
    }

    @Test
    fun sameGiftToAnotherReceiverWaitsForItsOwnBanner() {
        val (giftView, banners) = screen()
        // (a banner hands its gift's message to the room chat when it goes)
        fun message() = Gson().fromJson("{}", SocketLiveSendGift::class.java)

        // all three banners busy, then s1 sends Rose to Asha and to Bina
        listOf("1", "2", "3").forEach { giftView.showEffectGiftCheerful(gift(it, "s2", 1), message()) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        giftView.showEffectGiftCheerful(gift("7", "s1", 1, "Asha"), message())
        giftView.showEffectGiftCheerful(gift("7", "s1", 2, "Bina"), message())
        repeat(100) {
            if (banners.none { it.isShowingCheerful && it.giftCheerful?.giftId == "7" })
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

        val rose = banners.filter { it.isShowingCheerful && it.giftCheerful?.giftId == "7" }
            .associate { it.giftCheerful.dnickname to it.giftCheerful.giftCuont }
        assertEquals(mapOf("Asha" to 1, "Bina" to 2), rose)
    }
}
