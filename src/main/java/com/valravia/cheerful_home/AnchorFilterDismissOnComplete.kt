/*
 * Clears the anchor filter dialog flag when called; the Throwable argument is ignored, so any
 * outcome hides it.
 */
package com.valravia.cheerful_home

import com.valravia.cheerful_view.DialogStateHolder

internal class AnchorFilterDismissOnComplete(
    private val dialogStateHolder: DialogStateHolder
) : Function1<Throwable?, Unit> {

    override operator fun invoke(throwable: Throwable?) {
        dialogStateHolder.anchorFilterDialogShowCheerful = false
    }

}
