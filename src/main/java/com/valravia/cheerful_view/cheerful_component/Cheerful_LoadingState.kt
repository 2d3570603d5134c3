/*
 * Turns a suspend request into a cold Flow that emits at most one LoadingStateCheerful per
 * collection: a success state holding the result, or an error state holding the thrown exception.
 * The two builders differ in how an IApi response is judged and unwrapped, and both can show a
 * short toast with the error message. The onSuccess extension then hands the data to a callback
 * only for successful states.
 */
package com.valravia.cheerful_view.cheerful_component

import com.valravia.base.Cheerful_ApiException
import com.valravia.base.IApi
import com.valravia.cheerful_utils.Cheerful_ToastUtil
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlin.coroutines.cancellation.CancellationException
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.InvocationKind
import kotlin.contracts.contract

/**
 * 函数作用：封装api接口请求，转为LoadingState万能加载状态
 */
fun <T> toLoadingStateCheerful(
    showErrorToast: Boolean = true,
    request: suspend () -> T
): Flow<LoadingStateCheerful<T>> {
    return flow {
        val state: LoadingStateCheerful<T> = try {
            request().let { result ->
                when (result) {
                    is IApi<*> -> {
                        // An IApi result counts as success only when isSuccess is true, and the
                        // whole IApi object becomes the state's data, not its payload.
                        when (result.isSuccess) {
                            true -> {
                                LoadingStateCheerful(data = result, loading = false)
                            }

                            else -> throw Cheerful_ApiException(code = result.code, msg = result.message)
                        }
                    }

                    else -> LoadingStateCheerful(data = result, loading = false)
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that cancelling the coroutine still propagates instead
            // of becoming an error state.
            throw e
        } catch (e: Throwable) {
            // Any other failure, including the Cheerful_ApiException thrown above, becomes an
            // error state, and return@flow skips the success emit below.
            emit(LoadingStateCheerful<T>(error = e, loading = false))
            if (showErrorToast) {
                Cheerful_ToastUtil.showShort(e.message)
            }
            return@flow
        }
        emit(state)
    }
}

/**
 * 返回成功错误码200，发射实体类data部分，否则抛错
 */
fun <T> apiToLoadingState(
    showErrorToast: Boolean = true,
    request: suspend () -> IApi<T>
): Flow<LoadingStateCheerful<T>> {
    return flow {
        val state: LoadingStateCheerful<T> = try {
            request().let {
                // Both checks must pass, so success true with code 500 throws
                // Cheerful_ApiException carrying 500 and that response's message.
                when (it.success && it.code == 200) {
                    true -> LoadingStateCheerful(
                        data = it.data,
                        loading = false
                    )

                    else -> throw Cheerful_ApiException(code = it.code, msg = it.message)
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Here loading is not passed, so the error state takes the constructor's default for
            // it.
            emit(LoadingStateCheerful<T>(error = e))
            if (showErrorToast) {
                Cheerful_ToastUtil.showShort(e.message)
            }
            return@flow
        }
        emit(state)
    }
}

@OptIn(ExperimentalContracts::class)
inline fun <T> LoadingStateCheerful<T>.onSuccess(invoke: (T) -> Unit) {
    contract {
        // The contract tells the compiler that invoke runs in place at most once, which holds
        // because it is called only when isSuccess() is true.
        callsInPlace(invoke, InvocationKind.AT_MOST_ONCE)
    }
    if (isSuccess()) invoke(data!!)
}
