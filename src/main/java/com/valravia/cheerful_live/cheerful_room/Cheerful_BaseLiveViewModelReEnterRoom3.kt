package com.valravia.cheerful_live.cheerful_room

// No-op callback used when re-entering the room
fun reEnterRoomCallback3(): () -> Unit = {
}
