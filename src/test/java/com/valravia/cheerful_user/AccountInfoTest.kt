/*
 * Runs the account info screen and the phone-linking screen it starts. The backend's writes add
 * each sendMessage request to the user's codes list and each bindingPhone request to phones. This
 * lets the test read from backend.data() exactly what was sent. The flow goes in order: the info
 * loads, the tap starts the link screen, the test builds that screen from the started intent, then
 * asks for a code twice, enters a code and submits.
 */
package com.valravia.cheerful_user

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.valravia.cheerful_profile.ProfileTestKit
import com.valravia.cheerful_profile.ProfileTestKit.me
import com.valravia.cheerful_profile.ProfileTestKit.waitFor
import com.valravia.cheerful_user.cheerful_account.Cheerful_AccountInfoActivity
import com.valravia.cheerful_user.cheerful_account.Cheerful_LinkPhoneNumberActivity
import com.valravia.live.R
import com.valravia.stub.BackendStandIn
import com.valravia.tap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * PR7: the account info screen shows the account; binding a phone asks the code for the whole
 * number (a number of the wrong length is refused before any request) and binds it.
 */
@RunWith(RobolectricTestRunner::class)
class AccountInfoTest {

    /**
     * Here ${'$'} yields a literal $, naming the user's codes and phones lists as write targets.
     * The accountId "1001" is what tv_id must show.
     */
    private val data = """
        {
          "answers": {
            "v.u.queryUserAccountInfo": {"accountId": "1001", "displayId": 1001, "nickname": "Me", "pwd": "secret"},
            "v.u.sendMessage": null,
            "v.u.bindingPhone": null
          },
          "writes": {"v.u.sendMessage": {"add": "${'$'}user.codes"}, "v.u.bindingPhone": {"add": "${'$'}user.phones"}},
          "users": [${me()}]
        }
    """.trimIndent()

    @Test
    fun bindingAPhone() {
        BackendStandIn.startWithJson(data).use { backend ->
            ProfileTestKit.signIn()
            val info = Robolectric.buildActivity(Cheerful_AccountInfoActivity::class.java).setup().get()
            waitFor("the account id") { info.findViewById<TextView>(R.id.tv_id).text.toString() == "1001" }
            // The answered account info carries no phone, so the screen shows "-".
            assertEquals("-", info.findViewById<TextView>(R.id.tv_phone).text.toString())

            info.findViewById<View>(R.id.tv_link_phone).performClick()
            // The info screen starts the link screen for a result. The test builds that activity
            // from the captured intent so it can read back the result it sets.
            val linkIntent = shadowOf(info).nextStartedActivityForResult.intent
            val link = Robolectric.buildActivity(Cheerful_LinkPhoneNumberActivity::class.java, linkIntent).setup().get()
            val phone = link.findViewById<EditText>(R.id.et_phone)
            // This returns null until the first code request is written, since the user record
            // starts with no codes member.
            fun codes() = backend.data().getAsJsonArray("users")[0].asJsonObject.getAsJsonArray("codes")

            // Five digits is a wrong length: the tap must be refused before any request.
            phone.setText("98765")
            link.findViewById<View>(R.id.btn_get_code).tap()
            ProfileTestKit.settle()
            // codes() is still null, so the short number never reached sendMessage.
            assertEquals(null, codes())

            phone.setText("9876543210")
            Thread.sleep(600) // past the double-click guard of clickN
            link.findViewById<View>(R.id.btn_get_code).tap()
            waitFor("the code request") { codes() != null }
            assertEquals("9876543210", codes()[0].asJsonObject["phone"].asString)
            // The zone "+91" is sent with the number, though only the ten digits were typed.
            assertEquals("+91", codes()[0].asJsonObject["zone"].asString)

            link.findViewById<EditText>(R.id.et_code).setText("1234")
            link.findViewById<View>(R.id.submit).performClick()
            // The screen finishes only after the bindingPhone call is answered.
            waitFor("the binding") { link.isFinishing }
            assertEquals(Activity.RESULT_OK, shadowOf(link).resultCode)
            // The bound number goes back to the info screen under the "phoneNum" extra.
            assertEquals("9876543210", shadowOf(link).resultIntent.getStringExtra("phoneNum"))
            val bound = backend.data().getAsJsonArray("users")[0].asJsonObject.getAsJsonArray("phones")[0].asJsonObject
            // The typed code "1234" is carried into the binding request.
            assertEquals("1234", bound["code"].asString)
            assertEquals("9876543210", bound["phone"].asString)
        }
    }
}
