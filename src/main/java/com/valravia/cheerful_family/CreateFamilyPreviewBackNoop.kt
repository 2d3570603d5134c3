/*
 * A stateless () -> Unit object that does nothing when invoked.
 */
package com.valravia.cheerful_family

internal object CreateFamilyPreviewBackNoop : () -> Unit {
  override fun invoke() {
  }
}
