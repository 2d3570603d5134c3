/*
 * No-op callback; the invite responder passes it after the granted one.
 */
package com.valravia.cheerful_live.cheerful_room

/**
 * 连麦权限申请的第二个回调（空实现）。
 */
internal object Cheerful_InviteToMicDenied : () -> Unit {
    override fun invoke() {
    }
}
