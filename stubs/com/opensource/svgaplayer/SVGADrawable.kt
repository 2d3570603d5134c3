// Stands in for SVGAPlayer (com.opensource.svgaplayer); not the library: only what the app calls, nothing is parsed or drawn.
package com.opensource.svgaplayer

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

/** The drawable an SVGAImageView shows; it draws nothing. */
class SVGADrawable(videoItem: SVGAVideoEntity, dynamicItem: SVGADynamicEntity = SVGADynamicEntity()) : Drawable() {
    override fun draw(canvas: Canvas) {}
    override fun setAlpha(alpha: Int) {}
    override fun setColorFilter(colorFilter: ColorFilter?) {}
    @Deprecated("Deprecated in Java")
    override fun getOpacity() = PixelFormat.TRANSPARENT
}
