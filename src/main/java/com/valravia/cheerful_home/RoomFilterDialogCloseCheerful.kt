/*
 * A function object that closes the room filter sheet. It hides the sheet in the given scope, and
 * only when that job completes, whether normally or by cancellation, does it clear the holder's
 * show flag.
 */
package com.valravia.cheerful_home

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

import com.valravia.cheerful_view.DialogStateHolder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
internal class RoomFilterDialogCloseCheerful(
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val dialogStateHolderCheerful: DialogStateHolder,
) : () -> Unit{

    override fun invoke() {
        val hideJob = scope.launch {
            sheetState.hide()
        }
        hideJob.invokeOnCompletion {
            dialogStateHolderCheerful.roomFilterDialogShowCheerful = false
        }
    }

}
