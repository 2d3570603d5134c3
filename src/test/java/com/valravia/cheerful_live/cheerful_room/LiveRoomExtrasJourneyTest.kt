package com.valravia.cheerful_live.cheerful_room

import android.Manifest
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.test.platform.app.InstrumentationRegistry
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.valravia.AppRun
import com.valravia.tap
import com.valravia.cheerful_calculator.Cheerful_CalculatorResultDialogCheerful
import com.valravia.cheerful_calculator.Cheerful_CalculatorSupportRankingDialogCheerful
import com.valravia.cheerful_calculator.Cheerful_CreateCalculatorDialogCheerful
import com.valravia.cheerful_game.CheerIGameManager
import com.valravia.cheerful_game.Cheer_GameWebInterface
import com.valravia.cheerful_game.LiveRoomSelectGamePlayDialog
import com.valravia.cheerful_home.Cheerful_HomeActivity
import com.valravia.cheerful_live.cheerful_battle.Cheerful_CreateBattleDialog
import com.valravia.cheerful_live.cheerful_battle.Cheerful_CreateBattleSelectPersonDialog
import com.valravia.cheerful_live.cheerful_dialog.Cheerful_CreateGamePkDialog
import com.valravia.cheerful_live.cheerful_room.cheerful_roomGift.Cheerful_LuckGiftListDialog
import com.valravia.cheerful_live.cheerful_dialog.Cheerful_CreatePkDialog
import com.valravia.cheerful_live.cheerful_dialog.Cheerful_PkGuidePagerDialog
import com.valravia.cheerful_live.cheerful_dialog.Cheerful_PKResultDialog
import com.valravia.cheerful_live.cheerful_dialog.Cheerful_PkSupportersDialog
import com.valravia.cheerful_live.cheerful_dialog.Cheerful_ReceivePKInvitationDialog
import com.valravia.cheerful_live.cheerful_dialog.Cheerful_RoomSettingDialog
import com.valravia.cheerful_live.cheerful_dialog.Cheerful_SetPasswordDialog
import com.valravia.cheerful_live.cheerful_dialog.CheerRoomAdminDialog
import com.valravia.cheerful_live.cheerful_dialog.theme.CheerRoomThemeDialog
import com.valravia.cheerful_live.cheerful_dialog.Cheerful_RoomBasicInfoEditDialog
import org.robolectric.shadows.ShadowDialog
import com.valravia.cheerful_live.cheerful_info.CheerRoomInfoDialog
import com.valravia.cheerful_live.cheerful_music.CheerMusicListActivity
import com.valravia.cheerful_messageProvider.cheerful_messageContent.Cheerful_RoomShareMessage
import com.valravia.cheerful_share.CheerShareDialog
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.live.R
import com.valravia.stub.SocketStandIn
import io.rong.imlib.ImStore
import io.rong.imlib.model.Conversation
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URL

/**
 * The journey, started as the README says: Alice (saved login) enters her own room from the
 * lobby, sends a gift to a guest on a seat, starts a PK by random match and ends it, runs the
 * calculator, starts a game PK, opens a game and shares its picture to a friend, sends an emoji, opens each room settings dialog and the music list,
 * and a float banner pushed over the socket (2410) shows on the top screen, on the stand-ins' data.
 */
@RunWith(RobolectricTestRunner::class)
class LiveRoomExtrasJourneyTest {

    // Alice's account lets her see the games.
    private val alice = AppRun.user("alice", 101, "Alice")
        .replace("\"role\":\"0\"", "\"role\":\"0\",\"functionAuth\":{\"enableShowGame\":true},\"friends\":[{\"uid\":20555,\"userId\":\"20555\",\"nickName\":\"Ravi\"}]," +
            "\"luckyGifts\":[{\"giftUrl\":\"\",\"giftNum\":10,\"cost\":100,\"prize\":150,\"receiverPrize\":10}]")

    private fun page(vararg items: String) =
        """{"code":200,"success":true,"hasMore":false,"page":1,"pageSize":20,"totalCount":${items.size},"items":[${items.joinToString(",")}]}"""

