package com.valravia.cheerful_store

import android.content.Intent
import com.valravia.cheerful_badge.*
import com.valravia.cheerful_svip.*
import com.valravia.cheerful_store.StoreTestKit.find
import com.valravia.stub.BackendStandIn
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TmpExploreTest {
    @Test
    fun myTabAndBadgeDetail() {
        val data = """{"answers": {
            "v.ac.querySvipInfoDetailNew": {"grade": 2, "exp": 150, "gradeInfos": [{"grade": 1, "expLimit": 100},
              {"grade": 2, "expLimit": 300}, {"grade": 3, "expLimit": 900}], "minGradePrivileges": []},
            "v.ac.querySvipGradePrivileges": [{"type": 3, "minGrade": 1, "displayPosition": 2, "isOwned": true}],
            "v.ac.queryUserBadgeWall": {"nickname": "Me", "count": 1, "badges": [],
              "categoryCount": [{"category": 0, "count": 1}, {"category": 1, "count": 0}]},
            "v.ac.queryBadgeList": [{"imgUrl": "", "effect": "", "inWear": true, "groupId": 7, "name": "Star", "inBag": true, "category": 0}],
            "v.ac.queryBadgeDetailInfo": {"groupId": 7, "jumpState": 0, "curTime": 0, "items": [{"desc": "Given to new users", "imgUrl": "", "effect": "", "inBag": true, "itemId": 1, "name": "Star", "restMills": 90061000}]}},
          "users": [${StoreTestKit.me(0)}]}"""
        BackendStandIn.startWithJson(data).use {
            StoreTestKit.signIn()
            val club = Robolectric.buildActivity(Cheerful_SvipDetailActivity::class.java).setup().visible().get()
            StoreTestKit.waitFor("the grade pages") { find<Cheerful_SvipIntroFragment>(club)?.vbCheerful?.svipInfoTab?.tabCount == 3 }
            /*club.vbCheerful.svipTab.getTabAt(1)!!.select()
            StoreTestKit.settle()
            val my = find<Cheerful_SvipMyFragment>(club)!!
            println("DBG my " + my.isResumed + " " + com.valravia.AppRun.textsOf(my.requireView()))*/

            val intent = Intent(RuntimeEnvironment.getApplication(), Cheerful_BadgeActivity::class.java)
                .putExtra("badge_user_id", "u1").putExtra("badge_app_id", "a1")
            val wall = Robolectric.buildActivity(Cheerful_BadgeActivity::class.java, intent).setup().visible().get()
            StoreTestKit.waitFor("my wall") { wall.vbCheerful.tvName.text.toString() == "Me" }
            val honor = wall.fragments[0] as Cheerful_BadgeListFragment
            StoreTestKit.waitFor("badges") { StoreTestKit.row(honor.vbCheerful.rvBadges, 0) != null }
            StoreTestKit.later()
            StoreTestKit.row(honor.vbCheerful.rvBadges, 0)!!.performClick()
            println("DBG toast0 " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
            runCatching { StoreTestKit.waitFor("detail") { com.valravia.AppRun.textsOf(wall.window.decorView).contains("Given to new users") } }.onFailure { println("DBG fail " + it) }
            println("DBG toast " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
            fun walk(v: android.view.View, d: Int) { if (d < 4) println("DBG v " + "  ".repeat(d) + v.javaClass.simpleName + " vis=" + v.visibility); if (v is android.view.ViewGroup && d < 4) for (i in 0 until v.childCount) walk(v.getChildAt(i), d + 1) }
            walk(wall.window.decorView, 0)
            val vm = androidx.lifecycle.ViewModelProvider(wall)[Cheerful_BadgeViewModel::class.java]
            vm.requestBadgeInfoCheerful((honor.vbCheerful.rvBadges.adapter as BadgeAdapter).data[0]) { println("DBG info " + it) }
            StoreTestKit.settle()
            println("DBG err " + vm.errorLiveDataCheerful.value)
            println("DBG wall " + com.valravia.AppRun.textsOf(wall.window.decorView))
            val d = org.robolectric.shadows.ShadowDialog.getLatestDialog()
            println("DBG dlg " + d + " " + d?.window?.decorView?.let { com.valravia.AppRun.textsOf(it) })
        }
    }
}
