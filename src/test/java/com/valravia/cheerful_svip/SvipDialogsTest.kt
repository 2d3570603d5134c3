package com.valravia.cheerful_svip

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.valravia.cheerful_store.StoreTestKit
import com.valravia.cheerful_store.StoreTestKit.waitFor
import com.valravia.live.R
import com.valravia.stub.BackendStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * SV3: the SVIP upsell shows what its caller sets and its button opens the SVIP club at the grade
 * that unlocks the privilege; the "kicked by an SVIP" notice closes with OK.
 */
@RunWith(RobolectricTestRunner::class)
class SvipDialogsTest {

    @Test
    fun upsellOpensTheClubAtTheNeededGrade() {
        StoreTestKit.signIn()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = Cheerful_SVipCommonDialog(activity)
        dialog.setBottomTitle(activity.getString(R.string.str_unlock_svip_x, "5"))
        dialog.setMiddleTitle(activity.getString(R.string.str_more_admin))
        dialog.setImageRes(R.drawable.cheer_svip_introduce_display_20)
        dialog.setContent(activity.getString(R.string.str_svip_instroduce_20))
        dialog.setClick {
            dialog.dismiss()
            Cheerful_SvipDetailActivity.startSVipActivityByLevel(activity, 5, 19)
        }
        dialog.show()
        StoreTestKit.settle()
        assertEquals(activity.getString(R.string.str_more_admin), dialog.findViewById<TextView>(R.id.tv_title_middle).text.toString())
        assertEquals(activity.getString(R.string.str_svip_instroduce_20), dialog.findViewById<TextView>(R.id.tv_content).text.toString())
        val unlock = dialog.findViewById<TextView>(R.id.tv_bottom)
        assertEquals(activity.getString(R.string.str_unlock_svip_x, "5"), unlock.text.toString())

        unlock.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Cheerful_SvipDetailActivity::class.java.name, started.component?.className)
        assertEquals(5, started.getIntExtra(Cheerful_SvipDetailActivity.KEY_LEVEL, 0))
        assertEquals(19, started.getIntExtra(Cheerful_SvipDetailActivity.KEY_PRIVILEGE_TYPE, 0))
        assertFalse(dialog.isShowing)
    }

    @Test
    fun kickOutNoticeClosesWithOk() {
        val data = """{"answers": {"v.ac.getUserAccountIntgr": {"headImg": "", "svipGrade": 4}}, "users": [${StoreTestKit.me(0)}]}"""
        BackendStandIn.startWithJson(data).use {
            StoreTestKit.signIn()
            val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            val notice = CheerfulSVIPKickOutDialog(activity, "u2", "a1")
            notice.show()
            StoreTestKit.settle()
            notice.findViewById<TextView>(R.id.svip_ok).performClick()
            waitFor("the notice to close") { !notice.isShowing }
        }
    }
}
