/*
 * Replaces the kit's default avatar loading, both in the conversation list and inside a
 * conversation, with the app's loadImageCheerful extension.
 */
package com.valravia.cheerful_utils.cheerful_im

import android.content.Context
import android.widget.ImageView

import com.blankj.utilcode.util.ConvertUtils
import com.valravia.cheerful_utils.ImageOptions
import com.valravia.cheerful_utils.loadImageCheerful
import com.valravia.live.R

import io.rong.imkit.GlideKitImageEngine
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message

/**
 * Sender ids 777777777 and -3 get the launcher icon; all others load a circular, centre-cropped
 * portrait sized by ConvertUtils.dp2px(42.0f) on both sides.
 */
class ConversationPortraitImageEngine : GlideKitImageEngine() {
    override fun loadConversationListPortrait(
        context: Context,
        url: String,
        imageView: ImageView,
        conversation: Conversation?
    ) {
        // With a null conversation, both safe calls compare null against the ids, so it falls to
        // the else branch and loads url.
        if (conversation?.senderUserId == "777777777" || conversation?.senderUserId == "-3") {
            imageView.setImageResource(R.drawable.ic_round_launcher)
        } else {
            imageView.loadImageCheerful(
                context = context,
                url = url,
                imageOptions = ImageOptions().apply {
                    // The options are filled in through apply before they are passed. The 42dp
                    // size is converted to pixels for the device, for example 126 px on a screen
                    // with a density of 3.
                    centerCrop = true
                    circleCrop = true
                    size = ImageOptions.Size(ConvertUtils.dp2px(42.0f), ConvertUtils.dp2px(42.0f))
                },
            )
        }
    }

    /**
     * This applies the same rule as the list variant, but it checks the message's senderUserId, so
     * a null message also loads url.
     */
    override fun loadConversationPortrait(
        context: Context,
        url: String,
        imageView: ImageView,
        message: Message?
    ) {
        if (message?.senderUserId == "777777777" || message?.senderUserId == "-3") {
            imageView.setImageResource(R.drawable.ic_round_launcher)
        } else {
            imageView.loadImageCheerful(
                context = context,
                url = url,
                imageOptions = ImageOptions().apply {
                    centerCrop = true
                    circleCrop = true
                    size = ImageOptions.Size(ConvertUtils.dp2px(42.0f), ConvertUtils.dp2px(42.0f))
                },
            )
        }
    }

}