    private val room = """{"roomId":777,"type":0,"title":"Alice Den","identification":2,"userId":"101","uid":101,
        "appId":"YOUR_APP_ID","roomMode":5,"token":"rtc-token","displayId":7777,"announcement":"Welcome",
        "needPassword":false,"takeMicMode":0}"""

    private val seats = """[{"roomId":777,"orderNo":0,"status":1,"appId":"YOUR_APP_ID","userId":"101","uid":101,"userName":"Alice","identification":2},
        {"roomId":777,"orderNo":1,"status":1,"appId":"YOUR_APP_ID","userId":"20555","uid":20555,"userName":"Ravi"},
        {"roomId":777,"orderNo":2,"status":0},{"roomId":777,"orderNo":3,"status":0},{"roomId":777,"orderNo":4,"status":0}]"""

    private fun data(): JsonObject = AppRun.data(
        users = listOf(alice),
        replies = mapOf(
            "v.v.r.queryPopularRoomInfoList" to page("""{"roomId":777,"title":"Alice Den","cover":"","appId":"YOUR_APP_ID","userId":"101","uid":101,"type":1,"heat":9,"onlineUserNum":2}""")
        ),
        // Her own room; the rest (gifts, PK and calculator settings, games, emoji) is the data file's.
        answers = mapOf(
            "v.u.userBlacklistFunction" to "\"{\\\"showThirdPay\\\":true}\"",
            "v.v.r.enterRoom" to room,
            "v.v.r.queryRoomInfo" to room,
            "v.acti.queryPersonalPkTimeOption" to """[{"timeOption":60},{"timeOption":2},{"timeOption":8}]""",
            "v.v.r.queryCalculatorConfig" to """[{"seconds":2}]"""
        )
    ).apply {
        getAsJsonArray("rooms").add(JsonParser.parseString(room))
        getAsJsonObject("seats").add("777", JsonParser.parseString(seats))
        // Each PK match and chat message is kept in a list of its own name.
        val lists = listOf("initPkMatch", "sendMsg").onEach { add(it, JsonArray()) }
        getAsJsonObject("writes").apply {
            lists.forEach {
                add("v.v.r.$it", JsonParser.parseString("""{"add":"${'$'}$it"}"""))
            }
        }
    }

    /** The top sheet of [cls] shown by [page]. */
    private fun <T : DialogFragment> sheet(page: Cheerful_VoiceAnchorLiveActivity, cls: Class<T>): T? =
        page.supportFragmentManager.fragments.filterIsInstance(cls).lastOrNull { it.dialog?.isShowing == true }

    private fun sheetTexts(page: Cheerful_VoiceAnchorLiveActivity, cls: Class<out DialogFragment>) =
        sheet(page, cls)?.let { AppRun.textsOf(it.dialog!!.window!!.decorView) } ?: emptyList()

    /** Waits until the sheet of [cls] shows [text]; a time-out names what it shows instead. */
    private fun waitShows(run: AppRun, page: Cheerful_VoiceAnchorLiveActivity, cls: Class<out DialogFragment>, text: String) =
        try {
            run.waitFor("$text on ${cls.simpleName}") { sheetTexts(page, cls).contains(text) }
        } catch (e: AssertionError) {
            throw AssertionError("${e.message}; it shows ${sheetTexts(page, cls)}")
        }

    /** Enters Alice Den from home's lobby: its page, once its seats are loaded and the push server has its session. */
    private fun enterAliceDen(run: AppRun, socket: SocketStandIn, home: Cheerful_HomeActivity): Cheerful_VoiceAnchorLiveActivity {
        run.waitFor("lobby") { run.texts(home).contains("Alice Den") }
        tapText(home.window.decorView, "Alice Den")
        val page = run.next(Cheerful_VoiceAnchorLiveActivity::class.java)
        run.waitFor("seats") { page.seatsAdapterCheerful.data.size == 5 }
        run.waitFor("socket login") { socket.loggedInSessions() > 0 }
        return page
    }

    /** Waits until the stand-in got a call of [method]. */
    private fun waitCall(run: AppRun, method: String) =
        run.waitFor(method) { run.standIn.data().getAsJsonArray(method).size() > 0 }

