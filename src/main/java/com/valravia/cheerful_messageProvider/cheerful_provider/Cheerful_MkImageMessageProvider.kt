/*
 * Renders image messages in a chat list and opens a full-screen picture pager when one is tapped,
 * building on the library's image item provider. Binding first shows or hides a progress overlay
 * depending on the message's send state. It then picks the first available image source and hands
 * it to Glide, with a fallback drawable. A click fills in a missing thumbnail URI from the remote
 * URI, then passes the whole message to PicturePagerActivity.
 */
package com.valravia.cheerful_messageProvider.cheerful_provider

import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.valravia.live.R

import io.rong.common.rlog.RLog
import io.rong.imkit.activity.PicturePagerActivity
import io.rong.imkit.conversation.messgelist.provider.ImageMessageItemProvider
import io.rong.imkit.feature.resend.ResendManager
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.message.ImageMessage

class Cheerful_MkImageMessageProvider : ImageMessageItemProvider(){
    override fun bindMessageContentViewHolder(
        holder: ViewHolder?,
        parentHolder: ViewHolder?,
        content: ImageMessage?,
        uiMessage: UiMessage?,
        position: Int,
        uiMessages: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage?>?
    ) {
        // A null holder or null content leaves nothing to bind, so the item is left untouched.
        if (holder == null) {
            return
        }
        if (content == null) {
            return
        }

        val imageView = holder.getView<View>(R.id.rc_image) as ImageView
        // When the view check fails, only an error with the message's object name is logged, and
        // no overlay or image is set for this row.
        if (!checkViewsValid(imageView)) {
            RLog.e("ImageMessageItemProvide", "checkViewsValid error,"+uiMessage!!.objectName)
            return
        }

        // The overlay appears for state 2, or for state 1 only while the resend manager still
        // needs to resend this message id. Every other state hides it, which also clears an
        // overlay left on a recycled holder. For example, a progress of 40 is shown as "40%".
        if (uiMessage!!.state == 2 || uiMessage.state == 1 && ResendManager.getInstance().needResend(uiMessage.messageId)) {
            holder.setVisible(R.id.rl_progress, true)
            holder.setVisible(R.id.main_bg, true)
            holder.setText(R.id.tv_progress, uiMessage.progress.toString() + "%")
        } else {
            holder.setVisible(R.id.rl_progress, false)
            holder.setVisible(R.id.main_bg, false)
        }

        // 获取最终的 image 路径
        var image: Any = ""
        // Sources are tried in the order remote URI, thumbnail path, local path. If only a local
        // path such as "/sdcard/a.jpg" is set, Glide loads that file. If none is set, image keeps
        // its initial value.
        if (content.remoteUri != null) {
            image = content.remoteUri.toString()
        } else if (content.thumUri != null && content.thumUri.path != null) {
            image = content.thumUri.path!!
        } else if (content.localPath != null) {
            image = content.localPath ?: ""
        }
        "bindMessageContentViewHolder: 3 image = $image"

        // Glide binds the request to this image view, so reusing the view for another message
        // replaces the earlier load. A failed load shows iv_image_sama.
        Glide.with(imageView)
            .load(image)
            .error(R.drawable.iv_image_sama)
            .listener(object : RequestListener<Drawable>{
                // On failure, the flag is set on the config shared through the inherited mConfig.
                // Returning false lets Glide still apply the error drawable itself.
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    this@Cheerful_MkImageMessageProvider.mConfig.showWarning = true
                    return false
                }

                // Sets the same flag as the failure path. Returning false leaves Glide to place
                // the loaded drawable into the view.
                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    this@Cheerful_MkImageMessageProvider.mConfig.showWarning = true
                    return false
                }
            })
            .into(imageView)

    }

    override fun onItemClick(
        holder: ViewHolder?,
        t: ImageMessage?,
        uiMessage: UiMessage?,
        position: Int,
        uiMessages: MutableList<UiMessage?>?,
        listener: IViewProviderListener<UiMessage?>?
    ): Boolean {
        // A null holder or message, or a message without content, returns false so the click is
        // reported as unhandled.
        if (holder == null) {
            return false
        }
        if (uiMessage == null) {
            return false
        }
        val message = uiMessage.message
        if (message == null || message.content == null) {
            RLog.e(
                "ImageMessageItemProvide",
                "onItemClick error, message or message content is null"
            )
            return false
        }
        // Fall back to the remote URI when the thumbnail URI is missing
        runCatching {
            // Runs inside runCatching, so any exception while patching the thumbnail is dropped
            // and the pager still opens. The message object itself is changed, so the remote URI
            // stays in thumUri afterwards.
            if (message.content is ImageMessage) {
                val imageMsg = message.content as ImageMessage
                if (imageMsg.thumUri == null) {
                    imageMsg.thumUri = imageMsg.remoteUri
                }
            }
        }
        // To PicturePagerActivity
        val intent = Intent(holder.context, PicturePagerActivity::class.java)
        // The whole message travels as an intent extra. Returning true tells the list the click
        // was consumed.
        intent.putExtra("message", message)
        holder.context.startActivity(intent)
        return true
    }
}
