/*
 * Parcelable pair of optional text and url with float x and y values.
 */
package com.valravia.cheerful_live.cheerful_model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Cheerful_TextTag(val text: String?, val url: String?, val x: Float, val y: Float): Parcelable
