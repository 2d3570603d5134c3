/*
 * Pairs a count with a numeric category as a parcelable data class.
 */
package com.valravia.cheerful_live.cheerful_model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoryCount(
    val count: Int,
    val category: Int
) : Parcelable
