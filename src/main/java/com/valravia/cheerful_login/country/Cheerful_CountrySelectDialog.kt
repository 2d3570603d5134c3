/*
 * Shows a modal bottom sheet for picking a country, shown only while the countrySelectCheerful
 * flag on DialogStateHolder is true. CountrySelectDialog owns the sheet state and a coroutine
 * scope. CountrySelectDialogScreen draws a title row with a close button above CountryList and
 * reports picks and close taps back up. Both of those paths animate the sheet hidden before they
 * clear the flag, which removes the sheet from composition.
 */
package com.valravia.cheerful_login.country

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valravia.live.R
import com.valravia.cheerful_live.cheerful_theme.greyscaleLightD1
import com.valravia.cheerful_live.cheerful_theme.white
import com.valravia.cheerful_login.main.CheerfulChatAllCountryFlag
import com.valravia.cheerful_view.DialogStateHolder
import kotlinx.coroutines.launch

/**
 * Country select dialog
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CountrySelectDialog(
    dialogStateHolder: DialogStateHolder,
    showCountryNum: Boolean = false,
    onCountrySelect: (CheerfulChatAllCountryFlag.CountryFlagBean) -> Unit
) {
    // Returning before the remember calls drops the sheet state and scope whenever the flag is
    // false, so each opening starts with fresh state.
    if (!dialogStateHolder.countrySelectCheerful) return
    val scope = rememberCoroutineScope()
    // Skipping the partially expanded state makes the sheet open straight to full expansion
    // instead of stopping at half height.
    val state = rememberModalBottomSheetState(skipPartiallyExpanded = true)


    // A dismiss request from the sheet itself clears the flag directly, without the
    // hide-then-check step used by the button paths.
    ModalBottomSheet(
        onDismissRequest = {
            dialogStateHolder.countrySelectCheerful = false
        },
        sheetState = state,
        containerColor = white,
        dragHandle = {}
    ) {
        // The selection callback runs before the hide starts, so the caller gets the country even
        // if the hide animation is cut short.
        CountrySelectDialogScreen(
            showCountryNum = showCountryNum,
            onCountrySelect = {
                onCountrySelect(it)
                scope.launch { state.hide() }.invokeOnCompletion {
                    // The flag is cleared only if the sheet really ended up hidden; if the hide
                    // coroutine is cancelled, the sheet stays and the flag stays true.
                    if (!state.isVisible) {
                        dialogStateHolder.countrySelectCheerful = false
                    }
                }
            },
            onDismiss = {
                scope.launch { state.hide() }.invokeOnCompletion {
                    if (!state.isVisible) {
                        dialogStateHolder.countrySelectCheerful = false
                    }
                }
            })
    }
}


@Preview(showSystemUi = true)
@Composable
fun CountrySelectDialogScreen(
    showCountryNum: Boolean = false,
    onCountrySelect: (CheerfulChatAllCountryFlag.CountryFlagBean) -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    // The screen height sizes the list to two thirds of the screen, for example 840 dp gives (840
    // * 2) / 3 = 560 dp.
    val screenHeightDp = LocalConfiguration.current.screenHeightDp
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The centred title fills the full width, and CenterEnd places the close button over its
        // right edge.
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterEnd) {
            Text(
                text = "Countries/Regions",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(14.dp),
                color = greyscaleLightD1,
                fontSize = 17.sp,
                fontWeight = FontWeight(600),
                textAlign = TextAlign.Center,
            )
            IconButton(onClick = { onDismiss() }, content = {
                Image(
                    imageVector = ImageVector.vectorResource(id = R.drawable.close_icon),
                    null,
                    modifier = Modifier
                        .width(20.dp)
                        .height(20.dp)
                )
            })
        }
        CountryList(
            Modifier
                .fillMaxWidth()
                .height((screenHeightDp.dp * 2) / 3), showCountryNum, onCountrySelect
        )
    }
}
