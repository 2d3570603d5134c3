/*
 * Empty final class with no members, so it offers nothing to call.
 */
package com.valravia.cheerful_user;

public final class Cheerful_UserPlaceholder {
}
