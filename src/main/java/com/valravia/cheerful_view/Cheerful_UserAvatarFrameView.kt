/*
 * Shows a user avatar with an optional frame drawn by a second view from the same inflated layout.
 * setUserAvatarCheerful loads the avatar picture, and setUserFrameCheerful shows the frame as an
 * SVGA animation or a plain image in the same SVGAImageView, or hides it when no frame is given.
 */
package com.valravia.cheerful_view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.valravia.cheerful_utils.ImageOptions
import com.valravia.cheerful_utils.SvgaUtils
import com.valravia.cheerful_utils.loadImageCheerful
import com.valravia.live.R
import com.opensource.svgaplayer.SVGAImageView

class Cheerful_UserAvatarFrameView @JvmOverloads constructor(
    val mContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(mContext, attrs, defStyleAttr) {
    /**
     * Holds the frame, either an SVGA animation or a static image.
     */
    val userAvatarSvgaCheerful: SVGAImageView
    val userAvatarCheerful: ImageView

    private fun frameGoneCheerful() {
        userAvatarSvgaCheerful.visibility = View.GONE
    }

    private fun resizeAvatarCheerful() {
    }

    fun setUserAvatarCheerful(avatar: String?) {
        userAvatarCheerful.loadImageCheerful(context = context, url = avatar)
    }

    /**
     * The file suffix picks the path, and the check is case-sensitive: "a.svga" goes to SvgaUtils,
     * "a.png" or "a.SVGA" is loaded as an image, and null or "" hides the frame.
     */
    fun setUserFrameCheerful(frame: String?) {
        if (frame.isNullOrEmpty()) {
            frameGoneCheerful()
            return
        }
        // An earlier call may have hidden the frame, so it is made visible again before any load.
        userAvatarSvgaCheerful.visibility = View.VISIBLE
        when {
            frame.endsWith(".svga") -> {
                SvgaUtils.loadEffectBySource(frame, userAvatarSvgaCheerful)
            }

            else -> {
                userAvatarSvgaCheerful.loadImageCheerful(url = frame, imageOptions = ImageOptions().apply {
                    placeholder = 0
                })
            }
        }
    }


    /**
     * With attachToRoot true the layout's views become children of this view, so both lookups find
     * them.
     */
    init {
        val view = LayoutInflater.from(mContext)
            .inflate(R.layout.cheerful_user_avatar_frame_layout, this, true)
        userAvatarSvgaCheerful = view.findViewById(R.id.user_avatar_svga)
        userAvatarCheerful = view.findViewById(R.id.user_avatar)
    }
}
