/*
 * Reads one entry from the app's manifest meta-data and returns it as a string, or the given
 * default.
 */
package com.valravia.cheerful_auth;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class Cheerful_AuthUtil {
    /**
     * 获取由key获取META
     */

    public static String getMetaDataValue(Context ctx, String key, String defValue) {
        String value = null;
        PackageManager packageManager = ctx.getPackageManager();

        try {
            ApplicationInfo info = packageManager.getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
            Object metaValue = null;
            if (info != null && info.metaData != null) {
                metaValue = info.metaData.get(key);
            }
            // Non-string entries are converted, so an integer 5 becomes "5"; an absent key leaves
            // value null.
            value = metaValue == null ? null : String.valueOf(metaValue);
        } catch (Exception e) {
            // Any lookup failure is only printed, and the default is returned.
            e.printStackTrace();
        }
        return value == null ? defValue : value;
    }
}
