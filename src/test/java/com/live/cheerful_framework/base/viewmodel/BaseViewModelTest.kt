/*
 * Robolectric tests of BaseViewModel.launch. Each test drives the main looper by hand through
 * idle, so posted work and LiveData updates land only at chosen points. The tests record
 * dialogStatus and errorLiveDataCheerful with observeForever, and read toasts through ShadowToast.
 * They check the error callback, the loading true-then-false sequence, the suppression of toasts,
 * and that a failure is posted only once.
 */
package com.live.cheerful_framework.base.viewmodel

import android.app.Application
import android.os.Looper
import com.valravia.base.Cheerful_ApiException
import com.valravia.base.Cheerful_BaseApp
import com.valravia.base.IApi
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.CompletableDeferred
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** A failed call takes launch's error path, and the loading state ends whatever the outcome. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseViewModelTest {

    private class Reply(
        override val code: Int,
        override val success: Boolean,
        override val message: String?,
        override val data: String?
    ) : IApi<String>

    private class TestViewModel : BaseViewModel()

    @Before
    fun setUp() {
        /**
         * Runs before each test, so any code that reads Cheerful_BaseApp.appContext gets the
         * Robolectric application.
         */
        Cheerful_BaseApp.appContext = RuntimeEnvironment.getApplication()
    }

    /**
     * Runs every task currently queued on the main looper, so launch's posted steps take effect
     * before the assertions that follow.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun failedReplyGoesToErrorAndEndsLoading() {
        val vm = TestViewModel()
        val loading = mutableListOf<Boolean>()
        vm.dialogStatus.observeForever { loading += it }
        // The block waits on this gate, so the loading state can be checked while the call is
        // still running.
        val gate = CompletableDeferred<Unit>()
        var error: Throwable? = null
        var after = false

        vm.launch({
            gate.await()
            val reply = Reply(30010850, false, "account deleted", null)
            // The reply is built with success false, so the throw is expected to skip the line
            // that sets after.
            if (reply.isFail) throw Cheerful_ApiException(reply)
            after = true
        }, error = { error = it }, isShowLoading = true)
        idle()
        // Only true has been recorded, because the block is still suspended at the gate.
        assertEquals(listOf(true), loading)

        gate.complete(Unit)
        idle()

        assertFalse(after)
        assertEquals(30010850, (error as Cheerful_ApiException).code)
        assertEquals(listOf(true, false), loading)
        // The toast shows the message carried by the reply inside the thrown exception.
        assertEquals("account deleted", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun quietFailureShowsNoToastAndSuccessSkipsError() {
        val vm = TestViewModel()
        var error: Throwable? = null
        // With showErrorToast false, the failure reaches only onError, and the null latest-toast
        // check below confirms it.
        vm.launch({ throw IllegalStateException("net") }, onError = { error = it }, showErrorToast = false)
        idle()
        assertEquals("net", error?.message)
        assertNull(ShadowToast.getLatestToast())

        var ran = false
        error = null
        vm.launch(showLoading = true) { ran = true }
        idle()
        assertTrue(ran)
        assertNull(error)
        // A successful call with loading on still leaves dialogStatus at false when it ends.
        assertEquals(false, vm.dialogStatus.value)
    }

    @Test
    fun failureIsPostedOnceToErrorLiveData() {
        val vm = TestViewModel()
        val posted = mutableListOf<Throwable?>()
        vm.errorLiveDataCheerful.observeForever { posted += it }

        // No error callback: the failure reaches the screens through errorLiveDataCheerful.
        vm.launch(showErrorToast = false) { throw IllegalStateException("list") }
        idle()
        // Messages are compared instead of the exceptions themselves.
        assertEquals(listOf("list"), posted.map { it?.message })

        // A callback that posts the failure itself: it is not posted a second time.
        vm.launch({ throw IllegalStateException("face") }, error = { vm.errorLiveDataCheerful.value = it }, showErrorToast = false)
        idle()
        assertEquals(listOf("list", "face"), posted.map { it?.message })
    }
}
