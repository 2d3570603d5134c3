package com.valravia.base

/**
 * Common shape of every backend reply: a code, a success flag, a message and the data.
 * The screens read the outcome both as properties (isSuccess, isFail) and as calls (isSuccess(),
 * isFail()); both forms give the success flag.
 */
interface IApi<T> {
    val code: Int
    val success: Boolean
    val message: String?
    val data: T?

    /** True when the server reports success. */
    fun isSuccess(): Boolean = success

    /** True when the server reports a failure. */
    fun isFail(): Boolean = !success

    /** Property form of [isSuccess]. */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @get:JvmName("getIsSuccessFlag")
    val isSuccess: Boolean
        get() = success

    /** Property form of [isFail]. */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @get:JvmName("getIsFailFlag")
    val isFail: Boolean
        get() = !success
}
