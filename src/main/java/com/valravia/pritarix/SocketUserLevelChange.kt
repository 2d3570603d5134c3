package com.valravia.pritarix

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/// 用户等级变化
@Parcelize
data class SocketUserLevelChange(
    val levelType: Int,
    val appId: String?,
    val grade: Int,
    val userId: String?
): Parcelable
