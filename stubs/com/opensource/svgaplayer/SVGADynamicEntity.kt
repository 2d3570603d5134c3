// Stands in for SVGAPlayer (com.opensource.svgaplayer); not the library: only what the app calls, nothing is parsed or drawn.
package com.opensource.svgaplayer

import android.graphics.Bitmap
import android.text.StaticLayout

/** Replacement images and texts for named layers; nothing is drawn, so they are not kept. */
class SVGADynamicEntity {
    fun setDynamicImage(bitmap: Bitmap, forKey: String) {}
    fun setDynamicText(layoutText: StaticLayout, forKey: String) {}
}
