/*
 * Pushes edits of a live room's cover, title and announcement to the server in one request and
 * copies the accepted ones into the room info shared through Cheerful_RoomInfoManager. The local
 * copy changes only after the response reports success; otherwise the server message is shown as a
 * centered toast.
 */
package com.valravia.cheerful_live.cheerful_room

import com.valravia.base.toastCenter
import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.api.Cheerful_LiveApi

suspend fun Cheerful_BaseLiveViewModel.updateRoomInfo(cover: String?, title: String?, announcement: String?) {

    // Only fields that are non-empty and differ from the current room info are sent
    val cheerfulNeedUpdateCover =
        !cover.isNullOrEmpty() && cover != Cheerful_RoomInfoManager.getInstance().roomInfo?.cover

    val cheerfulNeedUpdateTitle =
        !title.isNullOrEmpty() && title != Cheerful_RoomInfoManager.getInstance().roomInfo?.title

    val cheerfulNeedUpdateAnnounce =
        !announcement.isNullOrEmpty() && announcement != Cheerful_RoomInfoManager.getInstance().roomInfo?.announcement

    // Unchanged fields go as null, so a repeated title is sent as null beside a new cover.
    val iApi = Cheerful_HttpClient.retrofit.create(Cheerful_LiveApi::class.java)
        .updateRoomInfo(
            roomId = Cheerful_RoomInfoManager.getInstance().roomId,
            cover = if (cheerfulNeedUpdateCover) cover else null,
            title = if (cheerfulNeedUpdateTitle) title else null,
            liveAnnouncement = if (cheerfulNeedUpdateAnnounce) announcement else null
        )
    if (iApi.isSuccess) {
        if (cheerfulNeedUpdateCover) Cheerful_RoomInfoManager.getInstance().roomInfo?.cover = cover
        if (cheerfulNeedUpdateTitle) Cheerful_RoomInfoManager.getInstance().roomInfo?.title = title
        if (cheerfulNeedUpdateAnnounce) Cheerful_RoomInfoManager.getInstance().roomInfo?.announcement =
            announcement
        // Only a cover or title change sets roomInfoUpdate; an announcement-only edit does not.
        if (cheerfulNeedUpdateCover || cheerfulNeedUpdateTitle) roomInfoUpdate.value = true
    } else toastCenter(iApi.message)
}
