/*
 * Accepts a PK invite by sending its id with a handle value of 1 to the PK service.
 */
package com.valravia.cheerful_live.cheerful_room

import com.valravia.base.Cheerful_ApiException
import com.valravia.cheerful_live.api.Cheerful_PkApi
import com.valravia.cheerful_net.Cheerful_HttpClient

/**
 * 同意接收pk邀请
 */
internal suspend fun agreePkInviteRequest(inviteId: Int) {
    val api = Cheerful_HttpClient.retrofit.create(Cheerful_PkApi::class.java)
    val result = api.receiveInvitePkHandleCheerful(inviteId, 1)
    if (result.isFail()) {
        // A failure reaches the caller as an exception, and nothing is shown to the user here.
        throw Cheerful_ApiException(result)
    }
}
