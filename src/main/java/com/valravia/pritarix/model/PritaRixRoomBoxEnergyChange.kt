/*
 * Reports a room's current box level and energy, alongside that level's energy figure.
 */
package com.valravia.pritarix.model

data class PritaRixRoomBoxEnergyChange(
    val boxLevelEnergy: Int,
    val curBoxLevel: Int,
    val curEnergy: Int,
    val roomId: Int,
)
