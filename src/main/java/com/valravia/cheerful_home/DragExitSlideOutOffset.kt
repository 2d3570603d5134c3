package com.valravia.cheerful_home

/**
 * The slide-out offset of DragExitBottomDialogCheerful: the tip ends its full height below its place.
 * Returns the height unchanged for every Int, including negatives.
 */
internal object DragExitSlideOutOffset : Function1<Int, Int> {

    override operator fun invoke(fullHeight: Int): Int {
        return fullHeight
    }
}
