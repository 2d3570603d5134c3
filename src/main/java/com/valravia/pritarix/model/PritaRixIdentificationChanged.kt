package com.valravia.pritarix.model

import androidx.annotation.Keep

/**
 * 身份变动指令
 *
 */
@Keep
data class PritaRixIdentificationChanged(
    val appId: String?,
    val identification: Int,
    val roomId: Int,
    val userId: String?
)
