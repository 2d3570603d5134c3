/*
 * Receives typed socket pushes and routes each one to shared room state, the cached current user,
 * UI dialogs or a list of registered listener objects. registerMessageReceiver pairs each numeric
 * message ID with a model class and a handler lambda through putMessage. A typical handler checks
 * the payload's runtime type and returns early on a mismatch. It then writes into
 * Cheerful_UserManager, Cheerful_RoomInfoManager or Cheerful_DataHandler, appends to the room
 * chat, or calls every listener in registration order. Listeners are managed through the register,
 * unregister and clear methods, and the fan-out loops read that list when they run. A few handlers
 * delay work by 2000 ms or switch to the UI thread before showing a dialog.
 */
package com.valravia.pritarix

import android.net.Uri
import android.text.TextUtils
import com.blankj.utilcode.util.ThreadUtils
import com.valravia.CheerfulApp
import com.valravia.cheer_first_recharge.CheerUserRewardDialog
import com.valravia.cheerful_app.Cheerful_AppManager
import com.valravia.cheerful_chat.cheerful_detail.Cheerful_MessageActivity
import com.valravia.cheerful_floatscreen.CheerAppFloatScreen
import com.valravia.cheerful_gp.Cheerful_DataHandler
import com.valravia.cheerful_live.cheerful_chatType.Cheerful_KickedRoomOther
import com.valravia.cheerful_live.cheerful_chatType.SystemMessage
import com.valravia.cheerful_live.cheerful_data.Cheerful_BattleInfo
import com.valravia.cheerful_live.cheerful_dialog.Cheerful_KickOutDialog
import com.valravia.cheerful_live.cheerful_model.Cheerful_EnterRoom
import com.valravia.cheerful_live.cheerful_room.Cheerful_RoomInfoManager
import com.valravia.cheerful_permission.isActive
import com.valravia.pritarix.model.Cheerful_30140002Message
import com.valravia.pritarix.model.Cheerful_ComFloatBean
import com.valravia.pritarix.model.Cheerful_GameWinMessage
import com.valravia.pritarix.model.Cheerful_MomentNewMessage
import com.valravia.pritarix.model.Cheerful_MomentRejectMessage
import com.valravia.pritarix.model.Cheerful_OnlineState
import com.valravia.pritarix.model.PritaRixAnchorIncome
import com.valravia.pritarix.model.PritaRixAnchorLiveIncome
import com.valravia.pritarix.model.PritaRixAnnouncementChanged
import com.valravia.pritarix.model.PritaRixBoxOpen
import com.valravia.pritarix.model.PritaRixBoxReward
import com.valravia.pritarix.model.PritaRixCalculatorCountChange
import com.valravia.pritarix.model.PritaRixCalculatorStateChange
import com.valravia.pritarix.model.PritaRixChatPkCrossState
import com.valravia.pritarix.model.PritaRixCleanMsg
import com.valravia.pritarix.model.PritaRixFaceRoomCoverVerifyResult
import com.valravia.pritarix.model.PritaRixFaceVerifyResult
import com.valravia.pritarix.model.PritaRixGamePkEndCheerful
import com.valravia.pritarix.model.PritaRixGamePkStartCheerful
import com.valravia.pritarix.model.PritaRixIdentificationChanged
import com.valravia.pritarix.model.PritaRixKickOut
import com.valravia.pritarix.model.PritaRixLiveChatMessage
import com.valravia.pritarix.model.PritaRixMessagePkStartSystemMessage
import com.valravia.pritarix.model.PritaRixMessageStateChanged
import com.valravia.pritarix.model.PritaRixNewRole
import com.valravia.pritarix.model.PritaRixPkGuide
import com.valravia.pritarix.model.PritaRixPkInvite
import com.valravia.pritarix.model.PritaRixPkPollsChange
import com.valravia.pritarix.model.PritaRixPkStatusChange
import com.valravia.pritarix.model.PritaRixPkStatusChange2322
import com.valravia.pritarix.model.PritaRixPornBanned
import com.valravia.pritarix.model.PritaRixReceiveGift
import com.valravia.pritarix.model.PritaRixRoomBanned
import com.valravia.pritarix.model.PritaRixRoomBoxCongratulations
import com.valravia.pritarix.model.PritaRixRoomBoxEnergyChange
import com.valravia.pritarix.model.PritaRixRoomFollowGuide
import com.valravia.pritarix.model.PritaRixRoomTypeChanged
import com.valravia.pritarix.model.PritaRixSendGiftGuide
import com.valravia.pritarix.model.PritaRixSystemUserApplySeat
import com.valravia.pritarix.model.PritaRixTakeMicModeChanged
import com.valravia.pritarix.model.PritaRixTextTagChange
import com.valravia.pritarix.model.PritaRixThemeChanged
import com.valravia.pritarix.model.PritaRix_3015012
import com.valravia.pritarix.model.Cheerful_SvipUpGradeLevel
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.cheerful_utils.globalLaunch
import com.valravia.cheerful_utils.stringRes
import com.valravia.cheerful_utils.cheerful_im.Cheerful_IMUtils
import com.valravia.live.R
import com.pritarix.LavSocketReceiver
import com.google.gson.Gson
import executor.TaskExecutor
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imlib.model.UserInfo
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.EventBus

