/*
 * Plays room-entry announcements one at a time from a queue inside a FrameLayout. Each entry
 * appears as an invisible-entry banner, an SVGA title banner or a plain welcome banner that slides
 * in from the leading edge, and a ride effect in SVGA or MP4 may follow. add2QueueCheerful starts
 * playback only while the view is gone. An item normally ends in dismissViewCheerful, which fades
 * the banner and calls nextCheerful to drop the head and show the next entry. A generation
 * counter, bumped on every dismiss, lets delayed fade callbacks scheduled before a clear see that
 * they are stale and do nothing.
 */
package com.valravia.cheerful_live.cheerful_room

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.SizeUtils
import com.valravia.CheerfulApp
import com.valravia.cheerful_live.cheerful_model.Cheerful_EnterRoom
import com.valravia.cheerful_utils.Cheerful_ImageUtils
import com.valravia.cheerful_utils.Cheerful_RTLUtil
import com.valravia.cheerful_utils.SvgaUtils
import com.valravia.cheerful_utils.cheerful_svga.Cheerful_DownFileHelper
import com.valravia.cheerful_utils.clickNCheerful
import com.valravia.cheerful_utils.getStaticLayout
import com.valravia.cheerful_utils.goneCheerful
import com.valravia.base.isGone
import com.valravia.cheerful_utils.loadImageCheerful
import com.valravia.cheerful_utils.visibleCheerful
import com.valravia.cheerful_view.Cheerful_NobleResourceManager
import com.valravia.live.R
import com.valravia.live.databinding.CheerfulEnterRoomLayoutBinding
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.inter.IAnimListener

import java.util.concurrent.CopyOnWriteArrayList

