/*
 * A PK supporter, holding only a non-null head image.
 */
package com.valravia.cheerful_live.cheerful_model

data class PKSupporter(
        val headImg: String
)
