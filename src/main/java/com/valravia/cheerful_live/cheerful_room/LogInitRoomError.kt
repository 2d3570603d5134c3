/*
 * Passes the room-initialisation failure's throwable to llloge and nothing else.
 */
package com.valravia.cheerful_live.cheerful_room

import com.valravia.base.llloge

// 初始化房间失败
internal suspend fun logInitRoomError(e: Throwable) {
    llloge(e)
}
