package com.valravia.cheerful_home

/**
 * Returns the index unchanged for every Int, including negatives.
 */
internal object DragExitIndexIdentity2 : Function1<Int, Int> {

    override operator fun invoke(index: Int): Int {
        return index
    }
}
