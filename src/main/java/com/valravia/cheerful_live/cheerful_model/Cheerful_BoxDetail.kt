/*
 * Parcelable treasure-box gift detail carrying a cover, name, ids and a nullable list of props.
 */
package com.valravia.cheerful_live.cheerful_model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * @Description: 宝箱礼物详情
 */
@Parcelize
data class Cheerful_BoxDetail(
    val cover: String?,
    val propList: List<Prop>?,
    val appId: String?,
    val name: String?,
    val id: Int
) : Parcelable {
    /**
     * Prop is Parcelable too, so propList can be parcelled along with its box.
     */
    @Parcelize
    data class Prop(
        val count: Int,
        val effectUrl: String?,
        val title: String?,
        val url: String?,
        val desc: String?
    ) : Parcelable
}
