// Stands in for the RongCloud IM SDK (io.rong.*) and is not it: a small in-memory replacement written from the app's calls.
package io.rong.imkit.picture.tools;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public class ScreenUtils {
    public static int dip2px(Context context, float dp) { return (int) (dp * metrics(context).density + 0.5f); }

    public static int getScreenHeight(Context context) { return metrics(context).heightPixels; }

    private static DisplayMetrics metrics(Context context) {
        return (context != null ? context.getResources() : Resources.getSystem()).getDisplayMetrics();
    }
}
