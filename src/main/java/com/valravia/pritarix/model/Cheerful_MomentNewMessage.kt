/*
 * Serializable data class wrapping a single non-null content string for a new moment.
 */
package com.valravia.pritarix.model

import java.io.Serializable

data class Cheerful_MomentNewMessage(
    val content: String
) : Serializable
