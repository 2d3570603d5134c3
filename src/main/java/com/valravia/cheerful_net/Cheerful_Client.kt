package com.valravia.cheerful_net

import com.valralix.netcapture.HttpCapture
import com.valralix.netcapture.HttpCaptureInterceptor
import com.valravia.CheerfulApp
import com.valravia.cheerful_sk.Config
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.OkHttpClient

/**
 * 网络请求简单封装
 */
internal fun getOkHttpClient(): OkHttpClient = OkHttpClient.Builder()
    .callTimeout(15, TimeUnit.SECONDS)
    .readTimeout(15, TimeUnit.SECONDS)
    .writeTimeout(15, TimeUnit.SECONDS)
    .retryOnConnectionFailure(false)
    .addInterceptor(
        Cheerful_ProcessRequestInterceptor()
    )
    .apply {
        // Debug capture: placed after the request interceptor, so it records the encrypted request
        // and response as sent and decrypts them for the capture list (floating button).
        if (Config.ENABLE_HTTP_CAPTURE) {
            HttpCapture.init(CheerfulApp.application)
            addInterceptor(HttpCaptureInterceptor(Cheerful_GlobalConst.BODY_SECREAT).apply {
                publicKey = Cheerful_GlobalConst.setting("cheerful.publicKey", publicKey)
            })
        }
    }
    .cache(Cache(File(CheerfulApp.application.cacheDir, "sama_request"), 100L * 1024 * 1024))
    .build()
