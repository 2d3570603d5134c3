/*
 * Hides the given bottom sheet, suspending the calling coroutine until SheetState.hide returns.
 */
package com.valravia.cheerful_home

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun hideRoomFilterSheetFromSection(sheetState: SheetState) {
    sheetState.hide()
}
