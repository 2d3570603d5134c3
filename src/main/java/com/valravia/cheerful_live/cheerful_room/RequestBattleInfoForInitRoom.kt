/*
 * Runs the view model's requestBattleInfo as a room-initialisation step.
 */
package com.valravia.cheerful_live.cheerful_room

internal suspend fun Cheerful_BaseLiveViewModel.requestBattleInfoForInitRoom() {
    requestBattleInfo()
}
