package com.valravia

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.os.SystemClock
import android.provider.MediaStore
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.valravia.cheerful_home.Cheerful_HomeActivity
import com.valravia.cheerful_login.main.Cheerful_AccountLoginActivity
import com.valravia.cheerful_login.main.Cheerful_LoginActivity
import com.valravia.cheerful_net.Cheerful_GlobalConst
import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_profile.Cheer_MineFragment
import com.valravia.cheerful_user.Cheerful_User
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.stub.BackendStandIn
import com.valravia.stub.SocketStandIn
import com.valravia.stub.StorageStandIn
import io.rong.imlib.ImStore
import okhttp3.OkHttpClient
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import java.io.Closeable
import java.io.File
import java.net.URLConnection
import java.time.Duration

/**
 * Runs the app in Robolectric against the backend stand-in started on [data] (stubs/backend-data.json
 * plus what a test adds) and the object storage stand-in: opens the activities the app starts, one
 * after the other, and waits for the network calls while the main looper runs.
 */
class AppRun(data: JsonObject) : Closeable {

    val standIn: BackendStandIn = BackendStandIn.startWithJson(data.toString())
    private val storage = StorageStandIn.start()
    val app = RuntimeEnvironment.getApplication()
    lateinit var current: Activity
    private val screens = mutableListOf<ActivityController<out Activity>>()

    init {
        // No user, user event or space photos left from an earlier test in this process.
        Cheerful_UserManager.currentUser = null
        Cheerful_UserManager.userEventFlow.value = ""
        Cheerful_UserManager.userSpaceLiveFlow.value = null
        // Nor conversations of an earlier test in the inbox.
        ImStore.conversations().forEach {
            ImStore.removeConversation(it.conversationType, it.targetId)
        }
        Cheerful_UserManager.showThirdPay = false
        // A device has an ANDROID_ID; Robolectric's has none until one is set.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "test-device-id")
        // The app's socket keeps its first address for the process: the push stand-in's port is
        // set before any screen connects, whether or not a test starts the stand-in.
        SocketStandIn.port()
        StartApp.stopEndlessFrames()
    }

    /** Starts the manifest's launcher. */
    fun launch(): Activity {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return open(launch)
    }

    /** On the login screen [login], logs in with [account] and a password, as a user types them. */
    fun logInByAccount(login: Cheerful_LoginActivity, account: String) {
        login.vbCheerful.viewLoginAccount.tap()
        val screen = next(Cheerful_AccountLoginActivity::class.java)
        screen.vbCheerful.etAccount.setText(account)
        screen.vbCheerful.etPwd.setText("secret")
        screen.vbCheerful.tvNext.tap()
    }

    /** Taps [home]'s Me tab and returns its page once shown. */
    fun mineTab(home: Cheerful_HomeActivity): Cheer_MineFragment {
        home.vbCheerful.homeMine.tap()
        waitFor("the Me tab") { home.supportFragmentManager.fragments.any { it is Cheer_MineFragment && it.isVisible } }
        return home.supportFragmentManager.fragments.filterIsInstance<Cheer_MineFragment>().single()
    }

    /** Creates and shows the activity that [intent] names. */
    fun open(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        current = Robolectric.buildActivity(cls, intent).setup().also { screens += it }.get()
        return current
    }

