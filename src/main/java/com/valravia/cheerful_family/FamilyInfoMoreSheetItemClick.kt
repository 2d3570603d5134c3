/*
 * Handles an item tap by index. Index 0 sets familyDismissConfirmShowCheerful, and any index hides
 * sheetState in the given scope and then clears familyDismissShowCheerful.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class) // ModalBottomSheet, TopAppBar
package com.valravia.cheerful_family

import androidx.compose.material3.SheetState
import com.valravia.cheerful_view.DialogStateHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FamilyInfoMoreSheetItemClick(
  private val dialogStateHolder: DialogStateHolder,
  private val scope: CoroutineScope,
  private val sheetState: SheetState
) : (Int) -> Unit {
  override fun invoke(index: Int) {
    when (index) {
      0 -> {
        dialogStateHolder.familyDismissConfirmShowCheerful = true
      }

    }
    // The flag is cleared in invokeOnCompletion, which runs after hide() finishes or is cancelled,
    // so the sheet animates out before its show flag drops.
    scope.launch() {
      sheetState.hide()
    }.invokeOnCompletion() {
      dialogStateHolder.familyDismissShowCheerful = false
    }
  }
}
