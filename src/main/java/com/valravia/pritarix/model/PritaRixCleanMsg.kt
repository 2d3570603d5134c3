/*
 * Models a system chat message announcing that a user cleared the chat area, with the styled
 * message text built from the operator's nickname on demand.
 */
package com.valravia.pritarix.model

import android.text.SpannableStringBuilder
import com.valravia.cheerful_floatscreen.Cheerful_ColorSpan
import com.valravia.cheerful_live.cheerful_chatType.ISystemMessage
import com.valravia.cheerful_utils.addSpan
import com.valravia.cheerful_utils.stringRes
import com.valravia.live.R

/**
 * 清空聊天区消息
 *
 * appId 应用
 *
 * roomId 触发房间
 *
 * userId 操作人
 * userName 操作人昵称
 */
data class PritaRixCleanMsg(
    val appId: String?,
    override val roomId: Int,
    val userId: String?,
    val userName: String?,

    override val showHtmlContent: Boolean,
) : ISystemMessage {
    /**
     * Rebuilt on every read: the nickname (empty if userName is null) with a Cheerful_ColorSpan of
     * #FFE073, then a tab, then the cleared_the_chat_message string resource.
     */
    override val content: CharSequence
        get() = SpannableStringBuilder()
            .addSpan(userName ?: "", Cheerful_ColorSpan("#FFE073"))
            .addSpan("\t")
            .addSpan(stringRes(R.string.cleared_the_chat_message))
}
