/*
 * Click handler that closes the anchor filter in two ordered steps: it launches
 * AnchorFilterHideSheetOnTap in the given scope, then clears the dialog flag from the job's
 * completion handler.
 */
package com.valravia.cheerful_home

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import com.valravia.cheerful_view.DialogStateHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
internal class AnchorFilterLaunchHide(
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val dialogStateHolder: DialogStateHolder
) : Function0<Unit> {

    override operator fun invoke() {
        // The flag drops only once the hide job ends, and the handler still runs if that job is
        // cancelled or fails.
        scope.launch(block = AnchorFilterHideSheetOnTap(sheetState))
            .invokeOnCompletion(AnchorFilterDismissOnTapCompletion(dialogStateHolder))
    }

}
