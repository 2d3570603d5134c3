/*
 * Shows a bottom-sheet editor for a WhatsApp value. ProfileEditWhatsappDialog composes the sheet
 * only while dialogStateHolder.whatsappEditCheerful is true, and it closes the sheet by setting
 * that flag to false. ProfileEditWhatsapp keeps its own copy of the text, focuses the field and
 * raises the keyboard once composed. Its done action passes the text to onSave and then closes the
 * sheet through onCancel. Edits are not reported to the caller before done.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class) // ModalBottomSheet
package com.valravia.cheerful_profile.cheerful_dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.valravia.cheerful_live.cheerful_theme.backgroundLightBG2
import com.valravia.cheerful_live.cheerful_theme.white
import com.valravia.cheerful_profile.ProfileEditDialogTop
import com.valravia.cheerful_utils.getNotNull
import com.valravia.cheerful_view.DialogStateHolder
import com.valravia.live.R

import kotlinx.coroutines.delay

@Preview(showBackground = true)
@Composable
fun ProfileEditWhatsapp(
    whatsapp: String = "",
    onSave: (String) -> Unit = {},
    onCancel: () -> Unit = {},
) {
    // The remember has no key, so the whatsapp argument is read only on first composition, and
    // later changes to it are ignored while the editor stays composed.
    val data = remember { mutableStateOf(whatsapp) }
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current

    // Focus the field and show the keyboard after a short delay
    LaunchedEffect(Unit) {
        delay(300L)
        focusRequester.requestFocus()
        keyboardController?.show()
    }

    // The save must run before the cancel that closes the sheet. Because data is a State read at
    // call time, the remembered lambda sends the latest text.
    val onDone = remember(onSave, data, onCancel) {
        {
            onSave.invoke(data.value)
            onCancel.invoke()
        }
    }
    // Every change is stored exactly as typed, because KeyboardType.Phone only chooses the
    // keyboard layout and does not restrict which characters are accepted.
    val onValueChange = remember(data) {
        {it:String ->
            data.value = it
        }
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        ProfileEditDialogTop(
            stringResource(R.string.str_whatsapp),
            onCancel,
            onDone
        )

        BasicTextField(
            value = data.value,
            onValueChange = onValueChange,
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth()
                .height(48.dp)
                .background(backgroundLightBG2, RoundedCornerShape(8.dp))
                .focusRequester(focusRequester),
            keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Phone),
            maxLines = 1,
            decorationBox = { innerTextField ->
                Box(contentAlignment = Alignment.CenterStart) {
                    innerTextField()
                }
            }
        )
    }
}

@Composable
fun ProfileEditWhatsappDialog(
    dialogStateHolder: DialogStateHolder,
    whatsapp: String? = "",
    onSave: (String) -> Unit
) {

    // When the flag is false nothing is composed, so the sheet and its remembered text are
    // dropped, and reopening starts again from whatsapp.
    if (!dialogStateHolder.whatsappEditCheerful) return

    // Passing true skips the partially expanded state, so the sheet opens fully expanded.
    val sheetState = rememberModalBottomSheetState(true)
    val onDismissRequest = remember(dialogStateHolder) {
        {
            dialogStateHolder.whatsappEditCheerful = false
        }
    }
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = sheetState,
        containerColor = white,
        dragHandle = {}
    ) {
        // The cancel lambda clears the same flag as dismissal does, so both close the sheet
        // through the early return above.
        ProfileEditWhatsapp(
            getNotNull(whatsapp), onSave,
            remember(dialogStateHolder) {
                {
                    dialogStateHolder.whatsappEditCheerful = false
                }
            })
    }
}
