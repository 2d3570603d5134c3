/*
 * Fetches the calculator rank list for the current room, scoped by app and user ids, and passes it
 * to a callback.
 */
package com.valravia.cheerful_live.cheerful_room

import com.valravia.base.Cheerful_ApiException
import com.valravia.base.requireNotNull
import com.valravia.cheerful_live.api.Cheerful_CalculatorApi
import com.valravia.cheerful_live.cheerful_model.Cheerful_CalculatorRank
import com.valravia.cheerful_net.Cheerful_HttpClient

/**
 * Requests the calculator rank list of the current room.
 */
suspend fun requestCalculatorRankList(
    appId: String,
    userId: String,
    onSuccess: (List<Cheerful_CalculatorRank>) -> Unit
) {
    // Uses the calculator API interface, unlike the live API used by the other request helpers.
    val api =
        Cheerful_HttpClient.retrofit.create(Cheerful_CalculatorApi::class.java)
    val result = api.queryCalculatorRankCheerful(
        roomId = Cheerful_RoomInfoManager.instance.roomId,
        appId = appId,
        userId = userId
    )
    // A failure throws Cheerful_ApiException carrying the result, which the caller must handle.
    if (result.isFail) {
        throw Cheerful_ApiException(result)
    }
    onSuccess.invoke(result.data.requireNotNull())
}
