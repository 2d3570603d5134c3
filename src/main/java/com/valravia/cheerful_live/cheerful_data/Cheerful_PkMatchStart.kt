/*
 * Immutable record of a PK match start: its id, mode and timing.
 */
package com.valravia.cheerful_live.cheerful_data

data class Cheerful_PkMatchStart(
    val expireTime: Int,
    val fireDuration: Int,
    val matchId: Int,
    val pkMode: Int,
)
