/*
 * Wraps one integer price in a data class, giving value-based equality.
 */
package com.valravia.cheerful_live.cheerful_model

data class Cheerful_AnchorLinkPrice (
    val price: Int
)
