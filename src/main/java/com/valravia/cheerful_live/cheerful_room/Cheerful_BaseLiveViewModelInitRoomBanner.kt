/*
 * Loads the room's banner list by delegating to requestBannerList.
 */
package com.valravia.cheerful_live.cheerful_room

suspend fun Cheerful_BaseLiveViewModel.initRoomBanner() {
    requestBannerList()
}
