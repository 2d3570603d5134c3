/*
 * Suspending no-op step for room initialisation; it always returns Unit.
 */
package com.valravia.cheerful_live.cheerful_room

internal suspend fun initRoomNoOp() = Unit
