package com.valravia.cheerful_live.cheerful_model

import androidx.annotation.Keep

/**
 * 用户等级信息
 */
@Keep
data class Cheerful_GradeSetting(val grade: Int = 0, val icon: String?)
