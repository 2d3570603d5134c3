/*
 * One room's side of a PK: owner details, poll, state, and two nullable supporter lists,
 * pkSupporters and records.
 */
package com.valravia.cheerful_live.cheerful_model

data class PKRoom(
        val appId: String?,
        val headImg: String?,
        val muteRoomOwner: Int,
        val nickname: String?,
        val ownerUid: Int,
        val pkSupporters: List<PKSupporter>?,
        val records: List<PKSupporter>?,
        val poll: Int,
        val roomId: Int,
        val roomType: Int,
        val state: Int,
        val userId: String?,
        val cover: String?
)
