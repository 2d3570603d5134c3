/*
 * Forwards invocation to the wrapped onSuccess and adds no behavior of its own.
 */
package com.valravia.cheerful_live.cheerful_room

/**
 * 权限申请成功后的回调，直接转发给原回调。
 */
internal class Cheerful_PermissionGrantedAction(
    private val onSuccess: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onSuccess()
    }
}
