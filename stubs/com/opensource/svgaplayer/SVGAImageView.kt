// Stands in for SVGAPlayer (com.opensource.svgaplayer); not the library: only what the app calls, nothing is parsed or drawn.
package com.opensource.svgaplayer

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.ImageView

/**
 * The player view. startAnimation plays nothing: on the next main-thread turn the animation is
 * over, the callback hears onFinished (and the drawable goes if clearsAfterStop), so code that
 * waits for the end goes on.
 */
class SVGAImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ImageView(context, attrs, defStyleAttr) {

    var loops = 0
    var clearsAfterStop = false
    var clearsAfterDetached = false
    var isAnimating = false
        private set
    private var callback: SVGACallback? = null

    fun setCallback(callback: SVGACallback?) {
        this.callback = callback
    }

    fun startAnimation() {
        isAnimating = true
        Handler(Looper.getMainLooper()).post { if (isAnimating) stopAnimation(clearsAfterStop) }
    }

    fun stopAnimation(clear: Boolean) {
        if (!isAnimating) return
        isAnimating = false
        if (clear) clear()
        callback?.onFinished()
    }

    fun stepToFrame(frame: Int, andPlay: Boolean) {
        if (andPlay) startAnimation()
    }

    fun clear() {
        setImageDrawable(null)
    }
}
