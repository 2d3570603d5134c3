package com.valravia.cheerful_family

/**
 * No-op callback; calling it leaves dialog state unchanged.
 */
internal object Cheerful_CreateFamilyComponent_DismissFamilyDialogContentCheerful_1 : () -> Unit {
  override fun invoke() {
  }
}
