/*
 * Calls the user API's block check with the current user's id, the card user's id and the app id,
 * and reduces the reply to a plain Boolean.
 */
package com.valravia.cheerful_live.cheerful_room

import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.api.Cheerful_UserApi
import com.valravia.cheerful_user.Cheerful_UserManager

internal suspend fun isBlockUserCheerful(
    model: Cheerful_LiveRoomUserCardViewModel
): Boolean {

    val api = Cheerful_HttpClient.retrofit.create(
        Cheerful_UserApi::class.java
    )

    val result = api.isBlockUser(
        Cheerful_UserManager.userId,
        model.userId.orEmpty(),
        0,
        model.appId.orEmpty()
    )

    // A missing data payload or a null flag both count as false.
    return result.data?.isBlock == true
}
