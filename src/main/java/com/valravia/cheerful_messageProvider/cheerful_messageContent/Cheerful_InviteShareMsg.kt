package com.valravia.cheerful_messageProvider.cheerful_messageContent

import io.rong.imlib.model.MessageContent
import io.rong.imlib.model.MessageTag
import org.json.JSONObject

/**
 * An invitation card (e.g. to join an agency): extra holds the JSON of an InviteBean (uid, inviteType,
 * inviteId, nickname, headImg), read by Cheerful_InviteShareItemProvider.
 */
@MessageTag("Cheerful:InviteShareMsg")
class Cheerful_InviteShareMsg() : MessageContent() {

    constructor(data: ByteArray) : this() {
        val json = runCatching { JSONObject(String(data, Charsets.UTF_8)) }.getOrDefault(JSONObject())
        extra = json.optString("extra", null)
    }

    override fun encode(): ByteArray = JSONObject()
        .putOpt("extra", extra)
        .toString().toByteArray(Charsets.UTF_8)
}
