/*
 * Final class with an empty body, so it carries nothing but its name.
 */
package com.valravia.cheerful_view;

public final class ReservedTypeC {
}
