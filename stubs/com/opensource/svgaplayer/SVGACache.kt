// Stands in for SVGAPlayer (com.opensource.svgaplayer); not the library: only what the app calls, nothing is parsed or drawn.
package com.opensource.svgaplayer

import android.content.Context

/** The parser's cache setting; nothing is cached. */
object SVGACache {
    enum class Type { FILE }

    fun onCreate(context: Context, type: Type) {}
}