class Cheerful_ChatEnterRoomView @JvmOverloads constructor(
    val mContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(mContext, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this FrameLayout
     * itself.
     */
    private val bindingCheerful: CheerfulEnterRoomLayoutBinding =
        CheerfulEnterRoomLayoutBinding.inflate(
            LayoutInflater.from(mContext), this, true
        )

    /**
     * Index 0 is the entry currently on screen; it stays in the list until nextCheerful removes it
     * after it finishes, and later entries wait behind it.
     */
    private val cheerfulEnterRoomQueue = CopyOnWriteArrayList<Cheerful_EnterRoom>()
    private var enterRoomInvoke: ((Cheerful_EnterRoom) -> Unit)? = null
    /**
     * Captured by each delayed fade when it is scheduled and compared when it runs; e.g. a fade
     * scheduled at 3 whose 2000 ms delay ends after clearCheerful raised the counter to 4 returns
     * without animating or advancing.
     */
    private var cheerfulGeneration = 0

    /**
     * Starting gone makes the first add2QueueCheerful call see isGone() as true and begin
     * playback.
     */
    init {
        goneCheerful()
    }

    /**
     * Hides every banner and effect view, empties the queue and invalidates pending fades; because
     * the view ends up gone, the next add restarts playback from an empty state.
     */
    private fun dismissCheerful() {
        goneCheerful()
        bindingCheerful.llEnterRoomWelcome.goneCheerful()
        bindingCheerful.enterRoomInvisible.goneCheerful()
        bindingCheerful.svipEnterEffect.goneCheerful()
        bindingCheerful.svipEnterEffect.clear()
        bindingCheerful.svga.clear()
        bindingCheerful.mp4.clearAnimation()
        cheerfulEnterRoomQueue.clear()
        // Bumped after the queue is cleared so any fade still waiting on the UI thread compares
        // unequal and does nothing.
        cheerfulGeneration++
    }

    /**
     * Waits `time` ms, fades `view` out over 400 ms, then advances the queue; time 0 starts the
     * fade at once.
     */
    private fun dismissViewCheerful(view: View, time: Long) {
        val generation = cheerfulGeneration
        ThreadUtils.runOnUiThreadDelayed({
            if (generation != cheerfulGeneration) return@runOnUiThreadDelayed
            val alphaAnimation = AlphaAnimation(1f, 0f)
            alphaAnimation.duration = 400

            alphaAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                }

                override fun onAnimationEnd(animation: Animation) {
                    // Checked again because a clear can happen during the 400 ms fade, after the
                    // delayed task has already passed its own check.
                    if (generation == cheerfulGeneration) nextCheerful()
                }

                override fun onAnimationRepeat(animation: Animation) {
                }

            })

            view.startAnimation(alphaAnimation)
        }, time)
    }

    /**
     * Slides the view in over 600 ms from one full view width off the leading side, starting at +1
     * width in RTL and at -1 width otherwise, and ending at its laid-out position; it then decides
     * how and when the item ends.
     */
    private fun doAnimCheerful(view: View, cheerfulEnterRoom: Cheerful_EnterRoom) {
        val translateAnimation = if (Cheerful_RTLUtil.isRTLCheerful(mContext)) {
            TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF,
                1f,
                TranslateAnimation.RELATIVE_TO_SELF,
                0f,
                TranslateAnimation.RELATIVE_TO_SELF,
                0f,
                TranslateAnimation.RELATIVE_TO_SELF,
                0f
            )
        } else {
            TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF,
                -1f,
                TranslateAnimation.RELATIVE_TO_SELF,
                0f,
                TranslateAnimation.RELATIVE_TO_SELF,
                0f,
                TranslateAnimation.RELATIVE_TO_SELF,
                0f
            )
        }
        translateAnimation.duration = 600
        view.startAnimation(translateAnimation)
        // Preview entries schedule no ride effect and no fade, so the banner stays until
        // nextCheerful or clearCheerful is called.
        if (cheerfulEnterRoom.isPreview) {
            return
        }
        // A ride file already available locally plays at once, a missing one is downloaded first,
        // and an entry with no rideUrl keeps only its banner for 2000 ms before the fade.
        if (!TextUtils.isEmpty(cheerfulEnterRoom.rideUrl) && Cheerful_DownFileHelper.getFileByUrl(cheerfulEnterRoom.rideUrl) != null) {
            startEffectCheerful(cheerfulEnterRoom, view)
        } else if (!TextUtils.isEmpty(cheerfulEnterRoom.rideUrl)) {
            Cheerful_DownFileHelper.downAnimFile(cheerfulEnterRoom.rideUrl, object : Cheerful_DownFileHelper.FileDownLoadListener {
                override fun onDownloadSuccess() {
                    startEffectCheerful(cheerfulEnterRoom, view)
                }

                override fun onFail() {
                    // A failed download falls back to the banner-only timing of 2000 ms.
                    dismissViewCheerful(view, 2000)
                }

                override fun onDownloading(progress: Int) {

                }
            })
        } else {
            dismissViewCheerful(view, 2000)
        }
    }

    private fun newUserViewCheerful(): View {
        return ImageView(mContext).also {
            it.setImageResource(R.drawable.cheerful_ic_role_new_user)
            val layoutParams = LinearLayout.LayoutParams(SizeUtils.dp2px(36f), SizeUtils.dp2px(14f))
            layoutParams.setMargins(SizeUtils.dp2px(2f), 0, SizeUtils.dp2px(2f), 0)
            it.layoutParams = layoutParams
        }
    }


    /**
     * Removes the finished head and shows the new head, or dismisses when nothing remains; e.g.
     * with queue [A, B], A is removed and B shown, and on the next call B is removed and the view
     * is dismissed. Any exception also dismisses, which drops every queued entry.
     */
    internal fun nextCheerful() {
        try {
            if (cheerfulEnterRoomQueue.size > 0) {
                cheerfulEnterRoomQueue.removeAt(0)
                if (cheerfulEnterRoomQueue.size > 0) {
                    showWelcomeEnterCheerful(cheerfulEnterRoomQueue[0])
                } else {
                    dismissCheerful()
                }
            } else {
                dismissCheerful()
            }
        }catch (e:Exception){
            e.printStackTrace()
            dismissCheerful()
        }

    }

    /**
     * The tag container is reused across entries, so it is emptied first; otherwise tags from
     * earlier entries would accumulate.
     */
    private fun setNormalEnterRoomInfoCheerful(cheerfulEnterRoom: Cheerful_EnterRoom) {
        bindingCheerful.userTagContainer.removeAllViews()
        if (cheerfulEnterRoom.newUser) {
            bindingCheerful.userTagContainer.addView(newUserViewCheerful())
        }


        bindingCheerful.tvEnterRoomWelcome.text =
            CheerfulApp.application.getString(
                R.string.str_enter_room_welcome,
                cheerfulEnterRoom.userName
            )

        // The banner background is picked from the entry's noble level.
        bindingCheerful.llEnterRoomWelcome.setBackgroundResource(
            Cheerful_NobleResourceManager.getEnterRoomBgCheerful(
                cheerfulEnterRoom.nobleLevel
            )
        )

        bindingCheerful.ivEnterRoom.loadImageCheerful(url = cheerfulEnterRoom.avaterUrl)
    }

    /**
     * Every variant is hidden first so nothing from the previous entry stays visible. One variant
     * is then chosen by priority: the invisible flag first, then an entryTitleUrl ending in
     * ".svga", otherwise the plain banner.
     */
    private fun showWelcomeEnterCheerful(cheerfulEnterRoom: Cheerful_EnterRoom) {
        bindingCheerful.svga.goneCheerful()
        bindingCheerful.mp4.goneCheerful()
        bindingCheerful.svipEnterEffect.goneCheerful()
        bindingCheerful.llEnterRoomWelcome.goneCheerful()
        bindingCheerful.enterRoomInvisible.goneCheerful()
        if (cheerfulEnterRoom.invisible) {
            //隐身
            bindingCheerful.enterRoomInvisible.visibleCheerful()
            doAnimCheerful(bindingCheerful.enterRoomInvisible, cheerfulEnterRoom)
        } else if (!TextUtils.isEmpty(cheerfulEnterRoom.entryTitleUrl) && cheerfulEnterRoom.entryTitleUrl.endsWith(
                ".svga"
            )
        ) {
            //横幅进场
            SvgaUtils.loadEffectBySource(
                cheerfulEnterRoom.entryTitleUrl,
                bindingCheerful.svipEnterEffect,
                {
                    // Runs once the SVGA source has loaded. The keys "avatar", "enter" and "name"
                    // fill the image and text slots with the same keys in the SVGA file, and the
                    // avatar is supplied later through the circle-image callback.
                    bindingCheerful.svipEnterEffect.visibleCheerful()
                    val dynamicEntity = SVGADynamicEntity()
                    Cheerful_ImageUtils.getCircleImage(
                        mContext,
                        cheerfulEnterRoom.avaterUrl
                    ) { bitmap ->
                        dynamicEntity.setDynamicImage(bitmap!!, "avatar")
                    }
                    dynamicEntity.setDynamicText(
                        getStaticLayout(
                            CheerfulApp.application.getString(
                                R.string.str_entered_room_x
                            )
                        ), "enter"
                    )
                    dynamicEntity.setDynamicText(
                        getStaticLayout(cheerfulEnterRoom.userName ?: ""),
                        "name"
                    )
                    val svgaDrawable = SVGADrawable(it, dynamicEntity)
                    bindingCheerful.svipEnterEffect.setImageDrawable(svgaDrawable)
                    // Resets to the first frame before starting so the banner animation plays from
                    // the beginning, then hands over to doAnimCheerful for the slide-in and the
                    // item's end.
                    bindingCheerful.svipEnterEffect.stepToFrame(0, true)
                    bindingCheerful.svipEnterEffect.startAnimation()
                    doAnimCheerful(bindingCheerful.svipEnterEffect, cheerfulEnterRoom)
                },
                false
            )
        } else {
            //小横幅
            bindingCheerful.llEnterRoomWelcome.visibleCheerful()
            setNormalEnterRoomInfoCheerful(cheerfulEnterRoom)
            doAnimCheerful(bindingCheerful.llEnterRoomWelcome, cheerfulEnterRoom)
            // The click handler is replaced for each entry, so a click always reports the entry
            // currently shown.
            bindingCheerful.llEnterRoomWelcome.clickNCheerful {
                //点击进场横幅
                enterRoomInvoke?.invoke(cheerfulEnterRoom)
            }
        }
    }


    /**
     * `view` is the banner that fades at the end, not the effect view. An SVGA ride keeps the
     * banner 2000 ms after loading and fades at once on a load error. An MP4 ride fades at once on
     * completion and after 2000 ms on failure. Any other extension falls back to banner-only
     * timing.
     */
    private fun startEffectCheerful(cheerfulEnterRoom: Cheerful_EnterRoom, view: View) {
        if (cheerfulEnterRoom.rideUrl.endsWith(".svga")) {
            //svga动画
            bindingCheerful.svga.visibleCheerful()

            SvgaUtils.loadEffectBySource(
                cheerfulEnterRoom.rideUrl,
                bindingCheerful.svga,
                loadFinish = {
                    dismissViewCheerful(view, 2000)
                },
                loadError = {
                    dismissViewCheerful(view, 0)
                })


        } else if (cheerfulEnterRoom.rideUrl.endsWith(".mp4")) {
            //mp4
            bindingCheerful.mp4.visibleCheerful()
            // Reads the file already stored for this URL; doAnimCheerful only reaches this method
            // once getFileByUrl returned non-null or a download succeeded.
            val mp4File =
                Cheerful_DownFileHelper.getFileByUrl(cheerfulEnterRoom.rideUrl)
            if (mp4File != null && mp4File.exists()) {
                bindingCheerful.mp4.startPlay(mp4File)
                bindingCheerful.mp4.setAnimListener(object : IAnimListener {
                    override fun onFailed(errorType: Int, errorMsg: String?) {
                        dismissViewCheerful(view, 2000)
                    }

                    override fun onVideoComplete() {
                        dismissViewCheerful(view, 0)
                    }

                    override fun onVideoDestroy() {
                    }

                    override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {
                    }

                    override fun onVideoStart() {
                    }
                })
            }
        } else {
            dismissViewCheerful(view, 2000)
        }
    }

    /**
     * Appends the entry and starts playback only if the view is gone, meaning nothing is playing;
     * e.g. adding A while gone shows A, and adding B while A plays leaves [A, B] with B waiting
     * for nextCheerful. An exception dismisses and drops the whole queue.
     */
    fun add2QueueCheerful(item: Cheerful_EnterRoom) {
        try {
            cheerfulEnterRoomQueue.add(item)
            if (isGone() && cheerfulEnterRoomQueue.size > 0) {
                val room = cheerfulEnterRoomQueue[0]
                visibleCheerful()
                showWelcomeEnterCheerful(room)
            }
        }catch (e:Exception){
            e.printStackTrace()
            dismissCheerful()
        }

    }

    /**
     * Public way to stop the current entry, drop all queued ones and invalidate every pending
     * fade.
     */
    fun clearCheerful() {
        dismissCheerful()
    }

    /**
     * Only a click on the plain welcome banner invokes this callback; the invisible and SVGA title
     * banners set no click handler.
     */
    fun setEnterRoomCallBack(invoke: (Cheerful_EnterRoom) -> Unit) {
        this.enterRoomInvoke = invoke
    }
}
