/*
 * Checks the edit-profile screen end to end. A backend is started from JSON data and user u1 is
 * signed in. The bio and WhatsApp number are seeded into the user's extendInfo before the screen
 * opens. The test then checks those fields and the space photos. Finally it saves a new bio from a
 * second activity and waits until both the still-open edit screen and the backend's users array
 * hold it.
 */
package com.valravia.cheerful_profile

import android.view.View
import android.widget.EditText
import com.valravia.AppRun
import com.valravia.cheerful_profile.ProfileTestKit.me
import com.valravia.cheerful_profile.ProfileTestKit.waitFor
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.live.R
import com.valravia.stub.BackendStandIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * PR2: the edit-profile screen shows the user's bio, WhatsApp and space photos; a new bio is saved
 * on the backend and shown there at once.
 */
@RunWith(RobolectricTestRunner::class)
class EditProfileTest {

    /**
     * `${'$'}` is Kotlin's way to put a literal dollar sign in a raw string, so the JSON holds
     * `$user` and not an interpolated Kotlin value.
     */
    private val data = """
        {
          "answers": {
            "v.u.updateUser": null,
            "v.a.getAngleInfoByUserId": {"vsId": 1, "spaceBgImages": [
              {"id": 5, "auditState": 2, "imageUrl": "http://localhost/a.jpg"},
              {"id": 6, "auditState": 2, "imageUrl": "http://localhost/b.jpg"}]}
          },
          "writes": {"v.u.updateUser": {"set": "${'$'}user"}},
          "users": [${me()}]
        }
    """.trimIndent()

    @Test
    fun editingTheBio() {
        BackendStandIn.startWithJson(data).use { backend ->
            ProfileTestKit.signIn()
            // This must run before the activity is built, because the field checks right after
            // setup expect these values. If userInfo is null, apply is skipped and nothing is
            // seeded.
            Cheerful_UserManager.userInfo = Cheerful_UserManager.userInfo?.apply {
                extendInfo = """{"profile":"Old bio","whatsApp":"+91 98765"}"""
            }
            val editing = Robolectric.buildActivity(CheerEditProfileActivity::class.java).setup()
            val screen = editing.get()
            assertEquals("Old bio", screen.vbCheerful.userBio.text.toString())
            assertEquals("+91 98765", screen.vbCheerful.userWhatsapp.text.toString())
            // The list is expected to hold three items for the two photos in the data, while
            // spaceNum counts only the two.
            waitFor("the space photos") { screen.vbCheerful.userSpaceRv.adapter?.itemCount == 3 }
            assertEquals(screen.getString(R.string.space_background, "2"), screen.vbCheerful.spaceNum.text.toString())

            val bioEditing = Robolectric.buildActivity(CheerEditUserBioActivity::class.java).setup()
            val bio = bioEditing.get()
            bio.findViewById<EditText>(R.id.edit_bio).setText("New bio")
            bio.findViewById<View>(R.id.edit_save).performClick()
            // The edit screen is never reopened, so this only passes if the open screen picks up
            // the saved bio by itself; waitFor polls the main looper for up to 10 s.
            waitFor("the new bio") { screen.vbCheerful.userBio.text.toString() == "New bio" }
            assertEquals("New bio", backend.data().getAsJsonArray("users")[0].asJsonObject["profile"].asString)
            // Saving the bio must leave the other member of extendInfo, the WhatsApp number, as it
            // was.
            assertEquals("+91 98765", Cheerful_UserManager.userInfo?.whatsApp)
            AppRun.end(editing, bioEditing)
        }
    }
}
