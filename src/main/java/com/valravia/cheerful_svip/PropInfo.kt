/*
 * Holds nullable static, dynamic and cover image URLs for one displayed asset.
 */
package com.valravia.cheerful_svip

data class PropInfo(
    val staticUrl: String?,
    val dynamicUrl: String?,
    val coverUrl: String?,
)
