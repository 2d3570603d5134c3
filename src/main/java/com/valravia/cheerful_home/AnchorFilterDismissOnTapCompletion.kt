/*
 * Completion handler for the tap hide job that sets the dialog flag false whether the job's cause
 * is null or not.
 */
package com.valravia.cheerful_home

import com.valravia.cheerful_view.DialogStateHolder

internal class AnchorFilterDismissOnTapCompletion(
    private val dialogStateHolder: DialogStateHolder
) : Function1<Throwable?, Unit> {

    /**
     * Runs from invokeOnCompletion, so it fires after normal completion, failure or cancellation
     * alike.
     */
    override operator fun invoke(throwable: Throwable?) {
        dialogStateHolder.anchorFilterDialogShowCheerful = false
    }

}
