package com.live.cheerful_framework

import android.app.Application
import com.valravia.base.Cheerful_BaseApp

/**
 * Base Application of the app: publishes the application context to Cheerful_BaseApp for code
 * that has no context of its own.
 */
open class BaseApp : Application() {

    override fun onCreate() {
        super.onCreate()
        Cheerful_BaseApp.appContext = this
    }
}
