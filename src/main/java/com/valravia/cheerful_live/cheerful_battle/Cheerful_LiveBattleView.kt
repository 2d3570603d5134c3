/*
 * Drives a two-sided blue/red battle panel in a live room, which the user can drag up and down.
 * Server messages arrive through setBattleInfoCheerful and are routed by msgType: 3108 refreshes
 * the poll counts, 3109 shows the result, and any other type sets up the users, buttons and
 * counts. Those handlers write to the binding's views and call back to the host through lambdas
 * that the setters at the end of the class store. A callback is skipped while it is unset, so the
 * host should register them before messages arrive.
 */
package com.valravia.cheerful_live.cheerful_battle

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.valravia.CheerfulApp
import com.valravia.base.click
import com.valravia.base.dp
import com.valravia.base.getIntValue
import com.valravia.base.gone
import com.valravia.base.visible
import com.valravia.cheerful_live.cheerful_data.Cheerful_BattleInfo
import com.valravia.cheerful_live.cheerful_data.VoterBean
import com.valravia.cheerful_live.cheerful_model.Cheerful_BattleUser
import com.valravia.cheerful_utils.loadCircleImageCheerful
import com.valravia.cheerful_utils.Cheerful_RTLUtil
import com.valravia.cheerful_utils.stringRes
import com.valravia.cheerful_utils.SvgaUtils
import com.valravia.live.R
import com.valravia.live.databinding.CheerfulViewLiveBattleBinding

