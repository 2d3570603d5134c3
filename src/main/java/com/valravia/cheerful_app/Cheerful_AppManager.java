package com.valravia.cheerful_app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * Keeps the stack of live activities (created, not yet destroyed; the newest on top) and the
 * number of started ones, from the application's activity lifecycle callbacks set up by
 * {@link #init(Application)}.
 */
public class Cheerful_AppManager {

    private static final Cheerful_AppManager APP_MANAGER = new Cheerful_AppManager();

    private final Stack<Activity> activityStack = new Stack<>();

    /** Activities between onStart and onStop, i.e. in the foreground. */
    private int currentActivityCount = 0;

    private Cheerful_AppManager() {
    }

    public static Cheerful_AppManager getAppManager() {
        return APP_MANAGER;
    }

    /** Starts tracking the activities of {@code application}; call once from Application.onCreate. */
    public void init(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activityStack.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                currentActivityCount++;
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                currentActivityCount--;
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activityStack.remove(activity);
            }
        });
    }

    /** The live activities, oldest first. */
    public Stack<Activity> getActivityStack() {
        return activityStack;
    }

    /** The newest live activity, or null when there is none. */
    public Activity getTopActivity() {
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    /** Number of activities currently started (visible). */
    public int getCurrentActivityCount() {
        return currentActivityCount;
    }

    /** True when an activity of class {@code cls} is live. */
    public boolean isExsitActivity(Class<?> cls) {
        for (Activity activity : activityStack) {
            if (activity.getClass() == cls) {
                return true;
            }
        }
        return false;
    }

    /** Finishes every live activity of class {@code cls}. */
    public void finishActivity(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity.getClass() == cls) {
                activity.finish();
            }
        }
    }

    /** Finishes every live activity except those of class {@code cls}. */
    public void finishAllActivityUnLess(Class<?> cls) {
        List<Activity> others = new ArrayList<>();
        for (Activity activity : activityStack) {
            if (activity.getClass() != cls) {
                others.add(activity);
            }
        }
        for (Activity activity : others) {
            activity.finish();
        }
    }
}
