/*
 * Serializable payload with an optional type and level, either of which may be null.
 */
package com.valravia.pritarix.model

import java.io.Serializable

data class Cheerful_30140002Message(
    val type: Int?,
    val level: Int?,
) : Serializable
