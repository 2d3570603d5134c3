package com.valravia.cheerful_family

/**
 * No-op callback, likewise; calling it has no effect.
 */
internal object Cheerful_CreateFamilyComponent_CreateFamilyFormPreviewCheerful_1_2 : () -> Unit {
  override fun invoke() {
  }
}
