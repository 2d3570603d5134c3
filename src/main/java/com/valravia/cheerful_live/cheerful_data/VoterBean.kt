/*
 * Pairs an app id with a user id; either may be null.
 */
package com.valravia.cheerful_live.cheerful_data

data class VoterBean (
    val appId: String?,
    val userId: String?
    )
