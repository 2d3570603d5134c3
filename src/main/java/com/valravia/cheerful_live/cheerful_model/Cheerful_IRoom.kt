/*
 * Classifies an IRoom by its type code and tag.
 */
package com.valravia.cheerful_live.cheerful_model

// Room types: 0 = voice, 3 = video, 4 = party
val IRoom?.isGameRoom: Boolean
    get() = this != null && type ==  0 && tag == "Game"

/**
 * Game rooms are also type 0, so they are excluded here.
 */
val IRoom.isVoiceRoom: Boolean
    get() = !isGameRoom && type == 0

val IRoom.isPartyRoom: Boolean
    get() = 4 == type

val IRoom.isVideoRoom: Boolean
    get() = 3 == type
