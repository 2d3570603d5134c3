/*
 * Shared do-nothing callback, a no-argument lambda whose body is empty.
 */
package com.valravia.cheerful_family

internal val FamilyCardCheerfulNoop: () -> Unit = {}
