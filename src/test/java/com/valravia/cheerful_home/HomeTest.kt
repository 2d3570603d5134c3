package com.valravia.cheerful_home

import android.content.Intent
import android.net.Uri
import com.valravia.AppRun
import com.valravia.tap
import com.valravia.cheerful_home.room.Cheer_CreateChatRoomActivity
import com.valravia.cheerful_home.room.Cheer_MineRoomFragmnet
import com.valravia.cheerful_home.room.Cheerful_HomeRoomFragment
import com.valravia.cheerful_home.search.Cheer_searchActivity
import com.valravia.cheerful_login.main.Cheerful_LoginActivity
import com.valravia.cheerful_user.Cheerful_UserManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The home screen's jobs (HM2-HM7, SH2), from the launcher with a saved login (HM1's tabs: HomeJourneyTest). */
@RunWith(RobolectricTestRunner::class)
class HomeTest {

    private val alice = AppRun.user("alice", 101, "Alice")

    private fun room(id: Int, title: String) =
        """{"roomId":$id,"title":"$title","cover":"","appId":"YOUR_APP_ID","userId":"20$id","uid":20$id,"type":1,"heat":42,"onlineUserNum":3}"""

    private fun page(vararg rooms: String) =
        """{"code":200,"success":true,"hasMore":false,"page":1,"pageSize":20,"totalCount":${rooms.size},"items":[${rooms.joinToString(",")}]}"""

    private val lobby = mapOf(
        "v.v.r.queryPopularRoomInfoList" to page(room(555, "Sunset Lounge"), room(556, "Chai Corner")),
        "v.v.r.queryNewRoomInfoList" to page(room(557, "Fresh Talk")),
        "v.v.r.queryJoinRoomInfoList" to page()
    )

    /** The server lets Alice pay outside the store, so she gets the full lobby (not the live list only). */
    private val fullLobby = mapOf("v.u.userBlacklistFunction" to "\"{\\\"showThirdPay\\\":true}\"")

    /** Saves Alice's login (as a past login would have) and starts the app from the launcher. */
    private fun home(run: AppRun, intent: Intent? = null): Cheerful_HomeActivity {
        AppRun.saveLogin(alice)
        if (intent == null) run.launch() else run.open(intent)
        return run.next(Cheerful_HomeActivity::class.java)
    }

    /** HM2: the room lobby lists the stand-in's hot rooms. */
    @Test
    fun roomLobbyListsRooms(): Unit = AppRun(AppRun.data(users = listOf(alice), replies = lobby, answers = fullLobby)).use { run ->
        home(run)
        run.waitFor("hot rooms") { run.texts().contains("Sunset Lounge") }
        assertTrue(run.texts().contains("Chai Corner"))
    }

    /** HM3: search from the lobby finds a room by its id. */
    @Test
    fun searchFindsARoom(): Unit = AppRun(AppRun.data(users = listOf(alice), replies = lobby,
        answers = fullLobby + ("v.v.r.searchRoom" to room(555, "Sunset Lounge")))).use { run ->
        val home = home(run)
        val lobbyPage = home.supportFragmentManager.fragments.filterIsInstance<Cheerful_HomeRoomFragment>().single()
        lobbyPage.vbCheerful.roomSearch.tap()
        val search = run.next(Cheer_searchActivity::class.java)
        search.vbCheerful.searchViewPager.currentItem = 1
        search.vbCheerful.editSearchKey.setText("555")
        search.vbCheerful.editSearchKey.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        run.waitFor("found room") { run.texts(search).contains("Sunset Lounge") }
    }

    /** HM4: with no room of her own, create in the lobby opens room creation. */
    @Test
    fun createOpensRoomCreation(): Unit = AppRun(AppRun.data(users = listOf(alice), replies = lobby,
        answers = fullLobby + ("v.v.r.queryRoomInfoByUserId" to "null"))).use { run ->
        val home = home(run)
        val lobbyPage = home.supportFragmentManager.fragments.filterIsInstance<Cheerful_HomeRoomFragment>().single()
        lobbyPage.vbCheerful.roomCreate.tap()
        val create = run.next(Cheer_CreateChatRoomActivity::class.java)
        assertEquals("❤️❤️Alice❤️❤️", create.vbCheerful.editRoomName.text.toString())
    }

    /** HM2: the lobby's Mine page shows the user's own room (the data file's Ravi: Sunset Lounge). */
    @Test
    fun minePageShowsTheUsersOwnRoom(): Unit = AppRun(AppRun.data()).use { run ->
        AppRun.saveLogin(run.standIn.data().getAsJsonArray("users").first { it.asJsonObject["account"].asString == "ravi" }
            .asJsonObject.deepCopy().apply { remove("functionAuth") }.toString()) // (a reference into the data, not an answer)
        run.launch()
        val home = run.next(Cheerful_HomeActivity::class.java)
        val lobbyPage = home.supportFragmentManager.fragments.filterIsInstance<Cheerful_HomeRoomFragment>().single()
        lobbyPage.vbCheerful.homeRoomTabLayout.getTabAt(1)!!.view.tap()
        run.waitFor("his room") { run.texts(home).containsAll(listOf("Sunset Lounge", "Tea at nine")) }
    }