/**
 * Extends LavSocketReceiver and fills in its registerMessageReceiver hook. The only state this
 * class owns is the listener list, which every listener-notifying handler iterates at the moment
 * it runs.
 */
class PritaRixReceiver : LavSocketReceiver() {
    /**
     * Listeners kept in the order they were registered. Because this is an ArrayList, delivery
     * order matches registration order. A listener appears at most once, because
     * registerMessageReceiveListener checks for it before adding.
     */
    private val messageReceiveListenersCheerful: MutableList<Cheerful_OnReceiveMessageListener> =
        ArrayList()

    /**
     * 注册监听器
     */
    fun registerMessageReceiveListener(messageReceiveListener: Cheerful_OnReceiveMessageListener) {
        // Duplicate guard: contains compares with equals, so registering the same listener a
        // second time does nothing and the listener never receives a message twice.
        if (messageReceiveListenersCheerful.contains(messageReceiveListener)) return
        messageReceiveListenersCheerful.add(messageReceiveListener)
    }

    /**
     * 移除监听器
     */
    fun unregisterMessageReceiveListener(messageReceiveListener: Cheerful_OnReceiveMessageListener) {
        // Removing a listener that was never registered leaves the list unchanged; remove simply
        // returns false.
        messageReceiveListenersCheerful.remove(messageReceiveListener)
    }

    /**
     * 清空监听器
     */
    fun clearReceiverListener() {
        // Empties only this listener list. The putMessage registrations stay in place and keep
        // updating shared state and chat, but every fan-out loop then runs zero times.
        messageReceiveListenersCheerful.clear()
    }

    /**
     * Converts a payload value into text for splicing into HTML. On null, toString yields the four
     * letters null. htmlEncode replaces <, >, &, ' and " with entities, so a nickname a<b> becomes
     * a&lt;b&gt;, and a ' inside a value is written as &#39;, which does not end the single-quoted
     * src attribute.
     */
    private fun escapeHtml(value: Any?): String {
        return TextUtils.htmlEncode(value.toString())
    }

