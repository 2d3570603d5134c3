package com.valravia.cheerful_net

import com.valravia.base.Cheerful_KVUtil
import com.valravia.cheerful_utils.Cheerful_DeviceUtils

/**
 * App-wide ids, keys and hosts of the backend.
 *
 * Hosts and the AES keys of the request interceptor come from settings (system properties), so a
 * run or a test points the app at its own server: "cheerful.host" (default "localhost"),
 * "cheerful.httpPort" (port of the backend gateway, default 80), "cheerful.bodySecret" (body AES
 * key) and "cheerful.publicKey" (header AES key, read by Cheerful_ProcessRequestInterceptor). The
 * other ids and keys are placeholders.
 */
object Cheerful_GlobalConst {

    /** Reads a setting (system property), or [default] when the run sets none. */
    fun setting(name: String, default: String): String = System.getProperty(name) ?: default

    private const val KEY_PACKAGE_APP_ID = "userPackageAppId"

    /** The store that keeps the package id, like "deviceId_Cheerful" and "env_config". */
    private const val KV_STORE = "config"

    val appId = "YOUR_APP_ID"
    val appKey = "YOUR_APP_KEY"
    val appSecret = "YOUR_APP_SECRET"

    /** Package (region) ids offered by the package picker and the environment switch. */
    val indiaAppId = "YOUR_INDIA_PACKAGE_APP_ID"
    val arabAppId = "YOUR_ARAB_PACKAGE_APP_ID"

    const val PRODUCT_ID = "YOUR_PRODUCT_ID"
    val appImageProductId = "YOUR_IMAGE_PRODUCT_ID"

    /** Sent as the "appKey" header and appended to the signed text. */
    const val HEADER_APP_KEY = "YOUR_HEADER_APP_KEY"

    /** Sent as the "secretKey" header of an encrypted body. */
    const val BODY_KEY = "YOUR_BODY_KEY"

    /** AES key of request and response bodies (16, 24 or 32 characters). */
    val BODY_SECREAT: String get() = setting("cheerful.bodySecret", "YOUR_BODY_AES_KEY")

    /** Host of the backend gateway and of the socket server. */
    private val host: String get() = setting("cheerful.host", "localhost")

    /** Every request is posted here (the interceptor rewrites each URL to it). */
    val appBaseUrl: String get() = "http://$host:${setting("cheerful.httpPort", "80")}/"

    /** Socket host; the socket client adds its own port. */
    val appSocketUrl: String get() = host

    val TERMS_SERVICE: String get() = "${appBaseUrl}terms_of_service.html"
    val PRIVACY_POLICY_URL: String get() = "${appBaseUrl}privacy_policy.html"

    /** Token that the app router returns with the package id; sent with the third-party login. */
    var appRouterToken: String = ""

    var lat = 0.0
    var lng = 0.0

    /** The device id kept by Cheerful_DeviceUtils; setting "" makes it read ANDROID_ID again. */
    var deviceId: String
        get() = Cheerful_DeviceUtils.deviceId
        set(value) {
            Cheerful_DeviceUtils.deviceId = value
        }

    private var userPackageAppIdValue: String? = null

    /**
     * The package id chosen by the app router, the package picker or the environment switch; kept
     * in the KV store so that a restarted app starts with it. "" while none is chosen.
     */
    var userPackageAppId: String
        get() = userPackageAppIdValue
            ?: Cheerful_KVUtil.getString(KEY_PACKAGE_APP_ID, "", KV_STORE).orEmpty().also { userPackageAppIdValue = it }
        @JvmName("putUserPackageAppId")
        set(value) {
            userPackageAppIdValue = value
            Cheerful_KVUtil.putString(KEY_PACKAGE_APP_ID, value, KV_STORE)
        }

    fun setUserPackageAppId(appId: String?) {
        userPackageAppId = appId.orEmpty()
    }

    /** Logout clears the KV store; the chosen package id is written back so that it stays. */
    fun setUserPackageAppIdWithLogout() {
        userPackageAppId = userPackageAppIdValue.orEmpty()
    }

    /** Read by every request; it is the package id that the user's package choice wrote. */
    val packageAppId: String get() = userPackageAppId

    @get:JvmName("isIndiaValue")
    val isIndia: Boolean get() = packageAppId == indiaAppId

    fun isIndia(): Boolean = isIndia
}
