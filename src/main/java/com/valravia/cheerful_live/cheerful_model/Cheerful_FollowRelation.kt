/*
 * Wraps one Boolean, followRelation, as an immutable data class value.
 */
package com.valravia.cheerful_live.cheerful_model

data class Cheerful_FollowRelation(
    val followRelation: Boolean
)
