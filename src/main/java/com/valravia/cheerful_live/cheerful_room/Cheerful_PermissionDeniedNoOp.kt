/*
 * Does nothing when invoked; usable wherever a no-argument callback is required.
 */
package com.valravia.cheerful_live.cheerful_room

/**
 * 权限申请的空回调。
 */
internal object Cheerful_PermissionDeniedNoOp : () -> Unit {
    override fun invoke() {
    }
}
