package com.pritarix

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager

/**
 * Registered by LavSocketImpl for connectivity changes: when the network is up again while the
 * socket is down, a reconnect is asked for.
 */
class NetWorkStateReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        val connectivityManager =
                context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return
        if (connectivityManager.activeNetworkInfo?.isConnected == true && !LavSocketImpl.instance.isConnected()) {
            LavSocketImpl.instance.reConnect()
        }
    }
}
