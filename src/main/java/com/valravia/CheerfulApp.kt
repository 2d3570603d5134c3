/*
 * Sets up the application object, but only in the main process. It stores itself and a
 * process-wide coroutine scope in the companion. It then initializes storage, the app and IM
 * managers, a notification channel, the SVGA thread pool and cache, activity tracking and Adjust
 * attribution, in that order, and the behavior manager last. The lifecycle callbacks keep a stack
 * of live activities, the last resumed one and a count of started ones. They relaunch through
 * restartApp when an activity is created before the splash screen has cleared isKilled, and
 * attribution results are handed to Cheerful_AdjustUtils.
 */
package com.valravia

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Process

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.blankj.utilcode.util.SPUtils
import com.valravia.base.Cheerful_KVUtil
import com.valravia.base.restartApp
import com.valravia.cheerful_app.Cheerful_AppManager
import com.valravia.cheerful_app.Cheerful_BehaviorManager
import com.valravia.cheerful_game.CheerIGameManager
import com.valravia.cheerful_home.Cheerful_SplashActivity
import com.valravia.cheerful_sk.CheerfulKeyConst
import com.valravia.live.R
import com.google.common.util.concurrent.ThreadFactoryBuilder
import com.live.cheerful_framework.BaseApp
import com.opensource.svgaplayer.SVGACache
import com.opensource.svgaplayer.SVGAParser

import java.util.Stack
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope

open class CheerfulApp : BaseApp() {


    /**
     * Started minus stopped activities, so zero means no activity of the app is visible.
     */
    private var activityCount = 0
    /**
     * Starts true in each new process and is cleared only by the splash screen, so a process
     * rebuilt straight into another activity is restarted.
     */
    var isKilled:Boolean = true

    /**
     * The last resumed activity; it is not cleared on pause or destroy, so it may still point to
     * an activity that has gone.
     */
    var currentActivity: Activity? = null
    /**
     * Activities created and not yet destroyed, in creation order.
     */
    val activityStack: Stack<Activity> = Stack<Activity>()


    companion object {
        const val APP_NAME ="Sama"
        @SuppressLint("StaticFieldLeak")
        lateinit var application: CheerfulApp
        @JvmStatic
        lateinit var globalScope: CoroutineScope
    }

    override fun onCreate() {
        super.onCreate()
        // Initialize only in the main process
        if (CheerfulKeyConst.packageName_Cheerful != getAppName(this)) {
            return
        }
        application = this

        Cheerful_KVUtil.init(this)
        // The process lifecycle is never destroyed, so this scope lives as long as the process.
        globalScope = ProcessLifecycleOwner.get().lifecycleScope;
        Cheerful_AppManager.getAppManager().init(application)
        com.valravia.cheerful_utils.cheerful_im.Cheerful_IMUtils.init(this)

        createNotificationChannel(this)
        setSVGAThreadCount()
        initActivityManager()
        initAdjust()

        Cheerful_BehaviorManager.init()
    }

    private fun createNotificationChannel(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = context.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            // Channel id "1" must match the id used when posting, and repeating this call on each
            // launch with the same id does not add a second channel.
            val channel = NotificationChannel(
                "1", getString(R.string.str_new_message), NotificationManager.IMPORTANCE_HIGH
            )
            channel.setShowBadge(true)
            channel.description = getString(R.string.str_new_message)
            notificationManager.createNotificationChannel(channel)
        }
    }

    private fun initActivityManager() {
        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                activityStack.add(activity)
                if (activity is Cheerful_SplashActivity) {
                    // A splash counts as a cold start when no activity is started or when it is
                    // the root of its task; with three activities started and a splash that is not
                    // the task root, isKilled stays true.
                    if (activityCount == 0 || activity.isTaskRoot()) {
                        isKilled = false
                    }
                }
                // Checked for every created activity, so after a process restart that skips the
                // splash, each recreated activity calls restartApp.
                if (isKilled) {
                    restartApp(activity)
                }
            }

            override fun onActivityStarted(activity: Activity) {
                activityCount++
                CheerIGameManager.instance.onActivityStart(activity)
            }

            override fun onActivityResumed(activity: Activity) {
                currentActivity = activity
            }

            override fun onActivityPaused(activity: Activity) {}

            override fun onActivityStopped(activity: Activity) {
                activityCount--
                CheerIGameManager.instance.onActivityStop(activity)
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {
                activityStack.remove(activity)
            }
        })
    }


    private fun setSVGAThreadCount() {
        val cpu = Runtime.getRuntime().availableProcessors()
        val svgaThreadFactory =
            ThreadFactoryBuilder().setNameFormat("SVGAParser-%d").build()
        // With 8 cores there are 8 core threads, later tasks queue up to 80, and further tasks add
        // threads up to 16. Once 96 tasks are pending or running, new parses are dropped without
        // error, and the extra threads end after 1 idle second.
        val svgaExecutor = ThreadPoolExecutor(
            cpu, cpu * 2, 1L, TimeUnit.SECONDS,
            LinkedBlockingQueue(cpu * 10), svgaThreadFactory,
            ThreadPoolExecutor.DiscardPolicy()
        )
        // Set before any parse runs, so SVGAParser uses this pool instead of its own.
        SVGAParser.setThreadPoolExecutor(svgaExecutor)
        SVGACache.onCreate(this, SVGACache.Type.FILE)
    }

    /**
     * Finds the current process name by matching its pid. It returns null when the list is null or
     * holds no match, and onCreate then returns early.
     */
    fun getAppName(context: Context): String? {
        val pid = Process.myPid()
        val mActivityManager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val runningAppProcesses = mActivityManager.runningAppProcesses
        if (runningAppProcesses != null) {
            for (appProcess in runningAppProcesses) {
                try {
                    if (appProcess.pid == pid) {
                        return appProcess.processName
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return null
    }

    fun initAdjust() {
        val adjustConfig = AdjustConfig(this, "YOUR_ADJUST_APP_TOKEN", AdjustConfig.ENVIRONMENT_PRODUCTION)
        adjustConfig.setLogLevel(LogLevel.VERBOSE)
        // Persists the network and label and records that attribution has arrived at least once.
        adjustConfig.setOnAttributionChangedListener { attribution ->
            Cheerful_AdjustUtils.setAdjustData(attribution.network, attribution.clickLabel)
            SPUtils.getInstance().put("has_receiver_adjust_data", true)
        }
        Adjust.initSdk(adjustConfig)

        // Until attribution has been received once, the label saved by an earlier run is parsed
        // again so that invite data is in memory. On a first install the saved label is empty,
        // decodes to nothing and parses nothing.
        if(!SPUtils.getInstance().getBoolean("has_receiver_adjust_data", false)){
            val label = SPUtils.getInstance().getString(Cheerful_AdjustUtils.adjust_label, "")
            Cheerful_AdjustUtils.parseAdjustLabel(label,"adjust")
        }


    }



}
