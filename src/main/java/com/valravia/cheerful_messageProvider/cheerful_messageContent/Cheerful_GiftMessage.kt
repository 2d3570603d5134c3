package com.valravia.cheerful_messageProvider.cheerful_messageContent

import io.rong.imlib.model.MessageContent
import io.rong.imlib.model.MessageTag
import org.json.JSONObject

/**
 * A gift sent from the chat's gift sheet (Cheerful_IMUtils.sendGiftMessage): the gift's picture,
 * name and count, drawn by Cheerful_GiftMessageItemProvider. Travels as JSON.
 */
@MessageTag("Cheerful:GiftMsg")
class Cheerful_GiftMessage() : MessageContent() {
    var giftPic: String? = null
    var giftName: String? = null
    var giftNum: String? = null

    constructor(data: ByteArray) : this() {
        val json = runCatching { JSONObject(String(data, Charsets.UTF_8)) }.getOrDefault(JSONObject())
        giftPic = json.optString("giftPic", null)
        giftName = json.optString("giftName", null)
        giftNum = json.optString("giftNum", null)
        extra = json.optString("extra", null)
    }

    override fun encode(): ByteArray = JSONObject()
        .putOpt("giftPic", giftPic)
        .putOpt("giftName", giftName)
        .putOpt("giftNum", giftNum)
        .putOpt("extra", extra)
        .toString().toByteArray(Charsets.UTF_8)
}
