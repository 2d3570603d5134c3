package com.valravia.cheerful_messageProvider.cheerful_messageContent

import com.valravia.CheerfulApp
import com.valravia.live.R
import io.rong.imlib.model.MessageContent
import io.rong.imlib.model.MessageTag
import org.json.JSONObject

/**
 * An invitation to join a family, sent to a friend (Cheerful_IMUtils.sendFamilyInviteMessage).
 * extra holds the JSON keys familyName, familyLevel, familyId, familyCover and toast (the card's
 * line of text), plus the invited user's targetAppId and targetUserId.
 */
@MessageTag("Cheerful:InviteJoinFamilyMsg")
class Cheerful_InviteJoinFamilyMessage() : MessageContent() {

    constructor(data: ByteArray) : this() {
        val json = runCatching { JSONObject(String(data, Charsets.UTF_8)) }.getOrDefault(JSONObject())
        extra = json.optString("extra", null)
    }

    override fun encode(): ByteArray = JSONObject()
        .putOpt("extra", extra)
        .toString().toByteArray(Charsets.UTF_8)

    companion object {
        fun obtain(
            targetAppId: String?,
            targetUserId: String?,
            familyId: Int,
            familyLevel: Int,
            name: String?,
            cover: String?,
        ): Cheerful_InviteJoinFamilyMessage = Cheerful_InviteJoinFamilyMessage().apply {
            extra = JSONObject()
                .putOpt("targetAppId", targetAppId)
                .putOpt("targetUserId", targetUserId)
                .put("familyId", familyId)
                .put("familyLevel", familyLevel)
                .putOpt("familyName", name)
                .putOpt("familyCover", cover)
                .put("toast", CheerfulApp.application.getString(R.string.invitejoinfamilymessage))
                .toString()
        }
    }
}
