// Stands in for SVGAPlayer (com.opensource.svgaplayer); not the library: only what the app calls, nothing is parsed or drawn.
package com.opensource.svgaplayer

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.net.URL
import java.util.concurrent.ThreadPoolExecutor

/** Decoding reads nothing: the completion gets an (empty) entity on the main thread. */
class SVGAParser(context: Context) {

    interface ParseCompletion {
        fun onComplete(videoItem: SVGAVideoEntity)
        fun onError()
    }

    /** Per-frame playback hook; the app always passes null. */
    interface PlayCallback

    fun decodeFromURL(url: URL, callback: ParseCompletion?, playCallback: PlayCallback?) = complete(callback)

    fun decodeFromAssets(name: String, callback: ParseCompletion?, playCallback: PlayCallback?) = complete(callback)

    private fun complete(callback: ParseCompletion?) {
        Handler(Looper.getMainLooper()).post { callback?.onComplete(SVGAVideoEntity()) }
    }

    companion object {
        fun setThreadPoolExecutor(executor: ThreadPoolExecutor) {}
    }
}
