package com.valravia.cheerful_family

/**
 * No-op callback for the preview; calling it does nothing.
 */
internal object Cheerful_CreateFamilyComponent_CreateFamilyFormPreviewCheerful_1_4 : () -> Unit {
  override fun invoke() {
  }
}
