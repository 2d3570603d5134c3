package com.valravia.cheerful_chat.cheerful_conversation

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.KeyboardUtils
import com.valravia.cheerful_utils.cheerful_im.Cheerful_IMUtils
import io.rong.imkit.conversation.extension.RongExtension
import io.rong.imlib.model.ConversationIdentifier

/**
 * The chat's picture button: opens the system image picker from the chat fragment and sends each
 * picked image to the conversation as an image message.
 */
class ImageHelper {
    /** The request code the picker result comes back under (the fragment hands it to onActivityResult). */
    val mRequestCode = 1001
    private var conversationIdentifier: ConversationIdentifier? = null

    fun setConversationIdentifier(identifier: ConversationIdentifier?) {
        conversationIdentifier = identifier
    }

    /** Closes the keyboard of the input bar and opens the picker (several images may be picked). */
    fun onClick(fragment: Fragment, rongExtension: RongExtension) {
        KeyboardUtils.hideSoftInput(rongExtension)
        val intent = Intent(Intent.ACTION_GET_CONTENT)
            .setType("image/*")
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        fragment.startActivityForResult(intent, mRequestCode)
    }

    /** Sends the picked images, in order; a cancelled pick or another request sends nothing. */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != mRequestCode || resultCode != Activity.RESULT_OK || data == null) return
        val targetId = conversationIdentifier?.targetId ?: return
        val clip = data.clipData
        val uris = if (clip != null) (0 until clip.itemCount).map { clip.getItemAt(it).uri } else listOfNotNull(data.data)
        uris.forEach { Cheerful_IMUtils.sendImageMessage(targetId, it) }
    }
}
