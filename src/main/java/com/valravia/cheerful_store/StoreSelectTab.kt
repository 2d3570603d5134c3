/*
 * Pairs a tab index with a category type. It is Parcelable, so it can be passed between Android
 * components.
 */
package com.valravia.cheerful_store

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class StoreSelectTab(val tab: Int, val type: Int) : Parcelable
