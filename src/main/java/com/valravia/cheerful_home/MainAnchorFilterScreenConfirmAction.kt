/*
 * Turns the current filter selections into an AnchorFilterSelect when confirm is pressed, passes
 * it to onConfirm, then calls onDismiss. Each part is looked up in the loaded anchor filter by
 * group id, code or equality.
 */
package com.valravia.cheerful_home

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

internal class MainAnchorFilterScreenConfirmAction(
    private val onConfirm: (AnchorFilterSelect) -> Unit,
    private val onDismiss: () -> Unit,
    private val anchorFilter: State<Filter.AnchorFilter?>,
    private val selectCountryGroupId: MutableIntState,
    private val selectCountryCode: MutableState<String?>,
    private val selectLanguageCode: MutableState<String?>,
    private val selectPrice: MutableState<Filter.CallPrice?>
) : () -> Unit {

    override fun invoke() {
        val select = AnchorFilterSelect(
            anchorFilter.value?.groups?.firstOrNull {
                it.group == selectCountryGroupId.intValue
            },
            anchorFilter.value?.countries?.firstOrNull {
                it.code == selectCountryCode.value
            },
            anchorFilter.value?.languages?.firstOrNull {
                it.code == selectLanguageCode.value
            },
            anchorFilter.value?.callPrices?.firstOrNull {
                it == selectPrice.value
            }
        )

        // The selection is delivered before the dialog is dismissed.
        onConfirm(select)
        onDismiss()
    }
}
