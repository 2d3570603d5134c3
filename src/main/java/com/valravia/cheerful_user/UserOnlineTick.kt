/*
 * Sends one heartbeat request and, only when it succeeds, stamps
 * Cheerful_UserManager.lastOnlineBeatTime with the current time; a failed response or any thrown
 * error is swallowed, so callers never see an exception.
 */
package com.valravia.cheerful_user

import com.valravia.base.Cheerful_ApiException
import com.valravia.base.IApi
import com.valravia.cheerful_net.Cheerful_CommonApi
import com.valravia.cheerful_net.Cheerful_HttpClient

/**
 * 用户在线 API 定时调用
 * */
suspend fun userOnlineTick() {
    try {
        val client = Cheerful_HttpClient.retrofit.create(Cheerful_CommonApi::class.java)
        val body: IApi<*> = client.userHeartbeat()
        if (body.isFail()) {
            throw Cheerful_ApiException(body)
        }
        val offset = System.currentTimeMillis() - Cheerful_UserManager.lastOnlineBeatTime
        "用户在线，距离上次 ${offset / 1000} s"
        Cheerful_UserManager.lastOnlineBeatTime = System.currentTimeMillis()
    } catch (e: Throwable) {
        //忽略
    }
}
