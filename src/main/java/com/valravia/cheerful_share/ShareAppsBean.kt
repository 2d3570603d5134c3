/*
 * Holds one share target's category, icon drawable resource and jump channel.
 */
package com.valravia.cheerful_share

import androidx.annotation.Keep

@Keep
data class ShareAppsBean(
    val category: Int,
    val drawableId: Int,
    val channelId:Int //跳转渠道
)
