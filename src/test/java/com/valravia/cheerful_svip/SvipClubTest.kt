/*
 * Opens the SVIP club screen asking for grade 3, for a user whose answered grade is 2. It checks
 * which grade page is selected and how privilege rows react to taps. The answered privileges mix
 * owned and unowned ones, so the starting page of the introduction dialog counts only owned rows.
 */
package com.valravia.cheerful_svip

import android.content.Intent
import com.valravia.cheerful_store.StoreTestKit
import com.valravia.cheerful_store.StoreTestKit.find
import com.valravia.stub.BackendStandIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * SVIP grade gate of the club: it opens at the grade asked for, and only owned privileges open
 * their introduction, at the tapped one among the owned ones.
 */
@RunWith(RobolectricTestRunner::class)
class SvipClubTest {

    @Test
    fun anOwnedPrivilegeOpensItsIntroduction() {
        val data = """{"answers": {
            "v.ac.querySvipInfoDetailNew": {"grade": 2, "exp": 150, "gradeInfos": [{"grade": 1, "expLimit": 100},
              {"grade": 2, "expLimit": 300}, {"grade": 3, "expLimit": 900}], "minGradePrivileges": []},
            "v.ac.querySvipGradePrivileges": [{"type": 2, "minGrade": 1, "displayPosition": 2, "isOwned": false},
              {"type": 3, "minGrade": 1, "displayPosition": 2, "isOwned": true},
              {"type": 11, "minGrade": 3, "displayPosition": 2, "isOwned": true}]},
          "users": [${StoreTestKit.me(0)}]}"""
        BackendStandIn.startWithJson(data).use {
            StoreTestKit.signIn()
            val intent = Intent(RuntimeEnvironment.getApplication(), Cheerful_SvipDetailActivity::class.java)
                .putExtra(Cheerful_SvipDetailActivity.KEY_LEVEL, 3)
            val club = Robolectric.buildActivity(Cheerful_SvipDetailActivity::class.java, intent).setup().visible().get()
            // Three gradeInfos are answered, so three tabs mean the grade pages are built.
            StoreTestKit.waitFor("the grade pages") { find<Cheerful_SvipIntroFragment>(club)?.vbCheerful?.svipInfoTab?.tabCount == 3 }
            // KEY_LEVEL 3 selects the third grade page, which is tab index 2.
            assertEquals(2, find<Cheerful_SvipIntroFragment>(club)!!.vbCheerful.svipInfoVp.currentItem)
            val level3 = StoreTestKit.fragments(club).filterIsInstance<CheerLevelInfoFragment>().first { it.pageSvipLevel == 3 }
            // Position 2 is the last of the three answered privileges, so every row is laid out
            // once it exists.
            StoreTestKit.waitFor("the privileges of SVIP3") { level3.vbCheerful.privilegesRv.findViewHolderForAdapterPosition(2) != null }
            // Row 0 is type 2 with isOwned false, so its tap must open no dialog.
            level3.vbCheerful.privilegesRv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            StoreTestKit.settle()
            assertEquals(null, find<CheerSVIPIntroduceDialog>(club))
            // Row 2 is type 11, owned; type 3 at row 1 is the only other owned row.
            level3.vbCheerful.privilegesRv.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
            StoreTestKit.waitFor("the privilege introduction") { find<CheerSVIPIntroduceDialog>(club) != null }
            // The third privilege is the second owned one.
            assertEquals(1, find<CheerSVIPIntroduceDialog>(club)!!.vbCheerful.introduceVp.currentItem)
        }
    }
}
