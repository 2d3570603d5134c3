/*
 * Holds one visitor-list response: a day window, access flags and nullable visitor records.
 */
package com.valravia.cheerful_profile.visitor

data class MyVisitorBean(
    val grade: Int,
    //最近访问多少天内
    val recentlyDays: Int,
    val hasTraceRight: Boolean,
    //是否无痕访问
    val openInvisible: Boolean,
    //访问者信息
    val records: List<VisitorItemBean>?,
)
