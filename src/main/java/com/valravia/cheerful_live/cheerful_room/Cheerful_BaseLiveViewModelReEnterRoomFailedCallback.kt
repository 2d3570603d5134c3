package com.valravia.cheerful_live.cheerful_room

// No-op callback for leaving the room when re-entering it fails
fun reEnterRoomFailedCallback(): () -> Unit = {
}
