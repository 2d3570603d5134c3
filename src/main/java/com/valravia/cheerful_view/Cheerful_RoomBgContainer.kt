/*
 * Fills the view with a full-screen room background chosen by the URL suffix: an SVGA animation, a
 * looping MP4 played through a SurfaceView and MediaPlayer, or a still image. setThemeUrl tears
 * down the previous content and player before building the new one. When the showLoading XML
 * attribute is set, a loading overlay is placed over the content and removed once the image loads
 * or the video is prepared. Otherwise a locale-dependent default drawable is set as the
 * background. The player is shared by the video callbacks, clearV and onDetachedFromWindow, which
 * release it.
 */
package com.valravia.cheerful_view

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.valravia.cheerful_net.Cheerful_GlobalConst
import com.valravia.cheerful_utils.SvgaUtils
import com.valravia.cheerful_utils.loadImageCheerful
import com.valravia.live.R
import com.valravia.live.databinding.CheerfulViewGoodsLoadingBinding
import com.opensource.svgaplayer.SVGAImageView

/**
 *
 * @Desc 房间的全屏背景处理类
 */

class Cheerful_RoomBgContainer @JvmOverloads constructor(
    private val mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(mContext, attrs, defStyleAttr) {
    /**
     * The last URL that was applied, compared in setThemeUrl so that repeating the same URL does
     * no work.
     */
    private var themeUrl: String? = null
    /**
     * Created for MP4 themes only, and set back to null whenever it is released.
     */
    var player: MediaPlayer? = null
    var showLoading = false
    /**
     * Inflated once with attachToParent false and reused. It is parented to this view only while
     * it is shown.
     */
    private val loadingViewCheerful: ConstraintLayout by lazy {
        CheerfulViewGoodsLoadingBinding.inflate(
            LayoutInflater.from(
                context
            ), this, false
        ).root
    }

    companion object {
        val TAG = Cheerful_RoomBgContainer::class.java.simpleName
    }

    init {
        initView(context, attrs)
    }

    /**
     * removeAllViews also removes the loading overlay, so showLoadingCheerful can add it again
     * afterwards because indexOfChild returns -1.
     */
    private fun clearV() {
        if (player != null) {
            player?.release()
            player = null
        }
        removeAllViews()
    }

    private fun createImage(themeUrl: String) {
        val iv = ImageView(mContext)
        iv.scaleType = ImageView.ScaleType.CENTER_CROP
        iv.layoutParams = LayoutParams(-1, -1)
        addView(iv)
        iv.loadImageCheerful(
            url = themeUrl,
            loadResult = {
                dismissLoadingCheerful()
            }
        )
    }

    /**
     * Data is bound to the player only in surfaceCreated, because setDisplay needs a live surface
     * holder.
     */
    private fun createMp4BySurfaceView(themeUrl: String) {
        try {
            val surfaceView = SurfaceView(mContext)
            surfaceView.layoutParams = LayoutParams(-1, -1)
            addView(surfaceView)
            val surfaceHolder = surfaceView.holder
            player = MediaPlayer()
            surfaceHolder.addCallback(object : SurfaceHolder.Callback {
                override fun surfaceCreated(surfaceHolder: SurfaceHolder) {

                    try {
                        // 解决之前加载默认图片时的闪现
                        surfaceView.alpha = 0f
                        // onDetachedFromWindow sets player to null, so when the view is reattached
                        // and the surface is recreated, a new player is made here.
                        if (player == null) player = MediaPlayer()
                        player?.run {
                            reset()
                            setDisplay(surfaceHolder)
                            setDataSource(mContext, Uri.parse(themeUrl))
                            isLooping = true
                            prepareAsync()
                            setOnPreparedListener {
                                it.start()
                                dismissLoadingCheerful()
                                surfaceView.alpha = 1F
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        dismissLoadingCheerful()
                    }
                }

                override fun surfaceChanged(
                    surfaceHolder: SurfaceHolder, format: Int, width: Int, height: Int
                ) {
                }

                // The player is only stopped here, not released. The next surfaceCreated calls
                // reset() and binds the new holder.
                override fun surfaceDestroyed(surfaceHolder: SurfaceHolder) {
                    player?.stop()
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun createSvga(themeUrl: String) {
        val svga = SVGAImageView(mContext, null, 0)
        svga.layoutParams = LayoutParams(-1, -1)
        addView(svga)
        SvgaUtils.loadEffectBySource(themeUrl, svga)
    }

    private fun handleTypedArray(context: Context, attrs: AttributeSet?) {
        // Views built in code pass null attrs, so showLoading stays false and no default
        // background is set.
        if (attrs == null) return
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.RoomBgContainer)
        showLoading =
            typedArray.getBoolean(R.styleable.RoomBgContainer_showLoading, false)
        typedArray.recycle()
        // Without the overlay, the default drawable stays visible behind content that is still
        // loading.
        if (!showLoading) {
            setBackgroundResource(
                if (Cheerful_GlobalConst.isIndia())
                    R.drawable.cheer_room_bg_default
                else
                    R.drawable.cheer_room_bg_default_ar
            )
        }

    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        handleTypedArray(context, attrs)
    }

    private fun showLoadingCheerful() {
        // The index check keeps the overlay from being added twice.
        if (indexOfChild(loadingViewCheerful) == -1 && showLoading) {
            addView(loadingViewCheerful, ViewGroup.LayoutParams(-1, -1))
        }
    }

    fun dismissLoadingCheerful() {
        if (showLoading) {
            removeView(loadingViewCheerful)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        player?.release()
        player = null
    }

    /**
     * Takes a drawable resource id, which makes it a separate overload from
     * View.setBackground(Drawable).
     */
    fun setBackground(@DrawableRes resid: Int) {
        setBackgroundResource(resid)
    }

    fun setThemeUrl(url: String?) {
        // A null URL, or one equal to the previous one, keeps the background that is shown.
        if (url != null && !TextUtils.equals(this.themeUrl, url)) {
            clearV()
            this.themeUrl = url
            // The suffix test is case-sensitive: "a.svga" goes to SVGA, "b.mp4" goes to video, and
            // "c.MP4" or "d.webp" fall through to the image loader.
            if (url.endsWith("svga")) {
                createSvga(this.themeUrl!!)
            } else if (this.themeUrl!!.endsWith("mp4")) {
                createMp4BySurfaceView(this.themeUrl!!)
            } else {
                createImage(this.themeUrl!!)
            }
            // The overlay is added after the content view, so the FrameLayout draws it on top.
            if (showLoading) {
                showLoadingCheerful()
            }

        }
    }
}
