/*
 * Gives Compose view models coroutine launchers that run work in viewModelScope, catch any thrown
 * error and publish it to a shared error flow before calling the caller's callbacks. Two
 * extensions on a loading-state flow move a request through loading, then data or error; the API
 * variant throws on a failed IApi reply so it takes the same error path.
 */
package com.valravia.cheerful_viewModel

import androidx.lifecycle.viewModelScope
import com.valravia.base.Cheerful_ApiException
import com.valravia.base.IApi
import com.valravia.cheerful_view.cheerful_component.LoadingStateCheerful
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 *  Compose版本的ViewModel基类
 * - 提供统一的异步任务启动入口
 * - 管理加载态与错误流
 */
open class Cheerful_BaseComposeViewModel : Cheerful_BaseViewModel() {

    /**
     * Holds the last error caught by either launcher; it is only ever overwritten here, never
     * cleared, so a later success leaves the earlier error in place.
     */
    val errorFlowCheerful = MutableStateFlow<Throwable?>(null)


    /**
     * 启动协程并处理成功/失败回调
     * @param block 具体的异步任务
     * @param onSuccess 成功回调
     * @param onError 出错回调
     */
    fun <T> launch(
        block: suspend CoroutineScope.() -> T,
        onSuccess: (T) -> Unit = {},
        onError: (Throwable) -> Unit = {},
    ) {
        viewModelScope.launch {
            runCatching {
                block()
            }.onFailure {
                // The error is published before onError runs, so collectors see it even when the
                // caller passes no handler.
                errorFlowCheerful.value = it
                onError.invoke(it)
            }.onSuccess {
                onSuccess.invoke(it)
            }
        }
    }


    /**
     * Runs [request], then [block] with its reply; a failure of either is written to
     * errorFlowCheerful like any other launch here. Called as `launch(request = { … }) { reply -> … }`.
     */
    fun <T> launch(
        request: suspend CoroutineScope.() -> T,
        block: suspend CoroutineScope.(T) -> Unit,
    ) {
        // Naming only block selects the three-parameter overload, so request and block run in one
        // coroutine with the default no-op callbacks.
        launch(block = { block(request()) })
    }


    /**
     * Follows the same catch-and-publish path as launch; neither one sets a loading state.
     */
    fun <T> launchWithOutLoading(
        block: suspend CoroutineScope.() -> T,
        onSuccess: (T) -> Unit = {},
        onError: (Throwable) -> Unit = {},
    ) {
        viewModelScope.launch {
            runCatching {
                block()
            }.onFailure {
                errorFlowCheerful.value = it
                onError.invoke(it)
            }.onSuccess {
                onSuccess.invoke(it)
            }
        }
    }

    fun <T> MutableStateFlow<LoadingStateCheerful<T>>.updateApiRequestCheerful(
        onStart: (() -> Unit)? = null,
        onSuccess: (suspend (T) -> Unit)? = null,
        onFail: ((Throwable) -> Unit)? = null,
        request: suspend () ->
        IApi<T>,
    ) {
        updateRequestCheerful(
            onStart,
            onSuccess,
            onFail
        ) {
            request().let {
                // A failed reply is thrown so that updateRequestCheerful records it as the flow's
                // error and calls onFail; otherwise data is cast to T unchecked.
                if (it.isFail()) throw Cheerful_ApiException(it)
                @Suppress("UNCHECKED_CAST")
                (it.data as T)
            }
        }
    }


    // 先置为加载态, 再在协程中执行请求并写回数据或错误
    fun <T> MutableStateFlow<LoadingStateCheerful<T>>.updateRequestCheerful(
        onStart: (() -> Unit)? = null,
        onSuccess: (suspend (T) -> Unit)? = null,
        onFail: ((Throwable) -> Unit)? = null,
        request: suspend () -> T
    ) {
        onStart?.invoke()
        // Replaces the whole state instead of copying it, so data and error from an earlier
        // request are dropped while loading.
        update {
            LoadingStateCheerful(loading = true)
        }
        viewModelScope.launch {
            runCatching { request() }
                .onSuccess { data ->
                    update { it.copy(data = data, loading = false) }
                    onSuccess?.invoke(data)
                }.onFailure { error ->
                    update { it.copy(error = error, loading = false) }
                    onFail?.invoke(error)
                }
        }
    }
}
