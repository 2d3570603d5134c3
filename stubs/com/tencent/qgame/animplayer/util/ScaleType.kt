// Stands in for the VAP player (com.tencent.qgame.animplayer); not the library: only what the app calls, nothing is decoded or drawn.
package com.tencent.qgame.animplayer.util

/** How an AnimView fits the video. */
enum class ScaleType { CENTER_CROP }