    /**
     * Runs every putMessage registration. Each lambda receives the payload as Any?, which is why
     * handlers re-check the type before use. Some IDs share one model class (3107/3108/3109, and
     * 2028/30140001), and each of those is registered separately under its own ID.
     */
    override fun registerMessageReceiver() {
        //语音麦位申请成功
        putMessage(
            2007,
            SocketLinkApply::class.java
        ) { any -> PritaRixClientManager.socketLog("收到消息：$any") }

        //余额变化消息
        putMessage(
            2004,
            SocketBalanceChange::class.java
        ) { any ->
            PritaRixClientManager.socketLog("收到消息：$any")
            (any as? SocketBalanceChange)?.let {
                // Only the gold figure is cached. No listener is told about the balance change,
                // and nothing else from the message is used besides the log line.
                Cheerful_UserManager.userGoldCountCache = it.userGold
            }
        }

        //余额不足
        putMessage(2009, SocketNoBalance::class.java) { }

        //用户等级提升消息
        putMessage(
            2503,
            SocketUserLevelChange::class.java
        ) { any: Any? ->
            PritaRixClientManager.socketLog("收到消息：$any")
            // Most handlers begin this way: a payload of any other type, including null, ends the
            // handler before any state is touched.
            if (any !is SocketUserLevelChange) {
                return@putMessage
            }
            val levelChange = if (any is SocketUserLevelChange) {
                any
            } else {
                null
            }
            if (levelChange == null) {
                return@putMessage
            }
            // Only levelType 0 touches the cached user; other level types are logged and dropped.
            // Example: grade 12 arriving while userInfo.level is 11 sets level to 12, while grade
            // 11 against level 11 skips the write.
            if (levelChange.levelType == 0) {
                val userInfo = Cheerful_UserManager.userInfo
                // When userInfo is null the condition is also true, but the let below does nothing
                // and the assignment stores null again.
                if (userInfo == null || levelChange.grade != userInfo.level) {
                   Cheerful_UserManager.userInfo?.let { it.level = levelChange.grade }
                   // Assigning the property to itself goes through its setter, so any work done
                   // there runs with the updated level even though the object reference is
                   // unchanged.
                   Cheerful_UserManager.userInfo = Cheerful_UserManager.userInfo
                }
            }
        }

        //直播间用户等级升级
        putMessage(
            2604,
            SocketUserLevelUpdate::class.java
        ) { any ->
            PritaRixClientManager.socketLog("收到消息：$any")
            if (any !is SocketUserLevelUpdate) {
                return@putMessage
            }

            //系统消息
            val message = any
            // Level updates are not sent to listeners; they reach the room chat only through the
            // room manager.
            Cheerful_RoomInfoManager.getInstance().addRoomChatMessage(message)
        }

        //直播间成员变化 (进出房间)
        putMessage(
            2301,
            RoomOnlineUserChanged::class.java
        ) { any: Any? ->
            PritaRixClientManager.socketLog("收到消息：$any")
            if (any !is RoomOnlineUserChanged) {
                return@putMessage
            }
            // This class keeps no member list of its own, so the only effect of 2301 here is the
            // listener calls.
            for (messageReceiveListener in messageReceiveListenersCheerful) {
                messageReceiveListener.roomOnOnlineUserChangeCheerful(any)
            }
        }

        //房主邀请麦位
        putMessage(
            2103,
            InviteToMic::class.java
        ) { any: Any? ->
            PritaRixClientManager.socketLog("收到消息：$any")
            if (any !is InviteToMic) {
                return@putMessage
            }
            // Mic invitations are only forwarded; nothing here accepts or declines them.
            for (messageReceiveListener in messageReceiveListenersCheerful) {
                messageReceiveListener.receiveInviteToMicMessageCheerful(any)
            }
        }

        //直播间麦位变化、上麦下麦、房主抱人上麦和下麦
        putMessage(
            2302,
            RoomSeatChanged::class.java
        ) { any: Any? ->
            PritaRixClientManager.socketLog("收到消息：$any")
            if (any !is RoomSeatChanged) {
                return@putMessage
            }
            for (messageReceiveListener in messageReceiveListenersCheerful) {
                // Each listener receives the room id and the seat list from
                // getCheerfulRoomSeatInfoLists() rather than the raw message. That getter is
                // called again for every listener in the loop.
                messageReceiveListener.roomSeatChangedCheerful(
                    any.roomId,
                    any.getCheerfulRoomSeatInfoLists()
                )
            }
        }

        //接收礼物
        putMessage(
            2400,
            SocketLiveSendGift::class.java
        ) { any ->
            PritaRixClientManager.socketLog("收到消息：$any")
            if (any !is SocketLiveSendGift) {
                return@putMessage
            }
            for (messageReceiveListener in messageReceiveListenersCheerful) {
                messageReceiveListener.roomReceiveGiftCheerful(any)
            }
        }

        //接收公屏聊天消息
        putMessage(
            2304,
            PritaRixLiveChatMessage::class.java
        ) { any ->
            PritaRixClientManager.socketLog("收到消息：$any")
            if (any !is PritaRixLiveChatMessage) {
                return@putMessage
            }
            val chatMessageCheerful = any
            // msgType 2600 goes only to roomEmojiPlay on each listener and then returns, so it
            // never lands in the chat list. Any other msgType, for example 0, skips this branch
            // and is appended to the room chat instead.
            if (chatMessageCheerful.msgType == 2600) {
                for (messageReceiveListener in messageReceiveListenersCheerful) {
                    messageReceiveListener.roomEmojiPlay(chatMessageCheerful)
                }
                return@putMessage
            }
            Cheerful_RoomInfoManager.getInstance().addRoomChatMessage(any)
        }

        //接收关注/送礼引导消息
        putMessage(
            2307,
            PritaRixRoomFollowGuide::class.java
        ) { any: Any? ->
            PritaRixClientManager.socketLog("收到消息：$any")
            if (any !is PritaRixRoomFollowGuide) {
                return@putMessage
            }
            // Guide messages reach both the listeners and the room chat, with the listeners called
            // first.
            for (messageReceiveListener in messageReceiveListenersCheerful) {
                messageReceiveListener.roomReceiveGuideMessageCheerful(any)
            }
            Cheerful_RoomInfoManager.getInstance().addRoomChatMessage(any)
        }

        //上麦模式变化：1,麦位申请;其他,自由
        putMessage(
            2327,
            PritaRixTakeMicModeChanged::class.java
        ) { any: Any? ->
            PritaRixClientManager.socketLog("收到消息：$any")
            if (any !is PritaRixTakeMicModeChanged) {
                return@putMessage
            }
            val micModeChange = any
            // A 2327 whose roomId differs from the current room's id changes neither the stored
            // room info nor the chat.
            if (micModeChange.roomId != Cheerful_RoomInfoManager.getInstance().getRoomId()) {
                return@putMessage
            }
            //更新房间信息
            Cheerful_RoomInfoManager.getInstance().getRoomInfo()?.takeMicMode = micModeChange.takeMicMode
            //添加系统消息
            val message =
                if (micModeChange.takeMicMode == 1) CheerfulApp.application.getString(R.string.switch_to_the_apply_mode_you_can_apply_for_the_mic) else CheerfulApp.application.getString(
                    R.string.switch_to_free_mod_everyone_can_take_the_mic
                )
            // takeMicMode 1 selects the apply-mode text, and every other value, for example 0 or
            // 2, selects the free-mode text. The stored room info was already set to the raw value
            // above, so the chat text and the stored state agree.
            Cheerful_RoomInfoManager.getInstance().addRoomChatMessage(
                SystemMessage(message, micModeChange.roomId, false)
            )
        }

        //麦序申请管理提醒，房主或管理员收到上麦申请的推送
        putMessage(2329, PritaRixSystemUserApplySeat::class.java) { any: Any? ->
            PritaRixClientManager.socketLog("收到消息：$any")
            if (any !is PritaRixSystemUserApplySeat) {
                return@putMessage
            }
            // Seat applications appear in chat only when the room manager reports the user as
            // owner or admin. For everyone else the message is logged and discarded.
            if (Cheerful_RoomInfoManager.getInstance().isOwnerOrAdmin()) {
                Cheerful_RoomInfoManager.getInstance().addRoomChatMessage(any)
            }
        }

        //房间主题变更
        putMessage(
            2313,
            PritaRixThemeChanged::class.java
        ) { any: Any? ->
            PritaRixClientManager.socketLog("收到消息：$any")
            if (any !is PritaRixThemeChanged) {
                return@putMessage
            }
            // Theme changes reach only the listeners; they are not written into the room info or
            // the chat.
            for (messageReceiveListener in messageReceiveListenersCheerful) {
                messageReceiveListener.roomThemeChangedCheerful(any)
            }
        }

        //删除单条消息
        putMessage(
            2326,
            PritaRixCleanMsg::class.java
        ) { any: Any? ->
            PritaRixClientManager.socketLog("收到消息：$any")
            if (any !is PritaRixCleanMsg) {
                return@putMessage
            }
            // Listeners are told first. The same message then goes to the chat list with a second
            // argument of true, unlike every other addRoomChatMessage call in this handler set.
            for (messageReceiveListener in messageReceiveListenersCheerful) {
                messageReceiveListener.roomCleanMessageCheerful(any)
            }

            Cheerful_RoomInfoManager.getInstance().addRoomChatMessage(any, true)
        }

        //房间禁言状态变更
        putMessage(
            2338,
            PritaRixMessageStateChanged::class.java
        ) { any ->
            PritaRixClientManager.socketLog("收到消息：$any")
            if (any !is PritaRixMessageStateChanged) {
                return@putMessage
            }
            // The mute state is stored and announced only for the room currently held by the room
            // manager; a push for any other room has no effect.
            if (any.roomId == Cheerful_RoomInfoManager.getInstance().getRoomId()) {
                Cheerful_RoomInfoManager.getInstance().getRoomInfo()?.messageState =
                    any.messageState
                Cheerful_RoomInfoManager.getInstance().addRoomChatMessage(any)
            }
        }

        //消息-PK对战开始-系统消息
        putMessage(
            103041011,
            PritaRixMessagePkStartSystemMessage::class.java
        ) { any: Any? ->
            if (any !is PritaRixMessagePkStartSystemMessage) {
                return@putMessage
            }
            // This handler does not call socketLog; the payload is appended to chat as it arrived.
            Cheerful_RoomInfoManager.getInstance().addRoomChatMessage(any)
        }

        //消息-踢出房间-系统消息
        putMessage(103041014, Cheerful_KickedRoomOther::class.java) { any ->
            if (any !is Cheerful_KickedRoomOther) {
                return@putMessage
            }
            val kicked = any
            // The role label comes from operatorIdentity. Null labels the operator as the system,
            // 2 as the owner, and any other value, for example 1 or 3, as admin.
            val role: String = if (kicked.operatorIdentity == null) {
                stringRes(R.string.str_system)
            } else {
                if (kicked.operatorIdentity == 2) stringRes(R.string.str_owner) else stringRes(R.string.str_admin)
            }
            // The result is an HTML fragment: avatar, kicked user's name in a colored font tag,
            // then operator avatar, name and role. &#32; is an HTML space entity that keeps the
            // parts apart. Every value taken from the payload passes through escapeHtml before it
            // is concatenated.
            val message = "<img src='" + escapeHtml(kicked.headImg) + "'/>&#32;" +
                    CheerfulApp.application.getString(
                        R.string.str_kick_out_by,
                        "<font color='#FFE073'>" + escapeHtml(kicked.nickName) + "</font>"
                    ) + "&#32;" +
                    CheerfulApp.application.getString(R.string.str_by) + "&#32;" +
                    "<img src='" + escapeHtml(kicked.operatorHeadImg) + "'/>&#32;" +
                    CheerfulApp.application.getString(
                        R.string.str_kick_out_operator,
                        "<font color='#FFE073'>" + escapeHtml(kicked.operatorNickName) + "</font>", role
                    )
            // The third SystemMessage argument is true here, but false for the mic-mode notice
            // above; the text passed here is the HTML built just above.
            Cheerful_RoomInfoManager.getInstance().addRoomChatMessage(
                SystemMessage(message, kicked.roomId, true)
            )
        }

        //在线状态
        putMessage(
            2012,
            Cheerful_OnlineState::class.java
        ) { any ->
            PritaRixClientManager.socketLog("收到消息：$any")
            if (any !is Cheerful_OnlineState) {
                return@putMessage
            }
            val onlineStatusCheerful = any
            // The map is written only when appId, userId and status are all non-empty, id is
            // non-null, and the stored value for that id differs. Example: if onlineState already
            // holds status S for an id, a second push of S for it changes nothing, and a push with
            // an empty appId is ignored whatever its status.
            if (!TextUtils.isEmpty(onlineStatusCheerful.appId) && !TextUtils.isEmpty(
                    onlineStatusCheerful.userId
                ) &&
                !TextUtils.isEmpty(onlineStatusCheerful.status) &&
                onlineStatusCheerful.id != null &&
                Cheerful_DataHandler.onlineState[onlineStatusCheerful.id] != onlineStatusCheerful.status
            ) {
                // Entries are keyed by id, not userId, and only the latest status for each id is
                // kept.
                Cheerful_DataHandler.onlineState.put(
                    onlineStatusCheerful.id,
                    onlineStatusCheerful.status
                )
            }
        }

        //房间PK状态变更
        putMessage(
            2321,
            PritaRixPkStatusChange::class.java
        ) { any: Any? ->
            PritaRixClientManager.socketLog("收到消息：$any")
            if (any !is PritaRixPkStatusChange) {
                return@putMessage
            }
            // Room PK info is updated before the listeners run, so a listener that reads PK state
            // back from the room manager during its callback sees this push. Handlers 2322, 2323
            // and 103041000 use the same order with their own model types.
            Cheerful_RoomInfoManager.getInstance().setRoomPKInfo(any)
            for (messageReceiveListener in messageReceiveListenersCheerful) {
                messageReceiveListener.receiveSocketPkStatusChangeCheerful(any)
            }
        }

        //房间PK状态变更-2322
        putMessage(
            2322,
            PritaRixPkStatusChange2322::class.java
        ) { any ->
            if (any !is PritaRixPkStatusChange2322) {
                return@putMessage
            }
            // Mirrors 2321 with its own model type and callback, but without a socketLog line.
            Cheerful_RoomInfoManager.getInstance().setRoomPKInfo(any)
            for (messageReceiveListener in messageReceiveListenersCheerful) {
                messageReceiveListener.receiveSocketPkStatusChange2322Cheerful(any)
            }
        }

        //房间主播PK投票变化
        putMessage(
            2323,
            PritaRixPkPollsChange::class.java
        ) { any: Any? ->
            PritaRixClientManager.socketLog("收到消息：$any")
            if (any !is PritaRixPkPollsChange) {
                return@putMessage
            }
            Cheerful_RoomInfoManager.getInstance().setRoomPKInfo(any)
            for (messageReceiveListener in messageReceiveListenersCheerful) {
                messageReceiveListener.receiveSocketPkPollsChangeCheerful(any)
            }
        }

        //房间主播跨房PK状态变更
        putMessage(103041000, PritaRixChatPkCrossState::class.java) { any: Any? ->
            PritaRixClientManager.socketLog("收到消息：$any")
            if (any !is PritaRixChatPkCrossState) {
                return@putMessage
            }
            Cheerful_RoomInfoManager.getInstance().setRoomPKInfo(any)
            for (messageReceiveListener in messageReceiveListenersCheerful) {
                messageReceiveListener.receiveSocketChatPkCrossStateCheerful(any)
            }
        }

        //主播本场收币
        putMessage(
            3002004,
            PritaRixAnchorIncome::class.java
        ) { any: Any? ->
            PritaRixClientManager.socketLog("收到消息：$any")
            if (any !is PritaRixAnchorIncome) {
                return@putMessage
            }
            // Income pushes are only fanned out; this class stores no income figures.
            for (messageReceiveListener in messageReceiveListenersCheerful) {
                messageReceiveListener.receiveSocketAnchorIncomeCheerful(any)
            }
        }

        //接收礼物
        putMessage(2003, PritaRixReceiveGift::class.java) { any: Any? ->
            PritaRixClientManager.socketLog("收到消息：$any")
            if (any !is PritaRixReceiveGift) {
                return@putMessage
            }
            // 2003 and 2400 both carry gifts, but they use different models and different listener
            // methods, so a listener that implements only one of them sees only that stream.
            for (messageReceiveListener in messageReceiveListenersCheerful) {
                messageReceiveListener.receiveSocketReceiveGiftCheerful(any)
            }
        }

        //直播类型变更
        putMessage(103041008, PritaRixRoomTypeChanged::class.java) { any: Any? ->
            PritaRixClientManager.socketLog("收到消息：$any")
            if (any !is PritaRixRoomTypeChanged) {
                return@putMessage
            }
            for (messageReceiveListener in messageReceiveListenersCheerful) {
                messageReceiveListener.receiveSocketRoomTypeChangedCheerful(any)
            }
        }

        //直播间内宝箱进度变更通知
        putMessage(
            3015016,
            PritaRixRoomBoxEnergyChange::class.java
        ) { any: Any? ->
            PritaRixClientManager.socketLog("收到消息：$any")
            if (any !is PritaRixRoomBoxEnergyChange) {
                return@putMessage
            }
            // Box progress, open and reward pushes (3015016, 3015014, 3015015) each go only to
            // their own listener method. Only the congratulation push 3015017 further down reaches
            // the chat list.
            for (messageReceiveListener in messageReceiveListenersCheerful) {
                messageReceiveListener.receiveSocketRoomBoxEnergyChangeCheerful(any)
            }
        }

        //直播间宝箱开启通知
        putMessage(3015014, PritaRixBoxOpen::class.java) { any: Any? ->
            PritaRixClientManager.socketLog("收到消息：$any")
            if (any !is PritaRixBoxOpen) {
                return@putMessage
            }
            for (messageReceiveListener in messageReceiveListenersCheerful) {
                messageReceiveListener.receiveSocketBoxOpenCheerful(any)
            }
        }

        //直播间宝箱奖励通知
        putMessage(3015015, PritaRixBoxReward::class.java) { any: Any? ->
            PritaRixClientManager.socketLog("收到消息：$any")
            if (any !is PritaRixBoxReward) {
                return@putMessage
            }
            for (messageReceiveListener in messageReceiveListenersCheerful) {
                messageReceiveListener.receiveSocketBoxRewardCheerful(any)
            }
        }

        //PK对战信息-3107
        putMessage(3107, Cheerful_BattleInfo::class.java) { any: Any? ->
            PritaRixClientManager.socketLog("收到消息3107：$any")
            if (any !is Cheerful_BattleInfo) {
                return@putMessage
            }
            // 3107, 3108 and 3109 share the model class and the receiveBattleInfo callback, so a
            // listener cannot tell from the call which ID arrived; only the log line names it.
            for (messageReceiveListener in messageReceiveListenersCheerful) {
                messageReceiveListener.receiveBattleInfo(any)
            }
        }

        //PK对战信息-3108
        putMessage(3108, Cheerful_BattleInfo::class.java) { any: Any? ->
            PritaRixClientManager.socketLog("收到消息3108：$any")
            if (any !is Cheerful_BattleInfo) {
                return@putMessage
            }
            for (messageReceiveListener in messageReceiveListenersCheerful) {
                messageReceiveListener.receiveBattleInfo(any)
            }
        }

        //PK对战信息-3109
        putMessage(3109, Cheerful_BattleInfo::class.java) { any: Any? ->
            PritaRixClientManager.socketLog("收到消息3109：$any")
            if (any !is Cheerful_BattleInfo) {
                return@putMessage
            }
            for (messageReceiveListener in messageReceiveListenersCheerful) {
                messageReceiveListener.receiveBattleInfo(any)
            }
        }

        //PK计算器-状态变更推送
        putMessage(
            2314,
            PritaRixCalculatorStateChange::class.java
        ) { any: Any? ->
            PritaRixClientManager.socketLog("收到消息：$any")
            if (any !is PritaRixCalculatorStateChange) {
                return@putMessage
            }
            for (messageReceiveListener in messageReceiveListenersCheerful) {
                messageReceiveListener.receiveCalculatorStateChangeCheerful(any)
            }
        }

        //PK计算器-数据变更推送
        putMessage(
            2315,
            PritaRixCalculatorCountChange::class.java
        ) { any: Any? ->
            PritaRixClientManager.socketLog("收到消息：$any")
            if (any !is PritaRixCalculatorCountChange) {
                return@putMessage
            }
            for (messageReceiveListener in messageReceiveListenersCheerful) {
                messageReceiveListener.receiveCalculatorCountChangeCheerful(any)
            }
        }

        //人脸验证结果推送
        putMessage(
            2028,
            PritaRixFaceVerifyResult::class.java
        ) { any: Any? ->
            PritaRixClientManager.socketLog("收到消息：$any")
            Gson().toJson(any)
            if (any !is PritaRixFaceVerifyResult) {
                return@putMessage
            }
            // 2028 and 30140001 deliver the same model to the same callback, so listeners handle a
            // face-verify result the same way whichever ID carried it.
            for (messageReceiveListener in messageReceiveListenersCheerful) {
                messageReceiveListener.receiveFaceVerifyResultCheerful(any)
            }
        }

        //人脸验证结果推送
        putMessage(
            30140001,
            PritaRixFaceVerifyResult::class.java
        ) { any: Any? ->
            PritaRixClientManager.socketLog("收到消息：$any")
            Gson().toJson(any)
            if (any !is PritaRixFaceVerifyResult) {
                return@putMessage
            }
            for (messageReceiveListener in messageReceiveListenersCheerful) {
                messageReceiveListener.receiveFaceVerifyResultCheerful(any)
            }
        }

        //上传房间封面人脸识别结果推送
        putMessage(
            103041029,
            PritaRixFaceRoomCoverVerifyResult::class.java
        ) { any: Any? ->
            PritaRixClientManager.socketLog("收到消息：$any")
            Gson().toJson(any)
            if (any !is PritaRixFaceRoomCoverVerifyResult) {
                return@putMessage
            }
            // Room cover checks have their own model and callback, separate from the face-verify
            // results above.
            for (messageReceiveListener in messageReceiveListenersCheerful) {
                messageReceiveListener.faceRoomCoververifyResultCheerful(any)
            }
        }

        //房间PK邀请
        putMessage(
            2324,
            PritaRixPkInvite::class.java
        ) { any: Any? ->
            PritaRixClientManager.socketLog("收到消息：$any")
            if (any !is PritaRixPkInvite) {
                return@putMessage
            }
            for (messageReceiveListener in messageReceiveListenersCheerful) {
                messageReceiveListener.receiveSocketPkInviteCheerful(any)
            }
        }

        //游戏pk开始
        putMessage(
            3015009,
            PritaRixGamePkStartCheerful::class.java
        ) { any: Any? ->
            PritaRixClientManager.socketLog("收到消息：$any")
            if (any !is PritaRixGamePkStartCheerful) {
                return@putMessage
            }
            // Game PK start and end go to separate callbacks, and no state linking the two is kept
            // here.
            for (messageReceiveListener in messageReceiveListenersCheerful) {
                messageReceiveListener.receiveSocketGamePkStartCheerful(any)
            }
        }

        //游戏pk结束
        putMessage(
            3015010,
            PritaRixGamePkEndCheerful::class.java
        ) { any: Any? ->
            PritaRixClientManager.socketLog("收到消息：$any")
            if (any !is PritaRixGamePkEndCheerful) {
                return@putMessage
            }
            for (messageReceiveListener in messageReceiveListenersCheerful) {
                messageReceiveListener.receiveSocketGamePkEndCheerful(any)
            }
        }

        //文本标签变更
        putMessage(103041023, PritaRixTextTagChange::class.java) { any: Any? ->
            PritaRixClientManager.socketLog("收到消息：$any")
            if (any !is PritaRixTextTagChange) {
                return@putMessage
            }
            for (messageReceiveListener in messageReceiveListenersCheerful) {
                messageReceiveListener.socketTextTagChangeCheerful(any)
            }
        }

        //Pk引导消息
        putMessage(
            3002010,
            PritaRixPkGuide::class.java
        ) { any: Any? ->
            PritaRixClientManager.socketLog("收到消息：$any")
            if (any !is PritaRixPkGuide) {
                return@putMessage
            }
            for (messageReceiveListener in messageReceiveListenersCheerful) {
                messageReceiveListener.receiveSocketPkGuideCheerful(any)
            }
        }

        //色情检测
        putMessage(
            2026,
            PritaRixPornBanned::class.java
        ) { any: Any? ->
            PritaRixClientManager.socketLog("收到消息：$any")
            if (any !is PritaRixPornBanned) {
                return@putMessage
            }
            // Both ban notices, this one and 103041027 below, go only to listeners; this class
            // neither stores them nor opens any UI for them.
            for (messageReceiveListener in messageReceiveListenersCheerful) {
                messageReceiveListener.receiveSocketPornBannedCheerful(any)
            }
        }

        //房间禁播提醒
        putMessage(
            103041027,
            PritaRixRoomBanned::class.java
        ) { any: Any? ->
            PritaRixClientManager.socketLog("收到消息：$any")
            if (any !is PritaRixRoomBanned) {
                return@putMessage
            }
            for (messageReceiveListener in messageReceiveListenersCheerful) {
                messageReceiveListener.receiveSocketRoomBannedCheerful(any)
            }
        }

        //系统消息-宝箱祝贺
        putMessage(
            3015017,
            PritaRixRoomBoxCongratulations::class.java
        ) { any: Any? ->
            PritaRixClientManager.socketLog("收到消息:$any")
            if (any !is PritaRixRoomBoxCongratulations) {
                return@putMessage
            }
            // Box congratulations are shown only in the room chat; no listener is called.
            Cheerful_RoomInfoManager.getInstance().addRoomChatMessage(any)
        }

        //通用悬浮弹窗
        putMessage(2410, Cheerful_ComFloatBean::class.java) { any: Any? ->
            if (any !is Cheerful_ComFloatBean) {
                return@putMessage
            }
            // Floating notices are not logged. They are handed to the CheerAppFloatScreen queue
            // rather than shown here, so display order and timing are decided by that class.
            CheerAppFloatScreen.addComFloat2Queue(any)
        }

        //房间公告更新
        putMessage(
            2310,
            PritaRixAnnouncementChanged::class.java
        ) { any: Any? ->
            PritaRixClientManager.socketLog("收到消息：$any")
            if (any !is PritaRixAnnouncementChanged) {
                return@putMessage
            }
            // Announcement changes go to chat but not to listeners, the reverse of theme changes
            // (2313), which reach only listeners.
            Cheerful_RoomInfoManager.getInstance().addRoomChatMessage(any)
        }

        //直播间房间身份变更消息
        putMessage(
            2311,
            PritaRixIdentificationChanged::class.java
        ) { any: Any? ->
            PritaRixClientManager.socketLog("收到消息：$any")
            if (any !is PritaRixIdentificationChanged) {
                return@putMessage
            }
            for (messageReceiveListener in messageReceiveListenersCheerful) {
                messageReceiveListener.receiveSocketIdentificationChangedCheerful(any)
            }
        }

        //直播间送礼引导消息
        putMessage(
            2308,
            PritaRixSendGiftGuide::class.java
        ) { any: Any? ->
            PritaRixClientManager.socketLog("收到消息：$any")
            if (any !is PritaRixSendGiftGuide) {
                return@putMessage
            }
            // Gift guides from 2308 go only to chat, while follow guides from 2307 also reach the
            // listeners.
            Cheerful_RoomInfoManager.getInstance().addRoomChatMessage(any)
        }

        //直播间主播当前直播收入
        putMessage(
            3002007,
            PritaRixAnchorLiveIncome::class.java
        ) { any: Any? ->
            PritaRixClientManager.socketLog("收到消息：$any")
            if (any !is PritaRixAnchorLiveIncome) {
                return@putMessage
            }
            for (messageReceiveListener in messageReceiveListenersCheerful) {
                messageReceiveListener.receiveSocketLiveAnchorIncomeCheerful(any)
            }
        }

        //被踢出，延迟2秒后弹窗提示
        putMessage(
            2203,
            PritaRixKickOut::class.java
        ) { any: Any? ->
            PritaRixClientManager.socketLog("收到消息：$any")
            if (any !is PritaRixKickOut) {
                return@putMessage
            }
            // The dialog is shown 2000 ms later on the UI thread, while the listeners below are
            // notified right away. As a result, listeners always run before the dialog appears.
            // If no activity is current when the delay ends, the dialog is not shown.
            globalLaunch({
                delay(2000)
                ThreadUtils.runOnUiThread {
                    CheerfulApp.application.currentActivity?.let {
                        Cheerful_KickOutDialog.show(it, any)
                    }
                }
            })
            for (messageReceiveListener in messageReceiveListenersCheerful) {
                messageReceiveListener.receiveSocketKickOutCheerful(any)
            }
        }

        //进场特效，自己进场时延迟2秒通知
        putMessage(
            2201,
            Cheerful_EnterRoom::class.java
        ) { any: Any? ->
            if (any !is Cheerful_EnterRoom) {
                return@putMessage
            }
            // The user's own entry (userId equal to the logged-in id) is delivered through
            // TaskExecutor after 2000 ms, and anyone else's entry goes to listeners at once. The
            // return below stops the user's own entry from also being delivered immediately, so it
            // is sent once, after the delay.
            if (any.userId == Cheerful_UserManager.userId) {
                TaskExecutor.postDelayed(
                    Runnable {
                        // The list is read when the runnable fires. A listener registered within
                        // those 2000 ms is therefore included, and one removed within them is
                        // skipped.
                        for (messageReceiveListener in messageReceiveListenersCheerful) {
                            messageReceiveListener.receiveSocketEnterRoomCheerful(
                                any
                            )
                        }
                    }
                    , 2000
                )
                return@putMessage
            }
            for (messageReceiveListener in messageReceiveListenersCheerful) {
                messageReceiveListener.receiveSocketEnterRoomCheerful(any)
            }
        }

        //社交房身份变更通知
        putMessage(
            2601,
            PritaRixNewRole::class.java
        ) { any: Any? ->
            PritaRixClientManager.socketLog("收到消息：$any")
            if (any !is PritaRixNewRole) {
                return@putMessage
            }
            val roleChange = any
            // A null or empty newRole leaves the cached user untouched, but the listeners below
            // are still notified.
            if (!TextUtils.isEmpty(roleChange.newRole)) {
                Cheerful_UserManager.userInfo?.role = roleChange.newRole
                // The assignment runs the userInfo setter with the new role, and refreshUserRole
                // then receives the same string.
                Cheerful_UserManager.userInfo = Cheerful_UserManager.userInfo
                Cheerful_UserManager.refreshUserRole(roleChange.newRole)
            }
            for (messageReceiveListener in messageReceiveListenersCheerful) {
                messageReceiveListener.receiveSocketIdentificationChangedOf2601Cheerful(any)
            }
        }

        //游戏胜利消息
        putMessage(3015013, Cheerful_GameWinMessage::class.java) { any: Any? ->
            if (any !is Cheerful_GameWinMessage) {
                return@putMessage
            }
            // Game win messages reach only the chat list.
            Cheerful_RoomInfoManager.getInstance().addRoomChatMessage(any)
        }

        //朋友圈消息
        putMessage(3201004, Cheerful_MomentNewMessage::class.java) { any: Any? ->
            if (any !is Cheerful_MomentNewMessage) {
                return@putMessage
            }
            // Moment pushes (3201004 and 3201005) are not logged and go only to listeners.
            for (listener in messageReceiveListenersCheerful) {
                listener.receiveMomentNewMessageCheerful(any)
            }
        }

        //朋友圈审核状态消息
        putMessage(3201005, Cheerful_MomentRejectMessage::class.java) { any: Any? ->
            if (any !is Cheerful_MomentRejectMessage) {
                return@putMessage
            }
            for (listener in messageReceiveListenersCheerful) {
                listener.receiveMomentRejectMessageCheerful(any)
            }
        }

        //直播图片审核
        putMessage(30140002, Cheerful_30140002Message::class.java) { any: Any? ->
            if (any !is Cheerful_30140002Message) {
                return@putMessage
            }
            val gson = Gson().toJson(any)
            "livePicReview  $gson"
            for (listener in messageReceiveListenersCheerful) {
                // Image review results are passed to listeners unchanged.
                listener.receive30140002MessageCheerful(any)
            }
        }

        // SVIP等级提升推送（不处理）
        putMessage(103041028, Cheerful_SvipUpGradeLevel::class.java) { any: Any? ->

        }

        // 收到用户私信消息
        putMessage(3015012, PritaRix_3015012::class.java) { any: Any? ->
            if (any !is PritaRix_3015012) {
                return@putMessage
            }
            val bean = any
            // Routing depends on the screen in front. While Cheerful_MessageActivity is current,
            // the message is stored locally through Cheerful_IMUtils under the sender id as a
            // string. On any other screen, the whole payload is posted to the default EventBus
            // instead. Either way, the steps after this still run.
            if (CheerfulApp.application.currentActivity is Cheerful_MessageActivity) {
                Cheerful_IMUtils.addReceiveMessageLocal(bean.fromUid.toString(), bean.message)
            } else {
                EventBus.getDefault()
                    .post(any)
            }
            val info = UserInfo(
                bean.fromUid.toString(), bean.nickName, Uri.parse(bean.headImg)
            )
            // The sender's id, nickname and parsed head image go into the RongUserInfoManager
            // cache, so views that look this user up there get the values carried by this push.
            RongUserInfoManager.getInstance().refreshUserInfoCache(info)
            // Listeners run last, after the local store or EventBus post and the cache refresh.
            for (listener in messageReceiveListenersCheerful) {
                listener.roomReceive3015012Cheerful(bean)
            }
        }

        //用户奖励弹窗推送
        putMessage(3015021, CheerSocketInfo_3015021::class.java) { any: Any? ->
            if (any !is CheerSocketInfo_3015021) {
                return@putMessage
            }
            // Everything in this block runs on the UI thread, so the top activity is read when the
            // block runs, not when the push arrived.
            ThreadUtils.runOnUiThread {
                val currentActivity = Cheerful_AppManager.getAppManager().topActivity
                // The reward dialog opens only when the top activity passes isActive and the award
                // list is non-empty; a null or empty list shows nothing.
                if (currentActivity.isActive) {
                    val awards = any.awards
                    if (!awards.isNullOrEmpty()) {
                        CheerUserRewardDialog.show(currentActivity!!, any.awards)
                    }
                }
            }
        }
    }
}
