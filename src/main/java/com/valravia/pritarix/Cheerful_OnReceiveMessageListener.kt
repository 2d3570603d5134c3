/*
 * Declares a callback contract for messages pushed into a live room, with one method per message
 * kind, each taking the parsed model for that kind. Every method has an empty default body, so an
 * implementer overrides only the kinds it cares about, and a kind left alone is dropped without
 * error. The interface holds no state and sets no order of calls; the code holding a listener
 * decides which handler fires and when. Payload types come from the pritarix model package, the
 * cheerful_live modules, and a few types in this same package.
 */
package com.valravia.pritarix

import com.valravia.cheerful_live.cheerful_chatType.LiveChatMessage
import com.valravia.cheerful_live.cheerful_data.Cheerful_BattleInfo
import com.valravia.cheerful_live.cheerful_model.Cheerful_EnterRoom
import com.valravia.cheerful_live.cheerful_model.Cheerful_RoomSeatInfo
import com.valravia.pritarix.model.Cheerful_30140002Message
import com.valravia.pritarix.model.Cheerful_ComFloatBean
import com.valravia.pritarix.model.Cheerful_MomentNewMessage
import com.valravia.pritarix.model.Cheerful_MomentRejectMessage
import com.valravia.pritarix.model.PritaRixAnchorIncome
import com.valravia.pritarix.model.PritaRixAnchorLiveIncome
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
import com.valravia.pritarix.model.PritaRixTextTagChange
import com.valravia.pritarix.model.PritaRixThemeChanged
import com.valravia.pritarix.model.PritaRix_3015012

//接收的消息
interface Cheerful_OnReceiveMessageListener {
    fun socketTextTagChangeCheerful(socketTextTag: PritaRixTextTagChange) {}//文字转变
    /**
     * Takes the cheerful_live LiveChatMessage, not the PritaRixLiveChatMessage used by
     * roomReceiveChatMessageCheerful and roomEmojiPlay, so the two chat paths carry different
     * models.
     */
    fun addChatMessageOutCheerful(liveChatMessage: LiveChatMessage) {}//发送消息
    fun receiveSocketComFloatCheerful(cheerfulComFloatBean: Cheerful_ComFloatBean) {}//飘屏
    /**
     * Box reward, box open, congratulations and energy change each arrive through their own method
     * with their own payload type, so an implementer must override each one to react to every box
     * event.
     */
    fun receiveSocketBoxRewardCheerful(cheerfulSocketBoxReward: PritaRixBoxReward) {}//开宝箱结果
    fun receiveSocketRoomBoxCongratulationsCheerful(boxCongratulations: PritaRixRoomBoxCongratulations) {}//接收宝箱恭喜消息
    fun receiveSocketBoxOpenCheerful(boxOpen: PritaRixBoxOpen) {}//宝箱状态
    fun receiveSocketReceiveGiftCheerful(receiveGift: PritaRixReceiveGift) {}//接收礼物信息
    fun receiveSocketRoomBoxEnergyChangeCheerful(energyChange: PritaRixRoomBoxEnergyChange) {}//宝箱能量改变
    fun receiveSocketRoomTypeChangedCheerful(roomTypeChanged: PritaRixRoomTypeChanged) {}//房间类型发生变化
    fun receiveSocketRoomBannedCheerful(roomBanned: PritaRixRoomBanned) {}//房间封禁
    fun receiveSocketKickOutCheerful(kickOut: PritaRixKickOut) {}//踢出房间
    fun receiveSocketIdentificationChangedCheerful(identificationChanged: PritaRixIdentificationChanged) {}//角色信息

    fun roomMessageStateChangedCheerful(message: PritaRixMessageStateChanged) {}
    /**
     * A second role-change entry, taking PritaRixNewRole rather than the
     * PritaRixIdentificationChanged payload above; overriding only one of the two leaves the other
     * kind unhandled.
     */
    fun receiveSocketIdentificationChangedOf2601Cheerful(newRole: PritaRixNewRole) {}

    /**
     * The payload is Cheerful_EnterRoom from the cheerful_live model package, not a pritarix.model
     * type.
     */
    fun receiveSocketEnterRoomCheerful(cheerfulEnterRoom: Cheerful_EnterRoom) {}//进入房间信息
    fun receiveSocketAnchorIncomeCheerful(message: PritaRixAnchorIncome) {}
    /**
     * Separate from receiveSocketAnchorIncomeCheerful and typed with PritaRixAnchorLiveIncome, so
     * the two income kinds reach an implementer as distinct calls.
     */
    fun receiveSocketLiveAnchorIncomeCheerful(income: PritaRixAnchorLiveIncome) {}
    fun pkStartSystemMessageCheerful(message: PritaRixMessagePkStartSystemMessage) {}
    fun roomThemeChangedCheerful(message: PritaRixThemeChanged) {}

