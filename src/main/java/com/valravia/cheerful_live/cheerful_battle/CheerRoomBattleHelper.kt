/*
 * Shows and runs a battle panel laid over the room screen, driven by incoming battle info objects.
 * showBattleView filters out stale or foreign updates, creates the Cheerful_LiveBattleView once
 * and adds it over the whole content area (or refreshes the existing one), then starts or stops a
 * one-second countdown. Each tick writes the remaining time into both the panel and the room's
 * compact battle entry, and showing one of these two views hides the other. mCurBattleInfo,
 * battleViewCheerful, isAddBattleView and timer are shared state that removeBattleView resets
 * together.
 */
package com.valravia.cheerful_live.cheerful_battle

import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.valravia.base.clickN
import com.valravia.base.goneAnim
import com.valravia.base.visible
import com.valravia.base.visibleAnim
import com.valravia.base.toastCenter
import com.valravia.cheerful_app.editFlow
import com.valravia.cheerful_live.cheerful_data.Cheerful_BattleInfo
import com.valravia.cheerful_live.cheerful_model.BaseUser
import com.valravia.cheerful_live.cheerful_room.Cheerful_BaseLiveActivity
import com.valravia.cheerful_live.cheerful_room.Cheerful_RoomInfoManager
import com.valravia.cheerful_live.cheerful_roomGift.CheerRoomGiftConfig
import com.valravia.cheerful_permission.isActive
import com.valravia.cheerful_user.Cheerful_User
import com.valravia.cheerful_utils.millsTimeFormatCheerful
import com.valravia.live.R
import com.valravia.live.databinding.CheerfulActivityVoiceLiveBinding

/**
 *  Voice live room battle
 */
class CheerRoomBattleHelper(val host: Cheerful_BaseLiveActivity<*, *>) {
    /**
     * Null until the first accepted showBattleView call creates the panel; set back to null in
     * removeBattleView.
     */
    internal var battleViewCheerful: Cheerful_LiveBattleView? = null
    /**
     * True from addBattleView until removeBattleView; showCreateBattle uses it to block a second
     * battle.
     */
    private var isAddBattleView = false
    /**
     * The activity's root content group, so the panel added here covers the whole content area.
     */
    private val mContainer =
        host.window.decorView.findViewById<View>(android.R.id.content) as ViewGroup
    /**
     * Null when the host's binding is not the voice live layout; every compact-entry update is
     * then skipped through the safe calls.
     */
    private val binding = host.vbCheerful as? CheerfulActivityVoiceLiveBinding

    /**
     * Last accepted battle info; its state and pkId decide whether later updates are taken.
     */
    internal var mCurBattleInfo: Cheerful_BattleInfo? = null
    private var timer: CountDownTimer? = null

