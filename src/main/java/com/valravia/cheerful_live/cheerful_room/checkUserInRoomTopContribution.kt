/*
 * Extension on the live view model that only re-queries the room's contribution ranking.
 */
package com.valravia.cheerful_live.cheerful_room

/**
 * 查询房间贡献榜
 */
internal suspend fun Cheerful_BaseLiveViewModel.checkUserInRoomTopContribution() {
    queryTopContributionList()
}
