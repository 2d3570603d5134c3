package com.valravia.cheerful_family

/**
 * Ignores the tapped index; every selection is a no-op.
 */
internal object Cheerful_CreateFamilyComponent_FamilyInfoMoreBottomListCheerful_1 : (Int) -> Unit {
  override fun invoke(index: Int) {
  }
}
