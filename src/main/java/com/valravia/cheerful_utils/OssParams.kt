/*
 * Bundles upload settings into one Parcelable value so it can travel in an Intent or Bundle; only
 * the first five fields may be null.
 */
package com.valravia.cheerful_utils

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OssParams(
    val bucket: String?,
    val accessSecret: String?,
    val accessKey: String?,
    val securityToken: String?,
    val uploadHost: String?,
    val filePath: String,
    val accessUrl: String,
    val region: String,
    val ossType: String
) : Parcelable
