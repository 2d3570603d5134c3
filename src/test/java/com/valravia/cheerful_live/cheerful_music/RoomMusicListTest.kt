package com.valravia.cheerful_live.cheerful_music

import com.valravia.CheerfulApp
import android.os.Looper
import android.widget.TextView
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
 * LV13: songs added to the room music list are kept (KV "music_list") and listed with their
 * duration on the music list screen; the first one added becomes the current song.
 */
@RunWith(RobolectricTestRunner::class)
class RoomMusicListTest {

    @Test
    fun addedSongsAreKeptAndListed() {
        MusicManager.addMusic(
            listOf(
                LocalMusic(1, "Song A", "Artist", 125_000, 1, "/music/a.mp3", "mp3"),
                LocalMusic(2, "Song B", "Artist", 61_000, 1, "/music/b.mp3", "mp3")
            )
        )
        assertEquals(listOf("Song A", "Song B"), MusicManager.localMusicList.map { it.title })

        // Not started from the splash: keeps CheerfulApp from restarting the app over this screen.
        (RuntimeEnvironment.getApplication() as CheerfulApp).isKilled = false
        val activity = Robolectric.buildActivity(CheerMusicListActivity::class.java).setup().get()
        val end = System.currentTimeMillis() + 5_000
        while (MusicManager.currentPlayMusicFlow.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        val list = activity.vbCheerful.musicListRv.apply { measure(0, 0); layout(0, 0, 1080, 1600) }
        val times = (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.music_time)?.text?.toString() }
        assertEquals(listOf("02:05", "01:01"), times)
        assertEquals("Song A", MusicManager.currentPlayMusicFlow.value?.title)
    }
}
