package com.valravia.cheerful_family

/**
 * No-op callback; invoking it changes no state.
 */
internal object Cheerful_CreateFamilyComponent_CreateFamilyFormPreviewCheerful_1_1 : () -> Unit {
  override fun invoke() {
  }
}
