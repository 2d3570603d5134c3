package com.valravia.base

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.telephony.TelephonyManager
import java.util.Locale

/**
 * Phone facts sent to the backend at login and with each request: SIM and network country, VPN.
 * Country codes are upper-case ISO codes, empty when unknown.
 */
object Cheerful_PhoneUtils {

    private val telephony: TelephonyManager?
        get() = Cheerful_BaseApp.getAppContext()?.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager

    /** Country of the SIM card. */
    val simCode: String
        @JvmName("simCodeValue")
        get() = getSimCode()

    fun getSimCode(): String = telephony?.simCountryIso.orEmpty().uppercase(Locale.ROOT)

    /** Country of the mobile network the phone is on. */
    val iSOByNetworkOperator: String
        @JvmName("isoByNetworkOperatorValue")
        get() = getISOByNetworkOperator()

    fun getISOByNetworkOperator(): String = telephony?.networkCountryIso.orEmpty().uppercase(Locale.ROOT)

    /** Country reported at login: SIM, then network, then the system locale. */
    val loginCountryCode: String
        get() = getSimCode().ifEmpty { getISOByNetworkOperator() }.ifEmpty { Locale.getDefault().country }

    /** True when the active network goes through a VPN. */
    fun isVpnActive(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
        return caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
    }
}
