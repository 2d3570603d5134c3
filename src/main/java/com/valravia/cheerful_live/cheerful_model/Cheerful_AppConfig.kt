package com.valravia.cheerful_live.cheerful_model

/**
 * App Config Model
 *
 */
data class Cheerful_AppConfig(
    val id: Int,
    val parentId: Int,
    val biz: Int,
    val startTime: String?,
    val endTime: String?,
    val enable: Boolean,
    val key: String?,
    val value: String?,
    val classType: Int,
    val sort: Int,
    val appId: String?,
    val productId: Int,
    val owner: String?,
    val gmtModify: String?,
    val cityId: Int,
    val gmtCreate: String?,
    val name: String?
)
