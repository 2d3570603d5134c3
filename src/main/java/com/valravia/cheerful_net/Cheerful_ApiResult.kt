/*
 * Generic response envelope holding a status code, success flag, optional message and a nullable
 * payload.
 */
package com.valravia.cheerful_net

import com.valravia.base.IApi

data class Cheerful_ApiResult<T>(
    override val code: Int,
    override val success: Boolean,
    override val message: String?,
    override val data: T?
) : IApi<T>
