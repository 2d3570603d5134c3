/*
 * Immutable holder for reserved experience, its limit and remaining time.
 */
package com.valravia.cheerful_svip

data class ReserveInfoBean(
    val expReserve: Long,
    val expReserveLimit: Long,
    val restTimeMills: Long,
)
