/*
 * Wraps a single Long historyCount as one immutable object.
 */
package com.valravia.cheerful_user.cheerful_detail

data class UserVisitorCount(
    val historyCount: Long
)
