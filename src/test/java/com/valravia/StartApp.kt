package com.valravia

import android.app.Activity
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.text.method.PasswordTransformationMethod
import android.view.Gravity
import android.view.KeyEvent
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.webkit.WebView
import android.widget.TextView
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonParser
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imlib.ImStore
import io.rong.message.TextMessage
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowActivity.IntentForResult
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import com.valravia.stub.BackendStandIn
import com.valravia.stub.SocketStandIn
import com.valravia.xpopup.core.BasePopupView
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import kotlin.coroutines.cancellation.CancellationException

/**
 * The README's start command: starts the backend and push stand-ins (stubs/) on this machine, with the data
 * file `cheerful.backendData`, then the manifest's launcher in Robolectric (the app's host; with
 * `cheerful.link`, as ACTION_VIEW of that link), does the steps `cheerful.steps`, follows the screens for
 * `cheerful.seconds` seconds, prints the texts the top screen and the windows on it show and saves them to
 * `cheerful.screenshot`. Between steps it does what the system does: opens the screens the app starts on a
 * back stack, closes the finished ones (the screen below resumes with their result), prints the intents no
 * screen here answers, prints the toasts and grants the permissions the app asks for. Not a test (its name keeps it out of `mvn test`).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    /** A screen of the back stack: its activity and how it was started (null: the launcher). */
    private class Screen(val controller: ActivityController<out Activity>, val start: IntentForResult?) {
        val activity: Activity get() = controller.get()
    }

    private val stack = mutableListOf<Screen>()
    private val top get() = stack.last().activity
    /** The last picker (an intent started for a result that no screen here answers) and the screen that started it. */
    private var picker: Pair<Activity, Intent>? = null
    /** The toasts printed so far. */
    private var toasts = 0

    @Test
    fun start() {
        BackendStandIn.start(File(System.getProperty("cheerful.backendData", "stubs/backend-data.json")))
        val socket = SocketStandIn.start()
        com.valravia.stub.StorageStandIn.start()
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "robolectric-device")
        stopEndlessFrames()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        System.getProperty("cheerful.link")?.let { launch.setAction(Intent.ACTION_VIEW).data = Uri.parse(it) }
        open(IntentForResult(launch, -1, null))
        // What a user does, step by step: "tap X" (the view whose id name or text is X, or the Compose
        // node showing or described by X; "icon N": the Compose screen's Nth icon; "X beside Y": the X in
        // the row showing Y), "type ID=TEXT" (into the field whose id name is ID, one key a box into the
        // id-less fields it holds, or the Compose field showing ID), "action ID" (the keyboard's action key
        // on field ID), "back", "wait N" (seconds),
        // "pick FILE" (in the last picker), "push TYPE JSON" (from the push server), "message FROM JSON-or-TEXT" (IM).
        // The screen is shown at the end, or where a step fails.
        try {
            var last = ""
            System.getProperty("cheerful.steps", "").split(';').map { it.trim() }.filter { it.isNotEmpty() }.forEach { step ->
                // A tap repeating the one before is a quick tap again (a quarter second on); other steps a second on.
                if (step == last && step.startsWith("tap ")) follow(0, 1) else follow(1)
                last = step
                println("== step: $step")
                val arg = step.substringAfter(' ', "").trim()
                when (step.substringBefore(' ')) {
                    "tap" -> tap(arg)
                    "type" -> type(arg.substringBefore('='), arg.substringAfter('='))
                    "action" -> checkNotNull(find { it is TextView && idName(it) == arg } as TextView?) { "no field $arg" }.pressAction()
                    "back" -> back()
                    "wait" -> follow(arg.toLong() - 1)
                    "pick" -> checkNotNull(picker) { "no picker is open" }.let { (activity, intent) ->
                        picker = null
                        shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, Intent().setData(AppRun.mediaUri(File(arg))))
                    }
                    "push" -> socket.push(arg.substringBefore(' ').toInt(), arg.substringAfter(' '))
                    "message" -> message(arg.substringBefore(' '), arg.substringAfter(' '))
                }
            }
            follow(System.getProperty("cheerful.seconds", "3").toLong())
        } finally {
            show()
        }
    }

    /** Prints the texts of the top screen and of the windows and popups on it, and saves their screenshot. */
    private fun show() {
        println("== screen: " + top.javaClass.name)
        roots().forEachIndexed { i, root ->
            if (i > 0) println("== on top: " + windowName(root))
            // (a popup is shown in the window it is added to, over what that window holds)
            val popups = (0 until (root as ViewGroup).childCount).map { root.getChildAt(it) }.filter { it is BasePopupView && it.isShown }
            screenTexts(top, root, popups).forEach { println("  " + it) }
            // (the host's WebView draws no page, at 0x0: the page it loaded is named)
            find(listOf(root)) { it is WebView && it.isShown }?.let { println("  [page " + shadowOf(it as WebView).lastLoadedUrl + "]") }
            popups.forEach { popup -> println("== on top: " + popup.javaClass.name); screenTexts(top, popup).forEach { println("  " + it) } }
        }
        val shot = File(System.getProperty("cheerful.screenshot", "target/screen.png"))
        runCatching { save(roots(), shot) }
            .onSuccess { println("== screenshot: " + shot.absolutePath) }
            .onFailure { println("== no screenshot: $it") }
    }

    /**
     * Lets [seconds] pass on the looper's clock and the wall clock (the network and some of the app's checks
     * run on the latter), doing what the system does meanwhile; each frame is drawn (drawing starts the views'
     * animations). [quarters] of a second instead, if given.
     */
    private fun follow(seconds: Long, quarters: Int = seconds.toInt() * 4) = repeat(quarters) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
        Thread.sleep(250)
        settle()
        draw(roots())
    }

    /**
     * Opens the screens and answers the intents the app started, then closes the screens that finished; what the
     * app starts while they are answered or opened (a screen from a permission's result) is answered in the next round;
     * the last screen stays until then (a relaunched launcher that finishes as it starts the next screen).
     */
    private fun settle() {
        val started = generateSequence { shadowOf(top).nextStartedActivityForResult }.toList().reversed()
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        started.forEach { open(it) }
        stack.filter { it.activity.isFinishing }.forEach { if (stack.size > 1) close(it) }
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount()
            println("== toast: " + ShadowToast.getTextOfLatestToast())
        }
    }

    /** What the system does with an intent the app started: asks for permissions, opens a screen here, or prints it. */
    private fun open(started: IntentForResult) {
        val intent = started.intent
        val cls = intent.component?.let { runCatching { Class.forName(it.className) }.getOrNull() }
        if (intent.action == "android.content.pm.action.REQUEST_PERMISSIONS") {
            // A user taps Allow.
            val names = intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!
            println("== permission granted: " + names.joinToString())
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*names)
            shadowOf(top).receiveResult(intent, Activity.RESULT_OK, Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(names.size) { PackageManager.PERMISSION_GRANTED }))
        } else if (cls == null) {
            println("== intent " + describe(intent))
            if (started.requestCode >= 0) picker = top to intent
        } else {
            println("== start " + cls.name)
            // (a new task cleared: the screens of the old one finish)
            if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) stack.forEach { it.activity.finish() }
            val below = stack.lastOrNull()?.controller?.pause()
            @Suppress("UNCHECKED_CAST")
            stack += Screen(Robolectric.buildActivity(cls as Class<Activity>, intent).setup(), started)
            below?.stop()
        }
    }

    /** Destroys a finished screen; when it was on top, the one below resumes with its result. */
    private fun close(screen: Screen) {
        if (screen !== stack.last()) {
            stack.remove(screen)
            screen.controller.destroy()
            return
        }
        screen.controller.pause()
        stack.remove(screen)
        println("== back to " + top.javaClass.name)
        val below = stack.last().controller.restart()
        screen.start?.takeIf { it.requestCode >= 0 }?.let {
            shadowOf(top).receiveResult(it.intent, shadowOf(screen.activity).resultCode, shadowOf(screen.activity).resultIntent)
        }
        below.resume()
        screen.controller.stop().destroy()
    }

    private fun describe(intent: Intent): String = listOfNotNull(intent.action, intent.type, intent.dataString,
        intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)?.let { describe(it) }).joinToString(" ")

    /** Back goes to the window on top: a dialog or popup, else the screen. */
    private fun back() {
        val root = roots().last()
        val dialog = ShadowDialog.getShownDialogs().lastOrNull { it.window?.decorView === root }
        when {
            dialog != null -> dialog.onBackPressed()
            root !== top.window.decorView -> listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)
                .forEach { root.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }
            else -> top.onBackPressed()
        }
    }

    /**
     * The IM stand-in delivers a message from [from]: JSON (its "objectName" picks the type, default text), or a
     * text. The sender's client attaches its user info: the app is let fetch it first (up to 5 seconds).
     */
    private fun message(from: String, body: String) {
        for (i in 1..5) if (RongUserInfoManager.getInstance().getUserInfo(from) == null) follow(1)
        val json = runCatching { JsonParser.parseString(body).asJsonObject }.getOrNull()
        val type = json?.remove("objectName")?.asString ?: ImStore.objectName(TextMessage::class.java)
        ImStore.deliverIncoming(from, type, json?.toString()?.toByteArray() ?: TextMessage.obtain(body).encode())
    }

    /** The windows a user sees, bottom first: the top screen's own and the dialogs and popups on it. */
    private fun roots(): List<View> {
        fun owner(c: android.content.Context?): Activity? = c as? Activity ?: (c as? ContextWrapper)?.let { owner(it.baseContext) }
        val views = ReflectionHelpers.getField<List<View>>(WindowManagerGlobal.getInstance(), "mViews")
        return listOf(top.window.decorView) +
            views.filter { it !== top.window.decorView && it.visibility == View.VISIBLE && owner(it.context) === top }
    }

    private fun windowName(root: View): String =
        (top as? FragmentActivity)?.supportFragmentManager?.fragments?.filterIsInstance<DialogFragment>()
            ?.lastOrNull { it.dialog?.window?.decorView === root }?.javaClass?.name
            ?: ShadowDialog.getShownDialogs().lastOrNull { it.window?.decorView === root }?.javaClass?.name
            ?: root.javaClass.name

    private fun idName(v: View): String? =
        if (v.id > 0) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null

    /** The first visible view matching [match], looked for in the top window first (or in [within]). */
    private fun find(within: List<View> = roots().reversed(), match: (View) -> Boolean): View? {
        fun walk(v: View): View? {
            if (v.visibility != View.VISIBLE) return null
            if (match(v)) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))?.let { return it }
            return null
        }
        return within.firstNotNullOfOrNull { walk(it) }
    }

    /**
     * Clicks the view, or the Compose node, that shows [what] (a text as read: its end spaces aside): it, or the nearest parent that takes clicks
     * (clickable: a view whose click is turned off takes no finger's, though it keeps its listener); not a disabled one, and only where a
     * finger reaches it ([reach]). "X#N": the Nth drawn view showing X (rows that show nothing else, as the battle's player picker's
     * seats). "X beside Y": the X in the row showing Y (the nearest parent of Y holding an X). A view none of whose parents takes clicks
     * gets its window's touch, a finger's down and up at its centre; one whose click is turned off, nothing.
     */
    private fun tap(what: String) {
        val shows = { name: String -> { v: View -> idName(v) == name || (v is TextView && v.text.toString().trim() == name) } }
        val (x, y) = what.substringBefore(" beside ") to what.substringAfter(" beside ", "")
        val rows = if (y.isEmpty()) roots().reversed()
            else generateSequence(checkNotNull(find { shows(y)(it) && drawn(it) } ?: find(match = shows(y))) { "nothing shows $y" }) { it.parent as? View }
                .filter { find(listOf(it), shows(x)) != null }.take(1).toList()
        // (the one the eye sees first, if any: a page beside the shown one may show the same; "X#N": the Nth of those drawn)
        val nth = Regex("(.+)#(\\d+)").matchEntire(x)?.let { m -> var n = m.groupValues[2].toInt(); find(rows) { shows(m.groupValues[1])(it) && drawn(it) && --n == 0 } }
        val found = nth ?: find(rows) { shows(x)(it) && drawn(it) } ?: find(rows, shows(x))
        var view = found
        while (view != null && !view.isClickable) view = view.parent as? View
        if (view != null) {
            check(view.isEnabled) { "$what is disabled" }
            reach(view, what)
            view.performClick()
            return
        }
        if (found != null) {
            if (generateSequence(found) { it.parent as? View }.any { it.hasOnClickListeners() }) reach(found, what).also { println("== $what: its click is off") }
            else found.touch(what)
            return
        }
        fun node(n: SemanticsNode): SemanticsNode? =
            if (n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == what } == true ||
                n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(what) == true) n
            else n.children.firstNotNullOfOrNull { node(it) }
        val host = find { it is RootForTest }
        val root = (host as RootForTest?)?.semanticsOwner?.unmergedRootSemanticsNode
        var hit = if (root == null) null
            else if (what.matches(Regex("icon \\d+"))) icons(root).getOrNull(what.substringAfter(' ').toInt())
            else node(root)
        while (hit != null && hit.config.getOrNull(SemanticsActions.OnClick) == null) hit = hit.parent
        checkNotNull(hit) { "nothing shows $what" }
        check(hit.config.getOrNull(SemanticsProperties.Disabled) == null) { "$what is disabled" }
        check(drawn(hit, host!!)) { "$what can't be tapped" }
        hit.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** The icons of a Compose screen, in its order: the nodes taking taps that show no text or description (no text fields). */
    private fun icons(n: SemanticsNode): List<SemanticsNode> =
        (if (n.config.getOrNull(SemanticsActions.OnClick) != null && n.config.getOrNull(SemanticsActions.SetText) == null && !shows(n) { true })
            listOf(n) else emptyList()) +
            n.children.flatMap { icons(it) }

    /** Whether [n] or a node in it shows a text (or a description) that [match]es. */
    private fun shows(n: SemanticsNode, match: (String) -> Boolean): Boolean =
        (n.config.getOrNull(SemanticsProperties.Text)?.any { match(it.text) } == true ||
            n.config.getOrNull(SemanticsProperties.ContentDescription)?.any(match) == true) || n.children.any { shows(it, match) }

    /**
     * Types [text] into the field whose id name is [id] (a view holding fields without an id: one key into each, in
     * order, as a keyboard going across them), else into the Compose text field showing [id] (its hint or text) in or beside it.
     */
    private fun type(id: String, text: String) {
        val view = find { idName(it) == id }
        if (view is TextView) { view.text = text; return }
        if (view?.typeKeys(text) == true) return
        fun input(n: SemanticsNode): SemanticsNode? =
            if (n.config.getOrNull(SemanticsActions.SetText) != null) n else n.children.firstNotNullOfOrNull { input(it) }
        fun field(n: SemanticsNode): SemanticsNode? = n.children.firstNotNullOfOrNull { field(it) }
            ?: if (shows(n) { it == id } || n.config.getOrNull(SemanticsProperties.EditableText)?.text == id) input(n) else null
        val hit = (find { it is RootForTest } as RootForTest?)?.let { field(it.semanticsOwner.unmergedRootSemanticsNode) }
        checkNotNull(hit) { "no field $id" }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    }

    companion object {
        /**
         * The texts a screen shows (in [root], default its own window, less those in [skip]): its visible TextViews
         * and the Compose semantics texts, those drawn in the window only.
         */
        fun screenTexts(activity: Activity, root: View = activity.window.decorView, skip: List<View> = emptyList()): List<String> {
            val out = mutableListOf<String>()
            fun walk(v: View) {
                if (v.visibility != View.VISIBLE || v in skip) return
                // (a password field draws dots)
                if (v is TextView && v.text.isNotBlank() && drawn(v))
                    out += if (v.transformationMethod is PasswordTransformationMethod) "\u2022".repeat(v.text.length) else v.text.toString()
                if (v is RootForTest) composeTexts(v.semanticsOwner.unmergedRootSemanticsNode, v, out)
                if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
            }
            walk(root)
            return out
        }

        private fun composeTexts(node: SemanticsNode, host: View, out: MutableList<String>) {
            if (drawn(node, host)) node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
            node.children.forEach { composeTexts(it, host, out) }
        }

        /** Whether [v] is drawn: shown, larger than 0x0 and (in part) inside its window, not cut off by its parents. */
        fun drawn(v: View) = v.isShown && v.width > 0 && v.height > 0 && v.getGlobalVisibleRect(Rect())

        /** Whether the Compose node [n] of [host] is drawn: in part inside the window part where [host] is drawn. */
        fun drawn(n: SemanticsNode, host: View): Boolean {
            val at = Rect()
            val b = n.boundsInWindow
            return host.isShown && host.getGlobalVisibleRect(at) && !b.isEmpty &&
                at.intersects(b.left.toInt(), b.top.toInt(), b.right.toInt(), b.bottom.toInt())
        }

        /**
         * Where a finger reaches [v]: its scrolling parents scroll it into view first, then it must be drawn
         * ([drawn]); else the tap fails with "[what] can't be tapped".
         */
        fun reach(v: View, what: String) {
            v.requestRectangleOnScreen(Rect(0, 0, v.width, v.height), true)
            check(drawn(v)) { "$what can't be tapped" }
        }

        /** Draws the windows, bottom first, each where its layout params place it (dimming below when it asks). */
        fun draw(roots: List<View>): Bitmap {
            val screen = Rect(0, 0, roots[0].width.coerceAtLeast(1), roots[0].height.coerceAtLeast(1))
            val bitmap = Bitmap.createBitmap(screen.width(), screen.height(), Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            roots.forEachIndexed { i, root ->
                val lp = root.layoutParams as? WindowManager.LayoutParams
                val at = Rect()
                if (i > 0 && lp != null) {
                    if (lp.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) canvas.drawColor(Color.argb((lp.dimAmount * 255).toInt(), 0, 0, 0))
                    Gravity.apply(lp.gravity, root.width, root.height, screen, lp.x, lp.y, at)
                }
                canvas.save()
                canvas.translate(at.left.toFloat(), at.top.toFloat())
                // (a video view, which no frame fills here, is drawn as the clear surface it is, not a blank over what lies under it)
                fun clear(v: View) { if (v is TextureView) v.isOpaque = false; (v as? ViewGroup)?.let { g -> repeat(g.childCount) { clear(g.getChildAt(it)) } } }
                clear(root)
                root.draw(canvas)
                canvas.restore()
            }
            return bitmap
        }

        /**
         * Has what asks for a frame on every frame endlessly (a Compose Popup following its anchor, an endless animation) stop
         * asking, as Compose's own tests do: else the looper, each frame moving the clock on, never gets past it.
         */
        @OptIn(InternalComposeUiApi::class, ExperimentalComposeUiApi::class)
        fun stopEndlessFrames() = WindowRecomposerPolicy.setFactory {
            it.createLifecycleAwareWindowRecomposer(object : InfiniteAnimationPolicy {
                override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = throw CancellationException()
            })
        }

        fun save(roots: List<View>, file: File) {
            file.parentFile?.mkdirs()
            FileOutputStream(file).use { draw(roots).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }
}
