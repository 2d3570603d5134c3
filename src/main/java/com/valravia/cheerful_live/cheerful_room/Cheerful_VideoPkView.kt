/*
 * Shows a cross-room video PK as an overlay on an anchor live activity, in three phases: a start
 * animation, an optional punishment pick, then the live score bar and its result or punishment
 * screen. The companion's extension functions are the entry points. They create one view per
 * activity, attach it to the activity's root when it is missing, store the IPK in pkInfo, and then
 * call the show or update method for that phase. A start in punishment mode runs
 * showPunishmentSelectCheerful, whose banner animation then calls showPkingCheerful. Poll updates
 * go through updatePkPollCheerful, and a PK_END state detaches the view.
 */
package com.valravia.cheerful_live.cheerful_room

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.valravia.base.click
import com.valravia.base.clickAnim
import com.valravia.base.getDp
import com.valravia.base.gone
import com.valravia.base.lllog
import com.valravia.base.toast
import com.valravia.cheerful_app.Cheerful_AppManager
import com.valravia.cheerful_createroom.Cheerful_HttpModel
import com.valravia.cheerful_live.cheerful_dialog.Cheerful_PkSupportersDialog
import com.valravia.cheerful_live.cheerful_dialog.Cheerful_PkkPunishmentRuleDialog
import com.valravia.cheerful_live.cheerful_model.IPK
import com.valravia.cheerful_live.cheerful_model.PkPunish
import com.valravia.cheerful_live.cheerful_model.STATE_PK_END
import com.valravia.cheerful_live.cheerful_model.pkResultResource
import com.valravia.pritarix.model.PritaRixChatPkCrossState
import com.valravia.cheerful_utils.Cheerful_LogUtil
import com.valravia.cheerful_utils.SvgaUtils
import com.valravia.cheerful_utils.loadImageCheerful
import com.valravia.live.R
import com.valravia.live.databinding.CheerfulViewPkStartBinding
import com.valravia.live.databinding.CheerfulViewVideoPkProgressBinding
import com.valravia.rtc.Cheerful_RTCSDKManager
import com.google.gson.Gson

/**
 * A full-screen FrameLayout that holds two inflated layers: the progress panel and, drawn above
 * it, the PK start animation layer.
 */
