/*
 * Shows a chat-message banner at the top of the foremost activity, slides it down, and hides it
 * after a delay. A single instance owns a main-looper Handler, and each show request is posted to
 * it, so all view work runs on the UI thread. On construction it attaches a hidden banner to the
 * current top activity. Each show reuses the banner already attached to that activity, found by
 * its assigned id, or inflates and attaches a new one. It then fills it, animates it in, records
 * it in a tracked list, and restarts one shared dismiss runnable.
 */
package com.valravia.cheerful_utils.cheerful_im

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import com.valravia.cheerful_app.Cheerful_AppManager
import com.valravia.cheerful_chat.cheerful_detail.Cheerful_MessageActivity
import com.valravia.cheerful_utils.Cheerful_ImageUtils
import com.valravia.live.R

import io.rong.imlib.model.UserInfo

/**
 *  IM消息弹窗
 */

class Cheerful_IMMessagePop private constructor() {

    companion object {
        /**
         * Milliseconds until the dismiss runnable hides all tracked banners. Each show restarts
         * the timer, so a new message within 5000 ms keeps the banner up longer.
         */
        private const val VIEW_DISMISS_TIME = 5000

        //单例
        val instance: Cheerful_IMMessagePop get() = InstanceHolder.INSTANCE
    }

    /**
     * Overwritten on every show and read only when the banner is tapped, so a tap opens the chat
     * of the most recently shown sender.
     */
    private var mUserInfo: UserInfo? = null

    /**
     * A Kotlin object is created on first access, so INSTANCE, and with it the handler and the
     * initial banner, appear the first time instance is read.
     */
    object InstanceHolder {
        val INSTANCE = Cheerful_IMMessagePop()
    }

    /**
     * Y of the last ACTION_DOWN, in the touched view's own coordinates, compared on release to
     * detect an upward swipe.
     */
    private var posY: Float = 0f
    private var handler: Handler? = null
    /**
     * The same runnable object is always removed before it is re-posted, so at most one dismiss is
     * pending.
     */
    private val dismissAction: ViewDismissAction = ViewDismissAction()
    private val mViewList = mutableListOf<View>()

    /**
     * Views whose context is a finishing or destroyed Activity are pruned first; views whose
     * context is not an Activity are never pruned. The view is then added only if absent.
     */
    private fun trackView(view: View) {
        mViewList.removeAll { (it.context as? Activity)?.let { a -> a.isFinishing || a.isDestroyed } == true }
        if (!mViewList.contains(view)) mViewList.add(view)
    }
    private fun addViewInActivity(topActivity: Activity, view: View) {
        // Full width and 96 dp tall, offset by the status bar height so the banner sits just below
        // it.
        val marginLayoutParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            SizeUtils.dp2px(96f)
        ).apply {
            topMargin = BarUtils.getStatusBarHeight()
        }
        // A View can have only one parent, and addContentView would fail on an attached view, so
        // it is detached first.
        if (view.parent != null) {
            val parent = view.parent
            if (parent is ViewGroup) {
                parent.removeView(view)
            }
        }

