/*
 * Stateless no-argument callback that returns without doing anything.
 */
package com.valravia.cheerful_live.cheerful_room

/**
 * 上麦流程中使用的空回调。
 */
internal object Cheerful_TakeMicNoOp : () -> Unit {
    override fun invoke() {
    }
}