    init {
        binding?.roomBattle?.clickN {
            visibleView()
        }
        // Stops the countdown when the activity is destroyed, so ticks no longer reach its views.
        host.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                timer?.cancel()
                timer = null
            }
        })
    }

    private fun addBattleView(content: Cheerful_LiveBattleView) {
        //add
        mContainer.addView(content, ViewGroup.LayoutParams(-1, -1))
        isAddBattleView = true
        visibleView()
    }

    private fun dismissView() {
        battleViewCheerful?.goneAnim()
        binding?.roomBattle?.visible()
    }

    /**
     * Flags and stored info are cleared before the view calls, so they reset even if a later step
     * throws inside runCatching; battleViewCheerful is only nulled once removeView returns.
     */
    private fun removeBattleView() {
        runCatching {
            isAddBattleView = false
            mCurBattleInfo = null
            binding?.roomBattle?.goneAnim()
            timer?.cancel()
            mContainer.removeView((battleViewCheerful))
            battleViewCheerful = null
        }
    }

    private fun startCountDownCheerful(remainSeconds: Int) {
        timer?.cancel()
        // Seconds become milliseconds, e.g. 90 gives 90000 ms with a tick every 1000 ms.
        timer = object : CountDownTimer(remainSeconds * 1000L, 1000L) {
            override fun onFinish() {
                updateTime(0.millsTimeFormatCheerful())
            }

            override fun onTick(millisUntilFinished: Long) {
                updateTime(millisUntilFinished.millsTimeFormatCheerful())
            }
        }.apply {
            start()
        }
    }

    /**
     * Writes the same string to the panel and the compact entry so both show the same time.
     */
    private fun updateTime(timeString:String){
        battleViewCheerful?.run {
            updateBattleRemainTime(timeString)
        }
        binding?.roomBattleTime?.text = timeString
    }

    //显示view
    private fun visibleView() {
        binding?.roomBattle?.goneAnim()
        battleViewCheerful?.visibleAnim()
    }

    fun showBattleView(battleInfo: Cheerful_BattleInfo) {
        // While the stored battle has state 0, updates with a different pkId are dropped, so only
        // that battle drives the panel.
        if (mCurBattleInfo?.state == 0) {
            if (battleInfo.pkId != mCurBattleInfo?.pkId) {
                return
            }
        }

        // Messages of type 3108 are ignored when nothing is stored, and dropped if either user's
        // poll is below the stored one (stored 5, new 4 returns). A missing user or poll throws at
        // !!, is caught, and the update goes through.
        if (battleInfo.msgType==3108){
            mCurBattleInfo?:return
            try {
                val storedPoll1 = mCurBattleInfo?.users?.getOrNull(0)?.poll
                val newPoll1 = battleInfo.users?.getOrNull(0)?.poll
                val storedPoll2 =  mCurBattleInfo?.users?.getOrNull(1)?.poll
                val newPoll2 = battleInfo.users?.getOrNull(1)?.poll
                if (storedPoll1!!>newPoll1!!){
                    return
                }
                if (storedPoll2!! > newPoll2!!){
                    return
                }
            }catch (e:Throwable){

            }
        }


        // A stored state of 1 tears the old panel down, so a new one is built below.
        if (mCurBattleInfo?.state == 1) {
            removeBattleView()
        }
        mCurBattleInfo = battleInfo
        if (battleViewCheerful == null) {
            // These listeners capture the battleInfo of this first call, so later refreshes do not
            // change the pkId they use.
            val battleView = Cheerful_LiveBattleView(mContainer.context).apply {
                setBattleInfoCheerful(battleInfo)
                setVoteListerCheerful { user, battleUser, voterType ->
                    if (voterType == 0) {
                        host.viewModelCheerful.voteBattle(
                            battleInfo.pkId,
                            battleUser
                        ) {
                            setVoteState(this.voter, mCurBattleInfo)
                        }
                    } else {
                        val targetUser = BaseUser(
                            Cheerful_User.UserInfo(
                                userId = battleUser.userId,
                                nickname = battleUser.nickname,
                                headImg = battleUser.headImg,
                                appId = battleUser.appId
                            )
                        )
                        Cheerful_RoomInfoManager.instance.roomGiftDialogFlow.editFlow(
                            CheerRoomGiftConfig().apply {
                                showGiftType = 2
                                this.targetUser = targetUser
                            }
                        )
                    }
                }
                setSupportUserClickCheerful { index, battleUser ->
                    host.viewModelCheerful.getBattleSupportUserList(
                        battleInfo.pkId,
                        battleUser
                    ) {
                        Cheerful_BattleSupporterDialog.show(host, index, it)
                    }
                }
                setBattleFinish {
                    removeBattleView()
                }
                setBattleState { isshow ->
                    if (isshow)
                        visibleView()
                    else
                        dismissView()
                }
            }
            battleViewCheerful = battleView
            addBattleView(battleView)
        } else {
            battleViewCheerful?.setBattleInfoCheerful(battleInfo)
        }

        // Types other than 3108 and 3109 restart the countdown from remainTime, 3109 stops it and
        // shows zero, and 3108 leaves a running timer alone.
        if (battleInfo.msgType != 3108 && battleInfo.msgType != 3109) {
            //倒计时
            startCountDownCheerful(battleInfo.remainTime)
        } else if (battleInfo.msgType == 3109) {
            timer?.cancel()
            updateTime(0.millsTimeFormatCheerful())
        }
    }

    /**
     * show Create battle
     */
    fun showCreateBattle() {
        if (host.isFinishing || host.isDestroyed) return
        // Only one battle panel at a time: a toast explains why nothing opens.
        if (isAddBattleView) {
            host.getString(R.string.battle_is_playing).toastCenter()
            return
        }

        Cheerful_CreateBattleDialog.show(
            host,
            Cheerful_RoomInfoManager.instance.roomId
        )
    }

}
