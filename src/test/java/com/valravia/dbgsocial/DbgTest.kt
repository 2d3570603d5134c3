package com.valravia.dbgsocial

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.lifecycleScope
import com.valravia.cheerful_family.SocialTestKit
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DbgTest {
    private fun go(tag: String) {
        val a = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val flow = MutableStateFlow("start")
        a.setContent { Text(tag + flow.collectAsStateWithLifecycle().value) }
        a.lifecycleScope.launch { kotlinx.coroutines.delay(100); flow.value = "changed" }
        repeat(20) { shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20) }
        println("RES " + SocialTestKit.texts())
    }
    @Test fun a() = go("a")
    @Test fun b() = go("b")
    @Test fun c() = go("c")
}
