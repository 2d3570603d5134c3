/*
 * Loads the room's seat info by delegating to requestRoomSeatInfoList.
 */
package com.valravia.cheerful_live.cheerful_room

suspend fun Cheerful_BaseLiveViewModel.initRoomSeatInfo() {
    requestRoomSeatInfoList()
}
