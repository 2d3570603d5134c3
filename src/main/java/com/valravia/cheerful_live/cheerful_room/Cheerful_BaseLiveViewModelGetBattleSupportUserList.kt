/*
 * Queries the supporters of one battle user by pkId, appId and userId, and hands the result to
 * onSuccess.
 */
package com.valravia.cheerful_live.cheerful_room

import com.valravia.cheerful_live.api.Cheerful_BattleApi
import com.valravia.cheerful_live.cheerful_model.Cheerful_BattleSupporter
import com.valravia.cheerful_live.cheerful_model.Cheerful_BattleUser
import com.valravia.cheerful_net.Cheerful_HttpClient

suspend fun Cheerful_BaseLiveViewModel.getBattleSupportUserList(
    pkId: Int,
    user: Cheerful_BattleUser,
    onSuccess: (Cheerful_BattleSupporter) -> Unit,
) {
    val result =
        Cheerful_HttpClient.retrofit
            .create(Cheerful_BattleApi::class.java)
            .querySupportersCheerful(pkId, user.appId, user.userId)

    val data = result.data
    // Failures and null data are dropped silently: onSuccess is not called and nothing is
    // reported.
    if (result.isSuccess && data != null) {
        onSuccess(data)
    }
}
