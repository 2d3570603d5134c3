// Stands in for the RongCloud IM SDK (io.rong.*) and is not it: a small in-memory replacement written from the app's calls.
package io.rong.imkit.notification;

import android.app.PendingIntent;
import android.content.Intent;

/** Shapes message notifications (the stand-in posts none). */
public class DefaultInterceptor {
    public PendingIntent onPendingIntent(PendingIntent pendingIntent, Intent intent) { return pendingIntent; }
}
