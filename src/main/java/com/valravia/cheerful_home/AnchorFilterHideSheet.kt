/*
 * Suspend block that animates the bottom sheet closed with SheetState.hide, ignoring its scope
 * argument and suspending until the hide ends or is cancelled.
 */
package com.valravia.cheerful_home

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
internal class AnchorFilterHideSheet(
    private val sheetState: SheetState
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        sheetState.hide()
    }

}
