/*
 * Shared empty lambda taking no arguments; invoking it has no effect.
 */
package com.valravia.cheerful_family

internal val FamilyStarCheerfulNoop: () -> Unit = {}
