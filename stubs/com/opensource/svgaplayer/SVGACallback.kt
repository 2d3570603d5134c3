// Stands in for SVGAPlayer (com.opensource.svgaplayer); not the library: only what the app calls, nothing is parsed or drawn.
package com.opensource.svgaplayer

/** Playback events of an SVGAImageView. */
interface SVGACallback {
    fun onPause()
    fun onFinished()
    fun onRepeat()
    fun onStep(frame: Int, percentage: Double)
}
