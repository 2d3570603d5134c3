/*
 * Fun interface, so a lambda can receive each reported face count.
 */
package com.valravia.cheerful_utils

fun interface Cheerful_ILiveFaceCountCallback {
    fun onFaceCountChangedCheerful(faceCount: Int)
}