    /** Runs the main looper (and lets the network answer), scrolling as each frame of a screen does, until [check] holds. */
    fun waitFor(what: String, ms: Long = 10000, check: () -> Boolean) {
        val end = System.currentTimeMillis() + ms
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // (each frame's scroll step, which drawing runs: a pager or list scrolling moves on)
            fun scroll(v: View) { v.computeScroll(); if (v is ViewGroup) for (i in 0 until v.childCount) scroll(v.getChildAt(i)) }
            ReflectionHelpers.getField<List<View>>(WindowManagerGlobal.getInstance(), "mViews").toList().forEach { scroll(it) }
            if (check()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /** Waits until the app starts an activity of [cls] and opens it. */
    fun <T : Activity> next(cls: Class<T>, ms: Long = 10000): T {
        var started: Intent? = null
        waitFor("start of ${cls.simpleName}", ms) {
            while (true) {
                val intent = shadowOf(app).nextStartedActivity ?: break
                if (intent.component?.className == cls.name) {
                    started = intent
                    break
                }
            }
            started != null
        }
        @Suppress("UNCHECKED_CAST")
        return open(started!!) as T
    }

    /** The texts [activity]'s window shows. */
    fun texts(activity: Activity = current): List<String> = StartApp.screenTexts(activity)

    /** The visible view of [activity] showing [text]. */
    fun viewWithText(text: String, activity: Activity = current): View? {
        fun find(v: View): View? {
            if (v.visibility != View.VISIBLE) return null
            if (v is TextView && v.text.toString() == text) return v
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        return find(activity.window.decorView)
    }

    /** Clicks the visible view showing [text] in [activity], or its nearest parent that takes clicks, as a finger does. */
    fun tap(text: String, activity: Activity) {
        var view: View? = viewWithText(text, activity) ?: throw AssertionError("nothing shows $text")
        while (view != null && !view.isClickable) view = view.parent as? View
        StartApp.reach(view ?: throw AssertionError("$text takes no click"), text)
        org.junit.Assert.assertTrue("$text takes no click", view.performClick())
    }

    /** Ends the run: [end]s its screens, then closes the stand-ins; no login is kept for the next test. */
    override fun close() {
        end(*screens.toTypedArray())
        standIn.close()
        storage.close()
        Cheerful_UserManager.showThirdPay = false
        Cheerful_UserManager.currentUser = null
    }

    companion object {
        /**
         * Ends what a test ran of the app, so that none of it lands in the next test: [screens] are destroyed, newest
         * first, and their windows removed (their view models' calls and views' timers end with them), then the main
         * looper runs until the backend client has no call in flight, each answer landing while the test's stand-in
         * still runs.
         */
        fun end(vararg screens: ActivityController<out Activity>) {
            screens.reversed().forEach { screen ->
                if (!screen.get().isDestroyed) screen.close()
                // (as on a device, the destroyed screen's window goes, its views detached)
                screen.get().window.decorView.takeIf { it.isAttachedToWindow }?.let { screen.get().windowManager.removeViewImmediate(it) }
            }
            val calls = (Cheerful_HttpClient.retrofit.callFactory() as OkHttpClient).dispatcher
            val until = System.currentTimeMillis() + 10000
            while (calls.runningCallsCount() > 0 && System.currentTimeMillis() < until) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                Thread.sleep(20)
            }
            shadowOf(Looper.getMainLooper()).idle()
        }

        /** The texts of the visible TextViews under [root] drawn in its window. */
        fun textsOf(root: View): List<String> {
            val out = mutableListOf<String>()
            fun walk(v: View) {
                if (v.visibility != View.VISIBLE) return
                if (v is TextView && v.text.isNotBlank() && StartApp.drawn(v)) out += v.text.toString()
                if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
            }
            walk(root)
            return out
        }

        /** A login saved by an earlier start (in the India package) for [userInfo], a user of the data file. */
        fun saveLogin(userInfo: String) {
            Cheerful_GlobalConst.userPackageAppId = Cheerful_GlobalConst.indiaAppId
            Cheerful_UserManager.currentUser = Gson().fromJson(
                """{"token":"t-101","svipBound":false,"userInfo":$userInfo}""", Cheerful_User::class.java)
        }

        /** The default data file with [users] added and [answers] / [replies] set or replaced. */
        fun data(
            users: List<String> = emptyList(),
            answers: Map<String, String> = emptyMap(),
            replies: Map<String, String> = emptyMap()
        ): JsonObject {
            val data = JsonParser.parseString(File("stubs/backend-data.json").readText()).asJsonObject
            val userList = data.getAsJsonArray("users") ?: JsonArray().also { data.add("users", it) }
            users.forEach { userList.add(JsonParser.parseString(it)) }
            if (!data.has("replies")) data.add("replies", JsonObject())
            // (A call's reply comes before its answer: an answer set here replaces the file's reply.)
            answers.forEach { (call, json) ->
                data.getAsJsonObject("answers").add(call, JsonParser.parseString(json))
                data.getAsJsonObject("replies").remove(call)
            }
            replies.forEach { (call, json) -> data.getAsJsonObject("replies").add(call, JsonParser.parseString(json)) }
            return data
        }

        /**
         * [file] as the system's photo picker answers it: a media-store content Uri, which the run's media
         * store ([MediaStandIn], on the authority "media") answers and opens.
         */
        fun mediaUri(file: File): Uri {
            MediaStandIn.files += file.absoluteFile
            Robolectric.setupContentProvider(MediaStandIn::class.java, MediaStore.AUTHORITY)
            return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStandIn.files.size.toLong())
        }

        /** A user of the data file: logs in with [account] (account name, phone or token). */
        fun user(account: String, id: Int, nickname: String, sex: Int = 1) =
            """{"account":"$account","id":$id,"userId":"$id","displayId":${id + 1000},"appId":"YOUR_APP_ID",
               "nickname":"$nickname","headImg":"","sex":$sex,"lang":"en","countryCode":"IN","level":3,"role":"0",
               "walletInfo":{"balance":500,"appId":"YOUR_APP_ID"},"fans":{"friendsNum":0,"followingNum":0,"followersNum":0}}"""
    }
}

/** Taps this view as a finger does, on the screen as last laid out: scrolled into view, it must be drawn in its window ([StartApp.reach]). */
fun View.tap(): Boolean {
    shadowOf(Looper.getMainLooper()).idle()
    StartApp.reach(this, resources.runCatching { getResourceEntryName(id) }.getOrDefault(toString()))
    return performClick()
}

/**
 * Touches this view as a finger does where it takes touches and no parent of it takes clicks (the room's float bubble):
 * scrolled into view, it must be drawn ([StartApp.reach]); its window gets a finger's down and up at its centre.
 */
fun View.touch(what: String = resources.runCatching { getResourceEntryName(id) }.getOrDefault(toString())) {
    StartApp.reach(this, what)
    val at = IntArray(2).also { getLocationInWindow(it) }
    val time = SystemClock.uptimeMillis()
    // (a view that took the down gets the up, whatever it answers to it)
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) check(rootView.dispatchTouchEvent(
        MotionEvent.obtain(time, time, action, at[0] + width / 2f, at[1] + height / 2f, 0)) ||
        action == MotionEvent.ACTION_UP) { "$what takes no tap" }
}

