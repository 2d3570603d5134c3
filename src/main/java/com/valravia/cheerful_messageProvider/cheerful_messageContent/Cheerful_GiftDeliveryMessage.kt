package com.valravia.cheerful_messageProvider.cheerful_messageContent

import io.rong.imlib.model.MessageContent
import io.rong.imlib.model.MessageTag
import org.json.JSONArray
import org.json.JSONObject

/**
 * Tells a friend what the store sent them (Cheerful_IMUtils.sendGiftDeliveryList): extra holds a
 * JSON array of {url, title, desc}, one per item, drawn by Cheerful_GiftDeliveryMessageItemProvider
 * (url may be a drawable id written as text).
 */
@MessageTag("Cheerful:GiftDeliveryMsg")
class Cheerful_GiftDeliveryMessage() : MessageContent() {

    /** One delivered item: its picture (or drawable id), its name and a line such as its duration. */
    data class GiftDeliverItem(val url: String?, val title: String?, val desc: String)

    constructor(data: ByteArray) : this() {
        val json = runCatching { JSONObject(String(data, Charsets.UTF_8)) }.getOrDefault(JSONObject())
        extra = json.optString("extra", null)
    }

    override fun encode(): ByteArray = JSONObject()
        .putOpt("extra", extra)
        .toString().toByteArray(Charsets.UTF_8)

    companion object {
        fun obtain(list: List<GiftDeliverItem>): Cheerful_GiftDeliveryMessage = Cheerful_GiftDeliveryMessage().apply {
            val array = JSONArray()
            list.forEach {
                array.put(JSONObject().putOpt("url", it.url).putOpt("title", it.title).put("desc", it.desc))
            }
            extra = array.toString()
        }
    }
}
