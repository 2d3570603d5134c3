package com.valravia.cheerful_createroom

import com.valravia.cheerful_live.cheerful_model.Cheerful_Game

/**
 * The host activity implements these. Cheerful_CreateLiveFragment takes it in onAttach and calls
 * createLiveCheerful on go-live.
 */
interface Cheerful_CreateLiveInterface {

    /**
     * 创建视频直播回调
     * @param seatOn 开关 true座位 false自由
     * @param callOn 开关 true可拨打 false拒绝
     * @param selectCheerfulGame 选择的游戏类型
     */
    fun createLiveCheerful(seatOn: Boolean, callOn: Boolean, selectCheerfulGame: Cheerful_Game?)


    /**
     * 创建语音聊天室回调
     * @param callOn 开关 true可拨打 false拒绝
     * @param selectCheerfulGame 选择的游戏类型
     */
    fun createVoiceCheerful(callOn: Boolean, selectCheerfulGame: Cheerful_Game?)

    /**
     * 创建Party direct 回调
     */
    fun createPartyCheerful()
}
