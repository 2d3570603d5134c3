/*
 * Keeps two lookup tables for each subclass, filled by putMessage: message codes to classes, and
 * classes to receivers. optReceiver then returns the receiver for a class, or null if none was
 * put.
 */
package com.pritarix

import android.util.SparseArray
import receiver.MessageReceiver
import receiver.ProviderRemovable

abstract class LavSocketReceiver : ProviderRemovable{
    val receivers: MutableMap<Class<out Any>, MessageReceiver<out Any>?> = HashMap<Class<out Any>, MessageReceiver<out Any>?>()
    val messageArray: SparseArray<Class<*>> = SparseArray<Class<*>>()
    abstract fun registerMessageReceiver()
    override fun valid(): Boolean {
        return true
    }
    override fun optReceiver(clazz: Class<out Any>?): MessageReceiver<out Any>? {
        return receivers[clazz]
    }
    /**
     * Writes both maps at once, so a repeated code or class replaces its earlier entry.
     */
    fun putMessage(code: Int, clazz: Class<out Any>, messageReceiver: MessageReceiver<out Any>) {
        receivers[clazz] = messageReceiver
        messageArray.put(code, clazz)
    }
}
