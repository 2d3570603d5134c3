/*
 * Mutable load state whose checks derive status from its fields, where an error or any running
 * request rules out success.
 */
package com.valravia.cheerful_view.cheerful_component

data class LoadingStateCheerful<T>(
    var data: T? = null,
    var error: Throwable? = null,
    var loading: Boolean = false,
    var progress: Int = 0,
    var hasMore: Boolean = false,
    var isLoadingMore: Boolean = false
) {
    /**
     * This is true even with null data, as in a fresh default instance.
     */
    fun isSuccess() = !isError() && !isRequesting()
    fun isError() = error != null
    fun isRequesting() = loading || isLoadingMore
}
