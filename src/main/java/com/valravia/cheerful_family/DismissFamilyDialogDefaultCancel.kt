/*
 * A stateless () -> Unit that returns without doing anything when called.
 */
package com.valravia.cheerful_family

internal object DismissFamilyDialogDefaultCancel : () -> Unit {
  override fun invoke() {
  }
}
