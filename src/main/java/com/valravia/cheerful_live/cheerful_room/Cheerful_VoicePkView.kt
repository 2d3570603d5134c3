/*
 * Shows a voice PK as an overlay on the anchor's room: first a start animation, then a score bar
 * with a countdown, then each side's result during the punishment phase. Both sides' covers, polls
 * and supporters come from Cheerful_RoomInfoManager; the IPK passed in supplies the countdown
 * length and the pkId used by the supporter dialogs. The companion helpers keep one instance in
 * the activity's voicePkViewCheerful, add it full-size to the activity's root once, store pkInfo
 * and call the method for the current phase. A poll update in the end state removes the view, and
 * removing it stops the timer. The cross-host state sets the call button's icon and action, and
 * the panel can be dragged up and down.
 */
package com.valravia.cheerful_live.cheerful_room

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.compose.runtime.internal.StabilityInferred

import com.valravia.base.clickAnim
import com.valravia.base.click
import com.valravia.base.getDp
import com.valravia.cheerful_live.cheerful_dialog.Cheerful_PkSupportersDialog
import com.valravia.cheerful_live.cheerful_model.pkResultResource
import com.valravia.cheerful_live.cheerful_model.IPK
import com.valravia.cheerful_live.cheerful_model.STATE_PK_END
import com.valravia.cheerful_utils.loadImageCheerful
import com.valravia.cheerful_utils.millsTimeFormatCheerful
import com.valravia.cheerful_utils.SvgaUtils
import com.valravia.cheerful_app.Cheerful_AppManager
import com.valravia.live.R
import com.valravia.live.databinding.CheerfulViewPkStartBinding
import com.valravia.live.databinding.CheerfulViewVoicePkProgressBinding

/**
 * The lint suppression is needed because this view has only a constructor taking the activity, not
 * the standard view constructors.
 */
