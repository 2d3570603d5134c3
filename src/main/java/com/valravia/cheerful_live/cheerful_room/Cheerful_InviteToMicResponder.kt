/*
 * Answers a mic invitation with the caller's on/off flag, but only when the needed permissions are
 * already held. If a check fails, it requests permission and returns without responding, so the
 * view model only sees the answer on a later invocation.
 */
package com.valravia.cheerful_live.cheerful_room

import android.Manifest
import com.valravia.pritarix.InviteToMic
import com.valravia.cheerful_utils.Cheerful_PermissionUtil

/**
 * 连麦邀请处理器：检查权限后发送连麦响应。
 */
internal class Cheerful_InviteToMicResponder(
    private val activity: Cheerful_BaseLiveActivity<*, *>,
    private val inviteToMic: InviteToMic
) : (Boolean) -> Unit {
    override fun invoke(isOn: Boolean) {
        // Chat rooms need audio only; other rooms need both camera and audio.
        if (Cheerful_RoomInfoManager.instance.isChatRoom()) {
            if (!Cheerful_PermissionUtil.checkAudioCheerful(activity)) {
                Cheerful_PermissionUtil.requestPermission(activity, Manifest.permission.RECORD_AUDIO)
                return
            }
        } else {
            if (!Cheerful_PermissionUtil.checkCameraAndAudioPermission(activity)) {
                Cheerful_PermissionUtil.requestPermissions(
                    activity,
                    arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO),
                    Cheerful_InviteToMicGranted,
                    Cheerful_InviteToMicDenied
                )
                return
            }
        }
        // The original invitation object is passed back unchanged.
        activity.viewModelCheerful.inviteToMicResponse(inviteToMic, isOn)
    }
}