    fun roomCleanMessageCheerful(message: PritaRixCleanMsg) {}
    fun receiveFaceVerifyResultCheerful(verifyResult: PritaRixFaceVerifyResult) {}
    fun faceRoomCoververifyResultCheerful(result: PritaRixFaceRoomCoverVerifyResult) {}
    fun receiveSocketSendGiftGuideCheerful(sendGiftGuide: PritaRixSendGiftGuide) {}


    fun roomReceiveGuideMessageCheerful(followGuideMessage: PritaRixRoomFollowGuide) {}

    //禁播
    fun receiveSocketPornBannedCheerful(pornBanned: PritaRixPornBanned) {}


    //通知观众去送礼物
    fun receiveSocketPkGuideCheerful(pkGuide: PritaRixPkGuide) {}

    //开始游戏
    fun receiveSocketGamePkStartCheerful(gamePk: PritaRixGamePkStartCheerful) {}

    //结束游戏
    fun receiveSocketGamePkEndCheerful(gamePk: PritaRixGamePkEndCheerful) {}

    //房间计算器状态改变
    fun receiveCalculatorStateChangeCheerful(calculatorStateChange: PritaRixCalculatorStateChange) {}

    //房间计算器倍数改变
    fun receiveCalculatorCountChangeCheerful(countChange: PritaRixCalculatorCountChange) {}

    /**
     * The method is named after its payload class, and the two carry the same number.
     */
    fun receive30140002MessageCheerful(message: Cheerful_30140002Message) {}

    //接收到moment新消息
    fun receiveMomentNewMessageCheerful(cheerfulMomentNewMessage: Cheerful_MomentNewMessage) {}

    //接收到moment拒绝消息
    fun receiveMomentRejectMessageCheerful(cheerfulMomentRejectMessage: Cheerful_MomentRejectMessage) {}


    /**
     * SocketLinkApply, InviteToMic, RoomOnlineUserChanged and SocketLiveSendGift have no import,
     * so they resolve from the com.valravia.pritarix package itself.
     */
    fun receiveSocketLinkApplyCheerful(message: SocketLinkApply) {}
    //接收到用户申请上麦
    fun roomReceiveUserApplySeatCheerful(message: PritaRixSystemUserApplySeat) {}
    //Invite To Mic
    fun receiveInviteToMicMessageCheerful(inviteToMic: InviteToMic) {}
    //mic changed
    fun roomSeatChangedCheerful(roomId: Int, seatList: List<Cheerful_RoomSeatInfo>) {}


    //start pk
    fun receiveBattleInfo(battleStart: Cheerful_BattleInfo) {}


    /**
     * The online-user payload is a same-package type; with the empty default body, listeners that
     * skip it ignore user-count changes.
     */
    fun roomOnOnlineUserChangeCheerful(onlineUserChanged: RoomOnlineUserChanged) {}

    fun receiveSocketPkInviteCheerful(pkInvite: PritaRixPkInvite) {}


    /**
     * The gift arrives here as SocketLiveSendGift, which differs from the PritaRixReceiveGift
     * taken by receiveSocketReceiveGiftCheerful; an implementer that displays gifts must override
     * both methods to see both kinds.
     */
    fun roomReceiveGiftCheerful(gift: SocketLiveSendGift) {}

    fun receiveSocketChatPkCrossStateCheerful(chatPkCrossState: PritaRixChatPkCrossState) {}


    /**
     * Two PK status handlers exist, and this one takes PritaRixPkStatusChange; the next takes
     * PritaRixPkStatusChange2322, so each status kind needs its own override.
     */
    fun receiveSocketPkStatusChangeCheerful(pkStatusChange: PritaRixPkStatusChange) {}
    fun receiveSocketPkStatusChange2322Cheerful(pkStatusChange: PritaRixPkStatusChange2322) {}

    fun receiveSocketPkPollsChangeCheerful(pkPollsChange: PritaRixPkPollsChange) {}
    /**
     * The parameter is named gift, but its type is PritaRix_3015012.
     */
    fun roomReceive3015012Cheerful(gift: PritaRix_3015012) {}

    fun roomReceiveChatMessageCheerful(chatMessage: PritaRixLiveChatMessage) {}

    /**
     * Shares the PritaRixLiveChatMessage payload with roomReceiveChatMessageCheerful, so the type
     * alone does not tell an implementer which path a message took; the caller chooses which of
     * the two to invoke.
     */
    fun roomEmojiPlay(chatMessage: PritaRixLiveChatMessage) {}
}
