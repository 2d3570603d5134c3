/*
 * Holds a box callback whose body is empty, so calling it does nothing.
 */
package com.valravia.cheerful_live.cheerful_room

import com.valravia.cheerful_live.cheerful_model.Cheerful_RoomBox

val requestRoomBox: (Cheerful_RoomBox) -> Unit = {
}
