package com.valravia.cheerful_messageProvider.cheerful_messageContent

import io.rong.imlib.model.MessageContent
import io.rong.imlib.model.MessageTag
import org.json.JSONObject

/**
 * Sent by the server to a family's leaders when a user applies to join: extra holds the JSON keys
 * applyHeadImg, applyName and familyId (Cheerful_FamilyApplyMessageItemProvider).
 */
@MessageTag("Cheerful:FamilyApplyMsg")
class Cheerful_FamilyApplyMessage() : MessageContent() {

    constructor(data: ByteArray) : this() {
        val json = runCatching { JSONObject(String(data, Charsets.UTF_8)) }.getOrDefault(JSONObject())
        extra = json.optString("extra", null)
    }

    override fun encode(): ByteArray = JSONObject()
        .putOpt("extra", extra)
        .toString().toByteArray(Charsets.UTF_8)
}
