/*
 * Carries a room's new takeMicMode value as a plain event.
 */
package com.valravia.pritarix.model

data class PritaRixTakeMicModeChanged(
    val takeMicMode: Int,
    val roomId: Int,

)
