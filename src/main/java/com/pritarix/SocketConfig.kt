/*
 * Holds the connection settings for a socket client. The address and port are fixed when it is
 * built, and the tuning values and credentials are mutable fields with defaults. TcpBuilder wraps
 * one instance, and each setter writes one field and returns the builder so calls can be chained.
 * build checks the required strings and then hands back that same instance.
 */
package com.pritarix

import android.app.Application
import android.text.TextUtils
import androidx.annotation.Keep
import com.pritarix.api.PritaRixEventListener

@Keep
class SocketConfig(
    val mContext: Application?,
    val mIp: String?,
    val mPort: Int
) {
    var mOriginIp: String? = null
    var mPulseFrequency: Long = 5000L
    var mPulseFeedLoseTimes: Int = 5
    var mTimeOutSeconds: Int = 5
    var mReconnectDelayTime: Long = 5L
    var mReconnectMaxTime: Int = 15
    var mAppId: String? = null
    var mAppKey: String? = null
    var mToken: String? = null
    var mUserId: String? = null
    /**
     * Stays null unless statementListener is called, and build does not require it.
     */
    var socketEventListener: PritaRixEventListener? = null

    /**
     * The builder needs a non-null Application, although the config field itself accepts null.
     */
    class TcpBuilder(context: Application, ip: String?, port: Int) {
        /**
         * The builder owns this one config, and build returns it rather than a copy, so setters
         * called after build still change the returned object.
         */
        private val mTcp: SocketConfig = SocketConfig(context, ip, port)
        fun pulseFrequency(pulseFrequency: Long): TcpBuilder {
            mTcp.mPulseFrequency = pulseFrequency
            return this
        }
        fun reconnectDelayTime(reconnectDelayTime: Long): TcpBuilder {
            mTcp.mReconnectDelayTime = reconnectDelayTime
            return this
        }
        fun reconnectMaxTime(reconnectMaxTime: Int): TcpBuilder {
            mTcp.mReconnectMaxTime = reconnectMaxTime
            return this
        }
        fun originIp(mOriginIp: String): TcpBuilder {
            mTcp.mOriginIp = mOriginIp
            return this
        }
        fun pulseFeedLoseTimes(pulseFeedLoseTimes: Int): TcpBuilder {
            mTcp.mPulseFeedLoseTimes = pulseFeedLoseTimes
            return this
        }
        fun timeOutSeconds(timeOutSeconds: Int): TcpBuilder {
            mTcp.mTimeOutSeconds = timeOutSeconds
            return this
        }
        fun appId(appId: String?): TcpBuilder {
            mTcp.mAppId = appId
            return this
        }
        fun appKey(appKey: String?): TcpBuilder {
            mTcp.mAppKey = appKey
            return this
        }
        fun token(token: String?): TcpBuilder {
            mTcp.mToken = token
            return this
        }
        fun userId(userId: String?): TcpBuilder {
            mTcp.mUserId = userId
            return this
        }
        fun statementListener(listener:  PritaRixEventListener): TcpBuilder {
            mTcp.socketEventListener = listener
            return this
        }
        /**
         * Throws IllegalArgumentException on the first of mIp, mAppId, mUserId, mToken and mAppKey
         * that is null or empty, checked in that order. For example, with an empty ip and no
         * token, only the ip message is raised. mOriginIp and the listener are never checked.
         */
        fun build(): SocketConfig {
            if (TextUtils.isEmpty(mTcp.mIp)) {
                throw IllegalArgumentException("mIp is null in mTcp")
            }
            if (TextUtils.isEmpty(mTcp.mAppId)) {
                throw IllegalArgumentException("mAppId is null in mTcp")
            }
            if (TextUtils.isEmpty(mTcp.mUserId)) {
                throw IllegalArgumentException("mUserId is null in mTcp")
            }
            if (TextUtils.isEmpty(mTcp.mToken)) {
                throw IllegalArgumentException("mToken is null in mTcp")
            }
            if (TextUtils.isEmpty(mTcp.mAppKey)) {
                throw IllegalArgumentException("mAppKey is null in mTcp")
            }
            return mTcp
        }
    }
    /**
     * These getters read the same fields as the public var properties.
     */
    fun getOriginIp(): String? {
        return mOriginIp
    }
    fun getAppId(): String? {
        return mAppId
    }
    fun getAppKey(): String? {
        return mAppKey
    }
    fun getToken(): String? {
        return mToken
    }
    fun getUserId(): String? {
        return mUserId
    }
}
