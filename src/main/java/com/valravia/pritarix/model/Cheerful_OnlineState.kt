/*
 * Plain holder of four nullable strings: app id, user id, status and id.
 */
package com.valravia.pritarix.model

data class Cheerful_OnlineState(
    val appId: String?,
    val userId: String?,
    val status: String?,
    val id: String?,
)
