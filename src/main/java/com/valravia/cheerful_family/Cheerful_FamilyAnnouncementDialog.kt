/*
 * Shows a family announcement in a tall modal bottom sheet, and a small popup that either runs a
 * caller action or asks to leave the family. Each is visible only while its flag on the shared
 * DialogStateHolder is true, and each clears that flag when dismissed. The sheet animates closed
 * before clearing its flag, while the popup clears its flag right after a tap. The popup reads the
 * family detail from a view model flow to pick both its label and its action.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class) // ModalBottomSheet, TopAppBar
package com.valravia.cheerful_family

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.valravia.cheerful_live.cheerful_theme.white
import com.valravia.cheerful_view.Cheerful_NormalDialog
import com.valravia.cheerful_view.DialogStateHolder
import com.valravia.cheerful_view.cheerful_component.MKTextCheerful
import com.valravia.live.R
import kotlinx.coroutines.launch

@Composable
fun FamilyAnnouncementDialogCheerful(
    dialogStateHolder:DialogStateHolder,
    announcement:String?,
){

    if (dialogStateHolder.familyAnnouncementShowCheerful) {
        // skipPartiallyExpanded makes the sheet open straight to full height, with no half-open
        // stop. The state is created inside the flag check, so each showing starts fresh.
        val state = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        val coroutineScope = rememberCoroutineScope()

        // Swiping down or tapping the scrim clears the flag directly. Keying remember on the
        // holder keeps the same lambda across recompositions. The empty dragHandle removes the
        // default handle bar.
        ModalBottomSheet(onDismissRequest = remember(dialogStateHolder) { {dialogStateHolder.familyAnnouncementShowCheerful = false} },sheetState = state, dragHandle = {}) {
            FamilyAnnouncementDialogScreenCheerful(
                onDismiss = {
                    // Hide the sheet first, then clear the flag once the animation is done
                    coroutineScope.launch {
                        state.hide()
                    }.invokeOnCompletion {
                        dialogStateHolder.familyAnnouncementShowCheerful = false
                    }
                },
                announcement = announcement,
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun FamilyAnnouncementDialogScreenCheerful(
    onDismiss: () -> Unit = {},
    announcement:String?="",
) {
    val configuration = LocalConfiguration.current
    // The height is two thirds of the screen height. For example, a 780dp screen gives 780 * 2 / 3
    // = 520dp.
    Column(
        modifier = Modifier.height(configuration.screenHeightDp.dp * 2 / 3),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title spans the full width and is centred. The close button sits over the same row
        // at the end edge.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.CenterEnd
        ) {
            MKTextCheerful(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 15.dp),
                text = stringResource(id = R.string.str_family_announcement),
                fontSize = 18,
                textColor = Color(0xFF282828),
                fontWeight = 600,
                textAlign = TextAlign.Center,
            )
            IconButton(onClick = { onDismiss() }) {
                Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = "close"
                )
            }
        }
        // weight(1f) gives the announcement all the height left below the title row. A null
        // announcement is passed through unchanged.
        MKTextCheerful(
            modifier = Modifier
                .padding(horizontal = 15.dp)
                .weight(1f),
            text = announcement,
            fontSize = 14,
            textColor = Color(0xFF282828),
            fontWeight = 400,
            lineHeight = 20.sp
        )
    }
}

@Composable
fun FamilyInfoPopupCheerful(
    dialogStateHolder:DialogStateHolder,
    onClick:()->Unit,
    viewModel:Cheerful_FamilyDetailViewModel = androidx.lifecycle.viewmodel.compose.viewModel()
) {
    // Collection follows the lifecycle. The click handler reads the current value at the moment of
    // the tap, not a value captured earlier.
    val familyDetail = viewModel.familyDetailFlow.collectAsStateWithLifecycle()
    val context = LocalContext.current
    if (dialogStateHolder.familyInfoPopupShowCheerful) {
        // IntOffset is in pixels, not dp. The popup shifts 45px left of the top-end anchor and
        // 140px down.
        Popup(
            alignment = Alignment.TopEnd,
            offset = IntOffset(-45,140),
            onDismissRequest = remember(dialogStateHolder) { {dialogStateHolder.familyInfoPopupShowCheerful = false} }
        ) {
            Box(
                modifier = Modifier
                    .width(120.dp)
                    .height(46.dp)
                    .clip(RoundedCornerShape(8.dp, 0.dp, 8.dp, 8.dp))
                    .background(Color(0xFF3E465E))
                    .clickable {
                        // Only identity 3 runs onClick. Any other value, including a null detail
                        // that has not loaded yet, shows the leave confirmation. The label below
                        // uses the same test, so the text always matches the action.
                        if(familyDetail.value?.identity == 3){
                            onClick()

                        }else{
                            // The family name is formatted into the title. Leaving is requested
                            // only from the dialog's confirm callback, not by the tap itself.
                            Cheerful_NormalDialog.show(
                                context as FragmentActivity,
                                String.format(context.getString(R.string.str_sure_leave_family),familyDetail.value?.name),
                                context.getString(R.string.str_you_can_not_24_hours),
                                context.getString(R.string.leave),
                            ){
                                viewModel.leaveFamilyCheerful()
                            }
                        }
                        // This runs after either branch, so the popup closes at once without
                        // waiting for the dialog's answer.
                        dialogStateHolder.familyInfoPopupShowCheerful = false
                    },
                contentAlignment = Alignment.Center
            ) {
                MKTextCheerful(
                    text = stringResource(id = if(familyDetail.value?.identity == 3)R.string.family_info else R.string.leave),
                    fontSize = 14,
                    textColor = white,
                )
            }
        }
    }
}
