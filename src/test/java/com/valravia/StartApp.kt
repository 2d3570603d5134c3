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
import androidx.compose.ui.semantics.SemanticsActions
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
import org.robolectric.shadows.ShadowDialog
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
        com.valravia.stub.StorageStandIn.start()
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "robolectric-device")
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var activity = open(launch)
        fun follow(seconds: Long) = repeat(seconds.toInt() * 4) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            Thread.sleep(50)
            shadowOf(app).nextStartedActivity?.let { activity = open(it) }
        }
        // What a user does, step by step: "tap X" (the view whose id name or text is X, or the Compose
        // node showing X), "type ID=TEXT" (into the field whose id name is ID), "back", "wait N" (seconds).
        System.getProperty("cheerful.steps", "").split(';').map { it.trim() }.filter { it.isNotEmpty() }.forEach { step ->
            follow(1)
            println("== step: $step")
            val arg = step.substringAfter(' ', "").trim()
            when (step.substringBefore(' ')) {
                "tap" -> check(tap(activity, arg)) { "nothing shows $arg" }
                "type" -> (find(activity) { it is TextView && idName(it) == arg.substringBefore('=') } as TextView)
                    .text = arg.substringAfter('=')
                "back" -> activity.onBackPressed()
                "wait" -> follow(arg.toLong() - 1)
            }
        }
        follow(System.getProperty("cheerful.seconds", "3").toLong())
        println("== screen: " + activity.javaClass.name)
        screenTexts(activity).forEach { println("  " + it) }
        val shot = File(System.getProperty("cheerful.screenshot", "target/screen.png"))
        runCatching { save(activity.window.decorView, shot) }
            .onSuccess { println("== screenshot: " + shot.absolutePath) }
            .onFailure { println("== no screenshot: $it") }
    }

    /** The windows a user sees on [activity]: its own and the dialog on top of it. */
    private fun roots(activity: Activity): List<View> =
        listOfNotNull(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView, activity.window.decorView)

    private fun idName(v: View): String? =
        if (v.id > 0) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null

    private fun find(activity: Activity, match: (View) -> Boolean): View? {
        fun walk(v: View): View? {
            if (v.visibility != View.VISIBLE) return null
            if (match(v)) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))?.let { return it }
            return null
        }
        return roots(activity).firstNotNullOfOrNull { walk(it) }
    }

    /** Clicks the view, or the Compose node, that shows [what]: it, or the nearest parent that takes clicks. */
    private fun tap(activity: Activity, what: String): Boolean {
        var view = find(activity) { idName(it) == what || (it is TextView && it.text.toString() == what) }
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        if (view != null) return view.performClick()
        fun node(n: SemanticsNode): SemanticsNode? =
            if (n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == what } == true) n
            else n.children.firstNotNullOfOrNull { node(it) }
        var hit = (find(activity) { it is RootForTest } as RootForTest?)?.let { node(it.semanticsOwner.unmergedRootSemanticsNode) }
        while (hit != null && hit.config.getOrNull(SemanticsActions.OnClick) == null) hit = hit.parent
        return hit?.config?.getOrNull(SemanticsActions.OnClick)?.action?.invoke() ?: false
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
