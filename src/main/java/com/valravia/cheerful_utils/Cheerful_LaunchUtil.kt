/*
 * Launches coroutines on CheerfulApp.globalScope with a shared handler that only prints uncaught
 * exceptions. runCatching catches failures of block, including cancellation, and sends them to
 * onError, so the handler sees only exceptions thrown by the callbacks themselves. onError runs in
 * the launching context. The overload without a dispatcher hands onSuccess to withMain, while the
 * dispatcher overload calls onSuccess right on that dispatcher.
 */
package com.valravia.cheerful_utils

import com.valravia.CheerfulApp
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 全局协程异常处理器，只打印异常信息.
 */
val exceptionHandler: CoroutineExceptionHandler = object: AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(
        context: CoroutineContext,
        exception: Throwable
    ) {
        println("Caught an exception: ${exception.message}")
    }
}
/**
 * 在全局 scope 中启动协程，使用全局的 exceptionHandler.
 * block 失败时回调 onError，成功时通过 withMain 回调 onSuccess
 */
fun <T> globalLaunch(
    block: suspend CoroutineScope.() -> T,
    onSuccess: (T) -> Unit = {},
    onError: (t: Throwable) -> Unit = {}
) {
    // No dispatcher is added here, so the dispatcher comes from the scope's own context.
    CheerfulApp.globalScope.launch(context = exceptionHandler) {
        runCatching {
            block()
        }.onFailure {
            onError(it)
        }.onSuccess {
            withMain {
                onSuccess(it)
            }
        }
    }
}

/**
 * 在全局 scope 中启动协程（尾随 lambda 形式 `globalLaunch { }`），与不传 onSuccess/onError 时相同：失败被吞掉.
 */
fun globalLaunch(block: suspend CoroutineScope.() -> Unit) {
    // Empty callbacks mean a failing block is caught and dropped silently.
    globalLaunch(block, onSuccess = {}, onError = {})
}

/**
 * 在全局 scope 中以指定 dispatcher 启动协程，使用全局的 exceptionHandler.
 * 不是主线程下，使用时候， 把onSuccess中的代码包在 withContext(Dispatchers.Main)里面
 */
fun<T> globalLaunch(
    dispatcher: CoroutineDispatcher,
    block: suspend CoroutineScope.() -> T,
    onSuccess: (T) -> Unit = {},
    onError: (t: Throwable) -> Unit = {}
){
    // The plus operator merges the dispatcher and the handler into one context for this coroutine.
    CheerfulApp.globalScope.launch(context = dispatcher + exceptionHandler) {
        runCatching {
            block()
        }.onFailure {
            onError(it)
        }.onSuccess {
            onSuccess(it)
        }
    }
}
