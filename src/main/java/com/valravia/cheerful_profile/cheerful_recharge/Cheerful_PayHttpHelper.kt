/*
 * Loads the payment configuration and then the app's payment channels, and keeps only the channels
 * whose payType matches the configured channelType. Both results go into Cheerful_DataHandler. A
 * failed config request is thrown to the caller. A failed channel request is only toasted.
 */
package com.valravia.cheerful_profile.cheerful_recharge

import com.alibaba.fastjson.JSON
import com.valravia.base.Cheerful_ApiException
import com.valravia.base.Cheerful_KVUtil
import com.valravia.base.format
import com.valravia.base.requireNotNull
import com.valravia.base.toast
import com.valravia.cheerful_gp.Cheerful_DataHandler
import com.valravia.cheerful_live.cheerful_model.Cheerful_PayChannel
import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.api.Cheerful_PayApi
import com.valravia.cheerful_user.Cheerful_UserManager

/**
 * Must run in a coroutine. It throws Cheerful_ApiException when the config request fails, and in
 * that case nothing is stored.
 */
suspend fun queryAppPayChannel() {
    val api = Cheerful_HttpClient.retrofit.create(Cheerful_PayApi::class.java)
    val configResult = api.queryPayConfigExt()
    if (configResult.isFail()) {
        throw Cheerful_ApiException(configResult)
    }
    val result = configResult.data.requireNotNull()
    val obj = JSON.parseObject(result)
    val channelType = obj.getString("channelType")
    // channelType is stored before the channel request, so it stays updated even if that request
    // fails.
    Cheerful_DataHandler.channelType = channelType
    runCatching {
        var countryCode = Cheerful_KVUtil.getString(
            "payCountryCode"
        )
        // A saved "payCountryCode" takes priority. Otherwise the user's own country code is used,
        // which may be null.
        if (countryCode.isNullOrEmpty()) {
            countryCode = Cheerful_UserManager.userInfo?.countryCode
        }
        val channelResult = Cheerful_HttpClient.retrofit.create(Cheerful_PayApi::class.java).queryAppPayChannel(
            countryCode
        )
        if (channelResult.isFail()) {
            throw Cheerful_ApiException(channelResult)
        }
        channelResult.data.requireNotNull()
    }.onSuccess {
        val array = mutableListOf<Cheerful_PayChannel>()
        it.forEach { cheerful_PayChannel ->
            if (cheerful_PayChannel.payType.toString() == channelType) {
                array.add(cheerful_PayChannel)
            }
        }
        // Replaces the whole list, which can end up empty if no channel matches.
        Cheerful_DataHandler.cheerfulPayChannelLists = array
    }.onFailure {
        // Channel-stage failures are shown as a toast and not rethrown, and the previous channel
        // list is left unchanged.
        it.format().toast()
    }
}
