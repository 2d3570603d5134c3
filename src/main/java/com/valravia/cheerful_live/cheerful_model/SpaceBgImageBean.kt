/*
 * Parcelable background image entry for a space; an entry counts as a usable image only when
 * approved and its URL is non-empty.
 */
package com.valravia.cheerful_live.cheerful_model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class SpaceBgImageBean(
    val id: Int,          //id == -1 添加
    val auditState: Int,  // 审核状态 :2审核通过
    val imageUrl: String?,
) : Parcelable {

    fun validSpace(): Boolean = auditState == 2 && imageUrl != null && imageUrl.length > 0

    fun isAddSpace(): Boolean = id == -1
}