@SuppressLint("ClickableViewAccessibility")
internal class Cheerful_LiveBattleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Inflated with attachToParent true, so the layout becomes a child of this FrameLayout. Its
     * root is the panel that the touch handling drags.
     */
    private val vbCheerful = CheerfulViewLiveBattleBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Touch position at an ACTION_DOWN that landed inside the panel. It is reset to (0,0) on
     * ACTION_UP.
     */
    private var downPoint: FloatArray = floatArrayOf(0F, 0F)
    /**
     * Panel translation captured at ACTION_DOWN, so a drag moves the panel relative to where it
     * was, not from zero.
     */
    private var trans: FloatArray = floatArrayOf(0F, 0F)
    /**
     * Time of the last accepted ACTION_DOWN. ACTION_UP uses it to tell a tap from a drag.
     */
    private var downTime = 0L
    /**
     * Called 5000 ms after the result effects start.
     */
    private var mOnBattleFinish: (() -> Unit)? = null
    /**
     * Receives false when the collapse icon is tapped and true when the result phase begins.
     */
    private var mOnBattleState: ((Boolean) -> Unit)? = null
    var pkId: Int = 0
    /**
     * The index is 0 for the blue side and 1 for the red side.
     */
    private var onSupportClickCheerful: ((index: Int, cheerful_BattleUser: Cheerful_BattleUser) -> Unit)? = null
    private var onClickVoteCheerful: ((index: Int, cheerful_BattleUser: Cheerful_BattleUser, channel: Int) -> Unit)? =
        null

    init {
        vbCheerful.ivCollapse.click {
            mOnBattleState?.invoke(false)
        }

        // Posted so that progressBlue has been measured; its measuredWidth is 0 before layout.
        vbCheerful.progressBlue.post {
            setBattleStateIcon()
        }

        // Replaces the root's layout params: full width, wrap height, and a 300dp top margin.
        vbCheerful.root.layoutParams = FrameLayout.LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
        ).apply {
            setMargins(0, 300.dp, 0, 0)
        }
    }

    /**
     * Moves the burn effect to the end of the blue bar, which is the blue/red boundary. Its
     * marginStart is the bar width minus 18dp; for example, a 600px bar at density 3 gives 600 -
     * 54 = 546px. The cast requires svgaBurn's parent to be a RelativeLayout.
     */
    private fun setBattleStateIcon() {
        val currentBlue = vbCheerful.progressBlue.measuredWidth
        val params = vbCheerful.svgaBurn.layoutParams as RelativeLayout.LayoutParams
        params.marginStart = currentBlue - 18.dp
        vbCheerful.svgaBurn.layoutParams = params
    }

    /**
     * Shows up to three supporter heads per side. getOrNull passes a null url for each missing
     * supporter, including when users is absent. The click listeners are replaced on every call,
     * so they always read the latest battle info.
     */
    private fun setSupporterInfo(battleCheerful: Cheerful_BattleInfo) {
        val blueSupporter = battleCheerful.users?.getOrNull(0)?.supporters
        vbCheerful.ivBlueSupporterHead1.loadCircleImageCheerful(url = blueSupporter?.getOrNull(0)?.headImg)
        vbCheerful.ivBlueSupporterHead2.loadCircleImageCheerful(url = blueSupporter?.getOrNull(1)?.headImg)
        vbCheerful.ivBlueSupporterHead3.loadCircleImageCheerful(url = blueSupporter?.getOrNull(2)?.headImg)

        val redSupporter = battleCheerful.users?.getOrNull(1)?.supporters
        vbCheerful.ivRedSupporterHead1.loadCircleImageCheerful(url = redSupporter?.getOrNull(0)?.headImg)
        vbCheerful.ivRedSupporterHead2.loadCircleImageCheerful(url = redSupporter?.getOrNull(1)?.headImg)
        vbCheerful.ivRedSupporterHead3.loadCircleImageCheerful(url = redSupporter?.getOrNull(2)?.headImg)

        vbCheerful.llBlueSupporters.click {
            battleCheerful.users?.getOrNull(0)?.let {
                onSupportClickCheerful?.invoke(0, it)
            }

        }
        vbCheerful.llRedSupporters.click {
            battleCheerful.users?.getOrNull(1)?.let {
                onSupportClickCheerful?.invoke(1, it)
            }
        }
    }

    private fun showBattleResultCheerful(battleCheerful: Cheerful_BattleInfo) {
        //Battle ended: hide the vote buttons and show the result svga

        vbCheerful.btnVoteRed.gone()
        vbCheerful.btnVoteBlue.gone()

        // The RTL check picks between the _ar and _in file sets.
        val effectFileMap =
            if (Cheerful_RTLUtil.isRTLCheerful(CheerfulApp.application)) mapOf(
                1 to "cheer_battle_win_ar.svga",  // win
                2 to "cheer_battle_lose_ar.svga",  // lost
                3 to "cheer_battle_draw_ar.svga"   // draw
            )
            else mapOf(
                1 to "cheer_battle_win_in.svga",  // win
                2 to "cheer_battle_lose_in.svga",  // lost
                3 to "cheer_battle_draw_in.svga"   // draw
            )

        // The state keys index effectFileMap: 1 is win, 2 is lose, 3 is draw.
        val cheerful_stateBlue = battleCheerful.users?.getOrNull(0)?.state.getIntValue()
        vbCheerful.resultIconBlue.visible()
        // A losing side (state 2) also gets its cover shown. In this class the covers are only
        // ever made visible.
        if (cheerful_stateBlue == 2) {
            vbCheerful.resultCoverBlue.visible()
        }

        val cheerful_stateRed = battleCheerful.users?.getOrNull(1)?.state.getIntValue()
        vbCheerful.resultIconRed.visible()
        if (cheerful_stateRed == 2) {
            vbCheerful.resultCoverRed.visible()
        }

        // A state outside 1..3 finds no map entry and passes an empty string to the loader.
        SvgaUtils.loadEffectBySource(
            effectFileMap[cheerful_stateBlue] ?: "", vbCheerful.resultIconBlue
        )
        SvgaUtils.loadEffectBySource(
            effectFileMap[cheerful_stateRed] ?: "", vbCheerful.resultIconRed
        )

        // Delayed on this view's handler. The host learns the result phase is over 5 seconds
        // later.
        postDelayed({ mOnBattleFinish?.invoke() }, 5000)
    }

    /**
     * The labels get the raw polls, with a missing user counting as 0. The bar weights are changed
     * after a post so they apply to the laid-out bars.
     */
    private fun updateBattleCount(battleCheerful: Cheerful_BattleInfo) {
        //get blue and red users
        val battleUserBlue = battleCheerful.users?.firstOrNull()
        val battleUserRed = battleCheerful.users?.getOrNull(1)

        val blueCount = battleUserBlue?.poll ?: 0
        val redCount = battleUserRed?.poll ?: 0

        vbCheerful.tvBlueCount.text = blueCount.toString()
        vbCheerful.tvRedCount.text = redCount.toString()

        //update view
        post {
            // Both counts 0 would divide 0 by 0f and give NaN, so the weights are left as they
            // are.
            if (blueCount == 0 && redCount == 0) return@post

            //blue share of the polls, kept between 20% and 80%; red takes the rest
            val blueCountRatio = blueCount / (blueCount + redCount).toFloat()
            // Example: blue 1 and red 9 give a ratio of 0.1, which is raised to 0.2, so red gets
            // 0.8. Blue 30 and red 10 give 0.75, which is kept.
            val updatedCountBlueRatio = if (blueCountRatio < 0.2f) 0.2f else blueCountRatio.coerceAtMost(0.8f)

            // Both casts require the bars to sit in a LinearLayout.
            val blueParams = vbCheerful.progressBlue.layoutParams as LinearLayout.LayoutParams
            blueParams.weight = updatedCountBlueRatio
            vbCheerful.progressBlue.layoutParams = blueParams
            val redParams = vbCheerful.progressRed.layoutParams as LinearLayout.LayoutParams
            redParams.weight = 1 - updatedCountBlueRatio
            vbCheerful.progressRed.layoutParams = redParams

            // Posted again so the burn icon follows the blue width that the new weights produce.
            vbCheerful.progressBlue.post { setBattleStateIcon() }
        }

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    // Drag the panel vertically; a tap shorter than 250 ms is not consumed on release
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // ACTION_DOWN is consumed only when it lands inside the panel's current bounds; root.x and
        // root.y include its translation. Returning true there is what makes the later MOVE and UP
        // events arrive here. Only the vertical offset is applied, so the panel never moves
        // sideways.
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                if (event.x > vbCheerful.root.x && event.x < vbCheerful.root.x + vbCheerful.root.width && event.y > vbCheerful.root.y && event.y < vbCheerful.root.y + vbCheerful.root.height) {
                    downPoint = floatArrayOf(event.x, event.y)
                    downTime = System.currentTimeMillis()
                    trans = floatArrayOf(vbCheerful.root.translationX, vbCheerful.root.translationY)
                    return true
                }
            }

            MotionEvent.ACTION_MOVE -> {
                // A move event with no change in position is consumed without updating the
                // translation.
                if (event.x == downPoint[0] && event.y == downPoint[1]) {
                    return true
                }
                vbCheerful.root.translationY = (trans[1] + (event.y - downPoint[1]))
                return true
            }

            MotionEvent.ACTION_UP -> {
                downPoint = floatArrayOf(0F, 0F)
                // Example: a release 120 ms after the press returns false, and one after 400 ms
                // returns true.
                return System.currentTimeMillis() - downTime >= 250
            }
        }

        return false
    }

    fun setBattleInfoCheerful(battleInfo: Cheerful_BattleInfo) {
        when (battleInfo.msgType) {
            3108 -> {
                //Poll update: refresh the scores of both sides
                updateBattleCount(battleInfo)
                // On a poll update, only channel 1 also reloads the supporter heads; other
                // channels update the counts only.
                when (battleInfo.channel) {
                    1 -> { //channel 1 also refreshes the supporter list
                        setSupporterInfo(battleInfo)
                    }
                }
            }

            3109 -> { //PK结束，进入展示结果阶段
                // The state callback fires with true before the result effects are loaded.
                mOnBattleState?.invoke(true)
                showBattleResultCheerful(battleInfo)
            }

            else -> { //Set up the channel specific ui, the users and the scores
                when (battleInfo.channel) {
                    // Channel 0 is a voting battle: the supporter rows are hidden and the vote
                    // state is restored from the voter. Every other channel is a gift battle that
                    // shows the supporters.
                    0 -> {
                        vbCheerful.llBlueSupporters.visibility = View.GONE
                        vbCheerful.llRedSupporters.visibility = View.GONE
                        vbCheerful.ivBlueIcon.setImageResource(R.drawable.cheer_battle_votes_icon)
                        vbCheerful.ivRedIcon.setImageResource(R.drawable.cheer_battle_votes_icon)

                        //restore whether the user has already voted
                        setVoteState(battleInfo.voter, battleInfo)
                    }

                    else -> {
                        // In gift mode both buttons say send gift and setVoteState is not called,
                        // so the buttons keep whatever enabled state they already had.
                        vbCheerful.btnVoteBlue.text = stringRes(R.string.send_gift)
                        vbCheerful.btnVoteRed.text = stringRes(R.string.send_gift)


                        vbCheerful.llBlueSupporters.visibility = View.VISIBLE
                        vbCheerful.llRedSupporters.visibility = View.VISIBLE
                        vbCheerful.ivBlueIcon.setImageResource(R.drawable.cheer_chat_room_hot_icon)
                        vbCheerful.ivRedIcon.setImageResource(R.drawable.cheer_chat_room_hot_icon)

                        setSupporterInfo(battleInfo)
                    }
                }

                // Index 0 is always blue and index 1 always red, the same as in the other handlers
                // and callbacks.
                val battleUserBlue = battleInfo.users?.firstOrNull()
                val battleUserRed = battleInfo.users?.getOrNull(1)

                //blue side head
                vbCheerful.ivUserHeadBlue.setUserAvatarCheerful(battleUserBlue?.headImg)
                vbCheerful.ivUserHeadBlue.setUserFrameCheerful(battleUserBlue?.avatarFrameEffect)
                vbCheerful.tvUserNameBlue.text = battleUserBlue?.nickname
                //red side head
                vbCheerful.ivUserHeadRed.setUserAvatarCheerful(battleUserRed?.headImg)
                vbCheerful.ivUserHeadRed.setUserFrameCheerful(battleUserRed?.avatarFrameEffect)
                vbCheerful.tvUserNameRed.text = battleUserRed?.nickname

                updateBattleCount(battleInfo)
                //vote / send gift buttons
                vbCheerful.btnVoteBlue.click {
                    battleInfo.users?.firstOrNull()?.let {
                        onClickVoteCheerful?.invoke(0, it, battleInfo.channel)
                    }
                }

                vbCheerful.btnVoteRed.click {
                    battleInfo.users?.getOrNull(1)?.let {
                        onClickVoteCheerful?.invoke(1, it, battleInfo.channel)
                    }
                }

                //3107 plays the countdown svga
                if (battleInfo.msgType == 3107) {
                    vbCheerful.battleStart.visible()

                    if (Cheerful_RTLUtil.isRTLCheerful(CheerfulApp.application))
                        SvgaUtils.loadEffectBySource("cheer_battle_count_ar.svga", vbCheerful.battleStart)
                    else
                        SvgaUtils.loadEffectBySource("cheer_battle_count_in.svga", vbCheerful.battleStart)
                } else {
                    vbCheerful.battleStart.gone()
                }
            }
        }
    }

    /**
     * A null voter resets both buttons to vote, fully opaque and enabled. Otherwise the voter's
     * userId is compared only with the blue user's. A match marks blue as voted and hides red. Any
     * other id, including one that matches neither user, marks red as voted and hides blue.
     */
    fun setVoteState(voterInfo: VoterBean?, battleInfo: Cheerful_BattleInfo?) {
        if (voterInfo == null) {
            vbCheerful.btnVoteBlue.text = stringRes(R.string.vote)
            vbCheerful.btnVoteBlue.alpha = 1f
            vbCheerful.btnVoteBlue.isEnabled = true

            vbCheerful.btnVoteRed.text = stringRes(R.string.vote)
            vbCheerful.btnVoteRed.alpha = 1f
            vbCheerful.btnVoteRed.isEnabled = true
        } else {
            //user已经投过票
            val voterId = voterInfo.userId
            if (battleInfo?.users?.firstOrNull()?.userId == voterId) {
                // 投的是左队，禁用左队投票按钮
                vbCheerful.btnVoteBlue.text = stringRes(R.string.voted)
                vbCheerful.btnVoteBlue.isEnabled = false
                vbCheerful.btnVoteRed.gone()
            } else {
                // 投的是右队，禁用右队投票按钮
                vbCheerful.btnVoteBlue.gone()
                vbCheerful.btnVoteRed.text = stringRes(R.string.voted)
                vbCheerful.btnVoteRed.isEnabled = false
            }
        }
    }

    fun updateBattleRemainTime(remainTimeString: String) {
        // The string is shown as given; any formatting is up to the caller.
        vbCheerful.tvTimeLeft.text = remainTimeString
    }

    /**
     * Each setter stores a single callback, replacing any earlier one.
     */
    fun setBattleFinish(onComplete: () -> Unit) {
        mOnBattleFinish = onComplete
    }

    fun setBattleState(onState: (Boolean) -> Unit) {
        mOnBattleState = onState
    }

    fun setSupportUserClickCheerful(onSupportClick: (index: Int, userItem: Cheerful_BattleUser) -> Unit) {
        onSupportClickCheerful = onSupportClick
    }

    fun setVoteListerCheerful(onVote: (index: Int, cheerful_BattleUser: Cheerful_BattleUser, channel: Int) -> Unit) {
        onClickVoteCheerful = onVote
    }
}
