/*
 * Serializable data class wrapping a single non-null content string for a rejected moment.
 */
package com.valravia.pritarix.model

import java.io.Serializable

data class Cheerful_MomentRejectMessage(
    val content: String
) : Serializable
