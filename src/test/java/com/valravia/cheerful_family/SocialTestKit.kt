@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class) // measureAndLayoutForTest
package com.valravia.cheerful_family

import android.os.Looper
import android.view.View
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.valravia.AppRun
import com.valravia.cheerful_user.Cheerful_User
import com.valravia.cheerful_user.Cheerful_UserManager
import org.robolectric.Shadows.shadowOf

/**
 * Helpers of the family, moments and share tests: a signed-in user on the backend stand-in, and
 * reading and driving what Compose shows in every window (screens, dialogs and sheets).
 */
object SocialTestKit {

    /** The stand-in's default data with the signed-in user 1001 ("Me") and [answers], [replies] and [writes] (JSON objects). */
    fun data(answers: Map<String, String> = emptyMap(), replies: Map<String, String> = emptyMap(), writes: String = "{}", extra: String = "{}"): JsonObject {
        val data = AppRun.data(
            users = listOf("""{"id":1001,"userId":"1001","appId":"YOUR_APP_ID","token":"t1","nickname":"Me"}"""),
            answers = answers,
            replies = replies
        )
        JsonParser.parseString(writes).asJsonObject.entrySet().forEach { (k, v) -> data.getAsJsonObject("writes").add(k, v) }
        JsonParser.parseString(extra).asJsonObject.entrySet().forEach { (k, v) -> data.add(k, v) }
        return data
    }

    /** Starts the stand-in on [data] and signs user 1001 in. */
    fun run(data: JsonObject): AppRun {
        val run = AppRun(data)
        // The screens open here without the splash first: no restart of a killed app.
        (run.app as com.valravia.CheerfulApp).isKilled = false
        android.provider.Settings.Secure.putString(run.app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "robolectric-device")
        Cheerful_UserManager.currentUser = Cheerful_User(
            null, null, false, "t1",
            Cheerful_User.UserInfo(id = 1001, appId = "YOUR_APP_ID", userId = "1001", nickname = "Me")
        )
        return run
    }

    /** The calls recorded by an "add" write into the caller's list [list]. */
    fun recorded(run: AppRun, list: String) =
        run.standIn.data().getAsJsonArray("users").map { it.asJsonObject }
            .first { it.get("userId").asString == "1001" }.getAsJsonArray(list)?.map { it.asJsonObject } ?: emptyList()

    /** A page reply (PageResult) whose items are the data file's [path] for the page asked. */
    fun page(path: String) =
        """{"code":200,"success":true,"hasMore":false,"page":1,"pageSize":20,"totalCount":0,"items":"${'$'}$path.{pageNo}"}"""

    /** The root views of every window (activities, dialogs, sheets, popups). */
    @Suppress("UNCHECKED_CAST")
    fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val field = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }
        return (field.get(global) as List<View>).toList()
    }

    private fun roots(view: View): List<RootForTest> = (if (view is RootForTest) listOf(view) else emptyList<RootForTest>()) +
        ((view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList())

    private fun roots(): List<RootForTest> = windows().flatMap { roots(it) }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    /** The Compose nodes under [view]. */
    fun nodesIn(view: View) = roots(view).flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }

    private fun allNodes() = windows().flatMap { nodesIn(it) }

    /** Whether [n] or a node under it shows a text. */
    fun hasText(n: SemanticsNode): Boolean =
        n.config.getOrNull(SemanticsProperties.Text) != null || n.children.any { hasText(it) }

    /**
     * Measures and lays out every Compose root: a layout nested in a screen (a lazy list, say)
     * that only needs a new measure is otherwise laid out when the window draws, which the test
     * host doesn't do by itself.
     */
    fun layout() {
        roots().forEach { it.measureAndLayoutForTest() }
    }

    /** Every text Compose shows, in all windows. */
    fun texts(): List<String> = allNodes().flatMap { it.config.getOrNull(SemanticsProperties.Text)?.map { t -> t.text } ?: emptyList() } +
        allNodes().mapNotNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text }

    /** Clicks the node showing [text] (or its nearest clickable parent). */
    fun click(text: String, index: Int = 0) {
        val node = allNodes().filter { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }[index]
        var n: SemanticsNode? = node
        while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
        n!!.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Types [text] into the [index]th text field shown. */
    fun type(index: Int, text: String) {
        val field = allNodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }[index]
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** [AppRun.waitFor], telling on a timeout what Compose showed. */
    fun waitFor(run: AppRun, what: String, ms: Long = 10000, check: () -> Boolean) {
        try {
            run.waitFor(what, ms) {
                layout()
                check()
            }
        } catch (e: AssertionError) {
            throw AssertionError("${e.message}; shown: ${texts()}; last toast: ${org.robolectric.shadows.ShadowToast.getTextOfLatestToast()}", e)
        }
    }


    /** Scrolls every vertical lazy list shown to its item [index] (or its last item, when it has fewer). */
    fun scrollListsTo(index: Int) {
        allNodes().filter {
            it.config.getOrNull(SemanticsActions.ScrollToIndex) != null &&
                it.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) != null
        }.forEach {
            val count = it.config.getOrNull(SemanticsProperties.CollectionInfo)?.rowCount ?: -1
            it.config[SemanticsActions.ScrollToIndex].action!!.invoke(if (count > 0) minOf(index, count - 1) else index)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Lets the animations still running (a sheet closing, say) end before the next test: a frame
     * still awaited when a test ends keeps the next test's screens from ever recomposing.
     */
    fun settle() {
        repeat(40) {
            layout()
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
        }
    }
}
