/*
 * Casts a battle vote for a user, sent as fastjson JSON, and hands the returned battle info to the
 * voteResult callback.
 */
package com.valravia.cheerful_live.cheerful_room

import com.alibaba.fastjson.JSON
import com.valravia.base.Cheerful_ApiException
import com.valravia.base.requireNotNull
import com.valravia.base.toastCenter
import com.valravia.cheerful_live.api.Cheerful_BattleApi
import com.valravia.cheerful_live.cheerful_data.Cheerful_BattleInfo
import com.valravia.cheerful_live.cheerful_model.IUser
import com.valravia.cheerful_net.Cheerful_HttpClient

suspend fun Cheerful_BaseLiveViewModel.voteBattle(
    pkId: Int,
    user: IUser,
    voteResult: (Cheerful_BattleInfo) -> Unit
) {
    val result = Cheerful_HttpClient.retrofit.create(Cheerful_BattleApi::class.java)
        .voteBattleCheerful(pkId = pkId, giftReceiverUser = JSON.toJSONString(user))
    // When success is false the message is toasted; when success holds but isFail is also true, an
    // exception is thrown instead.
    if (result.success) {
        if (result.isFail) throw Cheerful_ApiException(result)
        // The data passes through requireNotNull before reaching the callback.
        voteResult(result.data.requireNotNull())
    } else {
        toastCenter(result.message)
    }
}
