package com.valravia.cheerful_net

import com.valravia.CheerfulApp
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
    .cache(Cache(File(CheerfulApp.getApplication().cacheDir, "sama_request"), 100L * 1024 * 1024))
    .build()
