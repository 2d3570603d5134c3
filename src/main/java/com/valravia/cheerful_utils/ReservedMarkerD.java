/*
 * Empty final class with no fields or methods, so it carries no state or behavior.
 */
package com.valravia.cheerful_utils;

public final class ReservedMarkerD {

}
