package com.valravia.cheerful_family

/**
 * Same no-op; calling it leaves dialog state unchanged.
 */
internal object Cheerful_CreateFamilyComponent_DismissFamilyDialogContentCheerful_2 : () -> Unit {
  override fun invoke() {
  }
}
