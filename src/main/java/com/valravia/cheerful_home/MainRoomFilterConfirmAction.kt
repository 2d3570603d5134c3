/*
 * Builds a RoomFilterSelect from the group, country and language selection states on confirm. It
 * then calls onConfirm and afterwards onDismiss, the same order as the anchor confirm.
 */
package com.valravia.cheerful_home

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

internal class MainRoomFilterConfirmAction(
    private val onConfirm: (RoomFilterSelect) -> Unit,
    private val onDismiss: () -> Unit,
    private val roomFilter: State<Filter.RoomFilter?>,
    private val selectCountryGroupId: MutableIntState,
    private val selectCountryCode: MutableState<String?>,
    private val selectLanguageCode: MutableState<String?>
) : () -> Unit {

    override fun invoke() {
        // roomFilter.value must be non-null here, or !! throws before onConfirm runs; an unmatched
        // selection gives a null field.
        val select = RoomFilterSelect(
            roomFilter.value!!.groups.firstOrNull { it.group == selectCountryGroupId.intValue },
            roomFilter.value!!.countries.firstOrNull { it.code == selectCountryCode.value },
            roomFilter.value!!.languages.firstOrNull { it.code == selectLanguageCode.value }
        )

        onConfirm(select)
        onDismiss()
    }
}