@SuppressLint("ViewConstructor")
@StabilityInferred(parameters = 0)
class Cheerful_VoicePkView(private val activity: CheerfulBaseAnchorVoicePkActivity<*>) :
    FrameLayout(activity) {
    /**
     * Binding for the PK panel: score bar, heads, supporters, timer and call button. It is
     * inflated first, so the start view added after it draws on top.
     */
    private val vbCheerful: CheerfulViewVoicePkProgressBinding
    /**
     * Binding for the full-size start animation, shown only while the start effect plays.
     */
    private val pkStartVbCheerful: CheerfulViewPkStartBinding

    init {
        vbCheerful =
            CheerfulViewVoicePkProgressBinding.inflate(LayoutInflater.from(context), this, true)
        pkStartVbCheerful =
            CheerfulViewPkStartBinding.inflate(LayoutInflater.from(context), this, true)
        // Both layouts start hidden; the show methods pick which one is visible.
        vbCheerful.root.visibility = View.GONE
        pkStartVbCheerful.root.visibility = View.GONE

        // Collapsing swaps the full panel and close row for the small panel. Tapping the small
        // panel restores them. Set once here, so they work in whichever phase the view is shown first.
        vbCheerful.ivCollapse.click {
            //折叠
            vbCheerful.clPk.visibility = View.GONE
            vbCheerful.llCloseParent.visibility = View.GONE
            vbCheerful.clPkSmall.visibility = View.VISIBLE
        }

        vbCheerful.clPkSmall.click {
            //展开
            vbCheerful.clPk.visibility = View.VISIBLE
            vbCheerful.llCloseParent.visibility = View.VISIBLE
            vbCheerful.clPkSmall.visibility = View.GONE
        }

        vbCheerful.root.layoutParams =
            (vbCheerful.root.layoutParams as LayoutParams).apply {
                setMargins(
                    0,
                    getDp(0),
                    0,
                    0
                )
            }

        // The start view fills the overlay so the animation covers the whole room.
        pkStartVbCheerful.root.layoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )


        vbCheerful.tvSendGift.clickAnim {
            activity.showSendGiftDialogCheerful()
        }

        vbCheerful.ivClosePk.clickAnim {
            activity.closePk()
        }

        // Opens the supporter list for this room's side, tab index 0. The pkId comes from the
        // pkInfo stored by the companion helpers, so it is null until one of them has run.
        vbCheerful.llSupporter1.click {
            Cheerful_PkSupportersDialog.show(
                activity,
                Cheerful_RoomInfoManager.instance.roomId,
                pkInfo?.pkId,
                0
            )
        }

        // Opens the supporter list for the opposing room, tab index 1, using that side's roomId.
        vbCheerful.llSupporter2.click {
            Cheerful_PkSupportersDialog.show(
                activity,
                Cheerful_RoomInfoManager.instance.otherPkInfo?.roomId,
                pkInfo?.pkId,
                1
            )
        }

        activity.getPkViewTopPosition {
            // Set only when it moves: setting layout params lays the tree out again, which reports again.
            if ((vbCheerful.root.layoutParams as LayoutParams).topMargin != it) vbCheerful.root.layoutParams =
                (vbCheerful.root.layoutParams as LayoutParams).apply {
                    setMargins(
                        0,
                        it,
                        0,
                        0
                    )
                }
        }
    }

    /**
     * At most one countdown runs at a time. It is replaced on each phase change and cancelled on
     * detach.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * CountDownTimer calls onTick once a second, starting at about stateDuration. For example, a
     * 90000 ms phase shows about 01:30 first, then counts down. onFinish writes 00:00 because the
     * last tick can land above zero.
     */
    private fun startCountDownCheerful(pkInfo: IPK) {
        // Cancels any earlier phase's timer so two timers never write tvTime in turn.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(pkInfo.stateDuration, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                vbCheerful.tvTime.text = millisUntilFinished.millsTimeFormatCheerful()
            }

            override fun onFinish() {
                vbCheerful.tvTime.text = "00:00"
            }
        }
        countDownTimer?.start()
    }

    /**
     * Covers removal by pkVoiceEndCheerful: once the view leaves the window, the timer stops
     * updating a view that is no longer shown.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        countDownTimer?.cancel()
    }


    /**
     * downPoint lets a move event at exactly the press position be ignored.
     */
    private var downPoint = floatArrayOf(0f, 0f)
    private var downTime = 0L
    /**
     * Set by the companion helpers before each phase method. updateVoicePkPollCheerful sets it
     * only while it is still null.
     */
    private var pkInfo: IPK? = null

    /**
     * Every call clears the shake and binds a new click handler, so only the latest state's action
     * is live. The call button shows only for the room owner. State 0 offers to connect, 1 offers
     * to close, and 2 waits or offers to accept. Any other value leaves the icons as they were and
     * gives the button a click that does nothing.
     */
    private fun updateCrossStateCheerful(crossHostSwitch: Int) {
        vbCheerful.ivCall.clearAnimation()
        vbCheerful.ivCall.visibility =
            if (Cheerful_RoomInfoManager.instance.isOwner) View.VISIBLE else View.GONE


        when (crossHostSwitch) {
            0 -> {
                vbCheerful.roomPkOtherMicro.setImageResource(R.drawable.cheerful_room_pk_micro_icon_off)
                vbCheerful.ivCall.setImageResource(R.drawable.cheerful_ic_voice_pk_call)
                vbCheerful.ivCall.click {
                    //连线
                    val roomPkInfo = Cheerful_RoomInfoManager.instance.roomPkInfo
                    activity.applyCrossConfluence(
                        roomPkInfo?.pkId!!,
                        roomPkInfo?.cname,
                        Cheerful_RoomInfoManager.instance.roomId
                    )
                    // The icon switches to waiting as soon as the request is sent. A later state
                    // update replaces it.
                    vbCheerful.ivCall.setImageResource(R.drawable.cheerful_ic_voice_pk_wait)
                }
            }

            1 -> {
                //关闭连麦
                vbCheerful.roomPkOtherMicro.setImageResource(R.drawable.cheerful_room_pk_micro_icon)
                vbCheerful.ivCall.setImageResource(R.drawable.cheerful_ic_voice_pk_off)
                vbCheerful.ivCall.click {
                    //关闭主播
                    val roomPkInfo = Cheerful_RoomInfoManager.instance.roomPkInfo
                    activity.closeCrossConfluence(
                        roomPkInfo?.pkId!!,
                        roomPkInfo?.cname,
                        Cheerful_RoomInfoManager.instance.roomId
                    )
                }
            }

            2 -> {
                vbCheerful.roomPkOtherMicro.setImageResource(R.drawable.cheerful_room_pk_micro_icon_off)
                // The launching room is the one whose id, as a string, matches launchRoomId. That
                // room only waits, so its click does nothing. The other room gets a shaking
                // receive button that accepts.
                if (Cheerful_RoomInfoManager.instance.roomPkInfo?.launchRoomId == Cheerful_RoomInfoManager.instance.roomId.toString()) {
                    //等待
                    vbCheerful.ivCall.setImageResource(R.drawable.cheerful_ic_voice_pk_wait)
                    vbCheerful.ivCall.click { }
                } else {
                    //等待被邀请主播接受
                    vbCheerful.ivCall.setImageResource(R.drawable.cheerful_ic_voice_pk_receive)
                    vbCheerful.ivCall.startAnimation(
                        AnimationUtils.loadAnimation(
                            context,
                            R.anim.cheerful_image_shake_anim
                        )
                    )
                    vbCheerful.ivCall.click {
                        //接受
                        val roomPkInfo = Cheerful_RoomInfoManager.instance.roomPkInfo
                        activity.agreeCrossConfluence(
                            roomPkInfo?.pkId!!,
                            roomPkInfo?.cname,
                            Cheerful_RoomInfoManager.instance.roomId
                        )
                    }
                }
            }

            else -> {
                vbCheerful.ivCall.click { }
            }
        }
    }

    /**
     * The overlay fills the screen, so a press outside the panel returns false and the touch can
     * reach views below. A press inside the panel returns true so the later move events come here.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                // The bounds use the panel's position inside this view, which matches the event's
                // coordinates here.
                if (event.x > vbCheerful.root.x && event.x < vbCheerful.root.x + vbCheerful.root.width && event.y > vbCheerful.root.y && event.y < vbCheerful.root.y + vbCheerful.root.height) {
                    downPoint = floatArrayOf(event.x, event.y)
                    downTime = System.currentTimeMillis()
                    return true
                }
            }

            MotionEvent.ACTION_MOVE -> {
                // A move event at the exact press position is ignored, so a press without movement
                // does not jump the panel to center on the finger.
                if (event.x == downPoint[0] && event.y == downPoint[1]) {
                    return true
                }
                // Moves the panel vertically only, centering it on the finger. For example, a
                // finger at y 500 and a panel 200 high give a panel y of 400.
                vbCheerful.root.y = event.y - vbCheerful.root.height / 2
                return true
            }

        }
        return false
    }


    /**
     * The punishment phase uses the same layout as the running phase, plus a result image for each
     * side whose info exists. The start view is hidden too, in case this phase arrives during the
     * start animation.
     */
    fun showPkPunishmentCheerful(pkInfo: IPK) {
        //惩罚时间
        vbCheerful.ivCollapse.visibility = View.VISIBLE
        if (Cheerful_RoomInfoManager.instance.isOwner) {
            vbCheerful.ivClosePk.visibility = View.VISIBLE
        } else {
            vbCheerful.ivClosePk.visibility = View.GONE
        }
        val ownerPkInfo = Cheerful_RoomInfoManager.instance.ownerPkInfo
        val otherPkInfo = Cheerful_RoomInfoManager.instance.otherPkInfo
        vbCheerful.ivHead1.loadImageCheerful(url = ownerPkInfo?.cover)
        vbCheerful.ivHead2.loadImageCheerful(url = otherPkInfo?.cover)
        vbCheerful.ivSmallHead1.loadImageCheerful(url = ownerPkInfo?.cover)
        vbCheerful.ivSmallHead2.loadImageCheerful(url = otherPkInfo?.cover)
        pkStartVbCheerful.root.visibility = View.GONE
        vbCheerful.root.visibility = View.VISIBLE
        vbCheerful.flPk.visibility = View.VISIBLE

        // pkResultResource turns each side's info into its result drawable. A side with no info
        // keeps its result image as it was.
        Cheerful_RoomInfoManager.instance.ownerPkInfo?.let {
            vbCheerful.ivUser1Result.visibility = View.VISIBLE
            vbCheerful.ivUser1Result.setImageResource(it.pkResultResource)
        }

        Cheerful_RoomInfoManager.instance.otherPkInfo?.let {
            vbCheerful.ivUser2Result.visibility = View.VISIBLE
            vbCheerful.ivUser2Result.setImageResource(it.pkResultResource)
        }

        updatePkPollCheerful(pkInfo)

        vbCheerful.ivPk.visibility = View.VISIBLE
        vbCheerful.tvPushing.visibility = View.GONE
        startCountDownCheerful(pkInfo)

        // Tapping the opposing head opens that room from the top activity. Nothing happens if the
        // other side's info is gone.
        vbCheerful.ivHead2.click {
            //进入对方房间
            if (Cheerful_RoomInfoManager.instance.otherPkInfo != null) {
                Cheerful_EnterRoomActivity.enterWithRoomIdCheerful(
                    Cheerful_AppManager.getAppManager().topActivity,
                    Cheerful_RoomInfoManager.instance.otherPkInfo!!.roomId
                )
            }
        }
    }

    /**
     * Hides the panel and plays cheerful_pk_start.svga in the start view. The loadFinish callback
     * then moves to the running phase with the same pkInfo.
     */
    fun showPkStartCheerful(pkInfo: IPK) {
        vbCheerful.root.visibility = View.GONE
        pkStartVbCheerful.root.visibility = View.VISIBLE
        SvgaUtils.loadEffectBySource(
            "cheerful_pk_start.svga",
            pkStartVbCheerful.pkView,
            loadFinish = {
                showPkingCheerful(pkInfo)

            })
    }

    /**
     * Clears result images left from an earlier punishment phase so the running phase shows none.
     */
    fun showPkingCheerful(pkInfoCheerful: IPK) {
        vbCheerful.ivCollapse.visibility = View.VISIBLE
        if (Cheerful_RoomInfoManager.instance.isOwner) {
            vbCheerful.ivClosePk.visibility = View.VISIBLE
        } else {
            vbCheerful.ivClosePk.visibility = View.GONE
        }
        pkStartVbCheerful.root.visibility = View.GONE
        vbCheerful.root.visibility = View.VISIBLE
        vbCheerful.flPk.visibility = View.VISIBLE
        vbCheerful.ivUser1Result.visibility = View.GONE
        vbCheerful.ivUser2Result.visibility = View.GONE

        val ownerPkInfo = Cheerful_RoomInfoManager.instance.ownerPkInfo
        val otherPkInfo = Cheerful_RoomInfoManager.instance.otherPkInfo


        vbCheerful.ivHead1.loadImageCheerful(url = ownerPkInfo?.cover)
        vbCheerful.ivHead2.loadImageCheerful(url = otherPkInfo?.cover)
        vbCheerful.ivSmallHead1.loadImageCheerful(url = ownerPkInfo?.cover)
        vbCheerful.ivSmallHead2.loadImageCheerful(url = otherPkInfo?.cover)


        vbCheerful.ivPk.visibility = View.VISIBLE
        vbCheerful.tvPushing.visibility = View.GONE
        // The timer restarts with this phase's stateDuration.
        startCountDownCheerful(pkInfoCheerful)
        updatePkPollCheerful(pkInfoCheerful)

        vbCheerful.ivHead2.click {
            //进入对方房间
            if (Cheerful_RoomInfoManager.instance.otherPkInfo != null) {
                Cheerful_EnterRoomActivity.enterWithRoomIdCheerful(
                    Cheerful_AppManager.getAppManager().topActivity,
                    Cheerful_RoomInfoManager.instance.otherPkInfo!!.roomId
                )
            }
        }
        // These placeholders are set after updatePkPollCheerful, but that method posts its work.
        // The real avatars therefore load afterward, over the placeholders, where supporters
        // exist.
        vbCheerful.ivUser1Supporter1.setImageResource(R.drawable.iv_image_sama)
        vbCheerful.ivUser1Supporter2.setImageResource(R.drawable.iv_image_sama)
        vbCheerful.ivUser1Supporter3.setImageResource(R.drawable.iv_image_sama)
        vbCheerful.ivUser2Supporter1.setImageResource(R.drawable.iv_image_sama)
        vbCheerful.ivUser2Supporter2.setImageResource(R.drawable.iv_image_sama)
        vbCheerful.ivUser2Supporter3.setImageResource(R.drawable.iv_image_sama)

    }

    /**
     * Does nothing unless both sides' info exists. The work is posted so llProgress has a measured
     * width when the bar is sized.
     */
    fun updatePkPollCheerful(pkInfo: IPK) {
        val ownerPkInfo = Cheerful_RoomInfoManager.instance.ownerPkInfo
        val otherPkInfo = Cheerful_RoomInfoManager.instance.otherPkInfo
        if (ownerPkInfo != null && otherPkInfo != null) {
            post {
                vbCheerful.tvProgress1.text = ownerPkInfo.poll.toString()
                vbCheerful.tvProgress2.text = otherPkInfo.poll.toString()
                vbCheerful.tvSmallUser1Count.text = ownerPkInfo.poll.toString()
                vbCheerful.tvSmallUser2Count.text = otherPkInfo.poll.toString()
                val viewWidth = vbCheerful.llProgress.width
                // Equal zero totals give an even split. For example, polls of 0 and 0 give 0.5, so
                // the bar fills half of the projected width plus the offset.
                val ownerRatio =
                    if (ownerPkInfo.poll + otherPkInfo.poll <= 0) 0.5f else 1f * ownerPkInfo.poll / (ownerPkInfo.poll + otherPkInfo.poll)
                val halfSvgaWith = getDp(30)
                val projectWidth = (viewWidth - getDp(60))
                // Worked example, taking getDp(60) as 60 and getDp(30) as 30: with llProgress 300
                // wide and polls 30 to 10, ownerRatio is 0.75, projectWidth 240, and currentWidth
                // 240 * 0.75 + 30 = 210. With non-negative polls the owner bar stays between
                // getDp(30) and viewWidth - getDp(30).
                val currentWidth = (projectWidth * ownerRatio + halfSvgaWith).toInt()
                vbCheerful.vProgress1.layoutParams = vbCheerful.vProgress1.layoutParams.apply {
                    this as LinearLayout.LayoutParams
                    width = currentWidth
                }
                // The centre effect sits getDp(10) left of the bar's end. In the existing example,
                // a bar of 210 puts it at a left margin of 200, taking getDp(10) as 10.
                vbCheerful.svgaCenterProgress.layoutParams =
                    vbCheerful.svgaCenterProgress.layoutParams.apply {
                        this as ViewGroup.MarginLayoutParams
                        setMargins(
                            currentWidth - getDp(10),
                            0,
                            0,
                            0
                        )
                    }

                // Only the first three supporters are shown. Slots past the end of the list get a
                // null url.
                ownerPkInfo.pkSupporters?.let {
                    vbCheerful.ivUser1Supporter1.loadImageCheerful(url = ownerPkInfo.pkSupporters?.getOrNull(0)?.headImg)
                    vbCheerful.ivUser1Supporter2.loadImageCheerful(url = ownerPkInfo.pkSupporters?.getOrNull(1)?.headImg)
                    vbCheerful.ivUser1Supporter3.loadImageCheerful(url = ownerPkInfo.pkSupporters?.getOrNull(2)?.headImg)
                }

                otherPkInfo.pkSupporters?.let {
                    vbCheerful.ivUser2Supporter1.loadImageCheerful(url = otherPkInfo.pkSupporters?.getOrNull(0)?.headImg)
                    vbCheerful.ivUser2Supporter2.loadImageCheerful(url = otherPkInfo.pkSupporters?.getOrNull(1)?.headImg)
                    vbCheerful.ivUser2Supporter3.loadImageCheerful(url = otherPkInfo.pkSupporters?.getOrNull(2)?.headImg)
                }
            }
        }
    }

    companion object {
        /**
         * True only when an instance exists and is a direct child of the root. Here vbCheerful is
         * the activity's binding, not the view's.
         */
        fun CheerfulBaseAnchorVoicePkActivity<*>.isShowVoicePkViewCheerful() =
            voicePkViewCheerful != null && (vbCheerful.root as ViewGroup).indexOfChild(voicePkViewCheerful!!) != -1

        /**
         * Removes the view but keeps the instance in voicePkViewCheerful, so the next PK reuses
         * it. If it was attached to a window, removal also cancels the countdown.
         */
        fun CheerfulBaseAnchorVoicePkActivity<*>.pkVoiceEndCheerful(pkInfo: IPK) {
            if (voicePkViewCheerful != null) {
                (vbCheerful.root as ViewGroup).removeView(voicePkViewCheerful)
            }
        }

        /**
         * The show helpers follow the same order: create the view if needed, add it once, store
         * pkInfo, then switch phase. The add is skipped when the view is already a child, because
         * adding a view that already has a parent throws.
         */
        fun CheerfulBaseAnchorVoicePkActivity<*>.showVoicePkPunishmentCheerful(pkInfo: IPK) {
            if (voicePkViewCheerful == null) {
                voicePkViewCheerful = Cheerful_VoicePkView(this)
            }

            val root = vbCheerful.root as ViewGroup
            if (root.indexOfChild(voicePkViewCheerful!!) == -1) {
                root.addView(
                    voicePkViewCheerful,
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                )
            }
            // Storing pkInfo first means the supporter dialogs opened in this phase use this PK's
            // id.
            voicePkViewCheerful?.pkInfo = pkInfo
            voicePkViewCheerful?.showPkPunishmentCheerful(pkInfo)
        }


        fun CheerfulBaseAnchorVoicePkActivity<*>.showVoicePkStartCheerful(pkInfo: IPK) {
            if (voicePkViewCheerful == null) {
                voicePkViewCheerful = Cheerful_VoicePkView(this)
            }
            val root = vbCheerful.root as ViewGroup
            // Same check as the other helpers, written through isShowVoicePkViewCheerful.
            if (!isShowVoicePkViewCheerful()) {
                root.addView(
                    voicePkViewCheerful,
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                )
            }
            voicePkViewCheerful?.pkInfo = pkInfo
            voicePkViewCheerful?.showPkStartCheerful(pkInfo)
        }

        fun CheerfulBaseAnchorVoicePkActivity<*>.showVoicePkingCheerful(pkInfo: IPK) {
            if (voicePkViewCheerful == null) {
                voicePkViewCheerful = Cheerful_VoicePkView(this)
            }

            val root = vbCheerful.root as ViewGroup
            if (root.indexOfChild(voicePkViewCheerful!!) == -1) {
                root.addView(
                    voicePkViewCheerful,
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                )
            }
            voicePkViewCheerful?.pkInfo = pkInfo
            voicePkViewCheerful?.showPkingCheerful(pkInfo)
        }


        /**
         * If no PK view has been created yet, the cross state is dropped rather than creating one.
         */
        fun Cheerful_BaseAnchorLiveActivity<*, *>.updateCrossStateCheerful(chatPkCrossState: Int) {
            if (voicePkViewCheerful == null) return
            voicePkViewCheerful?.updateCrossStateCheerful(chatPkCrossState)
        }

        /**
         * A poll update can arrive before any show call, so this creates and attaches the view if
         * needed. It only updates the poll; it does not switch phase.
         */
        fun CheerfulBaseAnchorVoicePkActivity<*>.updateVoicePkPollCheerful(pkInfo: IPK) {
            // state 40: the PK has ended
            if (pkInfo.state == STATE_PK_END) {
                pkVoiceEndCheerful(pkInfo)
                return
            }
            if (voicePkViewCheerful == null) {
                voicePkViewCheerful = Cheerful_VoicePkView(this)
            }
            val root = vbCheerful.root as ViewGroup
            if (root.indexOfChild(voicePkViewCheerful!!) == -1) {
                root.addView(
                    voicePkViewCheerful,
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                )
            }
            // Keeps the pkInfo stored by a show call, and sets one only when none has been stored
            // yet.
            if (voicePkViewCheerful?.pkInfo == null) {
                voicePkViewCheerful?.pkInfo = pkInfo
            }
            voicePkViewCheerful?.updatePkPollCheerful(pkInfo)
        }
    }
}
