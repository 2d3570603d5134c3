package com.valravia.cheerful_net

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The one Retrofit of the app: the API interfaces are created from it. Its client is
 * [getOkHttpClient], whose interceptor posts every call to Cheerful_GlobalConst.appBaseUrl,
 * encrypted; answers are read with Gson (the interceptor writes its own error answers with Gson).
 */
object Cheerful_HttpClient {

    @get:JvmName("retrofitInstance")
    val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(Cheerful_GlobalConst.appBaseUrl)
            .client(getOkHttpClient())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    @JvmStatic
    fun getRetrofit(): Retrofit = retrofit
}
