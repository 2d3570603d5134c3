/*
 * Closes the calculator for the current room. A failing result throws, and otherwise the optional
 * callback runs.
 */
package com.valravia.cheerful_live.cheerful_room

import com.valravia.base.Cheerful_ApiException
import com.valravia.cheerful_live.api.Cheerful_CalculatorApi
import com.valravia.cheerful_net.Cheerful_HttpClient

/**
 * 结束计算
 */
internal suspend fun closeCalculatorRequest(invokedSuccess:(()->Unit)? = null) {
    val api = Cheerful_HttpClient.retrofit.create(Cheerful_CalculatorApi::class.java)
    val result = api.closeCalculatorCheerful(Cheerful_RoomInfoManager.getInstance().roomId)
    if (result.isFail()) {
        throw Cheerful_ApiException(result)
    }
    // Runs only on success, because the throw above skips it. When no callback is passed, this
    // step does nothing.
    invokedSuccess?.invoke()
}
