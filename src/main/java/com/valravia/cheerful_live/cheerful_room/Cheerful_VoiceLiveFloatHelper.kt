/*
 * Shows a draggable floating voice-room bubble over a home activity's content frame, with a
 * drag-to-delete target and tap-to-enter behaviour. One shared instance is bound to an activity
 * through register, which stores the callbacks, observes the activity's lifecycle and finds its
 * content FrameLayout. showFloatView needs register to have run first: it returns early without a
 * parent and dereferences the activity with !!. It inflates the bubble, places it after the first
 * layout, loads the room cover and attaches a touch listener that moves the bubble and, on
 * release, either deletes it or opens the room. Destroying the registered activity removes the
 * view and drops every reference.
 */
package com.valravia.cheerful_live.cheerful_room

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.valravia.CheerfulApp
import com.valravia.base.lllog
import com.valravia.cheerful_home.Cheerful_HomeActivity
import com.valravia.cheerful_sk.CheerfulEventBusData
import com.valravia.cheerful_utils.Cheerful_RTLUtil
import com.valravia.cheerful_utils.loadImageCheerful
import com.valravia.live.R
import org.greenrobot.eventbus.EventBus

@SuppressLint("UnspecifiedRegisterReceiverFlag")
class Cheerful_VoiceLiveFloatHelper : DefaultLifecycleObserver {

    /**
     * The inflated overlay; it is replaced on each showFloatView call.
     */
    var floatContentView: View? = null
    /**
     * The activity's android.R.id.content frame, set in register.
     */
    var viewParent: FrameLayout? = null

    private var dragExitArea: ((Boolean) -> Unit)? = null
    private var onDeleteFloat: (() -> Unit)? = null
    private var onClickFloat: (() -> Unit)? = null

    var floatShow = false
        private set

    private var activity: Cheerful_HomeActivity? = null

    /**
     * In RTL a hit is x between 0 and 120dp with y below location[1]; otherwise any point right of
     * location[0] and below location[1]. For example, LTR with location [600, 1500] and point
     * (700, 1600) gives true. Any exception, such as a location array shorter than 2, yields
     * false.
     */
    private fun checkInDelete(x: Float, y: Float, location: IntArray): Boolean {
        return try {
            if (Cheerful_RTLUtil.isRTLCheerful(CheerfulApp.application)){
                x > 0 && x < SizeUtils.dp2px(120f) && y > location[1]  //点击的坐标是否在删除区域
            }else{
                x > location[0] && y > location[1]  //点击的坐标是否在删除区域
            }
        } catch (t: Throwable) {
            false
        }
    }


    /**
     * Removal errors are swallowed, and the view reference is kept; showFloatView or onDestroy
     * clears it.
     */
    private fun dismissFloatView() {
        floatShow = false
        try {
            viewParent?.removeView(floatContentView)
        } catch (t: Throwable) {

        }
    }

