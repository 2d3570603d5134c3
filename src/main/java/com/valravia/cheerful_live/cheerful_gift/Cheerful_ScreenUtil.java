/*
 * Gives screen measurements in pixels: navigation bar height, counted only while its background
 * view is visible, display density, dp-to-pixel conversion and display width. Resources come from
 * the application instance in CheerfulApp.application.
 */
package com.valravia.cheerful_live.cheerful_gift;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import com.valravia.CheerfulApp;

public class Cheerful_ScreenUtil {

    /**
     * Get virtual keys
     */
    public static int getBottomHeight(Activity activity) {
        int result = 0;
        // An id of 0 means the platform dimen was not found, so the height stays 0.
        int resourceId = CheerfulApp.application.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = CheerfulApp.application.getResources().getDimensionPixelSize(resourceId);
            // The bar's size is reported only while it is visible; otherwise 0.
            if (isNavigationBarShown(activity)) {
                return result;
            } else {
                return 0;
            }
        }
        return result;
    }
    /**
     * Same lookup as the overload above, but checks visibility on the app's current activity.
     */
    public static int getBottomHeight() {
        int result = 0;
        int resourceId = CheerfulApp.application.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = CheerfulApp.application.getResources().getDimensionPixelSize(resourceId);
            if (isNavigationBarShown(CheerfulApp.application.getCurrentActivity())) {
                return result;
            } else {
                return 0;
            }
        }
        return result;
    }
    public static boolean isNavigationBarShown(Activity activity) {
        //虚拟键的view,为空或者不可见时是隐藏状态
        View view = activity.findViewById(android.R.id.navigationBarBackground);
        if (view == null) {
            return false;
        }
        int visible = view.getVisibility();
        // Only VISIBLE counts as shown.
        if (visible == View.GONE || visible == View.INVISIBLE) {
            return false;
        } else {
            return true;
        }
    }

    public static float getDensityCheerful(Context cxt) {
        // A null context falls back to the application.
        Context context = (cxt == null) ? CheerfulApp.application : cxt;

        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.density;
    }

    public static int dp2pxCheerful(Context cxt, final int dp) {
        // Rounds half up: density 2.75 and 10 dp give 27.5 + 0.5 = 28.0, so 28 px.
        return (int) (getDensityCheerful(cxt) * dp + 0.5);
    }


    public static int getScreenWidthCheerful(Context cxt) {
        DisplayMetrics dm = getDisplayMetricsCheerful(cxt);
        return dm.widthPixels;
    }


    public static DisplayMetrics getDisplayMetricsCheerful(Context cxt) {
        DisplayMetrics dm = new DisplayMetrics();
        // Uses the application context's window manager, so the metrics are those of the default
        // display.
        WindowManager wm = (WindowManager) cxt.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        return dm;
    }
}
