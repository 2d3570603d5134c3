package com.valravia.cheerful_net

/**
 * 分页封装
 */
data class PageWrapper<T>(
    val page: Int,
    val data: List<T>?,
)
