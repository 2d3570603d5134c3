package com.valravia.cheerful_login

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.MotionEvent
import android.widget.TextView
import com.sun.net.httpserver.HttpServer
import com.valravia.AppRun
import com.valravia.StartApp
import com.valravia.tap
import com.valravia.cheerful_auth.Cheerful_AuthServiceManager
import com.valravia.cheerful_home.Cheerful_HomeActivity
import com.valravia.cheerful_login.fillInformation.Cheerful_FillInformationActivity
import com.valravia.cheerful_login.fillInformation.Cheerful_FillSelectGenderFragment
import com.valravia.cheerful_login.main.Cheerful_LoginActivity
import com.valravia.cheerful_login.main.Cheerful_LoginPhoneActivity
import com.valravia.cheerful_login.main.Cheerful_VerifyCodeActivity
import com.valravia.cheerful_net.Cheerful_GlobalConst
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.cheerful_view.Cheerful_VerifyCodeEditText
import com.valravia.cheerful_view.LetterView
import com.valravia.live.R
import com.belrorix.corekit.SnapKitActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.InetAddress
import java.net.InetSocketAddress

/** The login jobs (LG1-LG7; LG2 in HomeJourneyTest), each started from the launcher against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    private fun loginScreen(run: AppRun): Cheerful_LoginActivity {
        run.launch()
        return run.next(Cheerful_LoginActivity::class.java)
    }

    /** LG3: phone number with its country code, then the OTP (type 5), opens home as the user bound to that phone. */
    @Test
    fun phoneLoginWithOtpOpensHome(): Unit = AppRun(AppRun.data(users = listOf(AppRun.user("ravi", 102, "Ravi").replaceFirst("{", "{\"phone\":\"9876543210\",")))).use { run ->
        val login = loginScreen(run)
        login.vbCheerful.loginPhone.tap()
        val phone = run.next(Cheerful_LoginPhoneActivity::class.java)
        phone.vbCheerful.tv91.setText("82")
        assertTrue(run.texts(phone).contains("Korea"))
        phone.vbCheerful.tv91.setText("91")
        assertTrue(run.texts(phone).contains("India"))
        phone.vbCheerful.etPhoneNumber.setText("987654321")
        assertFalse("9 digits are too few for +91", phone.vbCheerful.ivNext.isEnabled)
        phone.vbCheerful.etPhoneNumber.setText("9876543210")
        assertTrue(phone.vbCheerful.ivNext.isEnabled)
        phone.vbCheerful.ivNext.tap()
        val verify = run.next(Cheerful_VerifyCodeActivity::class.java)
        assertTrue(run.texts(verify).contains("+91  9876543210"))
        verify.findViewById<Cheerful_VerifyCodeEditText>(R.id.verify_code_edit).setText("123456")
        run.next(Cheerful_HomeActivity::class.java)
        assertEquals("Ravi", Cheerful_UserManager.userInfo?.nickname)
    }

    /** LG3 rule: the number length each country code needs (+971: 9 digits, others 5 to 19). */
    @Test
    fun phoneLengthRules(): Unit = AppRun(AppRun.data()).use { run ->
        val login = loginScreen(run)
        login.vbCheerful.loginPhone.tap()
        val phone = run.next(Cheerful_LoginPhoneActivity::class.java)
        fun nextEnabled(code: String, number: String): Boolean {
            phone.vbCheerful.tv91.setText(code)
            phone.vbCheerful.etPhoneNumber.setText(number)
            return phone.vbCheerful.ivNext.isEnabled
        }
        assertTrue(nextEnabled("971", "501234567"))
        assertFalse(nextEnabled("971", "5012345678"))
        assertTrue(nextEnabled("44", "20123"))
        assertFalse(nextEnabled("44", "2012"))
        // An unknown code keeps Next off whatever the length.
        assertFalse(nextEnabled("999", "20123456"))
    }

    /** LG3: the country picker's letter index takes the letter whose row is touched (here low in B's row). */
    @Test
    fun letterIndexTakesTheTouchedRow(): Unit = AppRun(AppRun.data()).use { run ->
        loginScreen(run).vbCheerful.loginPhone.tap()
        run.next(Cheerful_LoginPhoneActivity::class.java).vbCheerful.llSelectNum.tap()
        val picker = ShadowDialog.getLatestDialog()
        val letter = picker.findViewById<LetterView>(R.id.letter)
        shadowOf(Looper.getMainLooper()).idle()
        StartApp.draw(listOf(picker.window!!.decorView)) // (rows are measured as the index is drawn)
        letter.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, letter.height / 26 * 1.6f, 0))
        assertEquals("B", picker.findViewById<TextView>(R.id.tv_letter).text.toString())
    }

    /** LG3 rule: a refused OTP shows the server's message and stays on the code screen; a shorter code then leaves the cells past it blank. */
    @Test
    fun refusedOtpShowsTheServerMessage(): Unit = AppRun(AppRun.data(
        replies = mapOf("v.u.thirdAuth" to """{"code":30010001,"success":false,"message":"Wrong code"}""")
    )).use { run ->
        Cheerful_GlobalConst.userPackageAppId = Cheerful_GlobalConst.indiaAppId
        run.open(Intent(run.app, Cheerful_VerifyCodeActivity::class.java)
            .putExtra("user_phone_num", "9876543210").putExtra("user_zone_num", "+91"))
        val code = run.current.findViewById<Cheerful_VerifyCodeEditText>(R.id.verify_code_edit)
        code.setText("000000")
        run.waitFor("error dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(AppRun.textsOf(dialog.window!!.decorView).contains("Wrong code"))
        assertFalse(Cheerful_UserManager.isLoginCheerful())
        code.setText("12")
        val cells = listOf(R.id.tv_code0, R.id.tv_code1, R.id.tv_code2, R.id.tv_code3, R.id.tv_code4, R.id.tv_code5)
        assertEquals(listOf("1", "2", "", "", "", ""), cells.map { code.findViewById<TextView>(it).text.toString() })
    }

    /** LG3 rule: a code that could not be sent says so, and resend is offered at once. */
    @Test
    fun failedCodeSendOffersResendAtOnce(): Unit = AppRun(AppRun.data(
        replies = mapOf("v.u.sendMessage" to """{"code":30010002,"success":false,"message":"Busy"}""")
    )).use { run ->
        val verify = run.open(Intent(run.app, Cheerful_VerifyCodeActivity::class.java)
            .putExtra("user_phone_num", "9876543210").putExtra("user_zone_num", "+91"))
        run.waitFor("the failure toast") { ShadowToast.getTextOfLatestToast() == "Failed to send code please try again" }
        assertEquals(verify.getString(R.string.str_resend_otp), verify.findViewById<TextView>(R.id.resend_code).text.toString())
    }

    /** LG6: a first login without a gender asks for it, stores it and then opens home. */
    @Test
    fun firstLoginFillsGenderThenHome(): Unit = AppRun(AppRun.data(users = listOf(AppRun.user("newbie", 103, "Newbie", sex = -1)))).use { run ->
        val login = loginScreen(run)
        run.logInByAccount(login, "newbie")
        val fill = run.next(Cheerful_FillInformationActivity::class.java)
        val gender = fill.supportFragmentManager.fragments.filterIsInstance<Cheerful_FillSelectGenderFragment>().single()
        assertFalse(gender.vbCheerful.btnNext.isEnabled)
        gender.vbCheerful.ivFemale.tap()
        gender.vbCheerful.btnNext.tap()
        run.next(Cheerful_HomeActivity::class.java)
        assertEquals(0, Cheerful_UserManager.userInfo?.sex)
        assertEquals(0, run.standIn.data().getAsJsonArray("users").map { it.asJsonObject }.first { it["userId"].asString == "103" }["sex"].asInt)
    }

    /** LG1: with no region from the app router the region picker blocks the screen; a pick sets it. */
    @Test
    fun regionRouterFallsBackToThePicker(): Unit = AppRun(AppRun.data(
        answers = mapOf("v.u.appRouter" to """{"appRouterToken":"t"}""")
    )).use { run ->
        Cheerful_GlobalConst.userPackageAppId = ""
        loginScreen(run)
        run.waitFor("region picker") { ShadowDialog.getShownDialogs().any { it is Cheerful_CheckPackageIdDialog && it.isShowing } }
        assertEquals("one picker", 1, ShadowDialog.getShownDialogs().count { it is Cheerful_CheckPackageIdDialog })
        val picker = ShadowDialog.getShownDialogs().last { it is Cheerful_CheckPackageIdDialog } as Cheerful_CheckPackageIdDialog
        val rv = picker.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv1)
        rv.measure(0, 0); rv.layout(0, 0, 1000, 1000)
        rv.findViewHolderForAdapterPosition(0)!!.itemView.tap()
        picker.findViewById<android.view.View>(R.id.tv_ok).tap()
        assertFalse(picker.isShowing)
        assertTrue(Cheerful_GlobalConst.packageAppId.isNotEmpty())
        Cheerful_GlobalConst.userPackageAppId = "" // (kept for the process: a later test starts with none chosen)
    }

    /** LG4: Google sign-in opens Google's sign-in screen; without Play services it ends unsigned. */
    @Test
    fun googleSignInEndsUnsignedHere(): Unit = AppRun(AppRun.data()).use { run ->
        val login = loginScreen(run)
        login.vbCheerful.loginGoogle.tap()
        val proxy = run.next(Cheerful_AuthServiceManager.AuthActivityProxy::class.java)
        val signIn = shadowOf(proxy).nextStartedActivityForResult
        assertEquals(9001, signIn.requestCode)
        shadowOf(proxy).receiveResult(signIn.intent, Activity.RESULT_CANCELED, null)
        assertTrue(proxy.isFinishing)
        assertFalse(Cheerful_UserManager.isLoginCheerful())
    }

    /** LG5: Snapchat through the login kit: OAuth redirect, token, user data, then login type 14. */
    @Test
    fun snapchatSignInOpensHome(): Unit = AppRun(AppRun.data(users = listOf(AppRun.user("snap-ext-1", 104, "Snappy")))).use { run ->
        val snap = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        snap.createContext("/accounts/oauth2/token") { ex ->
            val body = """{"access_token":"snap-access","refresh_token":"snap-refresh","expires_in":3600}""".toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong()); ex.responseBody.use { it.write(body) }
        }
        var profile = false // (the first sign-in's user data has no profile)
        snap.createContext("/canvasapi/graphql") { ex ->
            val ok = ex.requestHeaders.getFirst("Authorization") == "Bearer snap-access"
            val body = (if (!profile) """{"data":{"me":null}}"""
                else """{"data":{"me":{"displayName":"Snappy","externalID":"snap-ext-1","bitmoji":{"twoDAvatarUrl":"http://localhost/a.png"}}}}""").toByteArray()
            ex.sendResponseHeaders(if (ok) 200 else 401, body.size.toLong()); ex.responseBody.use { it.write(body) }
        }
        snap.start()
        System.setProperty("cheerful.snapUrl", "http://localhost:${snap.address.port}/")
        try {
            val login = loginScreen(run)
            // User data without a profile ends that login as failed: its screen closes, nobody is logged in.
            login.vbCheerful.viewLoginSnapchat.tap()
            val failed = run.next(Cheerful_AuthServiceManager.AuthActivityProxy::class.java)
            var first: Intent? = null
            run.waitFor("Snap's login page") {
                first = shadowOf(run.app).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW }
                first != null
            }
            run.open(Intent(Intent.ACTION_VIEW, Uri.parse("cheerful-snapkit://oauth2?code=c1&state=${first!!.data!!.getQueryParameter("state")}"))
                .setClass(run.app, SnapKitActivity::class.java))
            run.waitFor("the failed sign-in closed") { failed.isFinishing }
            assertFalse(Cheerful_UserManager.isLoginCheerful())
            profile = true
            Thread.sleep(600) // (a second tap, after the app's double-tap window)
            login.vbCheerful.viewLoginSnapchat.tap()
            run.next(Cheerful_AuthServiceManager.AuthActivityProxy::class.java)
            var authorize: Intent? = null
            run.waitFor("Snap's login page") {
                authorize = shadowOf(run.app).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW }
                authorize != null
            }
            val state = authorize!!.data!!.getQueryParameter("state")
            run.open(Intent(Intent.ACTION_VIEW, Uri.parse("cheerful-snapkit://oauth2?code=c1&state=$state"))
                .setClass(run.app, SnapKitActivity::class.java))
            run.next(Cheerful_HomeActivity::class.java)
            assertEquals("Snappy", Cheerful_UserManager.userInfo?.nickname)
        } finally {
            snap.stop(0)
        }
    }

    /** LG7: six quick taps open the test sheet; the right code shows the device id. */
    @Test
    fun testSheetShowsTheDeviceId(): Unit = AppRun(AppRun.data()).use { run ->
        val login = loginScreen(run)
        repeat(6) { login.vbCheerful.testClick.tap() }
        run.waitFor("test sheet") { login.supportFragmentManager.fragments.any { it is com.valravia.cheerful_login.main.CheerTestDialog } }
        val sheet = login.supportFragmentManager.fragments.filterIsInstance<com.valravia.cheerful_login.main.CheerTestDialog>().single()
        sheet.vbCheerful.etInput.setText("456258")
        sheet.vbCheerful.tvConfirm.tap()
        assertEquals(Cheerful_GlobalConst.deviceId, sheet.vbCheerful.tvDevice.text.toString())
    }
}
