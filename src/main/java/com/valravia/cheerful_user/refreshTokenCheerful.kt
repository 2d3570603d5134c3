/*
 * Refreshes the token for the stored user id and stores the returned user as current; errors are
 * caught and dropped.
 */
package com.valravia.cheerful_user

import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.api.Cheerful_UserApi

suspend fun refreshTokenCheerful() {
    runCatching {
        val api = Cheerful_HttpClient.retrofit.create(Cheerful_UserApi::class.java)
        val user = api.refreshToken(
            Cheerful_UserManager.userInfo?.userId
        ).data
        // Null data leaves currentUser as it was.
        user?.let {
            Cheerful_UserManager.currentUser = it
        }
    }
}
