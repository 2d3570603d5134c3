/*
 * Supplier that calls Cheerful_RTCSDKManager.getInstance() on each invocation instead of caching
 * the result.
 */
package com.valravia.cheerful_live.cheerful_room

import com.valravia.rtc.Cheerful_RTCSDKManager

/**
 * 获取 RTC 管理器单例。
 */
internal object Cheerful_RtcManagerProvider : () -> Cheerful_RTCSDKManager {
    override fun invoke(): Cheerful_RTCSDKManager {
        return Cheerful_RTCSDKManager.getInstance()
    }
}
