package executor

import android.os.Handler
import android.os.Looper
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * App-wide task runner: background work on a shared thread pool, UI work on the main looper.
 */
object TaskExecutor {

    /** Shared pool for background tasks (downloads, pings, uploads). */
    private val executor: ExecutorService by lazy { Executors.newCachedThreadPool() }

    /** Handler bound to the main looper. */
    private val mainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

    /** Runs [task] on the background pool. */
    @JvmStatic
    fun execute(task: Runnable) {
        executor.execute(task)
    }

    /** Runs [task] on the main thread: at once when already there, otherwise posted. */
    @JvmStatic
    fun runOnMainThread(task: Runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) task.run() else mainHandler.post(task)
    }

    /** Same as [runOnMainThread]. */
    @JvmStatic
    fun runOnUiThread(task: Runnable) {
        runOnMainThread(task)
    }

    /** Runs [task] on the main thread after [delayMillis]. */
    @JvmStatic
    fun postDelayed(task: Runnable, delayMillis: Long) {
        mainHandler.postDelayed(task, delayMillis)
    }

    /** Same as [postDelayed]. */
    @JvmStatic
    fun runDelayed(task: Runnable, delayMillis: Long) {
        postDelayed(task, delayMillis)
    }

    /** Blocks the calling (worker) thread for [millis]. */
    @JvmStatic
    fun sleep(millis: Long) {
        Thread.sleep(millis)
    }
}
