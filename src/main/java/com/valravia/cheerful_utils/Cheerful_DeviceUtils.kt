/*
 * Keeps a lazily resolved device id and reports whether notifications are on. Once set, the id is
 * cached in memory and persisted in the "config" store. On first use it is read from that store,
 * or else taken from Settings.Secure.ANDROID_ID and saved. The notification check combines the
 * app-wide switch from NotificationManagerCompat with each channel's importance on Android 8.0 and
 * above.
 */
package com.valravia.cheerful_utils

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import androidx.core.app.NotificationManagerCompat
import com.valravia.CheerfulApp
import com.valravia.base.Cheerful_KVUtil

object Cheerful_DeviceUtils {

    /**
     * Empty means the id is not yet resolved in this process, and only the setter fills it.
     */
    private var deviceIdValue: String = ""
    var deviceId: String
        get() {
            if (deviceIdValue.isEmpty()) {
                var id = Cheerful_KVUtil.getString("deviceId_Cheerful", "", "config")
                if (id.isNullOrEmpty()) {
                    id = Settings.Secure.getString(
                        CheerfulApp.application.contentResolver,
                        Settings.Secure.ANDROID_ID
                    )
                    deviceId = id
                    // The setter stores the value; it is written again here only if it is
                    // non-empty, not "null" and not the listed constant.
                    if (!TextUtils.isEmpty(deviceId) && !deviceId.equals("null") && !deviceId.equals("9774d56d682e549c")) {
                        Cheerful_KVUtil.putString("deviceId_Cheerful", deviceId, "config")
                    }
                    return deviceId
                }
                // An id found in the store is returned without filling deviceIdValue, so each call
                // reads the store again until the setter runs.
                return id
            }
            return deviceIdValue
        }
        set(value) {
            deviceIdValue = value
            Cheerful_KVUtil.putString("deviceId_Cheerful", value, "config")
        }

    /**
     * 判断通知权限是否打开
     */
    fun isNotificationEnabled(context: Context): Boolean {
        var flag = true
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Before Android 8.0 there are no notification channels, so only the app-wide switch
        // counts.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            flag = isNotificationEnabled(context, "-1")
        } else {
            // True only if app notifications are on and every channel is enabled.
            flag = isNotificationEnabled(context, "-1")
            for (channel in notificationManager.notificationChannels) {
                if (!isNotificationEnabled(context, channel.id)) {
                    flag = false
                    break
                }
            }
        }
        return flag
    }

    /**
     * 适配8.0 判断通知渠道是否开启
     */
    private fun isNotificationEnabled(context: Context, channelId: String): Boolean {
        var flag: Boolean
        val notificationManagerCompat = NotificationManagerCompat.from(context)
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        flag = notificationManagerCompat.areNotificationsEnabled()
        if (flag && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // An id with no registered channel yields null and counts as enabled. For the "-1"
            // passed by the public overload, the app-wide switch alone decides unless a channel
            // with that id exists.
            val channel = notificationManager.getNotificationChannel(channelId) ?: return true
            // IMPORTANCE_NONE means the user blocked this channel.
            flag = channel.importance != NotificationManager.IMPORTANCE_NONE
        }
        return flag
    }
}
