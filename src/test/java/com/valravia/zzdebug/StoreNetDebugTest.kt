package com.valravia.zzdebug

import okhttp3.OkHttpClient
import com.valravia.cheerful_net.api.Cheerful_SvipApi
import com.valravia.cheerful_store.StoreTestKit
import com.valravia.stub.BackendStandIn
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
class StoreNetDebugTest {
    @Test
    fun debug() {
        BackendStandIn.startWithJson("""{"answers": {"v.ac.queryPrivilegeSettings": {"settings": []}}, "users": [${StoreTestKit.me(0)}]}""").use {
            StoreTestKit.signIn()
            val base = Class.forName("com.valravia.cheerful_net.Cheerful_ClientKt").getMethod("getOkHttpClient").invoke(null) as OkHttpClient
            System.out.println("DEBUG-NET keys " + System.getProperty("cheerful.bodySecret") + " " + com.valravia.cheerful_sk.Config.ENABLE_HTTP_CAPTURE)
            val client = base.newBuilder().addInterceptor(Interceptor { chain ->
                try { chain.proceed(chain.request()) } catch (e: Throwable) { System.out.println("DEBUG-NET inner"); e.printStackTrace(System.out); throw e }
            }).build()
            System.out.println("DEBUG-NET interceptors " + client.interceptors)
            val api = Retrofit.Builder().baseUrl("http://localhost/").client(client).addConverterFactory(GsonConverterFactory.create()).build().create(Cheerful_SvipApi::class.java)
            val r = runBlocking { api.queryPrivilegeSettings() }
            System.out.println("DEBUG-NET result " + r.message + " " + r.success)
        }
    }
}
