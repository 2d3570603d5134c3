package com.valravia.cheerful_store

import android.view.View
import android.widget.TextView
import com.google.gson.JsonParser
import com.valravia.AppRun
import com.valravia.tap
import com.valravia.cheerful_badge.BadgeAdapter
import com.valravia.cheerful_badge.Cheerful_BadgeActivity
import com.valravia.cheerful_home.Cheerful_HomeActivity
import com.valravia.cheerful_messageProvider.cheerful_messageContent.Cheerful_BadgeAwardMessage
import com.valravia.cheerful_store.StoreTestKit.find
import com.valravia.cheerful_store.StoreTestKit.row
import com.valravia.cheerful_store.StoreTestKit.waitFor
import com.valravia.cheerful_svip.Cheerful_PrivilegeSettingActivity
import com.valravia.cheerful_svip.Cheerful_SvipDetailActivity
import com.valravia.cheerful_svip.Cheerful_SvipIntroFragment
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.cheerful_utils.Cheerful_ComUtil
import com.valravia.cheerful_utils.ViewClickDelay
import com.valravia.live.R
import io.rong.imlib.ImStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The journey, started as the README says (launcher, saved login), every step a tap from
 * the Me tab: the store, where Alice previews a prop (its gift's friend picker on top), buys it
 * and a special id with her coins on the backend stand-in and uses both from "Mine"; the SVIP
 * club and its privilege settings; her badge wall, where she wears a badge, and the popup of a
 * badge earned.
 */
@RunWith(RobolectricTestRunner::class)
class StoreJourneyTest {

    private val alice = """{"account":"alice","id":101,"userId":"101","displayId":1101,"appId":"YOUR_APP_ID",
        "nickname":"Alice","headImg":"","sex":1,"lang":"en","countryCode":"IN","level":3,"role":"0",
        "walletInfo":{"balance":1000,"appId":"YOUR_APP_ID"},"using":{},"specialId":{},"privilege":{},"wear":{},
        "specialIdTickets":[{"id":1,"bizType":30,"timeUnit":4,"times":3}]}"""

    private val data = AppRun.data(
        users = listOf(alice),
        answers = mapOf(
            // what Alice owns once she bought them
            "v.ac.getUserTotalAccountProperties" to """{"uid": 101, "appId": "YOUR_APP_ID", "userId": "101", "props": [
                {"category": 5, "propDetails": [{"propId": 3, "propTitle": "Sports car", "category": 5, "status": 0,
                                                 "expireStamp": 0, "propertyLevel": 2, "price": 300}]}]}""",
            "v.acc.querySpecialIdBag" to """[{"specialId": "8888", "type": 30, "using": 0, "restTimeMills": 4102444800000,
                "priceConfigs": [{"duration": 7, "price": 200, "timeUnit": 4}]}]""",
            "v.ac.queryPrivilegeSettings" to """{"settings": [{"type": 11, "state": 0, "minGrade": 2}]}""",
        )
    ).apply {
        val writes = """{
            "v.ac.startUseProperty": {"set": "${'$'}user.using"},
            "v.acc.changeSpecialId": {"set": "${'$'}user.specialId"},
            "v.ac.setPrivilege": {"set": "${'$'}user.privilege"}
        }"""
        JsonParser.parseString(writes).asJsonObject.entrySet().forEach { (k, v) -> getAsJsonObject("writes").add(k, v) }
    }

    private fun AppRun.backend(field: String) =
        standIn.data().getAsJsonArray("users").map { it.asJsonObject }.first { it["userId"].asString == "101" }[field]

    @Test
    fun buyAndUseAPropAndAnIdThenSvipAndABadge(): Unit = AppRun(data).use { run ->
        // The tap throttles keep the last tap's time across tests: start as a fresh app does.
        Cheerful_ComUtil::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(Cheerful_ComUtil, 0L)
        ViewClickDelay.hash = 0
        ViewClickDelay.lastClickTime = 0
        // A past login of Alice is saved; the launcher opens home, whose Me tab shows her coins.
        AppRun.saveLogin(AppRun.user("alice", 101, "Alice"))
        run.launch()
        val home = run.next(Cheerful_HomeActivity::class.java)
        val mine = run.mineTab(home)
        run.waitFor("Alice's coins") { mine.vbCheerful.userCoins.text.toString() == "1000" }

        // Store: preview the sports car and buy it (1000 - 100 coins).
        run.tap(home.getString(R.string.str_store), home)
        val store = run.next(Cheerful_StoreActivity::class.java)
        waitFor("the goods list") { row(find<Cheerful_StoreEntryFragment>(store)?.vbCheerful?.rvStore, 0) != null }
        val car = row(find<Cheerful_StoreEntryFragment>(store)!!.vbCheerful.rvStore, 0)!!
        assertEquals("Sports car", car.findViewById<TextView>(R.id.tv_name).text.toString())
        car.tap()
        waitFor("the preview") { find<Cheerful_StorePreviewDialog>(store) != null }
        val preview = find<Cheerful_StorePreviewDialog>(store)!!
        assertEquals("100", preview.vbCheerful.tvPrice.text.toString())
        // "Gift" opens the friend picker on top of the preview sheet; back closes the picker only.
        StoreTestKit.later()
        preview.vbCheerful.btnSend.tap()
        fun picker(): Cheerful_SendToFriendDialog? = StoreTestKit.viewOf(preview.requireDialog().window!!.decorView, Cheerful_SendToFriendDialog::class.java)
        waitFor("the friend picker over the preview") { picker()?.isShow == true }
        preview.requireDialog().onBackPressed()
        waitFor("the friend picker closed") { picker() == null }
        assertTrue(preview.requireDialog().isShowing)
        StoreTestKit.later()
        preview.vbCheerful.btnBuy.tap()
        waitFor("the purchase-success dialog") { find<Cheerful_StoreGoodsPurchaseSuccessDialog>(store) != null }
        assertEquals(900, run.backend("walletInfo").asJsonObject["balance"].asInt)

        // "Go and check" opens Mine, where the car is used.
        find<Cheerful_StoreGoodsPurchaseSuccessDialog>(store)!!.vbCheerful.btnGoCheck.tap()
        waitFor("my props") { row(find<Cheerful_MineEntryFragment>(store)?.vbCheerful?.rvStore, 0) != null }
        assertEquals(1, store.vbCheerful.viewPager.currentItem)
        StoreTestKit.later()
        row(find<Cheerful_MineEntryFragment>(store)!!.vbCheerful.rvStore, 0)!!.tap()
        waitFor("my car's preview") { find<Cheerful_StorePreviewDialog>(store)?.vbCheerful?.btnUse?.isShown == true }
        find<Cheerful_StorePreviewDialog>(store)!!.vbCheerful.btnUse.tap()
        waitFor("the car in use") { run.backend("using").asJsonObject.has("propId") }
        assertEquals(3, run.backend("using").asJsonObject["propId"].asInt)

        // Back to the store's ID shop: preview id 8888 and buy it (900 - 200 coins).
        StoreTestKit.settle()
        store.vbCheerful.tab.getTabAt(0)!!.select()
        StoreTestKit.settle()
        store.vbCheerful.rvVertical.scrollToPosition(4)
        waitFor("the ID category") { row(store.vbCheerful.rvVertical, 4) != null }
        row(store.vbCheerful.rvVertical, 4)!!.tap()
        waitFor("the id shop") { row(find<Cheerful_SpecialIdFragment>(store)?.vbCheerful?.rvStore, 0) != null }
        StoreTestKit.later()
        row(find<Cheerful_SpecialIdFragment>(store)!!.vbCheerful.rvStore, 0)!!.tap()
        waitFor("the id preview") { find<CheerIdPreviewDialog>(store) != null }
        val idPreview = find<CheerIdPreviewDialog>(store)!!
        assertEquals("8888", idPreview.vbCheerful.tvSpecialId.text.toString())
        assertEquals("200", idPreview.vbCheerful.tvPrice.text.toString())
        assertEquals(2, idPreview.vbCheerful.timeRv.adapter!!.itemCount) // 7 days, and her 3-day ticket
        idPreview.vbCheerful.btnBuy.tap()
        waitFor("the id's purchase-success dialog") { find<Cheerful_StoreGoodsPurchaseSuccessDialog>(store) != null }
        assertEquals(700, run.backend("walletInfo").asJsonObject["balance"].asInt)

        // "Go and check" opens my ids, where 8888 is used.
        find<Cheerful_StoreGoodsPurchaseSuccessDialog>(store)!!.vbCheerful.btnGoCheck.tap()
        waitFor("my ids") { row(find<Cheerful_MineSpecialIdFragment>(store)?.vbCheerful?.rvStore, 0) != null }
        StoreTestKit.later()
        row(find<Cheerful_MineSpecialIdFragment>(store)!!.vbCheerful.rvStore, 0)!!.tap()
        waitFor("my id's view") {
            find<CheerIdPreviewDialog>(store)?.vbCheerful?.btnSend?.text?.toString() == store.getString(R.string.use)
        }
        find<CheerIdPreviewDialog>(store)!!.vbCheerful.btnSend.tap()
        waitFor("the id in use") { run.backend("specialId").asJsonObject.has("specialId") }
        assertEquals("8888", run.backend("specialId").asJsonObject["specialId"].asString)
        // Its "Renew" opens the shop preview of the same id.
        waitFor("my id's view to close") { find<CheerIdPreviewDialog>(store) == null }
        StoreTestKit.later()
        row(find<Cheerful_MineSpecialIdFragment>(store)!!.vbCheerful.rvStore, 0)!!.tap()
        waitFor("my id's view again") { find<CheerIdPreviewDialog>(store) != null }
        find<CheerIdPreviewDialog>(store)!!.vbCheerful.btnBuy.tap()
        waitFor("the renewal's shop preview") {
            find<CheerIdPreviewDialog>(store)?.vbCheerful?.btnBuy?.text?.toString() == store.getString(R.string.buy)
        }
        StoreTestKit.settle()
        store.vbCheerful.ivBack.tap()
        assertTrue(store.isFinishing)

        // The SVIP entrance of the Me tab: the club's grade pages, then the privilege settings.
        mine.vbCheerful.svipEnter.tap()
        val club = run.next(Cheerful_SvipDetailActivity::class.java)
        waitFor("the grade pages") { find<Cheerful_SvipIntroFragment>(club)?.vbCheerful?.svipInfoTab?.tabCount == 3 }
        club.vbCheerful.svipSetting.tap()
        val settings = run.next(Cheerful_PrivilegeSettingActivity::class.java)
        waitFor("the privileges") { settings.vbCheerful.settingRv.findViewHolderForAdapterPosition(0) != null }
        val visitor = (settings.vbCheerful.settingRv.findViewHolderForAdapterPosition(0) as Cheerful_PrivilegeSettingActivity.PrivilegeSettingHolder)
            .binding.privilegeSetting
        visitor.switchBtnMaskView.tap()
        waitFor("the privilege on") { visitor.switchBtn.isChecked }
        assertEquals(11, run.backend("privilege").asJsonObject["type"].asInt)
        assertEquals(1, run.backend("privilege").asJsonObject["state"].asInt)

        // The badge entry of the Me tab: the wall, where the Star badge is worn.
        StoreTestKit.later()
        run.tap(home.getString(R.string.badge), home)
        val wall = run.next(Cheerful_BadgeActivity::class.java)
        waitFor("my wall") { wall.vbCheerful.tvName.text.toString() == "Alice" }
        assertEquals(1, wall.vbCheerful.vp.currentItem) // the page that the Me tab asks for: Event
        wall.vbCheerful.tab.getTabAt(0)!!.view.tap()
        run.waitFor("the Honor page in view") { wall.vbCheerful.vp.scrollX == wall.fragments[0].view!!.left }
        val honor = StoreTestKit.honorList(wall, "Star", edit = true)
        row(honor.vbCheerful.rvBadges, 0)!!.tap()
        waitFor("the badge worn") { run.backend("wear").asJsonObject.has("state") }
        assertEquals(7, run.backend("wear").asJsonObject["groupId"].asInt)
        assertEquals(1, run.backend("wear").asJsonObject["state"].asInt)
        waitFor("the badge marked worn") { (honor.vbCheerful.rvBadges.adapter as BadgeAdapter).data[0].inWear }
        waitFor("the worn badge in the wall's first place") {
            wall.viewModelCheerful.cheerfulUserBadgeWallLiveDataCheerful.value?.badges?.firstOrNull()?.groupId == 7 }

        // A badge earned (the server's IM message) pops up; its "go check" opens the wall.
        ImStore.deliverIncoming("-1", ImStore.objectName(Cheerful_BadgeAwardMessage::class.java), """{"groupId":7}""".toByteArray())
        waitFor("the badge-earned popup") { wall.window.decorView.findViewById<View>(R.id.btn_go_to_check) != null }
        wall.window.decorView.findViewById<View>(R.id.btn_go_to_check).tap()
        run.next(Cheerful_BadgeActivity::class.java)
    }
}
