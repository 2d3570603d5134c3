/*
 * Base screen for the anchor side of a live room, layered on Cheerful_BaseLiveActivity. On start
 * it finishes if no room info is loaded; otherwise it records its own toString as checkActCheerful
 * and posts a finishRoomCheerful event carrying that value. A main-looper handler repeats an
 * in-room check every minute once checkInRoomCheerful starts it, and onDestroy stops it. Socket
 * pushes for income, porn bans and room bans act only when their room id matches the current room.
 */
package com.valravia.cheerful_live.cheerful_room

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.SpannableString
import android.text.Spanned
import androidx.annotation.CallSuper
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.valravia.base.getDp
import com.valravia.base.Cheerful_KVUtil
import com.valravia.base.lllog
import com.valravia.cheerful_live.cheerful_chatType.SystemMessage
import com.valravia.cheerful_live.cheerful_dialog.Cheerful_CreatePkDialog
import com.valravia.cheerful_live.cheerful_dialog.Cheerful_PkGuidePagerDialog
import com.valravia.cheerful_sk.CheerfulEventBusData
import com.valravia.pritarix.model.PritaRixAnchorLiveIncome
import com.valravia.pritarix.model.PritaRixPornBanned
import com.valravia.pritarix.model.PritaRixRoomBanned
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.cheerful_view.Cheerful_VerticalAlignImageSpan
import com.valravia.cheerful_view.cheerful_dialog.Cheerful_MKDialog
import com.valravia.live.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

abstract class Cheerful_BaseAnchorLiveActivity<VM : Cheerful_BaseLiveViewModel, VB : ViewBinding> :
    Cheerful_BaseLiveActivity<VM, VB>() {

    /**
     * 关闭pk挑战赛
     */
    fun closePk() {
        // Confirm dialog: viewModelCheerful.closePk runs only when the user confirms.
        Cheerful_MKDialog.show(
            this,
            getString(R.string.exiting_room_pk_means_automatically_admitting_defeat),
            getString(R.string.cancel),
            getString(R.string.exit),
            confirmListener = {
                viewModelCheerful.closePk()
            }
        )
    }

    /**
     * Subclasses report the PK view's top Y through the callback instead of a return value.
     */
    abstract fun getPkViewTopPosition(onPosition: (topY: Int) -> Unit)

    /**
     * 发起pk挑战赛
     */
    override fun createPk() {
        // The guide pager shows only while the pk_guide_show flag is unset. Its callback then
        // opens the same create dialog, so both paths end at agreePkInvite with the current room
        // id.
        if (Cheerful_KVUtil.getBoolean("pk_guide_show")) {
            Cheerful_CreatePkDialog.show(this, Cheerful_RoomInfoManager.instance.roomId, viewModelCheerful::agreePkInvite)
        } else {
            // The flag is set before the guide appears, so every later call skips the guide.
            Cheerful_KVUtil.putBoolean("pk_guide_show", true)
            Cheerful_PkGuidePagerDialog.show(this, Cheerful_RoomInfoManager.instance.roomId) {
                Cheerful_CreatePkDialog.show(this, Cheerful_RoomInfoManager.instance.roomId, viewModelCheerful::agreePkInvite)
            }
        }
    }

    @CallSuper
    override fun initCheerful(savedInstanceState: Bundle?) {
        // Base setup runs first. The room-info check follows it.
        super.initCheerful(savedInstanceState)
        initParamsCheerful()
    }

    private fun initParamsCheerful(){
        // 初始化时检查信息
        if (Cheerful_RoomInfoManager.instance.roomInfo == null) {
            finish()
            return
        }
        // toString of this instance is stored in checkActCheerful and sent as the checkAct value
        // of the event.
        checkActCheerful = this.toString()
        EventBus.getDefault().post(CheerfulEventBusData("finishRoomCheerful", hashMapOf<String, Any>("checkAct" to this.toString())))
    }

    /**
     * Message 1 runs checkUserInRoom, then queues itself again after 60,000 ms. Removing pending
     * 1s first keeps at most one in the queue.
     */
    val liveHandlerCheerful: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {
                    viewModelCheerful.checkUserInRoom()
                    lllog("定时校验用户在房状态......")
                    removeMessages(1)
                    sendEmptyMessageDelayed(1, 60 * 1000L)
                }
            }
        }
    }

    /**
     * Starts or restarts the cycle. The first check runs 60 seconds after this call, not at once.
     */
    fun checkInRoomCheerful() {
        liveHandlerCheerful.removeMessages(1)
        liveHandlerCheerful.sendEmptyMessageDelayed(1, 60 * 1000L)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears every pending message so the minute loop stops with the activity.
        liveHandlerCheerful.removeCallbacksAndMessages(null)
    }

    override fun receiveSocketLiveAnchorIncomeCheerful(income: PritaRixAnchorLiveIncome) {
        // Acts only on income for the current room addressed to the logged-in user.
        if (income.roomId == Cheerful_RoomInfoManager.instance.roomId && income.userId == Cheerful_UserManager.userId) {
            val format = String.format(
                getString(R.string.you_get_1d_from_2s),
                income.beans,
                income.from,
            )
            val spannableString = SpannableString(format)
            val drawable = ContextCompat.getDrawable(this, R.drawable.cheer_app_beans_icon)
            drawable?.setBounds(0, 0, 16.getDp(), 16.getDp())
            // The beans icon replaces the first "-" in the formatted text. The span covers exactly
            // that one character.
            val index = spannableString.indexOf("-")
            spannableString.setSpan(
                Cheerful_VerticalAlignImageSpan(drawable),
                index,
                index + 1,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
            )
            Cheerful_RoomInfoManager.instance.addRoomChatMessage(
                SystemMessage(
                    spannableString,
                    income.roomId,
                    false,
                )
            )
        }
    }

    override fun receiveSocketPornBannedCheerful(pornBanned: PritaRixPornBanned) {
        if (pornBanned.roomId == Cheerful_RoomInfoManager.instance.roomId) {
            // closeLiveAndExit is run on the UI thread.
            runOnUiThread {
                closeLiveAndExit()
            }
        }
    }

    override fun receiveSocketRoomBannedCheerful(roomBanned: PritaRixRoomBanned) {
        // Only the owner of the current room reacts. The reason is shown, then after restTimeMills
        // milliseconds the live closes. lifecycleScope cancels the wait if the activity is
        // destroyed first.
        if (roomBanned.roomId == Cheerful_RoomInfoManager.instance.roomId && roomBanned.roomOwnerUserId == Cheerful_UserManager.userId) {
            lifecycleScope.launch(Dispatchers.Main) {
                Cheerful_MKDialog.show(this@Cheerful_BaseAnchorLiveActivity, roomBanned.reason)
                delay(roomBanned.restTimeMills)
                closeLiveAndExit()
            }
        }
    }
}
