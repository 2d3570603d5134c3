/*
 * Empty final class with no fields or methods; it only declares a type.
 */
package com.valravia.cheerful_view;

public final class ReservedTypeA {
}
