/*
 * Paged response implementing IApi whose data is the items list itself, so generic IApi handling
 * sees page contents, null when items is null.
 */
package com.valravia.cheerful_net

import com.valravia.base.IApi

data class PageResult<T>(
    override val code: Int,
    val hasMore: Boolean,
    val page: Int,
    val pageSize: Int,
    val totalCount: Int,
    val items: List<T>?,
    override val message: String? = null,
    override val success: Boolean,
    val requestId: String?,
) : IApi<List<T>> {
    override val data: List<T>?
        get() {
            return items
        }
}
