/*
 * Single-method interface, so a Kotlin lambda can implement this callback.
 */
package com.valravia.cheerful_utils

/**
 * 拉流渲染首帧
 */
fun interface Cheerful_IFirstFrameCallBack {
    fun onPlayerSyncVideoFirstFrame(streamId: String)
}
