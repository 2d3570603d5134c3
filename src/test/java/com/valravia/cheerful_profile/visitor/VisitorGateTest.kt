package com.valravia.cheerful_profile.visitor

import android.view.View
import com.google.gson.Gson
import com.valravia.cheerful_profile.ProfileTestKit
import com.valravia.cheerful_profile.ProfileTestKit.me
import com.valravia.cheerful_profile.ProfileTestKit.waitFor
import com.valravia.cheerful_svip.Cheerful_SVipCommonDialog
import com.valravia.cheerful_svip.SVipInfoDetailBean
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.live.R
import com.valravia.stub.BackendStandIn
import com.valravia.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * PR5 and its SVIP gate: "my visitors" lists who the backend says visited me; below the SVIP grade
 * of privilege 2 the names stay hidden behind the upsell, from that grade on they show.
 */
@RunWith(RobolectricTestRunner::class)
class VisitorGateTest {

    private val data = """
        {
          "answers": {
            "v.re.queryWhoVisitedMe": {"recentlyDays": 30, "records": [
              {"nickname": "Visitor A", "uid": "2", "userId": "u2", "appId": "a1", "visitCount": 2, "gender": 1,
               "visitTime": "2024-05-01 10:00:00", "invisible": false, "online": true}]}
          },
          "users": [${me()}]
        }
    """.trimIndent()

    /**
     * Signs in, then overwrites the SVIP data on the user manager with the chosen grade; it
     * returns only once the first visitor row is bound, so callers can read the row at once.
     */
    private fun visitorsWithGrade(grade: Int): Cheer_VisitorFragment {
        ProfileTestKit.signIn()
        // minGrade 3 for privilege type 2 sets the threshold both tests compare against.
        Cheerful_UserManager.svipInfo = Gson().fromJson(
            """{"grade": $grade, "minGradePrivileges": [{"type": 2, "minGrade": 3}]}""", SVipInfoDetailBean::class.java
        )
        // svipGrade is set as well as svipInfo.grade, and both carry the same number.
        Cheerful_UserManager.svipGrade = grade
        val visitors = ProfileTestKit.host(Cheer_VisitorFragment.newInstance() as Cheer_VisitorFragment)
        waitFor("the visitor row") { visitors.vbCheerful.visitorRv.findViewHolderForAdapterPosition(0) != null }
        return visitors
    }

    /**
     * Throws if row 0 is not bound, so it is only called after visitorsWithGrade has waited for
     * it.
     */
    private fun Cheer_VisitorFragment.row(): View =
        vbCheerful.visitorRv.findViewHolderForAdapterPosition(0)!!.itemView

    @Test
    fun belowTheGradeTheVisitorsStayHidden() {
        BackendStandIn.startWithJson(data).use {
            val visitors = visitorsWithGrade(1)
            // Grade 1 is below minGrade 3: the upsell shows, the plain name is gone and the
            // blurred name stands in its place.
            assertEquals(View.VISIBLE, visitors.vbCheerful.svipView.visibility)
            assertEquals(View.GONE, visitors.row().findViewById<View>(R.id.tv_user_name).visibility)
            assertEquals(View.VISIBLE, visitors.row().findViewById<View>(R.id.user_name_blur).visibility)
            // the upsell's button opens the SVIP offer
            visitors.vbCheerful.svipAction.tap()
            // ShadowDialog keeps the most recent dialog, so this checks that the tap opened a
            // showing SVIP common dialog.
            assertTrue(ShadowDialog.getLatestDialog().let { it is Cheerful_SVipCommonDialog && it.isShowing })
        }
    }

    @Test
    fun fromTheGradeOnTheVisitorsShow() {
        BackendStandIn.startWithJson(data).use {
            val visitors = visitorsWithGrade(3)
            // Grade 3 equals minGrade, so the gate opens at that grade itself: the upsell hides
            // and the backend's nickname shows.
            assertEquals(View.GONE, visitors.vbCheerful.svipView.visibility)
            val name = visitors.row().findViewById<android.widget.TextView>(R.id.tv_user_name)
            assertEquals(View.VISIBLE, name.visibility)
            assertEquals("Visitor A", name.text.toString())
        }
    }
}
