/*
 * Binds roomSettingClickCheerful on a receiver as a one-argument function reference. Invoke casts
 * the receiver to Cheerful_BaseLiveActivity, so any other receiver throws ClassCastException.
 */
package com.valravia.cheerful_live.cheerful_room

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * 房间设置点击回调的函数引用适配器。
 */
internal class Cheerful_RoomSettingClickReference(
    receiver: Any?
) : FunctionReferenceImpl(
    1,
    receiver,
    Cheerful_BaseLiveActivity::class.java,
    "roomSettingClickCheerful",
    "roomSettingClickCheerful(Ljava/lang/String;)V",
    0
), (String) -> Any? {
    override fun invoke(title: String) {
        (receiver as Cheerful_BaseLiveActivity<*, *>).roomSettingClickCheerful(title)
    }
}
