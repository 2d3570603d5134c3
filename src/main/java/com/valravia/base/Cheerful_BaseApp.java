package com.valravia.base;

import android.annotation.SuppressLint;
import android.content.Context;

/**
 * Holds the application context for code that has no context of its own. BaseApp sets it in
 * onCreate, before any screen runs.
 */
public class Cheerful_BaseApp {

    /** The application context; set once by BaseApp.onCreate. */
    @SuppressLint("StaticFieldLeak")
    public static Context appContext;

    public static Context getAppContext() {
        return appContext;
    }
}
