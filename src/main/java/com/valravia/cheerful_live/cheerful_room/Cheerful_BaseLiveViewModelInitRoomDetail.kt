/*
 * Loads the room's details by delegating to requestRoomDetail.
 */
package com.valravia.cheerful_live.cheerful_room

suspend fun Cheerful_BaseLiveViewModel.initRoomDetail() {
    requestRoomDetail()
}
