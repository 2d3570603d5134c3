package com.valravia.cheerful_svip

import com.valravia.cheerful_store.StoreTestKit
import com.valravia.live.R
import com.valravia.stub.BackendStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** SVIP grade gate of the privilege settings: a privilege above the user's grade (state 2) is not sent, only the grade that unlocks it is told. */
@RunWith(RobolectricTestRunner::class)
class PrivilegeSettingTest {

    @Test
    fun aLockedPrivilegeTellsItsGrade() {
        val data = """{"answers": {"v.ac.queryPrivilegeSettings": {"settings": [{"type": 18, "state": 2, "minGrade": 6}]},
            "v.ac.setPrivilege": null}, "writes": {"v.ac.setPrivilege": {"set": "${'$'}user.privilege"}},
          "users": [${StoreTestKit.me(0, "\"privilege\": {}")}]}"""
        BackendStandIn.startWithJson(data).use { backend ->
            StoreTestKit.signIn()
            val settings = Robolectric.buildActivity(Cheerful_PrivilegeSettingActivity::class.java).setup().visible().get()
            StoreTestKit.waitFor("the privileges") { settings.vbCheerful.settingRv.findViewHolderForAdapterPosition(0) != null }
            val rank = (settings.vbCheerful.settingRv.findViewHolderForAdapterPosition(0) as Cheerful_PrivilegeSettingActivity.PrivilegeSettingHolder).binding.privilegeSetting
            rank.switchBtnMaskView.performClick()
            StoreTestKit.settle()
            assertEquals(settings.getString(R.string.str_privilege_enable_notice, 6), ShadowToast.getTextOfLatestToast())
            assertFalse(backend.data().getAsJsonArray("users")[0].asJsonObject["privilege"].asJsonObject.has("type"))
            assertFalse(rank.switchBtn.isChecked)
        }
    }
}
