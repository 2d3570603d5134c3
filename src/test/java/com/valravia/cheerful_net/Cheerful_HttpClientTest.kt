package com.valravia.cheerful_net

import android.provider.Settings
import com.valravia.base.Cheerful_ApiException
import com.valravia.base.IApi
import com.valravia.cheerful_user.Cheerful_User
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.stub.BackendStandIn
import kotlinx.coroutines.runBlocking
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The app's client (Cheerful_HttpClient with Cheerful_ProcessRequestInterceptor) against the
 * backend stand-in: an answer comes back decrypted; a refused call and a call with no server take
 * the callers' error path (`if (result.isFail) throw Cheerful_ApiException(result)`).
 */
@RunWith(RobolectricTestRunner::class)
class Cheerful_HttpClientTest {

    /** Calls of the app's Cheerful_UserApi / Cheerful_GoodsApi, in the same form. */
    interface Calls {
        @Cheerful_Business("packageAppId", "appId", "device")
        @Headers("module: user", "appId: v.u.thirdAuth", "method: thirdAuth")
        @FormUrlEncoded
        @POST("/")
        suspend fun thirdAuth(@Field("accountId") accountId: String, @Field("accountType") accountType: Int): Cheerful_ApiResult<Cheerful_User>

        @Cheerful_Business("appId", "userId")
        @Headers("module:user", "appId:v.u.updateUser", "method:updateUser")
        @FormUrlEncoded
        @POST("/")
        suspend fun updateUser(@Field("nickname") nickname: String): Cheerful_ApiResult<Any>

        @Cheerful_Business("appId", "userId")
        @Headers("module:user", "appId:v.u.queryUser", "method:queryUser")
        @POST("/")
        suspend fun queryUser(): Cheerful_ApiResult<Cheerful_User.UserInfo>

        @Cheerful_Business("appId", "userId", "payWay:5")
        @Headers("module:vivalive-order", "appId:v.o.buyPropVc", "method:buyPropVc")
        @FormUrlEncoded
        @POST("/")
        suspend fun buyVc(@Field("orderType") orderType: Int, @Field("goodsId") goodsId: Int): Cheerful_ApiResult<Any>
    }

    private var standIn: BackendStandIn? = null

    @Before
    fun device() {
        // Robolectric has no ANDROID_ID; the request's device id is read from it.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "test-device")
    }

    @After
    fun stop() {
        // Clears the user that writesChangeTheData logged in, so its token is not sent by later
        // tests.
        Cheerful_UserManager.currentUser = null
        standIn?.close()
    }

    /** What the app's callers do with a result. */
    private fun <T : IApi<*>> T.orThrow(): T {
        // A success comes back as the same object, so a call can chain .data; a failure throws
        // with the result's code and message.
        if (isFail) throw Cheerful_ApiException(this)
        return this
    }

    private fun config() = runBlocking {
        // runBlocking holds the test thread until the suspend call returns or throws.
        Cheerful_HttpClient.retrofit.create(Cheerful_CommonApi::class.java).getConfig().orThrow()
    }

    @Test
    fun answerComesBackDecrypted() {
        standIn = BackendStandIn.startWithJson(
            """{"answers": {"v.ms.config": [{"key": "greeting", "value": "from the stand-in"}]}}"""
        )
        val result = config()
        assertTrue(result.isSuccess)
        assertEquals("from the stand-in", result.data!!.single { it.key == "greeting" }.value)
    }

    @Test
    fun writesChangeTheData() {
        // The path is relative to the directory the tests run in.
        standIn = BackendStandIn.start(File("stubs/backend-data.json"))
        val calls = Cheerful_HttpClient.retrofit.create(Calls::class.java)
        runBlocking {
            // as the login screen does: the user of the answer becomes the current user, whose
            // token the interceptor sends with each later call
            Cheerful_UserManager.currentUser = calls.thirdAuth("account-1", 10).orThrow().data
            assertEquals("New user", Cheerful_UserManager.userInfo?.nickname)
            calls.updateUser("Renamed").orThrow()
            assertEquals("Renamed", calls.queryUser().orThrow().data?.nickname)
            // The balance checked below is read after this purchase of goods 1, so it depends on
            // the data file's prices and starting wallet.
            calls.buyVc(1, 1).orThrow()
        }
        // thirdAuth added a user, and the data file's own users come before it.
        val saved = standIn!!.data().getAsJsonArray("users").last().asJsonObject // the new user, after the file's
        assertEquals("Renamed", saved["nickname"].asString)
        assertEquals(900, saved["walletInfo"].asJsonObject["balance"].asInt)
    }

    @Test
    fun refusedCallIsApiException() {
        standIn = BackendStandIn.startWithJson(
            """{"replies": {"v.ms.config": {"code": 30010850, "success": false, "message": "refused"}}}"""
        )
        try {
            config()
            fail("no exception")
        } catch (e: Cheerful_ApiException) {
            // The reply's code and message reach the exception unchanged.
            assertEquals(30010850, e.code)
            assertEquals("refused", e.msg)
        }
    }

    @Test
    fun noServerIsApiException() {
        standIn = BackendStandIn.startWithJson("{}")
        // Closing at once leaves nothing listening, so the call cannot connect; the client reports
        // this as code 400000 rather than throwing an IOException.
        standIn!!.close()
        try {
            config()
            fail("no exception")
        } catch (e: Cheerful_ApiException) {
            assertEquals(400000, e.code)
        }
    }
}
