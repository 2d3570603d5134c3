package com.valravia.cheerful_home

/**
 * The slide-in offset of DragExitBottomDialogCheerful: the tip starts its full height below its place.
 * Returns the height unchanged for every Int, including negatives.
 */
internal object DragExitSlideInOffset : Function1<Int, Int> {

    override operator fun invoke(fullHeight: Int): Int {
        return fullHeight
    }
}
