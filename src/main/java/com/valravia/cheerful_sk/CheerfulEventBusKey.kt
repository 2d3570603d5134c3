/*
 * String keys that tag event bus messages; each value spells its constant's name exactly, so the
 * sender and the listener must use the same key to match.
 */
package com.valravia.cheerful_sk

class CheerfulEventBusKey {
    companion object {
        const val changeRoomInfo = "changeRoomInfo"
        const val showGiftDialogCheerful = "showGiftDialogCheerful"
        const val showGiftDialog2Cheerful = "showGiftDialog2Cheerful"
        /**
         * FACERESULT and FACERESULTCheerful are different strings, so a listener for one never
         * receives the other.
         */
        const val FACERESULT = "FACERESULT"
        const val FACERESULTCheerful = "FACERESULTCheerful"
        const val showGameDialogCheerful = "showGameDialogCheerful"
        const val finishRoomCheerful = "finishRoomCheerful" //关闭房间
        const val SocketRoomTypeChangedCheerful = "SocketRoomTypeChangedCheerful" //切换房间类型
        const val action_show_voice_live_float =
            "action_show_voice_live_float" //voice live float
        const val closeCreateLiveActivity =
            "closeCreateLiveActivity" //directly close create live room
    }
}
