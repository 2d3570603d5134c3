/*
 * Shows a two-step language picker and reports the chosen first and second languages. The incoming
 * comma-separated string seeds both picks. Every group in Cheerful_Language.all is drawn as a
 * two-column grid, and tapping an item sets whichever pick the current step edits. The first save
 * only moves to the second step; the second save calls onSave with both picks and then onCancel.
 * ProfileEditLanguageDialog hosts the picker in a modal bottom sheet that appears only while the
 * holder's languageEditCheerful flag is true, and both dismissing and cancelling clear that flag.
 */
package com.valravia.cheerful_profile.cheerful_dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times

import com.valravia.cheerful_live.cheerful_model.Cheerful_Language
import com.valravia.cheerful_live.cheerful_theme.white
import com.valravia.cheerful_login.language.LanguageItem
import com.valravia.cheerful_profile.ProfileEditDialogTop
import com.valravia.cheerful_utils.getNotNull
import com.valravia.cheerful_view.DialogStateHolder
import com.valravia.live.R

@Composable
@Preview(showBackground = true)
fun ProfileEditLanguage(
    language: String = "",
    onSave: (Cheerful_Language?, Cheerful_Language?) -> Unit = { _, _ -> },
    onCancel: () -> Unit = {}
) {
    // True while the first language is being chosen. Nothing here sets it back to true, but
    // clearing the dialog flag removes the picker from composition, which discards this remembered
    // state.
    var isFirstCheerfulLanguage by remember { mutableStateOf(true) }

    // For "English,French" the first pick is looked up from "English" and the second from
    // "French". For an empty string, split gives one empty element and getOrNull(1) gives null, so
    // both lookups receive "".
    var firstCheerfulLanguage by remember { mutableStateOf(Cheerful_Language.fromName(language.split(",").firstOrNull() ?: "")) }
    var secondCheerfulLanguage by remember { mutableStateOf(Cheerful_Language.fromName(language.split(",").getOrNull(1) ?: "")) }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(white)
            .height(LocalConfiguration.current.screenHeightDp.dp * 2 / 3)
            .navigationBarsPadding(),
    ) {
        // The same header is reused for both steps, and only the title changes.
        val title = if (isFirstCheerfulLanguage) stringResource(id = R.string.str_first_language) else stringResource(id = R.string.str_second_language)
        ProfileEditDialogTop(
            title = title,
            onCancelClick = onCancel,
            onSaveClick = {
                if (isFirstCheerfulLanguage) {
                    // On the first step, save stores nothing and only switches the grid to editing
                    // the second pick.
                    isFirstCheerfulLanguage = false
                } else {
                    // onSave runs before onCancel, so the caller gets both picks before the host
                    // closes the sheet.
                    onSave(firstCheerfulLanguage, secondCheerfulLanguage)
                    onCancel()
                }
            }
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(state = rememberScrollState()),
        ) {
            // Each group gets its own fixed-height grid because the outer Column scrolls. Rows are
            // size/2 rounded up at 69dp each, so 5 items give 2 + 1 = 3 rows, or 207dp.
            Cheerful_Language.all.forEach { languages ->
                LazyVerticalGrid(
                    columns = GridCells.Fixed(2), 
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 24.dp)
                        .height((languages.size / 2 + languages.size % 2) * 69.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    // Selection is compared by name against the pick for the current step, and a
                    // tap overwrites only that step's pick.
                    items(languages) { language ->
                        LanguageItem(
                            cheerfulLanguage = language,
                            isSelect = if (isFirstCheerfulLanguage) language.name == firstCheerfulLanguage?.name else language.name == secondCheerfulLanguage?.name,
                            onSelect = {
                                if (isFirstCheerfulLanguage) firstCheerfulLanguage = it else secondCheerfulLanguage = it
                            }
                        )
                    }
                }
            }

        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProfileEditLanguageDialog(
    dialogStateHolder: DialogStateHolder,
    language: String = "",
    onSave: (Cheerful_Language?, Cheerful_Language?) -> Unit,
) {
    // While the flag is false, nothing is composed.
    if (!dialogStateHolder.languageEditCheerful) return
    // skipPartiallyExpanded makes the sheet open straight to its full height.
    val modalBottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // The empty dragHandle hides the handle. Dismissing the sheet only clears the flag and does
    // not call onSave.
    ModalBottomSheet(
        onDismissRequest = {
            dialogStateHolder.languageEditCheerful = false
        },
        sheetState = modalBottomSheetState,
        containerColor = white,
        dragHandle = {},
        content = {
            ProfileEditLanguage(
                language = language.getNotNull(),
                onSave = onSave,
                onCancel = { dialogStateHolder.languageEditCheerful = false; })
        }
    )

}
