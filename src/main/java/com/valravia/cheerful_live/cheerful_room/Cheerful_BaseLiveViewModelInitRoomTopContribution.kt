/*
 * Loads the room's top contribution list through queryTopContributionList.
 */
package com.valravia.cheerful_live.cheerful_room

suspend fun Cheerful_BaseLiveViewModel.initRoomTopContribution() {
    queryTopContributionList()
}
