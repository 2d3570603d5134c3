package com.valravia.cheerful_messageProvider.cheerful_messageContent

import io.rong.imlib.model.MessageContent
import io.rong.imlib.model.MessageTag
import org.json.JSONObject

/**
 * Sent by the server to the receiver of a gift in private chat. extra holds the same gift JSON as
 * Cheer_GiftMsgSender; giftUrl and giftNum are read from it (goodsImgUrl, goodsNum) for
 * Cheerful_GiftReceiveItemProvider.
 */
@MessageTag("Cheer:GiftMsgReceive")
class Cheer_GiftMsgReceive() : MessageContent() {

    /** The gift's image (goodsImgUrl of extra), null without one. */
    val giftUrl: String?
        get() = giftJson()?.optString("goodsImgUrl", null)

    /** How many were given (goodsNum of extra), 0 without one. */
    val giftNum: Int
        get() = giftJson()?.optInt("goodsNum") ?: 0

    constructor(data: ByteArray) : this() {
        val json = runCatching { JSONObject(String(data, Charsets.UTF_8)) }.getOrDefault(JSONObject())
        extra = json.optString("extra", null)
    }

    private fun giftJson(): JSONObject? = extra?.let { runCatching { JSONObject(it) }.getOrNull() }

    override fun encode(): ByteArray = JSONObject()
        .putOpt("extra", extra)
        .toString().toByteArray(Charsets.UTF_8)
}