    @Test
    fun giftPkCalculatorGamesEmojiMusicSettingsAndFloatBanner() {
        val socket = SocketStandIn.start()
        try {
            // Chai Corner's PK invitation is to Alice Den, its PK 6 s and its punishment 1 s.
            AppRun(data().apply {
                getAsJsonObject("pkInvites").add("777", getAsJsonObject("pkInvites")["555"])
                getAsJsonObject("pkStarts").getAsJsonObject("71").apply {
                    addProperty("pkRoomIds", "777,556"); addProperty("pkSeconds", 6); addProperty("punishSeconds", 1)
                    getAsJsonArray("roomList")[0].asJsonObject.apply { addProperty("roomId", 777); addProperty("ownerUid", 101) }
                }
            }).use { run ->
                AppRun.saveLogin(alice)
                shadowOf(run.app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_AUDIO,
                    Manifest.permission.READ_EXTERNAL_STORAGE)
                run.launch()
                val home = run.next(Cheerful_HomeActivity::class.java)
                run.waitFor("games loaded") { CheerIGameManager.instance.gameInfoBeanList.isNotEmpty() }
                val page = enterAliceDen(run, socket, home)

                // Gift: Ravi's seat, his card, its gift button, the panel's send.
                item(page.vbCheerful.rvSeats, 1).tap()
                waitShows(run, page, Cheerful_LiveRoomUserCardDialog::class.java, "Ravi")
                sheet(page, Cheerful_LiveRoomUserCardDialog::class.java)!!.dialog!!.window!!.decorView
                    .findViewById<View>(R.id.ll_gift).tap()
                run.waitFor("gift panel") { page.mRoomGiftDialog?.isShow == true &&
                    page.mRoomGiftDialog!!.viewModelCheerful.checkedGiftLiveDataCheerful.value != null }
                page.mRoomGiftDialog!!.popupImplView.findViewById<View>(R.id.btn_send).tap()
                run.waitFor("gift paid") {
                    run.standIn.data().getAsJsonArray("users").last().asJsonObject
                        .getAsJsonObject("walletInfo")["balance"].asInt == 480
                }
                // The server's gift push (2400) puts it in the room's chat.
                run.waitFor("gift in the chat") { run.texts(page).containsAll(listOf("Ravi", "×1")) }

                // PK: the menu's PK, the guide, random match; the server starts it, Alice ends it (the server's close ends its bar).
                page.bottomActionBindingCheerful.btnMenu.tap()
                waitShows(run, page, Cheerful_LiveFunctionDialogCheerful::class.java, page.getString(R.string.room_pk))
                tapText(sheet(page, Cheerful_LiveFunctionDialogCheerful::class.java)!!.dialog!!.window!!.decorView, page.getString(R.string.room_pk))
                run.waitFor("PK guide") { sheet(page, Cheerful_PkGuidePagerDialog::class.java) != null }
                while (sheet(page, Cheerful_PkGuidePagerDialog::class.java) != null) run.waitFor("guide page") {
                    sheet(page, Cheerful_PkGuidePagerDialog::class.java)?.dialog!!.window!!.decorView.findViewById<View>(R.id.btn_guide).tap() ?: true
                }
                run.waitFor("create PK") { sheet(page, Cheerful_CreatePkDialog::class.java) != null }
                sheet(page, Cheerful_CreatePkDialog::class.java)!!.vbCheerful.llRandomMatch.tap()
                waitCall(run, "initPkMatch")
                socket.push(2321, """{"state":20,"pkRoomIds":"777,888","pkId":5,"stateDuration":180000,"tickTime":0,
                    "roomList":[{"roomId":777,"title":"Alice Den","ownerUid":101},{"roomId":888,"title":"Rival Room","ownerUid":303}]}""")
                run.waitFor("PK bar with its close button") { page.voicePkViewCheerful?.findViewById<View>(R.id.iv_close_pk)?.isShown == true }
                page.voicePkViewCheerful!!.findViewById<View>(R.id.iv_close_pk).tap()
                run.waitFor("confirm") { find(page.window.decorView) { it is TextView && it.text == page.getString(R.string.exit) } != null }
                tapText(page.window.decorView, page.getString(R.string.exit))
                run.waitFor("PK bar gone") { page.voicePkViewCheerful?.isAttachedToWindow != true }
                // Chai Corner's invitation, agreed: a gift (Rose, 20) during it counts for Alice Den at once and lists her as its
                // supporter; the server's clock ends the PK at its time (the result, a win at 20 to 0, in its dialog and on the
                // punishment bar), then the punishment at its own.
                page.bottomActionBindingCheerful.btnMenu.tap()
                waitShows(run, page, Cheerful_LiveFunctionDialogCheerful::class.java, page.getString(R.string.room_pk))
                tapText(sheet(page, Cheerful_LiveFunctionDialogCheerful::class.java)!!.dialog!!.window!!.decorView, page.getString(R.string.room_pk))
                run.waitFor("create PK") { sheet(page, Cheerful_CreatePkDialog::class.java) != null }
                sheet(page, Cheerful_CreatePkDialog::class.java)!!.vbCheerful.llInvitation.tap()
                waitShows(run, page, Cheerful_ReceivePKInvitationDialog::class.java, "Chai Corner")
                sheet(page, Cheerful_ReceivePKInvitationDialog::class.java)!!.dialog!!.window!!.decorView.findViewById<View>(R.id.btn_agree).tap()
                run.waitFor("PK bar") { page.voicePkViewCheerful?.findViewById<View>(R.id.tv_send_gift)?.isShown == true }
                item(page.vbCheerful.rvSeats, 1).tap()
                waitShows(run, page, Cheerful_LiveRoomUserCardDialog::class.java, "Ravi")
                sheet(page, Cheerful_LiveRoomUserCardDialog::class.java)!!.dialog!!.window!!.decorView.findViewById<View>(R.id.ll_gift).tap()
                run.waitFor("gift panel") { page.mRoomGiftDialog?.isShow == true }
                page.mRoomGiftDialog!!.popupImplView.findViewById<View>(R.id.btn_send).tap()
                run.waitFor("Alice Den's score") { page.voicePkViewCheerful!!.findViewById<TextView>(R.id.tv_progress1).text == "20" }
                page.voicePkViewCheerful!!.findViewById<View>(R.id.ll_supporter1).tap()
                listOf("Alice", "20").forEach { waitShows(run, page, Cheerful_PkSupportersDialog::class.java, it) }
                sheet(page, Cheerful_PkSupportersDialog::class.java)!!.dismiss()
                run.waitFor("the PK's result") { find(page.window.decorView) { it is Cheerful_PKResultDialog } != null }
                val shows = { v: View, res: Int -> (v as ImageView).drawable?.constantState == page.getDrawable(res)!!.constantState }
                assertTrue(shows(find(page.window.decorView) { it is Cheerful_PKResultDialog }!!.findViewById(R.id.iv_result), R.drawable.cheerful_ic_pk_win))
                assertTrue(shows(page.voicePkViewCheerful!!.findViewById(R.id.iv_user1_result), R.drawable.cheerful_ic_pk_win_view))
                run.waitFor("the PK's end") { page.voicePkViewCheerful?.isAttachedToWindow != true }
                (find(page.window.decorView) { it is Cheerful_PKResultDialog } as Cheerful_PKResultDialog).dismiss()

                // Calculator: the menu's calculator, start (2 s); the server's state pushes show it, then at its time its result.
                page.bottomActionBindingCheerful.btnMenu.tap()
                waitShows(run, page, Cheerful_LiveFunctionDialogCheerful::class.java, "Calculator")
                tapText(sheet(page, Cheerful_LiveFunctionDialogCheerful::class.java)!!.dialog!!.window!!.decorView, "Calculator")
                run.waitFor("calculator sheet") { sheet(page, Cheerful_CreateCalculatorDialogCheerful::class.java) != null }
                run.waitFor("durations") { sheet(page, Cheerful_CreateCalculatorDialogCheerful::class.java)!!.vbCheerful.rvTime.adapter!!.itemCount > 0 }
                sheet(page, Cheerful_CreateCalculatorDialogCheerful::class.java)!!.vbCheerful.btnStart.tap()
                run.waitFor("calculator badge") { page.vbCheerful.roomCal.isShown }
                run.waitFor("calculator over") { !page.vbCheerful.roomCal.isShown }
                run.waitFor("the calculator's result") { sheet(page, Cheerful_CalculatorResultDialogCheerful::class.java) != null }
                sheet(page, Cheerful_CalculatorResultDialogCheerful::class.java)!!.dismiss()
                // Again with no end: a gift to Ravi's seat shows on it (2315); his seat's points list Alice as his giver;
                // the menu's calculator closes it, its result listing Ravi with the gift's value.
                page.bottomActionBindingCheerful.btnMenu.tap()
                waitShows(run, page, Cheerful_LiveFunctionDialogCheerful::class.java, "Calculator")
                tapText(sheet(page, Cheerful_LiveFunctionDialogCheerful::class.java)!!.dialog!!.window!!.decorView, "Calculator")
                run.waitFor("durations") { sheet(page, Cheerful_CreateCalculatorDialogCheerful::class.java)?.vbCheerful?.rvTime?.adapter?.itemCount == 2 }
                sheet(page, Cheerful_CreateCalculatorDialogCheerful::class.java)!!.vbCheerful.rvTime.let { item(it, 1) }.tap()
                sheet(page, Cheerful_CreateCalculatorDialogCheerful::class.java)!!.vbCheerful.btnStart.tap()
                run.waitFor("calculator badge") { page.vbCheerful.roomCal.isShown }
                item(page.vbCheerful.rvSeats, 1).tap()
                waitShows(run, page, Cheerful_LiveRoomUserCardDialog::class.java, "Ravi")
                sheet(page, Cheerful_LiveRoomUserCardDialog::class.java)!!.dialog!!.window!!.decorView.findViewById<View>(R.id.ll_gift).tap()
                run.waitFor("gift panel") { page.mRoomGiftDialog?.isShow == true && AppRun.textsOf(page.mRoomGiftDialog!!.popupImplView).contains("Rose") }
                tapText(page.mRoomGiftDialog!!.popupImplView, "Rose")
                page.mRoomGiftDialog!!.popupImplView.findViewById<View>(R.id.btn_send).tap()
                val points = { item(page.vbCheerful.rvSeats, 1).findViewById<View>(R.id.ll_gift_point) }
                run.waitFor("Ravi's points") { AppRun.textsOf(points()).contains("20") }
                points().tap()
                listOf("Alice", "20").forEach { waitShows(run, page, Cheerful_CalculatorSupportRankingDialogCheerful::class.java, it) }
                sheet(page, Cheerful_CalculatorSupportRankingDialogCheerful::class.java)!!.dismiss()
                page.bottomActionBindingCheerful.btnMenu.tap()
                waitShows(run, page, Cheerful_LiveFunctionDialogCheerful::class.java, "Calculator")
                tapText(sheet(page, Cheerful_LiveFunctionDialogCheerful::class.java)!!.dialog!!.window!!.decorView, "Calculator")
                listOf("Ravi", "20").forEach { waitShows(run, page, Cheerful_CalculatorResultDialogCheerful::class.java, it) }
                sheet(page, Cheerful_CalculatorResultDialogCheerful::class.java)!!.dismiss()

                // Game PK: the menu's game PK lists its games, ranking methods and durations; Start creates it, and
                // the server's push puts its badge in the room.
                page.bottomActionBindingCheerful.btnMenu.tap()
                waitShows(run, page, Cheerful_LiveFunctionDialogCheerful::class.java, page.getString(R.string.game_pk))
                tapText(sheet(page, Cheerful_LiveFunctionDialogCheerful::class.java)!!.dialog!!.window!!.decorView, page.getString(R.string.game_pk))
                listOf("Domino", "The ranking is based on the amount won.", "3min").forEach { waitShows(run, page, Cheerful_CreateGamePkDialog::class.java, it) }
                tapText(sheet(page, Cheerful_CreateGamePkDialog::class.java)!!.dialog!!.window!!.decorView, "Domino")
                sheet(page, Cheerful_CreateGamePkDialog::class.java)!!.vbCheerful.btnStart.tap()
                run.waitFor("game PK badge") { page.gamePkViewCheerful?.let { AppRun.textsOf(it).contains("Domino") } == true }

                // Games, emoji.
                page.vbCheerful.ivGame.tap()
                waitShows(run, page, LiveRoomSelectGamePlayDialog::class.java, "Ludo")
                tapText(sheet(page, LiveRoomSelectGamePlayDialog::class.java)!!.dialog!!.window!!.decorView, "Ludo")
                run.waitFor("Ludo open in the room") { CheerIGameManager.instance.inGame() }
                // The game page's share (its bridge call): the picture channels and Alice's friend Ravi; sent to him, the
                // picture is uploaded and its address goes in the share.
                Cheer_GameWebInterface().gameShareHandle()
                listOf(page.getString(R.string.str_image_save), "Ravi").forEach { waitShows(run, page, CheerShareDialog::class.java, it) }
                var row = find(sheet(page, CheerShareDialog::class.java)!!.dialog!!.window!!.decorView) { it is TextView && it.text == "Ravi" }!!
                while (row.findViewById<View>(R.id.friends_share) == null) row = row.parent as View
                row.findViewById<View>(R.id.friends_share).tap()
                run.waitFor("the picture shared to Ravi", 20000) { ImStore.messages(Conversation.ConversationType.PRIVATE, "20555").isNotEmpty() }
                val share = JSONObject((ImStore.messages(Conversation.ConversationType.PRIVATE, "20555").last().content as Cheerful_RoomShareMessage).extra!!)
                assertEquals(listOf(5, true, "Ludo"), listOf(share["shareType"], share["hasPic"], share["gameName"]))
                assertTrue(URL(share.getString("url")).readBytes().isNotEmpty())
                CheerIGameManager.instance.removeView()
                page.bottomActionBindingCheerful.btnEmoji.tap()
                run.waitFor("emoji") { ((find(page.window.decorView) { it.id == R.id.emoji_rv } as? androidx.recyclerview.widget.RecyclerView)
                    ?.adapter?.itemCount ?: 0) > 0 }
                item(find(page.window.decorView) { it.id == R.id.emoji_rv } as androidx.recyclerview.widget.RecyclerView, 0).tap()
                waitCall(run, "sendMsg")
                run.waitFor("emoji cool-down") { !page.bottomActionBindingCheerful.btnEmoji.isEnabled }

                // Each settings dialog: room info, settings, then each entry.
                fun openSetting(title: String) {
                    page.headBindingCheerful.llUserHead.tap()
                    run.waitFor("room info") { sheet(page, CheerRoomInfoDialog::class.java) != null }
                    sheet(page, CheerRoomInfoDialog::class.java)!!.vbCheerful.roomSetting.tap()
                    waitShows(run, page, Cheerful_RoomSettingDialog::class.java, title)
                    tapText(sheet(page, Cheerful_RoomSettingDialog::class.java)!!.dialog!!.window!!.decorView, title)
                }
                openSetting(page.getString(R.string.room_type))
                run.waitFor("room type dialog") { ShadowDialog.getLatestDialog()?.let { it.isShowing && it.findViewById<View>(R.id.edit_room_update) != null } == true }
                ShadowDialog.getLatestDialog().dismiss()
                openSetting(page.getString(R.string.edit_info))
                run.waitFor("edit info dialog") { sheet(page, Cheerful_RoomBasicInfoEditDialog::class.java)?.let { d ->
                    find(d.dialog!!.window!!.decorView) { it is android.widget.EditText && it.text.toString() == "Alice Den" } } != null }
                // Its new announcement, saved, comes back in the room's chat (the server's 2310).
                sheet(page, Cheerful_RoomBasicInfoEditDialog::class.java)!!.vbCheerful.apply {
                    etRoomAnnouncement.setText("Tea at ten"); btnSave.tap()
                }
                run.waitFor("new announcement") { run.texts(page).any { it.endsWith("Tea at ten") } }
                openSetting(page.getString(R.string.theme))
                run.waitFor("theme dialog") { sheet(page, CheerRoomThemeDialog::class.java) != null }
                sheet(page, CheerRoomThemeDialog::class.java)!!.dismiss()
                openSetting(page.getString(R.string.password))
                run.waitFor("password dialog") { sheet(page, Cheerful_SetPasswordDialog::class.java) != null }
                sheet(page, Cheerful_SetPasswordDialog::class.java)!!.dismiss()
                openSetting(page.getString(R.string.room_admin))
                run.waitFor("admin dialog") { sheet(page, CheerRoomAdminDialog::class.java) != null }
                sheet(page, CheerRoomAdminDialog::class.java)!!.dismiss()

                // Music: the menu's music opens the music list (no song yet).
                page.bottomActionBindingCheerful.btnMenu.tap()
                waitShows(run, page, Cheerful_LiveFunctionDialogCheerful::class.java, "Music")
                tapText(sheet(page, Cheerful_LiveFunctionDialogCheerful::class.java)!!.dialog!!.window!!.decorView, "Music")
                val music = run.next(CheerMusicListActivity::class.java)

                // A float banner pushed over the socket shows on the top screen.
                socket.push(2410, """{"desc":"Big win in Rival Room","roomId":"888"}""")
                run.waitFor("float banner") {
                    find(music.window.decorView) { it.id == R.id.float_screen_get_name && (it as TextView).text == "Big win in Rival Room" } != null
                }
                shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6)) // its turn ends: the queue is free
            }
        } finally {
            socket.close()
            ImStore.clean(Conversation.ConversationType.PRIVATE, "20555", Long.MAX_VALUE)
        }
    }

    /**
     * Alice's room keeps its battle: a short one ends at its time (its result, then a new one can start); in a coins
     * battle her gift to Ravi counts and he wins; she starts
     * one (as the menu and its pickers do), votes for Ravi, leaves and enters again, and the battle shows with his vote
     * and hers. Then she sends a lucky gift, and its Ranking in the gift panel lists the lucky gift rank and her
     * history, with the gift sent.
     */
    @Test
    fun battleVoteAndReentryThenLuckyGiftList() {
        val socket = SocketStandIn.start()
        try {
            AppRun(data()).use { run ->
                AppRun.saveLogin(alice)
                run.launch()
                val home = run.next(Cheerful_HomeActivity::class.java)
                var page = enterAliceDen(run, socket, home)

                // Battle: the menu's battle, Alice on blue and Ravi on red (each picked from the seats), its time, Start; the
                // server's push (3107) shows it.
                val shown = { p: Cheerful_VoiceAnchorLiveActivity, id: Int -> (find(p.window.decorView) { it.id == id } as TextView?)?.text?.toString() }
                val startBattle = { time: Int, mode: Int ->
                    page.bottomActionBindingCheerful.btnMenu.tap()
                    waitShows(run, page, Cheerful_LiveFunctionDialogCheerful::class.java, "Battle")
                    tapText(sheet(page, Cheerful_LiveFunctionDialogCheerful::class.java)!!.dialog!!.window!!.decorView, "Battle")
                    run.waitFor("battle sheet") { sheet(page, Cheerful_CreateBattleDialog::class.java) != null }
                    val battle = sheet(page, Cheerful_CreateBattleDialog::class.java)!!
                    listOf(battle.vbCheerful.vBlue to 0, battle.vbCheerful.vRed to 1).forEach { (side, seat) ->
                        side.tap()
                        run.waitFor("seat picker") { sheet(page, Cheerful_CreateBattleSelectPersonDialog::class.java) != null }
                        val picker = sheet(page, Cheerful_CreateBattleSelectPersonDialog::class.java)!!
                        item(picker.vbCheerful.rvSeats, seat).tap()
                        picker.dismiss()
                    }
                    item(battle.vbCheerful.rvMode, mode).tap()
                    run.waitFor("the server's times") { (battle.vbCheerful.rvTime.adapter?.itemCount ?: 0) > time }
                    item(battle.vbCheerful.rvTime, time).tap()
                    battle.vbCheerful.btnStart.tap()
                    run.waitFor("the battle") { shown(page, R.id.tv_user_name_blue) == "Alice" && shown(page, R.id.tv_user_name_red) == "Ravi" }
                }
                // A 2 s battle ends at its time: the server's 3109 shows the result (the vote buttons go), then the panel
                // goes, and the room takes a new battle of 60 s, where Alice's vote for Ravi counts (3108).
                startBattle(1, 0)
                run.waitFor("the result") { shown(page, R.id.btn_vote_blue) == null && shown(page, R.id.btn_vote_red) == null }
                run.waitFor("the battle's end") { shown(page, R.id.tv_user_name_blue) == null }
                // A coins battle of 8 s: her Rose (20) to Ravi moves his score (3108), and at its end he wins (her side's cover).
                startBattle(2, 1)
                find(page.window.decorView) { it.id == R.id.btn_vote_red }!!.tap()
                run.waitFor("gift panel") { page.mRoomGiftDialog?.isShow == true && AppRun.textsOf(page.mRoomGiftDialog!!.popupImplView).contains("Rose") }
                page.mRoomGiftDialog!!.popupImplView.findViewById<View>(R.id.btn_send).tap()
                run.waitFor("Ravi's Rose") { shown(page, R.id.tv_red_count) == "20" && shown(page, R.id.tv_blue_count) == "0" }
                run.waitFor("Ravi wins") { find(page.window.decorView) { it.id == R.id.result_cover_blue } != null &&
                    find(page.window.decorView) { it.id == R.id.result_cover_red } == null }
                run.waitFor("the coins battle's end") { shown(page, R.id.tv_user_name_blue) == null }
                startBattle(0, 0)
                find(page.window.decorView) { it.id == R.id.btn_vote_red }!!.tap()
                run.waitFor("Ravi's vote") { shown(page, R.id.tv_red_count) == "1" && shown(page, R.id.tv_blue_count) == "0" }

                // Leave, and enter again: the room's battle shows, with the count and her vote.
                page.headBindingCheerful.ivCloseLive.tap()
                run.waitFor("close sheet") { find(page.window.decorView) { it.id == R.id.btn_exit } != null }
                find(page.window.decorView) { it.id == R.id.btn_exit }!!.tap()
                run.waitFor("left") { page.isFinishing && Cheerful_RoomInfoManager.instance.roomInfo == null }
                // (Destroyed as the system does a finished screen, so that it leaves the event bus.)
                InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(page)
                page = enterAliceDen(run, socket, home)
                run.waitFor("the battle again") { shown(page, R.id.tv_red_count) == "1" && shown(page, R.id.btn_vote_red) == page.getString(R.string.voted) }

                // A lucky gift: she sends a Clover; its Ranking opens the lucky gift rank, then her history with the Clover sent.
                val clover = {
                    page.bottomActionBindingCheerful.btnGift.tap()
                    run.waitFor("gift panel") { page.mRoomGiftDialog?.isShow == true && AppRun.textsOf(page.mRoomGiftDialog!!.popupImplView).contains("Clover") }
                    tapText(page.mRoomGiftDialog!!.popupImplView, "Clover")
                }
                clover()
                page.mRoomGiftDialog!!.popupImplView.findViewById<View>(R.id.btn_send).tap()
                run.waitFor("Clover sent") { page.mRoomGiftDialog?.isShow != true }
                clover()
                page.mRoomGiftDialog!!.popupImplView.findViewById<View>(R.id.tv_gift_more_layout).tap()
                listOf("Big Fan", "300").forEach { waitShows(run, page, Cheerful_LuckGiftListDialog::class.java, it) }
                // (its tab, which clicks itself)
                (find(sheet(page, Cheerful_LuckGiftListDialog::class.java)!!.dialog!!.window!!.decorView) {
                    it is TextView && it.text.toString() == page.getString(R.string.history) }!!.parent as View).tap()
                waitShows(run, page, Cheerful_LuckGiftListDialog::class.java, "150")
                val history = sheet(page, Cheerful_LuckGiftListDialog::class.java)!!.dialog!!.window!!.decorView
                run.waitFor("the Clover sent: 1, cost 10") { find(history) { it.id == R.id.tv_num && (it as TextView).text.toString() == "1" &&
                    (it.parent as View).findViewById<TextView>(R.id.tv_coin).text.toString() == "10" } != null }
            }
        } finally {
            socket.close()
        }
    }
}
