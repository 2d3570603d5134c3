/*
 * An empty () -> Unit object that can be shared because it holds no state.
 */
package com.valravia.cheerful_family

internal object DismissFamilyDialogDefaultConfirm : () -> Unit {
  override fun invoke() {
  }
}
