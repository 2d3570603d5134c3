package com.valravia.cheerful_svip

import android.content.Intent
import org.robolectric.RuntimeEnvironment
import com.valravia.cheerful_store.StoreTestKit
import com.valravia.cheerful_store.StoreTestKit.find
import com.valravia.cheerful_store.StoreTestKit.waitFor
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.stub.BackendStandIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * SV1: the SVIP club opens at the grade asked for, with one page per grade the backend gives, and
 * keeps the user's SVIP info; tapping an owned privilege opens its introduction at that privilege.
 */
@RunWith(RobolectricTestRunner::class)
class SvipClubTest {

    private val data = """
        {
          "answers": {
            "v.ac.querySvipInfoDetailNew": {"appId": "a1", "userId": "u1", "nickname": "Me", "grade": 2, "exp": 150,
              "gradeInfos": [{"grade": 1, "expLimit": 100}, {"grade": 2, "expLimit": 300}, {"grade": 3, "expLimit": 900}],
              "minGradePrivileges": [{"type": 2, "minGrade": 1}, {"type": 11, "minGrade": 3}]},
            "v.ac.querySvipGradePrivileges": [
              {"type": 2, "minGrade": 1, "displayPosition": 2, "isOwned": false},
              {"type": 3, "minGrade": 1, "displayPosition": 2, "isOwned": true},
              {"type": 11, "minGrade": 3, "displayPosition": 2, "isOwned": true}
            ]
          },
          "users": [${StoreTestKit.me(0)}]
        }
    """.trimIndent()

    @Test
    fun clubOpensAtTheAskedGradeAndIntroducesAnOwnedPrivilege() {
        BackendStandIn.startWithJson(data).use {
            StoreTestKit.signIn()
            val intent = Intent(RuntimeEnvironment.getApplication(), Cheerful_SvipDetailActivity::class.java)
                .putExtra(Cheerful_SvipDetailActivity.KEY_LEVEL, 3)
            val club = Robolectric.buildActivity(Cheerful_SvipDetailActivity::class.java, intent).setup().visible().get()
            waitFor("the grade pages") { find<Cheerful_SvipIntroFragment>(club)?.vbCheerful?.svipInfoTab?.tabCount == 3 }
            val intro = find<Cheerful_SvipIntroFragment>(club)!!
            assertEquals(2, intro.vbCheerful.svipInfoVp.currentItem)
            assertEquals(2, Cheerful_UserManager.svipInfo?.grade)
            assertEquals(3, Cheerful_UserManager.svipInfo?.getPrivilegeMinGrade(11))

            val level3 = StoreTestKit.fragments(club).filterIsInstance<CheerLevelInfoFragment>().first { it.pageSvipLevel == 3 }
            waitFor("the privileges of SVIP3") { level3.vbCheerful.privilegesRv.findViewHolderForAdapterPosition(2) != null }
            assertEquals("2/3", level3.vbCheerful.privilegesNum.text.toString())
            level3.vbCheerful.privilegesRv.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
            waitFor("the privilege introduction") { find<CheerSVIPIntroduceDialog>(club) != null }
            val dialog = find<CheerSVIPIntroduceDialog>(club)!!
            // The third privilege is the second owned one.
            assertEquals(1, dialog.vbCheerful.introduceVp.currentItem)
            val pages = dialog.childFragmentManager.fragments.filterIsInstance<CheerSVIPIntroduceFragment>()
            assertEquals(setOf(3.svipTitleByType(), 11.svipTitleByType()),
                pages.map { it.vbCheerful.privilegesTitle.text.toString() }.toSet())
        }
    }
}