@SuppressLint("ViewConstructor")
class Cheerful_VideoPkView(activity: Cheerful_BaseAnchorLiveActivity<*, *>) :
    FrameLayout(activity) {

    /**
     * Inflated into this FrameLayout, so its root is the first child; most show methods toggle
     * this root's visibility.
     */
    private val vbCheerful = CheerfulViewVideoPkProgressBinding.inflate(
        LayoutInflater.from(context!!),
        this,
        true
    )
    /**
     * Inflated second, so it sits above the progress panel and can cover it while the start
     * animation plays.
     */
    private val pkStartVbCheerful = CheerfulViewPkStartBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )
    /**
     * Set on each ACTION_DOWN inside the panel.
     */
    private var downTime: Long = 0L
    /**
     * Time of the last accepted mute toggle, used by the 10-second throttle in
     * checkSwitchCheerful; it is kept across calls, so re-binding the listener does not reset the
     * throttle.
     */
    private var lastClickTime: Long = 0L

    init {
        // Both layers start hidden until a show method picks the phase.
        vbCheerful.root.isVisible = false
        pkStartVbCheerful.root.isVisible = false
        vbCheerful.root.updateLayoutParams<FrameLayout.LayoutParams> {
            setMargins(0, getDp(0), 0, 0)
        }
        // The start layer fills the whole overlay, whatever its layout file sets.
        pkStartVbCheerful.root.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        vbCheerful.tvSendGift.clickAnim {
            activity.showSendGiftDialogCheerful()
        }
        vbCheerful.ivClosePk.clickAnim {
            activity.closePk()
        }
        // Opens the supporters list for this room with side index 0; pkInfo must already be set by
        // a companion entry point, or the PK id passed is null.
        vbCheerful.llSupporter1.click {
            Cheerful_PkSupportersDialog.show(
                activity,
                Cheerful_RoomInfoManager.instance.roomId,
                pkInfo?.pkId,
                0
            )
        }
        // Same dialog for the opposing room, using side index 1.
        vbCheerful.llSupporter2.click {
            Cheerful_PkSupportersDialog.show(
                activity,
                Cheerful_RoomInfoManager.instance.otherPkInfo?.roomId,
                pkInfo?.pkId,
                1
            )
        }
        // The activity reports the panel's top offset asynchronously, and it replaces the zero
        // margin set above.
        activity.getPkViewTopPosition {
            vbCheerful.root.updateLayoutParams<FrameLayout.LayoutParams> {
                setMargins(0, it, 0, 0)
            }
        }
    }

    /**
     * Finger position at the last accepted ACTION_DOWN; ACTION_MOVE compares against it to ignore
     * moves that have not changed position.
     */
    private var downPoint = floatArrayOf(0F, 0F)

    /**
     * Lets the user drag the progress panel vertically. Android only delivers the rest of a
     * gesture to this view when ACTION_DOWN returned true, so a drag has to start inside the
     * panel's bounds; touches elsewhere return false and fall through to views beneath.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                // Strict bounds test against the panel's current x/y and size, so a touch exactly
                // on the edge is not captured.
                if (event.x > vbCheerful.root.x && event.x < vbCheerful.root.x + vbCheerful.root.width && event.y > vbCheerful.root.y && event.y < vbCheerful.root.y + vbCheerful.root.height) {
                    downPoint = floatArrayOf(event.x, event.y)
                    downTime = System.currentTimeMillis()
                    return true
                }
            }

            MotionEvent.ACTION_MOVE -> {
                if (event.x == downPoint[0] && event.y == downPoint[1]) {
                    return true
                }
                // Centres the panel vertically on the finger: with a 200px tall panel and the
                // finger at y=500, the panel's y becomes 400.
                vbCheerful.root.y = event.y - vbCheerful.root.height / 2
                return true
            }
        }

        return false
    }

    /**
     * Result or punishment phase. The avatars come from Cheerful_RoomInfoManager rather than from
     * the IPK passed in, the start layer is hidden, the full bar is shown and each side's result
     * image is set when that side's info exists. The poll and supporters are then refreshed.
     */
    fun showPkPunishmentCheerful(pkInfo: IPK) {
        val owner = Cheerful_RoomInfoManager.instance.ownerPkInfo
        val otherPkInfo = Cheerful_RoomInfoManager.instance.otherPkInfo
        //PK惩罚释义
        vbCheerful.ivHead1.loadImageCheerful(url = owner?.cover)
        vbCheerful.ivHead2.loadImageCheerful(url = otherPkInfo?.cover)

        vbCheerful.ivSmallHead1.loadImageCheerful(url = owner?.cover)
        vbCheerful.ivSmallHead2.loadImageCheerful(url = otherPkInfo?.cover)
        pkStartVbCheerful.root.isVisible = false
        vbCheerful.root.isVisible = true
        vbCheerful.clPunishSelect.isVisible = false
        vbCheerful.flPk.isVisible = true
        Cheerful_RoomInfoManager.instance.ownerPkInfo?.run {
            vbCheerful.ivUser1Result.isVisible = true
            vbCheerful.ivUser1Result.setImageResource(pkResultResource)
        }
        Cheerful_RoomInfoManager.instance.otherPkInfo?.run {
            vbCheerful.ivUser2Result.isVisible = true
            vbCheerful.ivUser2Result.setImageResource(pkResultResource)
        }
        updatePkPollCheerful(pkInfo)
        // Unlike the live phase, this click handler does not exclude the owner: anyone with
        // opposing-room info is sent into that room.
        vbCheerful.ivHead2.click {
            if (Cheerful_RoomInfoManager.instance.otherPkInfo != null) {
                Cheerful_EnterRoomActivity.enterWithRoomIdCheerful(
                    Cheerful_AppManager.getAppManager().topActivity,
                    Cheerful_RoomInfoManager.instance.otherPkInfo!!.roomId
                )
            }
        }
    }

    /**
     * Last IPK stored by a companion entry point; read by the supporter dialogs for the PK id.
     */
    private var pkInfo: IPK? = null
    /**
     * Hides the progress panel, then plays the start animation, which hides its own layer once it
     * has finished. The panel is shown again at once by either branch, so both layers are visible
     * until the animation finishes.
     */
    fun showPkStartCheerful(pkInfo: IPK) {
        vbCheerful.root.isVisible = false
        pkStartVbCheerful.root.isVisible = true
        SvgaUtils.loadEffectBySource("cheerful_pk_start.svga", pkStartVbCheerful.pkView, loadFinish = {
            pkStartVbCheerful.root.gone()
        })
        // Room type 3 takes the punishment-pick path, which reaches showPkingCheerful later
        // through the banner animation; any other type goes straight to the live bar.
        if (pkInfo.pkRoomType == 3) {
            //惩罚模式
            showPunishmentSelectCheerful(pkInfo)
        } else {
            showPkingCheerful(pkInfo)
        }
    }

    /**
     * Fills seven punishment slots from pkPunishList, rotated so that the first listed slot shows
     * the chosen option. pkPunishList must be non-empty, because its size is the modulus.
     */
    private fun showPunishmentSelectCheerful(pkInfo: IPK) {
        vbCheerful.root.isVisible = true
        vbCheerful.clPunishSelect.isVisible = true
        vbCheerful.flPk.isVisible = false
        //开始随机动画
        val opts = pkInfo.pkPunishList
        val optionsIndex = pkInfo.pkPunishOption
        // If no entry matches pkPunishOption, indexOfFirst gives -1 and the rotation starts from
        // entry 0.
        val index = opts.indexOfFirst { it.option == optionsIndex }
        val startIndex = if (index in opts.indices) index else 0
        // The slot order is fixed and begins at punishment4. With three options and the chosen one
        // at index 2, punishment4 gets opts[2], punishment5 gets opts[0], punishment6 gets opts[1]
        // and punishment7 gets opts[2] again, so the list wraps.
        listOf(
            vbCheerful.punishment4,
            vbCheerful.punishment5,
            vbCheerful.punishment6,
            vbCheerful.punishment7,
            vbCheerful.punishment1,
            vbCheerful.punishment2,
            vbCheerful.punishment3
        ).forEachIndexed { arrIndex, view ->
            val resource = opts[(startIndex + arrIndex) % opts.size]
            view.ivItemPunishment.loadImageCheerful(url = resource.url)
            view.tvItemPunishment.text = resource.detail
        }
        // The banner stays opaque for the first half of playback, then fades linearly: at 75%
        // alpha is 0.5 and at 100% it is 0.
        SvgaUtils.loadEffectBySource(
            "cheerful_punishment_banner.svga",
            vbCheerful.punishBanner,
            loadStep = { _, perc ->
                if (perc < 0.5) {
                    vbCheerful.punishBanner.alpha = 1F
                } else {
                    vbCheerful.punishBanner.alpha = (2 * (1 - perc)).toFloat()
                }
                if (perc >= 0.8) {
                    vbCheerful.llResult.alpha = 0.2F
                    vbCheerful.llResult.animate().alpha(1F).translationX(0F).setDuration(2000).withEndAction {
                        postDelayed({ showPkingCheerful(pkInfo) }, 2000)
                    }.start()
                }
            })
    }

    /**
     * Live phase. It resets the result row and result icons and shows the close button only to the
     * owner. It finds each side's room by comparing ownerUid with the current room owner, so
     * roomList must contain both a matching and a non-matching entry, or first() throws.
     */
    fun showPkingCheerful(pkInfo: IPK) {
        vbCheerful.llResult.alpha = 0F
        vbCheerful.ivCollapse.isVisible = true
        if (Cheerful_RoomInfoManager.instance.isOwner) {
            vbCheerful.ivClosePk.isVisible = true
        } else {
            vbCheerful.ivClosePk.isVisible = false
        }
        vbCheerful.root.isVisible = true
        vbCheerful.clPunishSelect.isVisible = false
        vbCheerful.flPk.isVisible = true
        vbCheerful.ivUser1Result.isVisible = false
        vbCheerful.ivUser2Result.isVisible = false
        val ownerPkRoom =
            pkInfo.roomList.first { it.ownerUid == Cheerful_RoomInfoManager.instance.ownerUid }
        val otherRoom =
            pkInfo.roomList.first { it.ownerUid != Cheerful_RoomInfoManager.instance.ownerUid }

        vbCheerful.ivHead1.loadImageCheerful(url = ownerPkRoom.cover)
        vbCheerful.ivHead2.loadImageCheerful(url = otherRoom.cover)
        // During the live phase the owner's tap on the opposing avatar does nothing; other users
        // enter that room, and otherPkInfo must be non-null.
        vbCheerful.ivHead2.click {
            if (Cheerful_RoomInfoManager.instance.isOwner)
                return@click
            Cheerful_EnterRoomActivity.enterWithRoomIdCheerful(
                Cheerful_AppManager.getAppManager().topActivity,
                Cheerful_RoomInfoManager.instance.otherPkInfo?.roomId!!
            )
        }

        vbCheerful.ivSmallHead1.loadImageCheerful(url = ownerPkRoom.cover)
        vbCheerful.ivSmallHead2.loadImageCheerful(url = otherRoom.cover)
        //惩罚内容
        val punish: PkPunish? =
            pkInfo.pkPunishList.firstOrNull { it.option == pkInfo.pkPunishOption }
        vbCheerful.tvPunishment.text = punish?.detail
        vbCheerful.ivPunishment.loadImageCheerful(url = punish?.url)

        vbCheerful.llPunishTitle.click {
            punish?.let {
                Cheerful_PkkPunishmentRuleDialog.show(context, it)
            }
        }

        // Collapse and expand swap between the full bar (with its close row) and the compact
        // clPkSmall bar; each handler undoes the other.
        vbCheerful.ivCollapse.click {
            vbCheerful.clPk.isVisible = false
            vbCheerful.llCloseParent.isVisible = false
            vbCheerful.clPkSmall.isVisible = true
        }
        vbCheerful.clPkSmall.click {
            vbCheerful.clPk.isVisible = true
            vbCheerful.llCloseParent.isVisible = true
            vbCheerful.clPkSmall.isVisible = false
        }

        // updatePkPollCheerful posts its work, so it runs after the placeholder avatars set below;
        // any supporter heads it finds then replace those placeholders.
        updatePkPollCheerful(pkInfo)
        checkSwitchCheerful(ownerPkRoom.muteRoomOwner)

        vbCheerful.ivUser1Supporter1.setImageResource(R.drawable.iv_image_sama)
        vbCheerful.ivUser1Supporter2.setImageResource(R.drawable.iv_image_sama)
        vbCheerful.ivUser1Supporter3.setImageResource(R.drawable.iv_image_sama)
        vbCheerful.ivUser2Supporter1.setImageResource(R.drawable.iv_image_sama)
        vbCheerful.ivUser2Supporter2.setImageResource(R.drawable.iv_image_sama)
        vbCheerful.ivUser2Supporter3.setImageResource(R.drawable.iv_image_sama)
    }

    /**
     * Writes both polls to the full and compact bars, sizes the owner's fill against the track,
     * and loads up to three supporter heads per side. It uses the same ownerUid split as
     * showPkingCheerful and has the same requirement on roomList.
     */
    fun updatePkPollCheerful(pkInfo: IPK) {
        val listPkRoom = pkInfo.roomList
        val ownerPkRoom = listPkRoom.first { it.ownerUid == Cheerful_RoomInfoManager.instance.ownerUid }
        val otherRoom =
            listPkRoom.first { it.ownerUid != Cheerful_RoomInfoManager.instance.ownerUid }
            // Posted so that llProgress has been measured; before layout its width would be 0.
            post {
                vbCheerful.tvProgress1.text = "${ownerPkRoom.poll}"
                vbCheerful.tvProgress2.text = "${otherRoom.poll}"
                vbCheerful.tvSmallUser1Count.text = "${ownerPkRoom.poll}"
                vbCheerful.tvSmallUser2Count.text = "${otherRoom.poll}"

                val maxWidth = vbCheerful.llProgress.width
                val ownerRatio =
                    if (ownerPkRoom.poll + otherRoom.poll <= 0) 0.5F else ownerPkRoom.poll.toFloat() / (ownerPkRoom.poll + otherRoom.poll)

                // The fill width keeps at least 30dp for each side, so neither bar disappears.
                // With a 300dp track and polls of 30 to 10, ownerRatio is 0.75 and the width is
                // 30 + 240 × 0.75 = 210dp. When both polls are 0, ownerRatio falls back to 0.5,
                // which gives 150dp.
                val vProgress1Width = (getDp(30) + (maxWidth - getDp(60)) * ownerRatio).toInt()
                vbCheerful.vProgress1.updateLayoutParams<LinearLayout.LayoutParams> {
                    width = vProgress1Width
                }
                // Starts the centre effect 10dp left of the boundary between the two fills, so it
                // follows the score split.
                vbCheerful.svgaCenterProgress.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    setMargins(vProgress1Width - getDp(10), 0, 0, 0)
                }
                // A missing supporter index gives a null URL for that slot; if the whole list is
                // null, the slots keep whatever images they already show.
                if (ownerPkRoom.pkSupporters != null) {
                    vbCheerful.ivUser1Supporter1.loadImageCheerful(url = ownerPkRoom.pkSupporters?.getOrNull(0)?.headImg)
                    vbCheerful.ivUser1Supporter2.loadImageCheerful(url = ownerPkRoom.pkSupporters?.getOrNull(1)?.headImg)
                    vbCheerful.ivUser1Supporter3.loadImageCheerful(url = ownerPkRoom.pkSupporters?.getOrNull(2)?.headImg)
                }
                if (otherRoom.pkSupporters != null) {
                    vbCheerful.ivUser2Supporter1.loadImageCheerful(url = otherRoom.pkSupporters?.getOrNull(0)?.headImg)
                    vbCheerful.ivUser2Supporter2.loadImageCheerful(url = otherRoom.pkSupporters?.getOrNull(1)?.headImg)
                    vbCheerful.ivUser2Supporter3.loadImageCheerful(url = otherRoom.pkSupporters?.getOrNull(2)?.headImg)
                }
            }
    }


    /**
     * Applies the opposing room's audio state. The RTC mute flag is read from ownerPkInfo, while
     * the icons and the click action use the muteRoomOwner argument, where 1 means muted. The
     * stream key is the PK channel name joined to the opposing owner's uid, so otherPkInfo must be
     * non-null.
     */
    private fun checkSwitchCheerful(muteRoomOwner: Int) {
        Cheerful_RTCSDKManager.instance.muteRemoteSreamAudioCheerful(
            Cheerful_RoomInfoManager.instance.ownerPkInfo?.muteRoomOwner == 1,
            "${Cheerful_RoomInfoManager.instance.roomPkInfo?.cname}_${Cheerful_RoomInfoManager.instance.otherPkInfo!!.ownerUid}"
        )
        // Only owners and admins see the switch; for everyone else the method stops before binding
        // a click handler.
        if (!Cheerful_RoomInfoManager.instance.isOwnerOrAdmin) {
            vbCheerful.roomPkSwitchState.visibility = View.GONE
        } else {
            vbCheerful.roomPkSwitchState.visibility = View.VISIBLE
        }
        if (muteRoomOwner == 1) {
            vbCheerful.roomPkOtherMicro.setImageResource(R.drawable.cheerful_room_pk_micro_icon_off)
            vbCheerful.roomPkSwitchState.setImageResource(R.drawable.cheerful_room_pk_voice_mute)
        } else {
            vbCheerful.roomPkOtherMicro.setImageResource(R.drawable.cheerful_room_pk_micro_icon)
            vbCheerful.roomPkSwitchState.setImageResource(R.drawable.cheerful_room_pk_voice_open)
        }
        if (vbCheerful.roomPkSwitchState.visibility == View.GONE) {
            return
        }
        // Each call replaces the listener, capturing this call's muteRoomOwner. A click within
        // 10,000 ms of the last accepted one only shows a toast; otherwise it requests the
        // opposite state (0 becomes 1, 1 becomes 0) from the server.
        vbCheerful.roomPkSwitchState.setOnClickListener {
            if (System.currentTimeMillis() - lastClickTime < 10 * 1000) {
                toast(context.getString(R.string.str_click_tofast))
                return@setOnClickListener
            }
            lastClickTime = System.currentTimeMillis()
            if (muteRoomOwner == 0) {
                Cheerful_HttpModel.muteRoomCheerful(1)
            } else {
                Cheerful_HttpModel.muteRoomCheerful(0)
            }
        }

    }

    /**
     * Handles a cross-PK state push. It logs the payload, finds the owner's room by uid and
     * re-applies the mute state from it; when the owner's room is absent, nothing else happens.
     */
    fun updateCrossStateCheerful(chatPkCrossState: PritaRixChatPkCrossState) {
        Cheerful_LogUtil.logMethodLastLvelCheerful(Gson().toJson(chatPkCrossState))
        val ownerPkRoom =
            chatPkCrossState.roomList?.firstOrNull { it.ownerUid == Cheerful_RoomInfoManager.instance.ownerUid }
        val otherRoom =
            chatPkCrossState.roomList?.firstOrNull { it.ownerUid != Cheerful_RoomInfoManager.instance.ownerUid }

        Cheerful_LogUtil.logMethodLastLvelCheerful(Gson().toJson(ownerPkRoom))
        if (ownerPkRoom != null) {
            // Expects an opposing room whenever the owner's room is present, since its uid forms
            // the logged stream key.
            lllog("禁止流 :${chatPkCrossState.cname}_${otherRoom!!.ownerUid}", "直播")
            checkSwitchCheerful(ownerPkRoom.muteRoomOwner)
        }
    }


    companion object {
        /**
         * True only while the overlay is a direct child of the activity's root view; a created but
         * detached instance returns false.
         */
        fun Cheerful_BaseAnchorLiveActivity<*, *>.isShowVideoPkViewCheerful(): Boolean {
            if (videoPkViewCheerful == null) return false
            return  (vbCheerful.root as ViewGroup).indexOfChild(videoPkViewCheerful!!) != -1
        }

        /**
         * Detaches the overlay but keeps the instance in videoPkViewCheerful, so a later PK reuses
         * the same view and its stored pkInfo and throttle time.
         */
        fun Cheerful_BaseAnchorLiveActivity<*, *>.pkVideoEndCheerful(pkInfo: IPK) {
            if (videoPkViewCheerful != null) {
                (vbCheerful.root as ViewGroup).removeView(videoPkViewCheerful)
            }
        }
        /**
         * 显示pk惩罚
         */
        fun Cheerful_BaseAnchorLiveActivity<*, *>.showVideoPkPunishmentCheerful(pkInfo: IPK) {
            // Every show entry creates the overlay once per activity and adds it full-screen only
            // when it is not already attached, so repeated calls never stack duplicates.
            if (videoPkViewCheerful == null) {
                videoPkViewCheerful = Cheerful_VideoPkView(this)
            }
            if ((vbCheerful.root as ViewGroup).indexOfChild(videoPkViewCheerful!!) == -1) {
                (vbCheerful.root as ViewGroup).addView(videoPkViewCheerful, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            }
            // Overwrites pkInfo on every show call, unlike updateVideoPkPollCheerful, which fills
            // it only when it is empty.
            videoPkViewCheerful?.pkInfo = pkInfo
            videoPkViewCheerful?.showPkPunishmentCheerful(pkInfo)
        }

        fun Cheerful_BaseAnchorLiveActivity<*, *>.showVideoPkStartCheerful(pkInfo: IPK) {
            if (videoPkViewCheerful == null) {
                videoPkViewCheerful = Cheerful_VideoPkView(this)
            }
            if (!isShowVideoPkViewCheerful()) {
                (vbCheerful.root as ViewGroup).addView(videoPkViewCheerful, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            }
            videoPkViewCheerful?.pkInfo = pkInfo
            videoPkViewCheerful?.showPkStartCheerful(pkInfo)
        }

        fun Cheerful_BaseAnchorLiveActivity<*, *>.showVideoPkingCheerful(pkInfo: IPK) {
            if (videoPkViewCheerful == null) {
                videoPkViewCheerful = Cheerful_VideoPkView(this)
            }
            if ((vbCheerful.root as ViewGroup).indexOfChild(videoPkViewCheerful!!) == -1) {
                (vbCheerful.root as ViewGroup).addView(videoPkViewCheerful, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            }
            videoPkViewCheerful?.pkInfo = pkInfo
            videoPkViewCheerful?.showPkingCheerful(pkInfo)
        }

        /**
         * Poll update entry. An IPK in the end state removes the overlay and skips the update;
         * otherwise the overlay is attached if needed and refreshed.
         */
        fun Cheerful_BaseAnchorLiveActivity<*, *>.updateVideoPkPollCheerful(pkInfo: IPK) {
            if (pkInfo.state == STATE_PK_END) {
                pkVideoEndCheerful(pkInfo)
                return
            }
            if (videoPkViewCheerful == null) {
                videoPkViewCheerful = Cheerful_VideoPkView(this)
            }
            if ((vbCheerful.root as ViewGroup).indexOfChild(videoPkViewCheerful!!) == -1) {
                (vbCheerful.root as ViewGroup).addView(videoPkViewCheerful, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            }
            // Keeps the first stored IPK, so the supporter dialogs keep the PK id already stored
            // while polls update.
            if (videoPkViewCheerful?.pkInfo == null) {
                videoPkViewCheerful?.pkInfo = pkInfo
            }
            videoPkViewCheerful?.updatePkPollCheerful(pkInfo)
        }
    }
}
