package com.valravia.cheerful_messageProvider.cheerful_messageContent

import io.rong.imlib.model.MessageContent
import io.rong.imlib.model.MessageTag
import org.json.JSONObject

/**
 * Sent by the server after a purchase paid through an agency: extra holds the JSON read as
 * Cheerful_PayMessageExtra (reported with the own-purchase flag off).
 */
@MessageTag("Cheerful:AgencyPayMsg")
class Cheerful_AgencyPayMessage() : MessageContent() {

    constructor(data: ByteArray) : this() {
        val json = runCatching { JSONObject(String(data, Charsets.UTF_8)) }.getOrDefault(JSONObject())
        extra = json.optString("extra", null)
    }

    override fun encode(): ByteArray = JSONObject()
        .putOpt("extra", extra)
        .toString().toByteArray(Charsets.UTF_8)
}
