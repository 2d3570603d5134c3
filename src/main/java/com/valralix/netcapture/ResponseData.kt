/*
 * Holds one captured HTTP exchange; Gson reads a JSON array of these from the saved log.
 */
package com.valralix.netcapture

data class ResponseData(
    val url: String,
    val code: Int,
    val time: Long,
    val response: String,
    val method: String,
    val request: String,
    val headers: Map<String, String>
)
