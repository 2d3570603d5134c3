// Stands in for the RongCloud IM SDK (io.rong.*) and is not it: a small in-memory replacement written from the app's calls.
package io.rong.common.rlog;

import android.util.Log;

public class RLog {
    public static void e(String tag, String msg) { Log.e(tag, msg); }
}
