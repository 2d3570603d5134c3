package com.valravia.cheerful_messageProvider.cheerful_messageContent

import io.rong.imlib.model.MessageContent
import io.rong.imlib.model.MessageTag
import org.json.JSONObject

/**
 * A room shared with a friend (Cheerful_IMUtils.sendRoomShareMsg): extra holds the JSON of the
 * ShareTypeBean (shareType 1, shareValue = room id, roomInfo; or 5, a game's picture: hasPic, url, gameName),
 * drawn by Cheerful_RoomShareItemProvider.
 */
@MessageTag("Cheerful:RoomShareMsg")
class Cheerful_RoomShareMessage() : MessageContent() {

    constructor(data: ByteArray) : this() {
        val json = runCatching { JSONObject(String(data, Charsets.UTF_8)) }.getOrDefault(JSONObject())
        extra = json.optString("extra", null)
    }

    override fun encode(): ByteArray = JSONObject()
        .putOpt("extra", extra)
        .toString().toByteArray(Charsets.UTF_8)

    companion object {
        fun obtain(extra: String?): Cheerful_RoomShareMessage = Cheerful_RoomShareMessage().apply { this.extra = extra }
    }
}
