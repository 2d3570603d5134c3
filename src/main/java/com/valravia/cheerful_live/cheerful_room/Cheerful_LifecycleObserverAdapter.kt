/*
 * Wraps a function as an androidx Observer that forwards each value it is notified with.
 */
package com.valravia.cheerful_live.cheerful_room

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * 将函数适配为生命周期数据订阅的 Observer。
 */
internal class Cheerful_LifecycleObserverAdapter(
    private val function: (Any?) -> Unit
) : androidx.lifecycle.Observer<Any?>, FunctionAdapter {
    override fun onChanged(t: Any?) {
        function(t)
    }

    /**
     * Equality and hash follow the wrapped function, so two adapters around the same function
     * compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is androidx.lifecycle.Observer<*> &&
                other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
