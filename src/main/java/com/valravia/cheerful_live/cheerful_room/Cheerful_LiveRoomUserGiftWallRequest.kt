package com.valravia.cheerful_live.cheerful_room

import com.valravia.cheerful_user.cheerful_detail.UserGiftWallBean

/**
 * 请求用户礼物墙
 */
internal suspend fun Cheerful_LiveRoomUserCardViewModel.requestUserGiftWall(): UserGiftWallBean? = requestUserGiftWallCheerful(appId, userId)
