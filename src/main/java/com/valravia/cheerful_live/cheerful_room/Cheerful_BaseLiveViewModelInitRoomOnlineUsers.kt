/*
 * Loads the room's online users by delegating to requestOnlineUserList.
 */
package com.valravia.cheerful_live.cheerful_room

suspend fun Cheerful_BaseLiveViewModel.initRoomOnlineUsers() {
    requestOnlineUserList()
}
