/*
 * A shared, stateless () -> Unit whose invoke has an empty body.
 */
package com.valravia.cheerful_family

internal object CreateFamilyPreviewMoreNoop : () -> Unit {
  override fun invoke() {
  }
}
