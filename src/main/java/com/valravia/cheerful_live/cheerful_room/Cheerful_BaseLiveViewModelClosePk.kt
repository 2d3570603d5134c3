package com.valravia.cheerful_live.cheerful_room

import com.valravia.base.Cheerful_ApiException
import com.valravia.base.IApi
import com.valravia.cheerful_live.api.Cheerful_PkApi
import com.valravia.cheerful_net.Cheerful_HttpClient

/**
 * Closes the PK of the current Cheerful_RoomInfoManager room; success returns silently, failure
 * throws.
 */
suspend fun Cheerful_BaseLiveViewModel.closePk() {
    val result: IApi<*> =
        Cheerful_HttpClient.retrofit
            .create(Cheerful_PkApi::class.java)
            .closePkCheerful(Cheerful_RoomInfoManager.instance.roomId)

    // A failed close is reported to the caller as an exception
    if (result.isFail) {
        throw Cheerful_ApiException(result)
    }
}
