/*
 * Suspends until the given bottom sheet has been hidden, so call it from a coroutine.
 */
package com.valravia.cheerful_home

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun hideRoomFilterSheet(sheetState: SheetState) {
    sheetState.hide()
}
