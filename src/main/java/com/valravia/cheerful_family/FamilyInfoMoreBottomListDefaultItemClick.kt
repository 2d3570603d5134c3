/*
 * Takes an Int index and ignores it, so every invocation does nothing.
 */
package com.valravia.cheerful_family

internal object FamilyInfoMoreBottomListDefaultItemClick : (Int) -> Unit {
  override fun invoke(index: Int) {
  }
}
