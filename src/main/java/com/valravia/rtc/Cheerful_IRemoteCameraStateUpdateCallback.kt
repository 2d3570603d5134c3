/*
 * Receives a camera state change for a remote stream, identified by stream ID.
 */
package com.valravia.rtc

import im.zego.zegoexpress.constants.ZegoRemoteDeviceState

interface Cheerful_IRemoteCameraStateUpdateCallback {
    fun onRemoteCameraStateUpdate(streamID: String, state: ZegoRemoteDeviceState)
}