    private fun showFloatView() {
        if (viewParent == null) return

        // Detaches any earlier bubble first, so only one overlay is attached to the parent at a
        // time.
        if (floatContentView != null) {
            try {
                viewParent?.removeView(floatContentView)
            } catch (t: Throwable) {

            }
            floatContentView = null
        }

        // Inflated with attachToRoot false, so layout params come from viewParent while the actual
        // attach happens in addView at the end.
        floatContentView =
            activity!!.layoutInflater.inflate(R.layout.cheerful_view_voice_live_float, viewParent, false)
        floatContentView ?: return
        val clFloat = floatContentView!!.findViewById<View>(R.id.cl_float)
        val dragDeleteView = floatContentView!!.findViewById<Cheer_DragDeleteView>(R.id.drag_view)
        dragDeleteView.hideDragDeleteView()

        // Positioning waits for layout because clFloat.width is 0 before measure. Removing the
        // listener first makes it run once, so later layouts don't snap a dragged bubble back.
        clFloat.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                clFloat.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // In RTL the float starts 20 units from the left edge; otherwise its right edge
                // sits 20 units in from ScreenUtils.getScreenWidth().
                if (Cheerful_RTLUtil.isRTLCheerful(CheerfulApp.application)){
                    clFloat.x = SizeUtils.dp2px(20f).toFloat()
                }else{
                    clFloat.x = ScreenUtils.getScreenWidth().toFloat() - clFloat.width - SizeUtils.dp2px(20f)
                }
                // Integer maths: if ScreenUtils.getScreenHeight() returns 1800, y = 1800 * 2 / 3 = 1200.
                clFloat.y = (ScreenUtils.getScreenHeight() * 2 / 3).toFloat()
            }
        })

        val avatarView = floatContentView!!.findViewById<ImageView>(R.id.iv_cover)
        avatarView.loadImageCheerful(
            activity = activity,
            url = Cheerful_RoomInfoManager.instance.roomInfo?.cover
        )


        // The listener covers the whole overlay. downPoint, isMoveToDelete and downTime carry
        // state between the events of one gesture.
        floatContentView!!.setOnTouchListener(object : View.OnTouchListener {
            var downPoint: FloatArray = floatArrayOf(0f, 0f)
            var isMoveToDelete = false
            var downTime = 0L

            @SuppressLint("ClickableViewAccessibility")
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                lllog("onTouchEvent = ${event.action}, x = ${event.x}, y = ${event.y}")
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        downPoint = floatArrayOf(event.x, event.y)
                        dragExitArea?.invoke(false)
                        // The touch is consumed only inside the bubble's bounds; returning false
                        // lets touches elsewhere reach views below. With x 900 and width 150, a
                        // down at 950 is taken and one at 500 is not.
                        if (event.x > clFloat.x && event.x < clFloat.x + clFloat.width && event.y > clFloat.y && event.y < clFloat.y + clFloat.height) {
                            downTime = System.currentTimeMillis()
                            return true
                        }
                    }
                    MotionEvent.ACTION_MOVE -> {
                        // A move with unchanged coordinates is ignored, so a still tap does not
                        // reveal the delete target.
                        if (event.x == downPoint[0] && event.y == downPoint[1]) {
                            return true
                        }
                        // Centres the bubble on the finger: with height 160, a finger at y 1000
                        // gives y 920.
                        clFloat.y = event.y - clFloat.height / 2
                        clFloat.x = event.x - clFloat.width / 2
                        dragExitArea?.invoke(true)
                        dragDeleteView.showGragDeleteView()
                        // Recomputed on every move, so dragging back out of the target cancels the
                        // pending delete.
                        if (dragDeleteView.checkInDelete(event.x, event.y)) {
                            isMoveToDelete = true
                            dragDeleteView.deleteState()
                        } else {
                            isMoveToDelete = false
                        }
                        return true
                    }
                    // A cancelled gesture resets state without deleting or entering the room.
                    MotionEvent.ACTION_CANCEL -> {
                        dragExitArea?.invoke(false)
                        dragDeleteView.hideDragDeleteView()
                        isMoveToDelete = false
                        return true
                    }
                    MotionEvent.ACTION_UP -> {
                        dragExitArea?.invoke(false)
                        dragDeleteView.hideDragDeleteView()
                        if (isMoveToDelete) {
                            isMoveToDelete = false
                            // The caller is notified before the bubble is removed.
                            onDeleteFloat?.invoke()
                            dismissFloatView()
                        } else {
                            //点击进入房间
                            if (System.currentTimeMillis() - downTime < 250) {
                                // Counts as a tap only when release comes under 250 ms after down,
                                // e.g. 200 ms enters the room and 300 ms leaves the bubble where
                                // it was dropped.
                                Cheerful_EnterRoomActivity.enterWithRoomIdCheerful(activity!!, Cheerful_RoomInfoManager.instance.roomId, startView = clFloat)
                            }
                        }
                        return true
                    }
                }
                return false
            }
        })

        // If adding fails the error is swallowed and no bubble appears.
        try {
            viewParent?.addView(floatContentView)
        } catch (e: Throwable) {

        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // The observer is removed for any owner, but state is cleared only for the registered
        // activity. An older activity's destroy therefore doesn't wipe a newer registration.
        owner.lifecycle.removeObserver(this)
        if (owner === activity) {
            dismissFloatView()
            floatContentView = null
            viewParent = null
            activity = null
            dragExitArea = null
            onDeleteFloat = null
            onClickFloat = null
        }
    }

    /**
     * activity 容跟它关联，用于获取activity 以及生命周期
     */
    fun register(
        activity: Cheerful_HomeActivity,
        dragExitArea: (Boolean) -> Unit,
        onClickFloat: (() -> Unit)? = null,
        onDeleteFloat: () -> Unit,
    ) {
        this.dragExitArea = dragExitArea
        this.onDeleteFloat = onDeleteFloat
        this.onClickFloat = onClickFloat
        // A new register replaces the callbacks and activity. The previous activity stays observed
        // until its own onDestroy.
        this@Cheerful_VoiceLiveFloatHelper.activity = activity
        activity.lifecycle.addObserver(this)
        viewParent = activity.window.decorView.findViewById(android.R.id.content)
    }

    companion object {

        /**
         * A lazily created singleton, so every caller shares one bubble and one registration.
         */
        val instance: Cheerful_VoiceLiveFloatHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            Cheerful_VoiceLiveFloatHelper()
        }

        fun showFloatViewOut() {
            instance.showFloatView()
        }

        /**
         * 返回界面，继续看之前的
         */
        fun voiceLiveKeepBack(context: Context) {
            val map = HashMap<String, Any>()
            // Posts the "action_show_voice_live_float" key with an empty map on the default
            // EventBus, for subscribers to act on.
            val event = CheerfulEventBusData("action_show_voice_live_float", map)
            EventBus.getDefault().post(event)
        }

        fun closeVoiceLiveKeepView() {
            // Removes only the view; the activity and callbacks stay registered, so
            // showFloatViewOut can show the bubble again.
            instance.dismissFloatView()
        }
    }
}