    /** HM4: a room made on the creation screen takes the Mine page's create prompt's place. */
    @Test
    fun aCreatedRoomShowsOnTheMinePage(): Unit = AppRun(AppRun.data(users = listOf(alice), answers = fullLobby)).use { run ->
        val home = home(run)
        val lobbyPage = home.supportFragmentManager.fragments.filterIsInstance<Cheerful_HomeRoomFragment>().single()
        lobbyPage.vbCheerful.homeRoomTabLayout.getTabAt(1)!!.view.tap()
        val mine = lobbyPage.childFragmentManager.fragments.filterIsInstance<Cheer_MineRoomFragmnet>().single()
        run.waitFor("the create prompt") { mine.vbCheerful.mineCreateRoom.isShown && !mine.vbCheerful.mineRoomInfo.isShown }
        Cheer_CreateChatRoomActivity.openActivity(home)
        run.next(Cheer_CreateChatRoomActivity::class.java).viewModelCheerful.createChatRoom("Alice's den", "c.jpg", "Hi")
        run.waitFor("her room") { mine.vbCheerful.mineRoomInfo.isShown && mine.vbCheerful.roomName.text.toString() == "Alice's den" }
    }

    /** SH2: a shared room link opened before login is opened from home. */
    @Test
    fun sharedRoomLinkOpensFromHome(): Unit = AppRun(AppRun.data(users = listOf(alice), replies = lobby).apply {
        add("entered", com.google.gson.JsonObject())
        getAsJsonObject("writes").add("v.v.r.enterRoom", com.google.gson.JsonParser.parseString("""{"set":"${'$'}entered"}"""))
    }).use { run ->
        val launch = run.app.packageManager.getLaunchIntentForPackage(run.app.packageName)!!
            .setAction(Intent.ACTION_VIEW).setData(Uri.parse("https://share.example/open?shareType=1&shareValue=556"))
        home(run, launch)
        run.waitFor("entering room 556") { run.standIn.data().getAsJsonObject("entered").has("cname") }
        assertEquals("556_1", run.standIn.data().getAsJsonObject("entered")["cname"].asString)
    }

    /** PR8: while home is open, the user-online call reaches the server at once and then once a minute. */
    @Test
    fun onlineHeartbeatWhileHomeIsOpen(): Unit = AppRun(AppRun.data(users = listOf(alice), replies = lobby,
        answers = mapOf("v.a.tick" to "null")).apply {
        // each beat takes one from the count the stand-in keeps
        add("beats", com.google.gson.JsonParser.parseString("""{"left":10,"one":1}"""))
        getAsJsonObject("writes").add("v.a.tick", com.google.gson.JsonParser.parseString(
            """{"take":"${'$'}beats.left","amount":"${'$'}beats.one"}"""))
    }).use { run ->
        home(run)
        fun left() = run.standIn.data().getAsJsonObject("beats")["left"].asInt
        run.waitFor("the first beat") { left() == 9 }
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        run.waitFor("the next beat") { left() == 8 }
    }

    /** HM5, HM6: the alternative room home's "go room" button, with camera and mic allowed, opens live creation. */
    @Test
    fun alternativeRoomHomeOpensCreateLive(): Unit = AppRun(AppRun.data(users = listOf(alice), replies = lobby)).use { run ->
        val home = home(run)
        shadowOf(run.app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO)
        val roomHome = MainRoomListFragment()
        home.supportFragmentManager.beginTransaction().add(android.R.id.content, roomHome).commitNow()
        run.waitFor("the room home's tabs") { run.texts().containsAll(listOf("Live", "Party", "Chat")) }
        roomHome.vbCheerful.ivGoRoom.tap()
        val create = run.next(com.valravia.cheerful_createroom.CheerfulCreateLiveActivity::class.java)
        run.waitFor("live types") { run.texts(create).contains("Live") }
    }

    /** HM7: an agency's invite card opens the host invite sheet with the agency's details. */
    @Test
    fun hostInviteSheetShowsTheAgency(): Unit = AppRun(AppRun.data(users = listOf(alice), replies = lobby, answers = mapOf(
        "v.g.queryGuildInfo" to """{"uid":"301","displayId":"9301","nickname":"Agent Smith","whatsapp":"+91999"}"""
    ))).use { run ->
        val home = home(run)
        com.valravia.cheerful_utils.showInviteDialog("301", "1", "inv-1", true)
        run.waitFor("invite sheet") { home.supportFragmentManager.fragments.any { it is Cheerful_InivteHostDialog } }
        val sheet = home.supportFragmentManager.fragments.filterIsInstance<Cheerful_InivteHostDialog>().single()
        run.waitFor("agency name") { AppRun.textsOf(sheet.dialog!!.window!!.decorView).contains("Agent Smith") }
    }

    /** Routing rule: no saved token opens login, a saved token opens home. */
    @Test
    fun launcherRoutesByToken(): Unit = AppRun(AppRun.data(users = listOf(alice), replies = lobby)).use { run ->
        run.launch()
        run.next(Cheerful_LoginActivity::class.java)
        home(run)
    }
}
