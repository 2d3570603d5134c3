/*
 * Shows a bottom sheet for editing a profile name. ProfileNameEditDialog draws the sheet only
 * while the holder's nameEditCheerful flag is true and places ProfileNameEdit inside it.
 * ProfileNameEdit edits a local copy of the name, focuses the field and opens the keyboard after
 * opening, and on confirm passes the text to onSave before calling onCancel, which the dialog uses
 * to clear the flag.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class) // ModalBottomSheet
package com.valravia.cheerful_profile.cheerful_dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.valravia.cheerful_live.cheerful_theme.backgroundLightBG2
import com.valravia.cheerful_live.cheerful_theme.white
import com.valravia.cheerful_profile.ProfileEditDialogTop
import com.valravia.cheerful_utils.getNotNull
import com.valravia.cheerful_view.DialogStateHolder
import com.valravia.live.R
import kotlinx.coroutines.delay

@Composable
@Preview(showBackground = true)
fun ProfileNameEdit(
    name: String = "",
    onSave: (String) -> Unit = {},
    onCancel:()-> Unit = {}
) {
    // Without a key, the name is read only on first composition, so later changes to name do not
    // reset text already being edited.
    var input by remember { mutableStateOf(name) }
    val focusRequester = remember { FocusRequester() }
    val softKeyboardController = LocalSoftwareKeyboardController.current

    // The Unit key runs this once each time the editor enters composition, that is once per
    // opening of the sheet.
    LaunchedEffect(Unit) {
        // Wait briefly before focusing the field and showing the keyboard
        delay(300)
        focusRequester.requestFocus()
        // The controller can be null, in which case only focus is requested.
        softKeyboardController?.show()
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ProfileEditDialogTop(
            stringResource(R.string.str_name),
            onCancel,
            {
                // Saving before cancelling lets the caller receive the text before the sheet
                // closes; the text is passed untrimmed, so an empty string reaches onSave.
                onSave(input)
                onCancel()
            },
        )

        // The decoration box draws only the raw field, so it has no placeholder or inner padding.
        BasicTextField(
            value = input,
            onValueChange = { input = it },
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth()
                .height(48.dp)
                .background(backgroundLightBG2, RoundedCornerShape(8.dp))
                .focusRequester(focusRequester),
            maxLines = 1,
            decorationBox = { innerTextField -> innerTextField() }
        )
    }
}


@Composable
fun ProfileNameEditDialog(
    dialogStateHolder:DialogStateHolder,
    name:String? = "",
    onSave:(String) -> Unit,
){
    // Returning here removes the sheet from composition, dropping the edited text so the next
    // opening starts again from name.
    if(!dialogStateHolder.nameEditCheerful) return
    ModalBottomSheet(
        onDismissRequest = {
            dialogStateHolder.nameEditCheerful = false
        },
        content = {
            ProfileNameEdit(getNotNull(name), onSave, {
                dialogStateHolder.nameEditCheerful = false
            })
        },
        containerColor = white,
        dragHandle = {},
    )
}
