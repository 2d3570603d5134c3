/*
 * Does nothing; the invite responder passes it as requestPermissions' third argument.
 */
package com.valravia.cheerful_live.cheerful_room

/**
 * 连麦权限申请的第一个回调（空实现）。
 */
internal object Cheerful_InviteToMicGranted : () -> Unit {
    override fun invoke() {
    }
}
