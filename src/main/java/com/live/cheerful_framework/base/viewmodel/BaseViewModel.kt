package com.live.cheerful_framework.base.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.valravia.base.format
import com.valravia.base.llloge
import com.valravia.base.toastCenter
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Base of every screen's ViewModel: runs requests in coroutines with one error path (log, optional
 * toast, optional callback) and drives the loading dialog that the base screens show from
 * [dialogStatus].
 */
open class BaseViewModel : ViewModel() {

    private val _dialogStatus = MutableLiveData<Boolean>()

    /** True while a launch with loading runs; the base screens show their loading dialog then. */
    val dialogStatus: LiveData<Boolean> get() = _dialogStatus

    private val _progressLiveData = MutableLiveData<String?>()

    /** Loading text to show (null: the default text); each value shows the loading dialog. */
    val progressLiveData: LiveData<String?> get() = _progressLiveData

    /** The failure of the latest launch (screens observe it, e.g. to stop their refresh spinner). */
    val errorLiveDataCheerful = MutableLiveData<Throwable?>()

    /** Whether the loading dialog of the latest launch may be closed by the user (back key). */
    var isLoadingCancelable: Boolean = false
        private set

    /** Number of launches whose loading is on; the dialog closes when the last one ends. */
    private var loadingCount = 0

    /**
     * Runs [block] in a coroutine.
     * A failure (a thrown error, e.g. Cheerful_ApiException for a failed reply) is logged, shown
     * as a toast unless turned off, and passed to [error]; [complete] runs after either outcome.
     * With loading on, [dialogStatus] is true while the block runs and false once it has ended.
     * The screens name the same options in two ways; each option takes whichever name is given:
     * loading: isShowLoading / showLoading / isShowDialog (isDelayShowWait: show it only when the
     * call takes longer than 500 ms); dialog closable by back: isCancelable / cancelable /
     * loadingCancelable; error toast: isShowToast / showErrorToast / isShowErrorToast / showError /
     * isShowError; error callback: error / onError.
     * [becanelWitchActivity] false keeps the call running after the screen is gone (app scope).
     */
    fun <T> launch(
        block: suspend CoroutineScope.() -> T,
        error: (suspend CoroutineScope.(Throwable) -> Unit)? = null,
        complete: (suspend CoroutineScope.() -> Unit)? = null,
        isShowLoading: Boolean = false,
        isShowToast: Boolean = true,
        isCancelable: Boolean = false,
        becanelWitchActivity: Boolean = true,
        showLoading: Boolean = isShowLoading,
        isDelayShowWait: Boolean = false,
        isShowDialog: Boolean = showLoading || isDelayShowWait,
        cancelable: Boolean = isCancelable,
        loadingCancelable: Boolean = cancelable,
        showErrorToast: Boolean = isShowToast,
        isShowErrorToast: Boolean = showErrorToast,
        showError: Boolean = isShowErrorToast,
        isShowError: Boolean = showError,
        onError: (suspend CoroutineScope.(Throwable) -> Unit)? = error,
    ) {
        val scope = if (becanelWitchActivity) viewModelScope else ProcessLifecycleOwner.get().lifecycleScope
        scope.launch {
            var loadingShown = false
            val loadingJob = when {
                !isShowDialog -> null
                // Shown only when the call is still running after 500 ms.
                isDelayShowWait -> launch {
                    delay(500)
                    loadingShown = true
                    startLoading(loadingCancelable)
                }
                else -> {
                    loadingShown = true
                    startLoading(loadingCancelable)
                    null
                }
            }
            try {
                coroutineScope { block() }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                e.llloge("BaseViewModel")
                if (isShowError) toastCenter(e.format())
                onError?.invoke(this, e)
                // Posted once: an error callback that already posted this failure is not repeated.
                if (errorLiveDataCheerful.value !== e) errorLiveDataCheerful.value = e
            } finally {
                loadingJob?.cancel()
                if (loadingShown) endLoading()
            }
            complete?.invoke(this)
        }
    }

    /**
     * Trailing-block form of [launch]: `launch { … }` or `launch(showLoading = true) { … }`.
     */
    fun launch(
        showLoading: Boolean = false,
        showErrorToast: Boolean = true,
        block: suspend CoroutineScope.() -> Unit
    ) {
        launch(block = block, error = null, showLoading = showLoading, showErrorToast = showErrorToast)
    }

    private fun startLoading(cancelable: Boolean) {
        isLoadingCancelable = cancelable
        loadingCount++
        if (loadingCount == 1) _dialogStatus.value = true
    }

    private fun endLoading() {
        loadingCount = (loadingCount - 1).coerceAtLeast(0)
        if (loadingCount == 0) _dialogStatus.value = false
    }
}
