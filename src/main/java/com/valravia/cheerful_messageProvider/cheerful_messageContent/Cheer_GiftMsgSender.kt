package com.valravia.cheerful_messageProvider.cheerful_messageContent

import io.rong.imlib.model.MessageContent
import io.rong.imlib.model.MessageTag
import org.json.JSONObject

/**
 * Sent by the server to the giver of a gift in private chat. extra holds the gift as JSON (keys
 * effectDuration, goodsId, goodsImgUrl, goodsNum, goodsSpeUrl, goodsSubType, receiverAppId/NickName/UserId,
 * senderAppId/HeadImg/NickName/UserId); Cheerful_IMUtils turns it into a local Cheer_GiftMsgSenderInsert
 * and the gift animation.
 */
@MessageTag("Cheer:GiftMsgSender")
class Cheer_GiftMsgSender() : MessageContent() {

    constructor(data: ByteArray) : this() {
        val json = runCatching { JSONObject(String(data, Charsets.UTF_8)) }.getOrDefault(JSONObject())
        extra = json.optString("extra", null)
    }

    override fun encode(): ByteArray = JSONObject()
        .putOpt("extra", extra)
        .toString().toByteArray(Charsets.UTF_8)
}
