package com.valravia.cheerful_sk

/**
 * Seat state codes: empty 0, occupied 1, closed 2.
 */
object RoomSeatStatus {
    const val SEAT_EMPTY = 0
    const val SEAT_OCCUPIED = 1
    const val SEAT_CLOSED = 2
}
