/*
 * Exercises the popup library on a plain Application: showing, dismissing by back press or outside
 * tap, loading with smartDismiss, and destruction with the activity. A shared XPopupCallback
 * appends hook names to events, so each test compares the exact order of callbacks. TestPopup
 * counts its own onCreate and onDismiss, to show whether a second show builds it again. settle()
 * idles the main looper for a second after each step, so attaching and detaching have finished
 * before the assertions.
 */
package com.valravia.xpopup

import android.app.Application
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import com.valravia.live.R
import com.valravia.xpopup.core.BasePopupView
import com.valravia.xpopup.core.BottomPopupView
import com.valravia.xpopup.core.CenterPopupView
import com.valravia.xpopup.interfaces.XPopupCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The popup library: a popup shows over its activity, dismisses, and tells its callback in order. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class XPopupTest {

    /**
     * JUnit creates a new instance of the class for each test, so this list starts empty in every
     * test.
     */
    private val events = mutableListOf<String>()

    /**
     * Only the show, dismiss and click-outside hooks are recorded. onBackPressed returns false, so
     * the popup's own back handling decides.
     */
    private val callback = object : XPopupCallback {
        override fun onCreated(popupView: BasePopupView?) { events += "onCreated" }
        override fun beforeShow(popupView: BasePopupView?) { events += "beforeShow" }
        override fun onShow(popupView: BasePopupView?) { events += "onShow" }
        override fun onDismiss(popupView: BasePopupView?) { events += "onDismiss" }
        override fun beforeDismiss(popupView: BasePopupView?) { events += "beforeDismiss" }
        override fun onBackPressed(popupView: BasePopupView?): Boolean = false
        override fun onKeyBoardStateChanged(popupView: BasePopupView?, height: Int) {}
        override fun onDrag(popupView: BasePopupView?, value: Int, percent: Float, upOrLeft: Boolean) {}
        override fun onClickOutside(popupView: BasePopupView?) { events += "onClickOutside" }
    }

    /** A popup of the app's loading layout, counting its own hooks. */
    class TestPopup(activity: AppCompatActivity) : CenterPopupView(activity) {
        var created = 0
        var dismissed = 0
        override fun getImplLayoutId() = R.layout.layout_loading_dialog
        /**
         * super.onCreate() runs first, since popupImplView is used right after it; created counts
         * how many times the popup is built.
         */
        override fun onCreate() {
            super.onCreate()
            created++
            popupImplView.findViewById<TextView>(R.id.tv_title)!!.text = "hello"
        }

        /**
         * This counts dismissals; the first test expects exactly one after its back press.
         */
        override fun onDismiss() {
            dismissed++
        }
    }

    class TestSheet(activity: AppCompatActivity) : BottomPopupView(activity) {
        override fun getImplLayoutId() = R.layout.layout_loading_dialog
    }

    private fun activity() = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * A down and an up at the same point, 50 ms apart, make one tap on the popup view.
     */
    private fun tap(view: BasePopupView, x: Float, y: Float) {
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
    }

    @Test
    fun showsOverTheActivityAndDismissesOnBack_callbacksInOrder() {
        val activity = activity()
        val popup = TestPopup(activity)
        XPopup.Builder(activity).setPopupCallback(callback).asCustom(popup).show()
        settle()

        // The popup is attached to the activity's decor view, so it shows over that activity.
        assertSame(activity.window.decorView, popup.parent)
        assertTrue(popup.isShow)
        assertEquals("hello", popup.popupImplView.findViewById<TextView>(R.id.tv_title)!!.text.toString())
        assertEquals(Lifecycle.State.RESUMED, popup.lifecycle.currentState)
        assertEquals(listOf("onCreated", "beforeShow", "onShow"), events)

        activity.onBackPressedDispatcher.onBackPressed()
        settle()

        assertNull(popup.parent)
        assertFalse(popup.isShow)
        assertEquals(1, popup.dismissed)
        // The builder here sets no isDestroyOnDismiss, and the dismissed popup's lifecycle stays
        // CREATED, not DESTROYED.
        assertEquals(Lifecycle.State.CREATED, popup.lifecycle.currentState)
        assertEquals(listOf("onCreated", "beforeShow", "onShow", "beforeDismiss", "onDismiss"), events)

        // Not destroyed on dismiss: it shows again, built once.
        popup.show()
        settle()
        assertTrue(popup.isShow)
        // created is still 1: showing again does not run onCreate a second time.
        assertEquals(1, popup.created)
    }

    @Test
    fun backPressIgnoredWhenNotDismissable_tapOutsideDismisses() {
        val activity = activity()
        val sheet = TestSheet(activity)
        // dismissOnBackPressed(false) makes the back press below have no effect.
        // isDestroyOnDismiss(true) makes the tap-outside dismissal end the lifecycle as DESTROYED.
        XPopup.Builder(activity).dismissOnBackPressed(false).isDestroyOnDismiss(true)
            .setPopupCallback(callback).asCustom(sheet).show()
        settle()

        activity.onBackPressedDispatcher.onBackPressed()
        settle()
        assertTrue(sheet.isShow)

        // The sheet sits at the bottom: the top of the window is outside it.
        tap(sheet, 10f, 10f)
        settle()
        assertFalse(sheet.isShow)
        assertNull(sheet.parent)
        // onClickOutside comes before beforeDismiss: the outside tap is what starts the dismissal.
        assertEquals(listOf("onCreated", "beforeShow", "onShow", "onClickOutside", "beforeDismiss", "onDismiss"), events)
        assertEquals(Lifecycle.State.DESTROYED, sheet.lifecycle.currentState)
    }

    @Test
    fun loadingShowsItsTitle_smartDismissWaitsForTheShow() {
        val activity = activity()
        val loading = XPopup.Builder(activity).dismissOnTouchOutside(false)
            .asLoading("Loading...", R.layout.layout_loading_dialog)
        loading.setTitle("Please wait").show()
        // smartDismiss is called before the looper runs, and the popup is still showing. It closes
        // only after settle(), once its show has completed.
        loading.smartDismiss()
        assertTrue(loading.isShow)
        assertEquals("Please wait", loading.popupImplView.findViewById<TextView>(R.id.tv_title)!!.text.toString())

        settle()
        assertFalse(loading.isShow)
        assertNull(loading.parent)
    }

    @Test
    fun activityDestroyedTakesThePopupAlong() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val popup = TestPopup(controller.get())
        XPopup.Builder(controller.get()).setPopupCallback(callback).asCustom(popup).show()
        settle()
        // The activity goes through pause, stop and destroy with the popup still showing; the
        // popup must dismiss itself and end DESTROYED.
        controller.pause().stop().destroy()

        assertFalse(popup.isShow)
        assertEquals(Lifecycle.State.DESTROYED, popup.lifecycle.currentState)
        assertEquals("onDismiss", events.last())
    }
}
