/*
 * Extension on the live view model that only re-requests the room's seat list.
 */
package com.valravia.cheerful_live.cheerful_room

/**
 * 请求房间麦位列表
 */
internal suspend fun Cheerful_BaseLiveViewModel.checkUserInRoomSeatInfoList() {
    requestRoomSeatInfoList()
}
