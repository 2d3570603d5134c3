package com.valravia.cheerful_live.cheerful_room

// No-op callback for leaving the room when there is no room to re-enter
fun reEnterRoomNoRoomCallback(): () -> Unit = {
}