/**
 * Types [text] into the fields without an id that this view holds (the locked room's password boxes), one key into
 * each, in order, as a keyboard going across them; false when it holds none.
 */
fun View.typeKeys(text: String): Boolean {
    fun boxes(v: View): List<EditText> = if (v is EditText && v.id == View.NO_ID) listOf(v)
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { boxes(g.getChildAt(it)) } }.orEmpty()
    val boxes = boxes(this)
    boxes.zip(text.toList()).forEach { (box, key) -> box.setText(key.toString()) }
    return boxes.isNotEmpty()
}

/** Presses the keyboard's action key on this field: the action its imeOptions name, sent as a keyboard sends it (through its input connection). */
fun TextView.pressAction() {
    val info = EditorInfo()
    onCreateInputConnection(info).performEditorAction(info.imeOptions and EditorInfo.IME_MASK_ACTION)
}

/**
 * The system's media store in a run: its items are the files given to [AppRun.mediaUri] (and those the app
 * inserts), by id from 1; a query answers their DATA, name and size columns, and each opens as its file.
 */
class MediaStandIn : ContentProvider() {
    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): MatrixCursor {
        val file = file(uri)
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }.also { BitmapFactory.decodeFile(file.path, it) }
        val row = mapOf(MediaStore.MediaColumns._ID to ContentUris.parseId(uri), MediaStore.MediaColumns.DATA to file.path,
            MediaStore.MediaColumns.DISPLAY_NAME to file.name, MediaStore.MediaColumns.SIZE to file.length(),
            MediaStore.MediaColumns.WIDTH to bounds.outWidth, MediaStore.MediaColumns.HEIGHT to bounds.outHeight)
        val columns = projection ?: row.keys.toTypedArray()
        return MatrixCursor(columns).apply { addRow(columns.map { row[it] }) }
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode))

    override fun getType(uri: Uri): String? = URLConnection.guessContentTypeFromName(file(uri).name)

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        files += File.createTempFile("media", ".jpg")
        return ContentUris.withAppendedId(uri, files.size.toLong())
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0

    private fun file(uri: Uri) = files[ContentUris.parseId(uri).toInt() - 1]

    companion object {
        val files = mutableListOf<File>()
    }
}
