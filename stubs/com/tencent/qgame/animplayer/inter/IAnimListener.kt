// Stands in for the VAP player (com.tencent.qgame.animplayer); not the library: only what the app calls, nothing is decoded or drawn.
package com.tencent.qgame.animplayer.inter

import com.tencent.qgame.animplayer.AnimConfig

/** Playback events of an AnimView. */
interface IAnimListener {
    fun onFailed(errorType: Int, errorMsg: String?)
    fun onVideoComplete()
    fun onVideoDestroy()
    fun onVideoRender(frameIndex: Int, config: AnimConfig?)
    fun onVideoStart()
}
