/*
 * Tells the server the anchor has gone offline. runCatching captures any failure and discards it,
 * so no failure reaches the caller.
 */
package com.valravia.cheerful_user

import com.valravia.base.Cheerful_ApiException
import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.api.Cheerful_UserApi

suspend fun notifyAnchorOffline() {
    runCatching {
        val api = Cheerful_HttpClient.retrofit.create(Cheerful_UserApi::class.java)
        val baseData = api.anchorNotifyOffline()
        // A failed response is turned into an exception so runCatching catches it like a network
        // error.
        if (baseData.isFail()) throw Cheerful_ApiException(baseData)
        else baseData
    }
}
