package com.valravia.cheerful_wheel.cheerful_adapter

/**
 * The items of a Cheerful_WheelView: how many, the item at an index (shown through toString()),
 * the index of an item.
 */
interface Cheerful_WheelAdapter<T> {
    fun getItemsCount(): Int

    fun getItem(index: Int): T

    /** The index of [o], -1 when it isn't there. */
    fun indexOf(o: T?): Int
}
