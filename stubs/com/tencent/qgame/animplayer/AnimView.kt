// Stands in for the VAP player (com.tencent.qgame.animplayer); not the library: only what the app calls, nothing is decoded or drawn.
package com.tencent.qgame.animplayer

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.tencent.qgame.animplayer.util.ScaleType
import java.io.File

/** The player view. startPlay plays nothing: the listener hears onVideoStart, then onVideoComplete, on the main thread. */
class AnimView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private var listener: IAnimListener? = null

    fun setScaleType(type: ScaleType) {}

    fun setLoop(playLoop: Int) {}

    fun setAnimListener(listener: IAnimListener?) {
        this.listener = listener
    }

    fun startPlay(file: File) {
        Handler(Looper.getMainLooper()).post {
            listener?.onVideoStart()
            listener?.onVideoComplete()
        }
    }
}
