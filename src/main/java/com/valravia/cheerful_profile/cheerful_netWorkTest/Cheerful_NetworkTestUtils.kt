package com.valravia.cheerful_profile.cheerful_netWorkTest

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import com.valravia.CheerfulApp
import java.util.TimeZone

/**
 * What the network test reports: the device, its network and DNS, and ping results.
 */
object Cheerful_NetworkTestUtils {

    fun getTimeZone(): String = TimeZone.getDefault().id

    /** Maker and model of the phone. */
    fun getPhoneMessage(): String = "${Build.MANUFACTURER} ${Build.MODEL}"

    fun getAndroidVersion(): String = "${Build.VERSION.RELEASE} (API ${Build.VERSION.SDK_INT})"

    private val connectivity: ConnectivityManager?
        get() = CheerfulApp.application.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager

    /** "wifi", "mobile", "ethernet", "other" or "none" (no active network). */
    fun getNetworkState(): String {
        val cm = connectivity ?: return "none"
        val caps = cm.getNetworkCapabilities(cm.activeNetwork ?: return "none") ?: return "none"
        return when {
            caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "wifi"
            caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "mobile"
            caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ethernet"
            else -> "other"
        }
    }

    /** The DNS servers of the active network, comma-separated ("" when unknown). */
    fun getDns(): String {
        val cm = connectivity ?: return ""
        return cm.getLinkProperties(cm.activeNetwork ?: return "")?.dnsServers
            ?.joinToString(",") { it.hostAddress.orEmpty() }.orEmpty()
    }

    /**
     * Pings [domain] (a host, or a URL whose host is taken) [count] times and returns the loss and
     * round-trip summary of ping, "unreachable" when it gives none; ends with a line break.
     */
    fun pingServerAll(domain: String, count: Int): String {
        val host = Uri.parse(domain).host ?: domain
        val summary = runCatching {
            val process = ProcessBuilder("ping", "-c", "$count", "-w", "${count * 2}", host)
                .redirectErrorStream(true).start()
            val lines = process.inputStream.bufferedReader().readLines()
            process.waitFor()
            lines.filter { "packet loss" in it || "min/avg/max" in it }.joinToString(", ")
        }.getOrNull()
        return (if (summary.isNullOrEmpty()) "unreachable" else summary) + "\n"
    }
}
