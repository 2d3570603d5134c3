/*
 * Shows a bottom-sheet editor for the profile bio. ProfileBioEditDialog composes the sheet only
 * while dialogStateHolder.bioEditCheerful is true and passes in the bio, after getNotNull, plus a
 * cancel action that clears that flag. ProfileBioEdit keeps the typed text locally, focuses the
 * field and raises the keyboard once. On save it passes the text to onSave and then calls
 * onCancel, so the sheet closes.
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
fun ProfileBioEdit(bio: String = "",
                   onSave:(String) -> Unit = {},
                   onCancel: () -> Unit = {} )
{

    // The remember has no key, so the text is seeded from bio only once; a new bio while the sheet
    // is shown does not replace what was typed.
    var input by remember { mutableStateOf(bio) }

    val focusReq = remember { FocusRequester() }
    val keyboardcontrol = LocalSoftwareKeyboardController.current

    // Focus the field and show the keyboard after a short delay
    LaunchedEffect (Unit,
        {
            // Keyed on Unit, so this runs once per entry into composition; the focus request
            // relies on the focusRequester modifier set on the field below.
            delay(300)
            focusReq.requestFocus()
            // The keyboard controller can be null, in which case only focus is requested.
            keyboardcontrol?.show()
        }
    )


    Column(modifier = Modifier.fillMaxWidth().navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start)
    {

        // The save action reports input first and then runs onCancel, so saving closes the sheet
        // the same way cancelling does.
        ProfileEditDialogTop(stringResource(R.string.str_bio), onCancel,
            {
                onSave(input)
                onCancel()
            })

        BasicTextField(value = input, onValueChange = { input = it }, modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth()
            .height(109.dp)
            .background(backgroundLightBG2, RoundedCornerShape(8.dp))
            .focusRequester(focusReq),
            decorationBox = { innerTextField -> innerTextField() })

    }

}

@Composable
fun ProfileBioEditDialog(dialogStateHolder: DialogStateHolder,
                         bio:String? = "",
                         onSave:(String) -> Unit,)
{

    // Returning early leaves the sheet out of composition, so each time the flag turns true the
    // editor starts fresh from bio and refocuses.
    if (!dialogStateHolder.bioEditCheerful) return

    // Dismissing by swipe or outside tap only clears the flag and never calls onSave, so unsaved
    // edits are dropped.
    ModalBottomSheet(onDismissRequest = { dialogStateHolder.bioEditCheerful = false}, containerColor = white,
        dragHandle = {})
    {
        ProfileBioEdit(bio = getNotNull(bio),onSave = onSave, onCancel = {  dialogStateHolder.bioEditCheerful = false })
    }
}
