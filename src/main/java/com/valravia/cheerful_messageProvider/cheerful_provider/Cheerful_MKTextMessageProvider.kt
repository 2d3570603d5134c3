/*
 * Shows plain text chat messages as bubbles whose shape and color depend on whether the message
 * was sent or received, with link handling and a tap action tied to a moment. On the first bind
 * for a UiMessage the text is converted to a spannable and cached on that UiMessage. The kit's
 * TextViewUtils may deliver a later result through a callback, which writes to the view only if
 * the view still shows the same message. Tapping the text reads a momentId from the message's JSON
 * extra and queries the moments API, showing a toast when the query fails. Links go first to any
 * conversation click listener set in RongConfigCenter, then web links open in the kit's web
 * activity.
 */
package com.valravia.cheerful_messageProvider.cheerful_provider

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.valravia.CheerfulApp
import com.valravia.base.getIntValue
import com.valravia.base.toastCenter
import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.api.Cheerful_MomentsApi
import com.valravia.cheerful_utils.toJSONObject
import com.valravia.live.R
import io.rong.imkit.config.RongConfigCenter
import io.rong.imkit.conversation.extension.component.emoticon.AndroidEmoji
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.utils.RouteUtils
import io.rong.imkit.utils.TextViewUtils
import io.rong.imkit.widget.LinkTextViewMovementMethod
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.message.TextMessage
import java.util.Locale
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

@Suppress("deprecation")
class Cheerful_MKTextMessageProvider : BaseMessageItemProvider<TextMessage>() {

    /**
     * Read receipts and the default bubble are off because the text view sets its own background
     * for each side.
     */
    init {
        mConfig.showReadState = false
        mConfig.showContentBubble = false
    }

    /**
     * Takes every TextMessage except self-destructing ones.
     */
    override fun isMessageViewType(messageContent: MessageContent?): Boolean {
        return messageContent is TextMessage && !messageContent.isDestruct
    }

    override fun onCreateMessageContentViewHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent?.context)
            .inflate(R.layout.cheerful_item_text_message, parent, false)
        return ViewHolder(parent?.context, view)
    }


    override fun bindMessageContentViewHolder(
        holder: ViewHolder,
        parentHolder: ViewHolder,
        message: TextMessage,
        uiMessage: UiMessage?,
        position: Int,
        list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        // Debug text that is built but not written anywhere
        "bindMessageContentViewHolder ${message.content}"
        // A missing uiMessage or message counts as received, which gives the left-side shape and
        // dark text.
        val isSend =
            uiMessage?.message?.messageDirection == Message.MessageDirection.SEND
        val tvTextMessage = holder.getView<TextView>(R.id.tv_text_message_new)
        tvTextMessage.setBackgroundResource(
            if (isSend) R.drawable.shape_text_right else R.drawable.shape_text_left
        )
        tvTextMessage.setTextColor(
            Color.parseColor(if (isSend) "#ffffff" else "#212121")
        )
        // The message id stored as the tag lets the asynchronous callback tell whether the
        // recycled view has since been bound to another message.
        tvTextMessage.tag = uiMessage?.messageId
        // The spannable is built only when this UiMessage has none cached; later binds reuse the
        // cached contentSpannable.
        if (uiMessage?.contentSpannable == null) {
            val spannable =
                TextViewUtils.getSpannable(message.content) { builder ->
                    uiMessage?.contentSpannable = builder
                    // Posting runs the update on the view's UI thread, and the tag comparison
                    // drops it when the row now shows a different message.
                    tvTextMessage.post {
                        if (tvTextMessage.tag.toString() == uiMessage?.messageId.toString()) {
                            tvTextMessage.text = uiMessage?.contentSpannable
                        }
                    }
                }
            // The returned spannable is cached straight away; if the callback runs later, it
            // replaces this value with its builder.
            uiMessage?.contentSpannable = spannable
        }
        tvTextMessage.setOnClickListener {
            val extra = message.extra ?: return@setOnClickListener
            // Any exception while reading momentId becomes null, and both null and 0 leave the tap
            // without effect.
            val momentId = runCatching {
                extra.toJSONObject().get("momentId").toString().getIntValue()
            }.getOrNull()
            if (momentId != null && momentId != 0) {
                MainScope().launch {
                    // Exceptions from creating the API or from the query itself end up in
                    // onFailure, which shows the generic failure toast.
                    runCatching {
                        val api = Cheerful_HttpClient.retrofit.create(Cheerful_MomentsApi::class.java)
                        api.queryMomentById(momentId)
                    }.onSuccess { result ->
                        if (result.isSuccess) {
                            val data = result.data
                        } else {
                            // One specific result code gets its own deleted-moment message; every
                            // other unsuccessful result shows the generic failure string.
                            if (result.code == 3021063) {
                                CheerfulApp.application.currentActivity?.getString(R.string.str_you_moment_deleted)
                                    .toastCenter()
                            } else {
                                CheerfulApp.application.currentActivity?.getString(R.string.fail)
                                    .toastCenter()
                            }

                        }
                    }.onFailure {
                        CheerfulApp.application.currentActivity?.getString(R.string.fail)
                            .toastCenter()
                    }
                }
            }
        }
        // This runs after the cache step, so it shows either the previously cached spannable or
        // the one just stored.
        tvTextMessage.text = uiMessage?.contentSpannable
        // The lambda's final value tells the movement method whether the link was handled.
        tvTextMessage.movementMethod = LinkTextViewMovementMethod { link ->
            var havedDeal = false
            // A registered conversation click listener gets the link first; if it returns true,
            // the default handling below is skipped.
            if (RongConfigCenter.conversationConfig().conversationClickListener != null) {
                havedDeal =
                    RongConfigCenter.conversationConfig().conversationClickListener
                        .onMessageLinkClick(holder.context, link, uiMessage?.message)
            }
            if (!havedDeal) {
                val lowerCaseLink = link.lowercase(Locale.getDefault())
                // Checking the lowercased copy makes the scheme match case-insensitive, while the
                // original link is the one opened.
                if (lowerCaseLink.startsWith("http") || lowerCaseLink.startsWith("https")) {
                    RouteUtils.routeToWebActivity(tvTextMessage.context, link)
                    havedDeal = true
                }
            }
            havedDeal
        }
    }

    /**
     * Returning false leaves row taps to the kit; moment lookups come only from the text view's
     * own click listener.
     */
    override fun onItemClick(
        holder: ViewHolder?,
        t: TextMessage?,
        uiMessage: UiMessage?,
        position: Int,
        list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ): Boolean {
        return false
    }

    /**
     * Newlines become spaces, then the text is cut to 100 characters before emoji conversion; for
     * example, a 150-character message keeps characters 0 to 99, and null or empty content gives
     * an empty spannable.
     */
    override fun getSummarySpannable(context: Context?, message: TextMessage?): Spannable {
        return if (TextUtils.isEmpty(message?.content)) {
            SpannableString("")
        } else {
            message?.content?.replace("\n", " ")
                ?.let {
                    if (it.length > 100) {
                        it.substring(0, 100)
                    } else it
                }
                ?.let { SpannableString(AndroidEmoji.ensure(it)) } ?: SpannableString("")
        }
    }
}
