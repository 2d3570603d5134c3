/*
 * Adjusts the notification click target for the IM kit. A notification whose intent carries
 * targetId "-3" gets an activity PendingIntent that opens the moments notification screen with
 * that id. All other notifications keep the default kit behaviour.
 */
package com.valravia.cheerful_utils

import android.app.PendingIntent
import android.content.Intent
import android.text.TextUtils
import com.valravia.CheerfulApp
import com.valravia.cheerful_moments.Cheerful_MomentsNotificationActivity
import io.rong.imkit.notification.DefaultInterceptor

class Cheerful_SKNotificationInterceptor : DefaultInterceptor() {


    override fun onPendingIntent(pendingIntent: PendingIntent, intent: Intent): PendingIntent {
        val targetId: String? = intent.getStringExtra("targetId")
        // TextUtils.equals accepts a null targetId, which simply falls through to the default.
        if (TextUtils.equals(targetId, "-3")) {
            val local = Intent(
                CheerfulApp.application,
                Cheerful_MomentsNotificationActivity::class.java
            ).putExtra("targetId", targetId)
            // Fixed request code 1 and the same intent (targetId "-3") mean each new one reuses the same
            // PendingIntent.
            val pendingIntent = PendingIntent.getActivity(
                CheerfulApp.application,
                1,
                local, PendingIntent.FLAG_IMMUTABLE
            )
            // The PendingIntent passed in is ignored here and the new one replaces it.
            return pendingIntent
        }

        return super.onPendingIntent(pendingIntent, intent)
    }


}
