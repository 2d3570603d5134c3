/*
 * Shared empty callback: a no-argument lambda that does nothing when invoked.
 */
package com.valravia.cheerful_family

internal val FamilyActionCheerfulNoop: () -> Unit = {}
