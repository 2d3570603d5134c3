/*
 * Clears familyDismissConfirmShowCheerful, undoing the flag that index 0 in
 * FamilyInfoMoreSheetItemClick sets.
 */
package com.valravia.cheerful_family

import com.valravia.cheerful_view.DialogStateHolder

class HideDismissFamilyConfirmDialog(
  private val dialogStateHolder: DialogStateHolder
) : () -> Unit {
  override fun invoke() {
    dialogStateHolder.familyDismissConfirmShowCheerful = false
  }
}
