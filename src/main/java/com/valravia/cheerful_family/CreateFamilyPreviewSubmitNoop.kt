/*
 * A no-op () -> Unit object that keeps no state and has no effect.
 */
package com.valravia.cheerful_family

internal object CreateFamilyPreviewSubmitNoop : () -> Unit {
  override fun invoke() {
  }
}
