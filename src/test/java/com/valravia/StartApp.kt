package com.valravia

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import com.valravia.stub.BackendStandIn
import com.valravia.stub.SocketStandIn
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * The README's start command: starts the backend and push stand-ins (stubs/) on this machine, with the data
 * file `cheerful.backendData`, then the manifest's launcher in Robolectric (the app's host), follows the
 * screens it opens for `cheerful.seconds` seconds, prints the texts the last screen shows and saves it to
 * `cheerful.screenshot`. Not a test (its name keeps it out of `mvn test`).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        BackendStandIn.start(File(System.getProperty("cheerful.backendData", "stubs/backend-data.json")))
        SocketStandIn.start()
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "robolectric-device")
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var activity = open(launch)
        val seconds = System.getProperty("cheerful.seconds", "3").toLong()
        repeat(seconds.toInt() * 4) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            shadowOf(app).nextStartedActivity?.let { activity = open(it) }
        }
        println("== screen: " + activity.javaClass.name)
        screenTexts(activity).forEach { println("  " + it) }
        val shot = File(System.getProperty("cheerful.screenshot", "target/screen.png"))
        runCatching { save(activity.window.decorView, shot) }
            .onSuccess { println("== screenshot: " + shot.absolutePath) }
            .onFailure { println("== no screenshot: $it") }
    }

    private fun open(intent: Intent): Activity {
        println("== start " + intent.component?.className)
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    companion object {
        /** The texts a screen shows: its visible TextViews and the Compose semantics texts. */
        fun screenTexts(activity: Activity): List<String> {
            val out = mutableListOf<String>()
            fun walk(v: View) {
                if (v.visibility != View.VISIBLE) return
                if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
                if (v is RootForTest) composeTexts(v.semanticsOwner.unmergedRootSemanticsNode, out)
                if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
            }
            walk(activity.window.decorView)
            return out
        }

        private fun composeTexts(node: SemanticsNode, out: MutableList<String>) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
            node.children.forEach { composeTexts(it, out) }
        }

        fun save(root: View, file: File) {
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            file.parentFile?.mkdirs()
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }
}
