package com.valravia.cheerful_svip

import com.valravia.cheerful_store.StoreTestKit
import com.valravia.cheerful_store.StoreTestKit.waitFor
import com.valravia.live.R
import com.valravia.stub.BackendStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * SV2: privilege settings list the user's privileges; turning one on is sent to the backend and the
 * switch follows; a privilege above the user's grade (state 2) only tells the grade that unlocks it.
 */
@RunWith(RobolectricTestRunner::class)
class PrivilegeSettingTest {

    private val data = """
        {
          "answers": {
            "v.ac.queryPrivilegeSettings": {"settings": [{"type": 11, "state": 0, "minGrade": 2}, {"type": 18, "state": 2, "minGrade": 6}]},
            "v.ac.setPrivilege": null
          },
          "writes": {"v.ac.setPrivilege": {"set": "${'$'}user.privilege"}},
          "users": [${StoreTestKit.me(0, "\"privilege\": {}")}]
        }
    """.trimIndent()

    @Test
    fun switchingAPrivilegeAndALockedOne() {
        BackendStandIn.startWithJson(data).use { backend ->
            StoreTestKit.signIn()
            val settings = Robolectric.buildActivity(Cheerful_PrivilegeSettingActivity::class.java).setup().visible().get()
            waitFor("the privileges") { settings.vbCheerful.settingRv.findViewHolderForAdapterPosition(1) != null }
            val visitor = (settings.vbCheerful.settingRv.findViewHolderForAdapterPosition(0) as Cheerful_PrivilegeSettingActivity.PrivilegeSettingHolder).binding.privilegeSetting
            val rank = (settings.vbCheerful.settingRv.findViewHolderForAdapterPosition(1) as Cheerful_PrivilegeSettingActivity.PrivilegeSettingHolder).binding.privilegeSetting
            assertFalse(visitor.switchBtn.isChecked)

            visitor.switchBtnMaskView.performClick()
            waitFor("the privilege on") { visitor.switchBtn.isChecked }
            val sent = backend.data().getAsJsonArray("users")[0].asJsonObject["privilege"].asJsonObject
            assertEquals(11, sent["type"].asInt)
            assertEquals(1, sent["state"].asInt)

            rank.switchBtnMaskView.performClick()
            StoreTestKit.settle()
            assertEquals(settings.getString(R.string.str_privilege_enable_notice, 6), ShadowToast.getTextOfLatestToast())
            assertEquals(11, backend.data().getAsJsonArray("users")[0].asJsonObject["privilege"].asJsonObject["type"].asInt)
            assertTrue(!rank.switchBtn.isChecked)
        }
    }
}
