/*
 * Plays gift-sending effects on a full-size overlay. A gift with no effect file shows its static
 * image. The image rises from the bottom edge, grows, then flies toward each given point, with one
 * copy per point. A gift with an effect goes into a first-in-first-out queue and plays one at a
 * time on the shared SVGA child (names ending in "svga") or VAP child (names ending in "mp4").
 * startTaskBigCheerful takes the next queued gift and sets showBigGiftEffect while the queue runs,
 * and a main-looper Handler timeout also advances the queue. The view is its own LifecycleOwner,
 * driven by attach, detach and window visibility, so lifecycleScope can run video callbacks on the
 * main dispatcher.
 */
package com.valravia.cheerful_view

import android.content.Context
import android.graphics.PointF
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ScreenUtils
import com.valravia.base.gone
import com.valravia.base.getDp
import com.valravia.base.visible
import com.valravia.cheerful_live.cheerful_roomGift.RoomGiftInterface
import com.valravia.cheerful_utils.SvgaUtils
import com.valravia.cheerful_utils.cheerful_svga.Cheerful_DownFileHelper
import com.valravia.cheerful_utils.loadImageCheerful
import com.opensource.svgaplayer.SVGAImageView
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.AnimView
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.tencent.qgame.animplayer.util.ScaleType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class Cheerful_GiftSendEffectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    FrameLayout(context, attrs), LifecycleOwner {

    /**
     * Plays one loop and clears its frame after stopping or detaching, so a finished animation
     * does not stay on screen.
     */
    val svgaEffect = SVGAImageView(context).apply {
        scaleType = ImageView.ScaleType.CENTER_CROP
        loops = 1
        clearsAfterStop = true
        clearsAfterDetached = true
    }

    val vapEffect = AnimView(context).apply {
        setScaleType(ScaleType.CENTER_CROP)
        setLoop(1)
    }

    /**
     * Both children fill the frame and start hidden. startEffectBigCheerful shows one of them per
     * queued effect, and startTaskBigCheerful hides both again before the next effect.
     */
    init {
        addView(
            svgaEffect,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        svgaEffect.gone()
        addView(
            vapEffect,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        vapEffect.gone()
    }

    /**
     * The 97dp offset is half of the 194dp image box, so the box centre lands on pointF while it
     * shrinks to 0.2 over 400 ms. For example, with 97dp = 291 px, a point of (500, 800) gives x =
     * 209 and y = 509.
     */
    private fun handOutGiftsCheerful(view: View, pointF: PointF,  end: () -> Unit) {
        view.animate().x(pointF.x - 97.getDp()).y(pointF.y - 97.getDp()).scaleX(0.2f).scaleY(0.2f).setDuration(400)
            .withEndAction {
                end()
            }.start()
    }

    /**
     * Bypasses the queue entirely, so image gifts can overlap each other and any playing SVGA or
     * VAP effect. onFinish only ever receives true.
     */
    private fun setUpImageEffectCheerful(
        effectUrl: String,
        setsPosition: List<PointF>? = null,
        onFinish: (Boolean) -> Unit
    ) {
        // Starts centred horizontally, just below the bottom edge, at 0.2 scale. For example, with
        // a width of 1080 and 194dp = 582 px, x = 249. Setting x and y overrides where the gravity
        // alone would place it.
        val imageView = ImageView(context).apply {
            layoutParams = LayoutParams(194.getDp(), 194.getDp()).apply {
                gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
            }
        }.apply {
            loadImageCheerful(context = context, url = effectUrl)
            x = ((ScreenUtils.getScreenWidth() - 194.getDp()) / 2).toFloat()
            y = ScreenUtils.getScreenHeight().toFloat()
            scaleX = 0.2f
            scaleY = 0.2f
            addView(this)
        }

        // Two phases: a 500 ms rise from y = ScreenUtils.getScreenHeight() to ScreenUtils.getScreenHeight()/2 - 100dp, then a 1,000 ms grow
        // from 0.2 to full size.
        imageView.animate().x(((ScreenUtils.getScreenWidth() - 194.getDp()) / 2).toFloat()).y((ScreenUtils.getScreenHeight()/2 -100.getDp()).toFloat())
            .setDuration(500)
            .withEndAction {
                imageView.animate().scaleX(1f).scaleY(1f).setDuration(1_000).withEndAction {
                    // With no target points, the image is removed as soon as it has grown.
                    if (null == setsPosition || setsPosition.isEmpty()) {
                        onFinish(true)
                        removeView(imageView)
                    } else {
                        // Remaining fly-out animations; cleanup runs when the last one ends
                        var size = setsPosition.size
                        for ((i, set) in setsPosition.withIndex()) {
                            // The first point reuses the grown image. That image is removed only
                            // when the last flight ends, even if its own flight ended earlier.
                            if(i == 0){
                                handOutGiftsCheerful(imageView, set){
                                    size--
                                    if (size == 0) {
                                        onFinish(true)
                                        removeView(imageView)
                                    }
                                }
                            }else{
                                // Each clone starts where the grown image ended, at its default
                                // scale of 1. It is removed as soon as its own flight ends.
                                val cloneImage = ImageView(context).apply {
                                    y = (ScreenUtils.getScreenHeight()/2 -100.getDp()).toFloat()
                                    x = ((ScreenUtils.getScreenWidth() - 194.getDp()) / 2).toFloat()
                                    loadImageCheerful(context = context, url = effectUrl)
                                    val params = LayoutParams(194.getDp(), 194.getDp())
                                    params.gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
                                    addView(this, params)
                                }
                                handOutGiftsCheerful(cloneImage, set){
                                    size--
                                    removeView(cloneImage)
                                    if (size == 0) {
                                        onFinish(true)
                                        removeView(imageView)
                                    }
                                }
                            }

                        }
                    }

                }.start()
            }.start()
    }

    private fun setUpSvgaEffectCheerful(
        effect: String,
        onFinish: (Boolean) -> Unit
    ) {
        // Success and load error both report back, and either one lets startEffectBigCheerful
        // advance the queue.
        SvgaUtils.loadEffectBySource(effect, svgaEffect, loadFinish = {
            onFinish(true)
        }, loadError = {
            onFinish(false)
        })
    }

    private fun setUpVideoEffectCheerful(
        effectUrl: String,
        onFinish: (Boolean) -> Unit
    ) {
        // Results go through lifecycleScope on the main dispatcher, so onFinish runs where the
        // queue and views are touched. After detach the scope is cancelled, and the launches are
        // dropped.
        vapEffect.setAnimListener(object : IAnimListener {
            override fun onFailed(errorType: Int, errorMsg: String?) {
                lifecycleScope.launch(Dispatchers.Main) {
                    onFinish(false)
                }
            }

            override fun onVideoComplete() {
                lifecycleScope.launch(Dispatchers.Main) {
                    onFinish(true)
                }
            }

            override fun onVideoDestroy() {

            }

            override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {

            }

            override fun onVideoStart() {

            }


        })
        // A cached file plays at once. Otherwise the file is downloaded, and the cache is looked
        // up again afterwards.
        val file = Cheerful_DownFileHelper.getFileByUrl(effectUrl)
        if (file != null && file.exists()) {
            vapEffect.startPlay(file)
        } else {
            Cheerful_DownFileHelper.downAnimFile(effectUrl, object : Cheerful_DownFileHelper.FileDownLoadListener {
                override fun onDownloadSuccess() {
                    val fileByUrl = Cheerful_DownFileHelper.getFileByUrl(effectUrl)
                    if (fileByUrl != null && fileByUrl.exists()) {
                        vapEffect.startPlay(fileByUrl)
                    } else {
                        // A download reported as successful but with no file on disk counts as a
                        // failure.
                        onFinish(false)
                    }
                }

                override fun onDownloading(progress: Int) {

                }

                override fun onFail() {
                    onFinish(false)
                }

            })
        }
    }

    private val showBigGiftRunnable = Runnable {
        startTaskBigCheerful()
    }
    // Moves on to the next queued effect if the current one never reports completion
    private val bigGiftShowTimeOutRunnable = Runnable {
        startTaskBigCheerful()
    }
    /**
     * Posts to the main looper, so the timeout touches the queue and views on the same thread as
     * the effect callbacks.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    /**
     * Arms an 18,000 ms timeout (6,000 × 3) before starting, and startTaskBigCheerful cancels it.
     * The suffix test is case-sensitive, and it also matches names without a dot before the
     * suffix.
     */
    private fun startEffectBigCheerful(giftInfo: RoomGiftInterface) {
        mHandler.postDelayed(bigGiftShowTimeOutRunnable, 6_000 * 3)
        when {
            giftInfo.effect?.endsWith("svga") == true  -> {
                svgaEffect.visible()
                setUpSvgaEffectCheerful(giftInfo.effect!!) {
                    svgaEffect.clear()
                    showBigGiftRunnable.run()
                }
            }
            giftInfo.effect?.endsWith("mp4") == true -> {
                vapEffect.visible()
                setUpVideoEffectCheerful(giftInfo.effect!!) {
                    vapEffect.clearAnimation()
                    showBigGiftRunnable.run()
                }
            }
            else -> {
                // An effect of any other type is skipped straight away, so it does not stall the
                // queue.
                showBigGiftRunnable.run()
            }
        }
    }

    /**
     * Hides both players and cancels the pending timeout, so an old timer cannot cut short the
     * next effect. It then takes the oldest queued gift. An empty queue clears the busy flag, so
     * the next addEffectCheerful restarts playback.
     */
    private fun startTaskBigCheerful() {
        vapEffect.gone()
        svgaEffect.gone()
        mHandler.removeCallbacks(bigGiftShowTimeOutRunnable)
        val path = effectListBigCheerful.removeFirstOrNull()
        if (null == path) {
            showBigGiftEffect = false
            return
        }
        showBigGiftEffect = true
        startEffectBigCheerful(path)
    }

    private var showBigGiftEffect = false

    /**
     * Turning this off drops the queued gifts and blocks new ones, but the effect already playing
     * and all image gifts carry on.
     */
    var giftEffectOpenCheerful = true
        set(value) {
            field = value
            if (!value) {
                effectListBigCheerful.clear()
            }
        }

    private val effectListBigCheerful = arrayListOf<RoomGiftInterface>()

    /**
     * A gift with a null or empty effect takes the image path, and only if it has a url. Any other
     * gift is queued, and playback starts only when the queue is idle.
     */
    fun addEffectCheerful(
        effectUrl: RoomGiftInterface,
        setsPosition: List<PointF>? = null
    ) {
        if(effectUrl.effect.isNullOrEmpty()){
            if(effectUrl.url == null) return
            setUpImageEffectCheerful(effectUrl.url!!, setsPosition){

            }
        }else{
            if (!giftEffectOpenCheerful) return
            effectListBigCheerful.add(effectUrl)
            if (!showBigGiftEffect) {
                showBigGiftRunnable.run()
            }
        }
    }

    /**
     * A registry cannot leave DESTROYED, so a fresh one replaces it when the view is attached
     * again.
     */
    private var lifecycleRegistryCheerful = LifecycleRegistry(this)
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (lifecycleRegistryCheerful.currentState == Lifecycle.State.DESTROYED) {
            lifecycleRegistryCheerful = LifecycleRegistry(this)
        }
        // Attach sets only CREATED, and window visibility raises it to RESUMED later.
        lifecycleRegistryCheerful.currentState = Lifecycle.State.CREATED
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        lifecycleRegistryCheerful.currentState = Lifecycle.State.DESTROYED
    }

    /**
     * Events are sent in lifecycle order: START then RESUME when visible, and PAUSE then STOP when
     * invisible or gone.
     */
    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        when (visibility) {
            View.VISIBLE -> {
                lifecycleRegistryCheerful.handleLifecycleEvent(Lifecycle.Event.ON_START)
                lifecycleRegistryCheerful.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
            }
            View.INVISIBLE, View.GONE -> {
                lifecycleRegistryCheerful.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                lifecycleRegistryCheerful.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
            }
        }
    }

    /**
     * Reads the field on each call, so callers see the replacement registry after a reattach.
     */
    override val lifecycle: Lifecycle
        get() = lifecycleRegistryCheerful
}
