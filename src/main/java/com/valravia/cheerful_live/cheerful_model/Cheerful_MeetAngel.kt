/*
 * Describes one user card with profile, pricing and media fields, plus a mutable follow flag and
 * an optional room; identity combines uid with the room's type, so the same user in rooms of
 * different types counts as two entries.
 */
package com.valravia.cheerful_live.cheerful_model

data class Cheerful_MeetAngel(
    val headImg: String?,
    val city: String?,
    val linkFansLevel: Int,
    val nickName: String?,
    val regionName: String?,
    val userId: String?,
    val flagUrl: String?,
    val cover: String?,
    val uid: Int,
    val id: Int,
    val vsId: Int,
    val linkMinMinutes: Int,
    val partition: Int,
    val videoCoverUrl: String?,
    var videoUrl: String?,
    val countryCode: String?,
    val price: Int,
    val appId: String?,
    val grade: Int,
    val vipPrice: Int,
    val tag: String?,
    val age: Int,
    val status: Int,
    val profile: String?,
    var isFollowed: Boolean = false,
    var roomDetail: Cheerful_LiveRoomInfo? = null
) {
    val hasVideo: Boolean
        get() = videoUrl.isNullOrEmpty().not()
    /**
     * Built from the same two values equals compares; for example, uid 7 with no roomDetail gives
     * "7-null".
     */
    val uniqueKey: String
        get() = "$uid-${roomDetail?.type}"

    // Two entries are the same when they share the uid and the room type
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != Cheerful_MeetAngel::class.java) return false

        return uid == (other as Cheerful_MeetAngel).uid && roomDetail?.type == other.roomDetail?.type
    }

    override fun hashCode(): Int {
        // Hashing uid alone stays consistent with equals, since equal entries always share a uid;
        // entries that differ only by room type land in the same hash bucket.
        return uid
    }

}
