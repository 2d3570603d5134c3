/*
 * Fills a user record by fetching its account, follow count, wallet and prop data in parallel. It
 * then stores the record as the manager's userInfo and runs the optional callback. coroutineScope
 * waits for all four fetches. If one fails, the rest are cancelled and the exception is thrown to
 * the caller.
 */
package com.valravia.cheerful_user

import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.api.Cheerful_UserApi
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * 配置当前用户信息
 * @param queryUser 需要填充账户、关注数、钱包和道具信息并设为当前用户的信息
 */
suspend fun requestSelfUser(queryUser: Cheerful_User.UserInfo, onSuccess: (() -> Unit)? = null): Cheerful_User.UserInfo =
    coroutineScope {
        val accountDeferred = async { Cheerful_UserManager.getUserAccount() }
        val followCountDeferred = async { Cheerful_UserManager.refreshFollowCount(Cheerful_UserManager.userId) }
        val walletDeferred = async {
            Cheerful_HttpClient.retrofit.create(Cheerful_UserApi::class.java).getWalletInfo().data
        }
        val propDeferred = async {
            // The appId comes from the userInfo held before queryUser replaces it.
            Cheerful_UserManager.getUserAccountIntgr(
                Cheerful_UserManager.userId,
                Cheerful_UserManager.userInfo?.appId
            )
        }

        queryUser.userAccount = accountDeferred.await()
        queryUser.userCount = followCountDeferred.await()
        queryUser.walletInfo = walletDeferred.await()
        queryUser.userProp = propDeferred.await()
        // Stored only after all four results are set.
        Cheerful_UserManager.userInfo = queryUser
        onSuccess?.invoke()
        queryUser
    }
