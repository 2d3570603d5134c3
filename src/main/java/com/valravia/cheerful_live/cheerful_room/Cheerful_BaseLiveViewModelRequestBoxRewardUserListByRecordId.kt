/*
 * Fetches the users rewarded from one box record and passes the list to a callback, reporting
 * failures as exceptions rather than through the callback.
 */
package com.valravia.cheerful_live.cheerful_room

import com.valravia.base.Cheerful_ApiException
import com.valravia.base.requireNotNull
import com.valravia.cheerful_live.cheerful_model.Cheerful_BoxAwardUser
import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.api.Cheerful_LiveApi

suspend fun requestBoxRewardUserListByRecordId(
    boxRecordId: Int,
    onSuccess: (List<Cheerful_BoxAwardUser>) -> Unit
) {

    val api =
        Cheerful_HttpClient.retrofit.create(Cheerful_LiveApi::class.java)
    val result = api.listBoxAwardUserInfo(
        boxRecordId
    )
    // A failed result throws, so onSuccess runs only after a successful call.
    if (result.isFail) {
        throw Cheerful_ApiException(result)
    }
    onSuccess.invoke(result.data.requireNotNull())
}
