package com.valravia.cheerful_user.cheerful_model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * @Describe : 贡献魅力值
 */
@Parcelize
data class Cheerful_ContributionCharisma(
    val contribution: Int,//贡献值
    val charisma: Int//魅力值
) : Parcelable
