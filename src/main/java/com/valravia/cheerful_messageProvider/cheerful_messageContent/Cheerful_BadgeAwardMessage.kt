/*
 * Rong IM content for a badge award. The byte constructor decodes JSON into badgeCover, groupId,
 * category and extra, and encode writes the same keys back.
 */
package com.valravia.cheerful_messageProvider.cheerful_messageContent

import io.rong.imlib.model.MessageContent
import io.rong.imlib.model.MessageTag
import org.json.JSONObject

/**
 * Sent by the server when the user is awarded a badge: its cover, group and category, shown by
 * Cheerful_GlobalDialog.showBadgeDialogCheerful.
 */
@MessageTag("Cheerful:BadgeAwardMsg")
class Cheerful_BadgeAwardMessage() : MessageContent() {
    var badgeCover: String = ""
    var groupId: Int = 0
    var category: Int = 0

    constructor(data: ByteArray) : this() {
        // Bytes that don't parse give an empty object, so the fields fall back to an empty string
        // and 0 instead of throwing.
        val json = runCatching { JSONObject(String(data, Charsets.UTF_8)) }.getOrDefault(JSONObject())
        badgeCover = json.optString("badgeCover")
        groupId = json.optInt("groupId")
        category = json.optInt("category")
        extra = json.optString("extra", null)
    }

    /**
     * putOpt leaves extra out of the JSON when it is null.
     */
    override fun encode(): ByteArray = JSONObject()
        .put("badgeCover", badgeCover)
        .put("groupId", groupId)
        .put("category", category)
        .putOpt("extra", extra)
        .toString().toByteArray(Charsets.UTF_8)
}
