/*
 * Declares an empty final type that has no members and no behaviour.
 */
package com.valravia.cheerful_view;

public final class ReservedTypeB {
}
