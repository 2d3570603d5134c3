package com.valravia.cheerful_live.cheerful_model

import com.valravia.cheerful_live.cheerful_chatType.LiveChatMessage
import com.valravia.pritarix.model.PritaRixLiveChatMessage

/**
 * A user entering a room (socket 2201): shown as the enter-room chat row (chatItemType 12) and as
 * the welcome banner or ride effect. Every field has a default, so a payload without a field keeps
 * it empty; rideUrl and entryTitleUrl are "" when the user has no ride or entry banner.
 */
class Cheerful_EnterRoom : LiveChatMessage, IUser {
    override var appId: String? = null
    override var userId: String? = null
    override var uid: Int = 0
    override var roomId: Int = 0
    var userName: String? = null
    var avaterUrl: String? = null

    /** Effect file (.svga or .mp4) of the user's ride. */
    var rideUrl: String = ""
    var rideTitle: String? = null

    /** Entry banner (.svga) of the user's SVIP grade. */
    var entryTitleUrl: String = ""

    /** Entered unseen (SVIP): the banner shows the invisible notice instead of the user. */
    var invisible: Boolean = false
    var newUser: Boolean = false
    var nobleLevel: Int = 0
    var identification: Int = 0
    var userGrade: Int = 0
    var charmLevel: Int = 0
    var svipGrade: Int = 0
    var specialIdType: Int = 0
    var badges: List<PritaRixLiveChatMessage.Badge>? = null

    /** Set locally for the SVIP effect preview, never by the server. */
    var isPreview: Boolean = false

    override val chatItemType: Int
        get() = 12
}
