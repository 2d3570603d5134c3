package com.valralix.netcapture

import android.os.Looper
import android.provider.Settings
import androidx.recyclerview.widget.RecyclerView
import com.valravia.cheerful_net.Cheerful_CommonApi
import com.valravia.cheerful_net.Cheerful_GlobalConst
import com.valravia.cheerful_net.Cheerful_ProcessRequestInterceptor
import com.valravia.stub.BackendStandIn
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File

/** A call through the capture interceptor, placed as Cheerful_Client places it, shows in the capture list. */
@RunWith(RobolectricTestRunner::class)
class HttpCaptureTest {

    @Test
    fun capturedCallShowsInList() {
        // Robolectric has no ANDROID_ID until one is set.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "test-device")
        BackendStandIn.startWithJson("""{"answers": {"v.ms.config": []}}""").use {
            // Starts with no saved captures, so the count of 1 below counts only this call.
            File(HttpCapture.SAVE_PATH).delete()
            val client = OkHttpClient.Builder()
                .addInterceptor(Cheerful_ProcessRequestInterceptor())
                .addInterceptor(HttpCaptureInterceptor(Cheerful_GlobalConst.BODY_SECREAT).apply {
                    // Takes the "cheerful.publicKey" setting, falling back to the interceptor's
                    // current key.
                    publicKey = Cheerful_GlobalConst.setting("cheerful.publicKey", publicKey)
                })
                .build()
            val api = Retrofit.Builder().baseUrl(Cheerful_GlobalConst.appBaseUrl).client(client)
                .addConverterFactory(GsonConverterFactory.create()).build()
                .create(Cheerful_CommonApi::class.java)
            assertTrue(runBlocking { api.getConfig() }.isSuccess)
            // Blocks until the pool has run an empty task submitted after the call, giving capture
            // work queued earlier its turn.
            HttpCapture.threadPool.submit {}.get()

            val activity = Robolectric.buildActivity(HttpCaptureListActivity::class.java).setup().get()
            val list = activity.vb.recyclerView
            val end = System.currentTimeMillis() + 5000
            // Polls for up to 5 s, idling the main looper so the list's loading posts land.
            while (list.adapter!!.itemCount == 0 && System.currentTimeMillis() < end) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }
            assertEquals(1, list.adapter!!.itemCount)
            val row = (list.adapter as HttpCaptureListActivity.ListAdapter).data[0]
            assertEquals("config", row.headers["method"])
            // The response is the failure message, so a failed check shows the body.
            assertTrue(row.response, row.response.contains("\"success\":true"))
        }
    }
}
