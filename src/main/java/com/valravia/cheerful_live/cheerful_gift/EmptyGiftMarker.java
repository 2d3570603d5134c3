/*
 * Declares an empty final class with no fields or methods.
 */
package com.valravia.cheerful_live.cheerful_gift;

public final class EmptyGiftMarker {
}
