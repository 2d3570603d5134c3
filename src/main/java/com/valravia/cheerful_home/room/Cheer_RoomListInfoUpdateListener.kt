/*
 * Receives each unfiltered room page the list fetches, marked as refresh or load-more.
 */
package com.valravia.cheerful_home.room

import com.valravia.cheerful_party.Cheerful_PartyRoom

interface Cheer_RoomListInfoUpdateListener {
    //房间列表数据更新回调, isRefresh - 是否为刷新, roomList - 本次请求返回的列表
    fun roomInfoListUpdate(isRefresh: Boolean, roomList: List<Cheerful_PartyRoom>?)
}
