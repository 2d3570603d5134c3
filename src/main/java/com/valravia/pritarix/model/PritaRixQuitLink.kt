/*
 * Quit-link record made Parcelable by @Parcelize, which generates the parceling code from its four
 * constructor properties.
 */
package com.valravia.pritarix.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PritaRixQuitLink(
    val liveId: Int,
    val cname: String?,
    val reason: Int,
    val message: String
) : Parcelable
