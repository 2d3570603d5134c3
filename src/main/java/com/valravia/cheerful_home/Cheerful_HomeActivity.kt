package com.valravia.cheerful_home

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.valravia.Cheerful_AdjustUtils
import com.valravia.base.Cheerful_KVUtil
import com.valravia.base.clickN
import com.valravia.base.visibleState
import com.valravia.cheerful_activity.Cheerful_BaseVmActivity
import com.valravia.cheerful_app.Cheerful_BehaviorManager
import com.valravia.cheerful_app.collectFlow
import com.valravia.cheerful_chat.Cheerful_MessageTabFragment
import com.valravia.cheerful_family.Cheerful_FamilyRecommendListActivity
import com.valravia.cheerful_game.CheerIGameManager
import com.valravia.cheerful_home.room.Cheerful_HomeRoomFragment
import com.valravia.cheerful_live.cheerful_room.Cheerful_RoomInfoManager
import com.valravia.cheerful_live.cheerful_room.Cheerful_VoiceLiveFloatHelper
import com.valravia.cheerful_profile.Cheer_MineFragment
import com.valravia.cheerful_share.onHomeActivityForShareContent
import com.valravia.cheerful_sk.CheerfulEventBusData
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.cheerful_utils.cheerful_im.Cheerful_IMUtils
import com.valravia.live.R
import com.valravia.live.databinding.CheerfulActivityHomeBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Home screen, opened by the post-login router (startMainActivityCheer). Room, Message and Mine are
 * tabs whose pages share fragmentContainer; Family opens the family list. On creation it runs the
 * start-up jobs of Cheerful_MainViewModel (the online heartbeat among them, while home is open),
 * loads the game list that a room's game button shows and opens a share that a deep link left behind.
 */
class Cheerful_HomeActivity :
    Cheerful_BaseVmActivity<Cheerful_MainViewModel, CheerfulActivityHomeBinding>() {

    /**
     * Tab pages by index (0 Room, 2 Message, 3 Mine); each is added on its first selection, so
     * its lazy load runs only once it is shown.
     */
    private val tabPages = HashMap<Int, Fragment>()

    private var currentTab = -1

    override fun initCheerful(savedInstanceState: Bundle?) {
        super.initCheerful(savedInstanceState)
        vbCheerful.homeRoom.clickN { selectTab(0) }
        vbCheerful.homeFamily.clickN {
            startActivity(Intent(this, Cheerful_FamilyRecommendListActivity::class.java))
        }
        vbCheerful.homeMessage.clickN { selectTab(2) }
        vbCheerful.homeMine.clickN { selectTab(3) }
        selectTab(0)

        // Unread private messages, shown on the Message tab when there are any.
        Cheerful_IMUtils.rongUnReadFlow.collectFlow(this) {
            vbCheerful.rcConversationUnreadCount.visibleState(it > 0)
            vbCheerful.rcConversationUnreadCount.text = if (it > 99) "99+" else it.toString()
        }
        // The Mine tab's Friends, Following and Followers rows ask for the Message tab, which turns
        // to its friends page.
        Cheerful_UserManager.userEventFlow.collectFlow(this) {
            if (it.contains("show_message_tab")) selectTab(2)
        }
        // Official messages go into the team conversation; the highest id is kept so the next
        // query asks only for newer ones.
        viewModelCheerful.officialList.observe(this) { list ->
            list.sortedBy { it.id }.forEach {
                Cheerful_IMUtils.addReceiveMessageLocal(Cheerful_IMUtils.TEAM_ID, it.content ?: it.title.orEmpty())
            }
            list.maxOfOrNull { it.id }?.let { Cheerful_KVUtil.putInt("maxofficialid", it) }
        }

        viewModelCheerful.connectIm()
        viewModelCheerful.initUserInfo()
        viewModelCheerful.requestConfig()
        viewModelCheerful.userRouter()
        viewModelCheerful.userOnlineTick()
        CheerIGameManager.instance.getGameInfo(null)
        viewModelCheerful.changeAdSource(Cheerful_AdjustUtils.getAdjustDataNetWork())
        viewModelCheerful.inviteBind(Cheerful_AdjustUtils.getInviteUid(), Cheerful_AdjustUtils.getInviteType())
        Cheerful_BehaviorManager.initEventCommonParma(
            Cheerful_UserManager.getUserId(),
            Cheerful_UserManager.getAaid().orEmpty(),
            Cheerful_UserManager.getDeviceId()
        )

        // The voice-room float lives on this screen: dragging it shows the exit bar at the bottom,
        // dropping it there leaves the room.
        addContentView(ComposeView(this).apply {
            setContent {
                val dragExitShow by viewModelCheerful.dragExitDialogShowFlowCheerful.collectAsStateWithLifecycle()
                DragExitBottomDialogCheerful(Modifier, dragExitShow)
            }
        }, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        Cheerful_VoiceLiveFloatHelper.instance.register(
            this,
            dragExitArea = { viewModelCheerful.dragExitDialogShowFlowCheerful.value = it },
            onDeleteFloat = { Cheerful_RoomInfoManager.instance.leaveRoom {} }
        )
        EventBus.getDefault().register(this)

        onHomeActivityForShareContent()
    }

    /**
     * Shows the page of tab [index] and marks its tab as selected. The page is shown at once, so
     * pages that it turns to on the same event resume as shown and load.
     */
    private fun selectTab(index: Int) {
        if (index == currentTab) return
        val transaction = supportFragmentManager.beginTransaction()
        tabPages[currentTab]?.let { transaction.hide(it) }
        val page = tabPages[index]
        if (page == null) {
            val newPage = when (index) {
                0 -> Cheerful_HomeRoomFragment()
                2 -> Cheerful_MessageTabFragment()
                else -> Cheer_MineFragment()
            }
            tabPages[index] = newPage
            transaction.add(R.id.fragment_container, newPage)
        } else {
            transaction.show(page)
        }
        transaction.commitNowAllowingStateLoss()
        currentTab = index
        Cheerful_MainState.currentIndexFlowCheerful.value = index
        listOf(vbCheerful.tvHomeRoom, vbCheerful.tvHomeFamily, vbCheerful.tvHomeMessage, vbCheerful.tvHomeMine)
            .forEachIndexed { i, tab ->
                tab.setTextColor(ContextCompat.getColor(this, if (i == index) R.color.color_theme else R.color.color_828C9D))
            }
    }

    /**
     * A voice room sent to the background asks for its float on this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventCheerful(cheerfulEventBusData: CheerfulEventBusData) {
        if (cheerfulEventBusData.keyCheerful == "action_show_voice_live_float") {
            Cheerful_VoiceLiveFloatHelper.showFloatViewOut()
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
