/*
 * Sets a chat bubble background on bgView. A null or blank nine-patch string gives the
 * cheer_room_chat_default drawable, and any other value is handed to Cheerful_NinePatchBuilder.
 */
package com.valravia.cheerful_live.cheerful_chatType

import android.view.View

import com.valravia.cheerful_utils.Cheerful_NinePatchBuilder
import com.valravia.live.R

fun setBubbleBg(
    bubbleNinePatch: String?,
    itemView: View,
    bgView:View
) {
    when {
        bubbleNinePatch.isNullOrBlank() -> {
            bgView.setBackgroundResource(
                R.drawable.cheer_room_chat_default
            )
        }

        else -> {
            Cheerful_NinePatchBuilder.setNinePatchBackgroundCheerful(bgView, bubbleNinePatch)
        }
    }
}
