/*
 * No-op completion callback that MicActionSelectLambda passes to leaveRoom after blocking a room.
 */
package com.valravia.cheerful_live.cheerful_room

object LeaveRoomEmptyLambda: () -> Unit {
    override fun invoke() {
    }

}
