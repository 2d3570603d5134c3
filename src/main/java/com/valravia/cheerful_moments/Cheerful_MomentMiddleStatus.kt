/*
 * Declares a singleton object that has no members, state or behavior.
 */
package com.valravia.cheerful_moments

object Cheerful_MomentMiddleStatus
