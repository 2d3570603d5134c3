package com.valravia.cheerful_messageProvider.cheerful_messageContent

import io.rong.imlib.model.MessageContent
import io.rong.imlib.model.MessageTag
import org.json.JSONObject

/**
 * A centred tip inserted locally in a chat (send limits, errors; Cheerful_InsertMsgUtil), drawn by
 * Cheerful_SendLimitMessageItemProvider.
 */
@MessageTag("Cheerful:SendLimitMsg")
class Cheerful_SendLimitMessage() : MessageContent() {
    var content: String? = null

    constructor(data: ByteArray) : this() {
        val json = runCatching { JSONObject(String(data, Charsets.UTF_8)) }.getOrDefault(JSONObject())
        content = json.optString("content", null)
        extra = json.optString("extra", null)
    }

    override fun encode(): ByteArray = JSONObject()
        .putOpt("content", content)
        .putOpt("extra", extra)
        .toString().toByteArray(Charsets.UTF_8)
}