        topActivity.window.addContentView(view, marginLayoutParams)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun generatePushView(): View {
        val topActivity = Cheerful_AppManager.getAppManager().topActivity
        // When the top activity already holds a view with the container id, that view is returned
        // as is and no new listeners are set.
        return if (topActivity.findViewById<View>(R.id.im_msg_pop_container) == null) {
            LayoutInflater.from(topActivity)
                .inflate(R.layout.cheer_im_pop_layout, null, false).apply {
                    val containerView = this
                    // showPushWindow and this method look up this id to find an existing banner.
                    id = R.id.im_msg_pop_container
                    val relativeLayout = findViewById<RelativeLayout>(R.id.rl_robot_message_container)
                    relativeLayout.setOnClickListener {
                        // The app manager is asked to finish Cheerful_MessageActivity before it is
                        // started again for the stored user.
                        Cheerful_AppManager.getAppManager().finishActivity(Cheerful_MessageActivity::class.java)
                        Cheerful_MessageActivity.start(topActivity, mUserInfo!!.userId)
                    }
                    relativeLayout.setOnTouchListener { v, event ->
                        when (event.action) {
                            MotionEvent.ACTION_DOWN -> {
                                posY = event.y
                                // Consuming DOWN is what makes the later UP or CANCEL of the same
                                // gesture reach this listener.
                                return@setOnTouchListener true
                            }
                            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                                val curY = event.y
                                // A swipe up of more than 40 px hides the pop without opening the
                                // chat. A shorter move hides it and, on a lift, runs the click listener.
                                if (posY - curY > 40) {
                                    containerView.visibility = View.GONE
                                    containerView.alpha = 0f
                                    relativeLayout.visibility = View.GONE
                                } else {
                                    containerView.visibility = View.GONE
                                    containerView.alpha = 0f
                                    relativeLayout.visibility = View.GONE
                                    if (event.action == MotionEvent.ACTION_UP) v.performClick()
                                }
                            }
                        }
                        false
                    }
                    // Starts hidden; pushViewIn makes it visible when its slide-in begins.
                    visibility = View.GONE
                }
        } else {
            topActivity.findViewById(R.id.im_msg_pop_container)
        }
    }

    inner class ViewDismissAction : Runnable {

        var view: View? = null

        override fun run() {
            try {
                // Hides every tracked view, including ones attached to other activities. Any
                // exception is swallowed so the dismiss never crashes the main thread.
                mViewList.indices.forEach { index ->
                    val mView = mViewList[index]
                    mView.run {
                        visibility = View.GONE
                        findViewById<View>(R.id.rl_robot_message_container).visibility =
                            View.GONE
                        alpha = 0f
                    }
                }
            } catch (e: Exception) {

            }

        }
    }

    init {
        handler = Handler(Looper.getMainLooper())
        // Posted rather than called directly, so the initial banner is attached on the main thread
        // even if the first access happens elsewhere.
        handler?.post { initView() }
    }


    private fun initView() {
        val topActivity = Cheerful_AppManager.getAppManager().topActivity
        val view = generatePushView()
        addViewInActivity(topActivity, view)
    }

    private fun pushViewIn(view: View?) {
        view ?: return
        // Moves from one full own height above (-1f) down to its laid-out position over 300 ms,
        // and fillAfter keeps the final position.
        val translateAnimation =
            TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_SELF, 0f
            )
        translateAnimation.duration = 300L
        translateAnimation.fillAfter = true
        translateAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                // Restores the container visibility, inner layout visibility and alpha that the
                // touch handler and the dismiss runnable clear.
                view.visibility = View.VISIBLE
                view.findViewById<View>(R.id.rl_robot_message_container).visibility =
                    View.VISIBLE
                view.alpha = 1f
            }

            override fun onAnimationEnd(animation: Animation) {
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
        view.startAnimation(translateAnimation)
    }


    private fun setViewData(view: View?, userEntity: UserInfo, pushContent: String) {
        view ?: return
        // If the nickname view is missing, the method returns before touching content or avatar.
        val nickNameText = view.findViewById<TextView>(R.id.tv_robot_push_msg_nickname) ?: return

        // An empty name or empty content leaves the old text in place, so a reused banner keeps
        // the previous message's value for that field.
        if (!TextUtils.isEmpty(userEntity.name)) {
            nickNameText.text = userEntity.name
        }
        val contentText = view.findViewById<TextView>(R.id.tv_robot_msg_content)
        if (!TextUtils.isEmpty(pushContent)) {
            contentText.text = pushContent
        }

        val userAvatar = view.findViewById<ImageView>(R.id.img_robot_avatar)
        // For a system target id the avatar becomes the launcher icon and the name is replaced by
        // a fixed one, overriding the name set above.
        if (Cheerful_IMUtils.systemTargetId(userEntity.userId)) {
            userAvatar.setImageResource(R.drawable.ic_round_launcher)
            nickNameText.text = "Lumo"
        } else {
            Cheerful_ImageUtils.loadCirceImage(userAvatar, userEntity.portraitUri.toString())
        }
    }

    /**
     * 展示推送消息弹窗
     */
    fun showPushWindow(userEntity: UserInfo, pushContent: String) {
        handler?.post {
            mUserInfo = userEntity
            val topActivity = Cheerful_AppManager.getAppManager().topActivity
            // With no counted activities, the request is dropped and nothing is shown.
            if (Cheerful_AppManager.getAppManager().currentActivityCount < 1) return@post
            // Reuse path: the pending dismiss is cancelled before the refill, so the old timer
            // cannot hide the new message early.
            if (topActivity.window.findViewById<View>(R.id.im_msg_pop_container) != null
            ) {
                handler?.run {
                    removeCallbacks(dismissAction)
                    val view = topActivity.window.findViewById<View>(R.id.im_msg_pop_container)
                    setViewData(view, userEntity, pushContent)
                    pushViewIn(view)
                    trackView(view)
                    postDelayed(dismissAction, VIEW_DISMISS_TIME.toLong())
                }
            } else {
                // New-banner path: the view is attached to the top activity before it is filled
                // and animated.
                val view = generatePushView()
                addViewInActivity(topActivity, view)
                setViewData(view, userEntity, pushContent)
                pushViewIn(view)
                trackView(view)
                handler?.removeCallbacks(dismissAction)
                // The 5000 ms countdown starts after the slide-in begins, for both paths.
                handler?.postDelayed(dismissAction, VIEW_DISMISS_TIME.toLong())
            }
        }
    }

}
