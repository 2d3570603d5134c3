/*
 * Carries one page of results, a count and a request id through IApi.
 */
package com.valravia.cheerful_net

import com.valravia.base.IApi

/**
 * message defaults to null, and data can be null as well as empty, so a null list and an empty
 * list are distinct states.
 */
data class PageDataResult<T>(
    override val code: Int,
    override val data: List<T>?,
    val count: Int,
    override val message: String? = null,
    override val success: Boolean,

    val requestId: String?
): IApi<List<T>>
