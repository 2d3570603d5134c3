/*
 * Builds two modal bottom sheets with Compose Material 3: a profile menu of four rows that each
 * report their label to the caller, and a notice sheet confirming that calls were turned off. Both
 * close the same way after a tap. The tap launches state.hide() in a coroutine scope tied to the
 * composition, and onDismiss runs through invokeOnCompletion once that job ends, so the slide-down
 * animation plays before the caller removes the sheet. Swipes and outside taps reach onDismiss
 * directly through onDismissRequest. The file-level opt-in covers the experimental
 * ModalBottomSheet API that both sheets use.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class) // ModalBottomSheet
package com.valravia.cheerful_profile

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import com.valravia.cheerful_live.cheerful_theme.colorTextLightText2
import com.valravia.cheerful_live.cheerful_theme.greyscaleLightD2
import com.valravia.cheerful_view.SubmitButtonCheerful
import com.valravia.cheerful_view.cheerful_component.CheerfulImage
import com.valravia.live.R
import kotlinx.coroutines.launch

/**
 * onItemClick receives the displayed localized label (the Triple's second value), not an id, so
 * callers must compare against the same string resources. For example, tapping the last row passes
 * the resolved text of R.string.log_out.
 */
@Composable
fun BottomProfileMenuDialogCheerful(
    onItemClick: (String) -> Unit,
    onDismiss: () -> Unit
) {
    // Each Triple holds an icon drawable id, the label text and a trailing text shown at the row's
    // end. Every trailing text is empty here, so that slot renders nothing. The list is not
    // remembered and is rebuilt on each recomposition.
    val profileItems = listOf(
        Triple(R.drawable.cheerful_ic_account_info, stringResource(R.string.account_info), ""),
        Triple(R.drawable.cheerful_ic_block_list, stringResource(R.string.block_list), ""),
        Triple(R.drawable.cheerful_ic_account, stringResource(R.string.str_delete_account), ""),
        Triple(R.drawable.cheerful_ic_login_out, stringResource(R.string.log_out), "")
    )
    // Passing true skips the partially expanded state, so the sheet opens fully expanded instead
    // of stopping at half height.
    val state = rememberModalBottomSheetState(true)
    val scope = rememberCoroutineScope()
    // The navigation bar height is read in pixels and converted to dp once, then kept across
    // recompositions. That value sizes the trailing spacer at the end of the list.
    val bottomBarHeight = remember {
        SizeUtils.px2dp(BarUtils.getNavBarHeight().toFloat())
    }
    // Setting the top inset to 0 stops the sheet from adding status bar padding above its content.
    // The background comes from a color resource rather than the theme.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = state,
        shape = BottomSheetDefaults.ExpandedShape,
        containerColor = colorResource(R.color.color_19294f),
        windowInsets = WindowInsets(top = 0.dp)
    ) {
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .navigationBarsPadding(),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Rows are addressed by index into profileItems. Each row is a fixed 42dp high, with
            // 8dp gaps between rows supplied by spacedBy.
            items(profileItems.size) { index ->
                val profileItem = profileItems[index]
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(42.dp)
                        .clickable(
                            onClick = {
                                onItemClick.invoke(profileItem.second)
                                scope
                                    .launch { state.hide() }
                                    .invokeOnCompletion { onDismiss.invoke() }
                            }
                        )
                        .padding(horizontal = 12.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically

                ) {
                    CheerfulImage(
                        modifier = Modifier.size(26.dp),
                        source = profileItem.first,
                    )

                    Text(
                        text = profileItem.second,
                        modifier = Modifier.padding(start = 8.dp),
                        style = TextStyle(
                            fontSize = 15.sp,
                            fontWeight = FontWeight(500),
                            color = colorResource(R.color.white),
                            letterSpacing = 0.22.sp,
                        )
                    )

                    // The weighted spacer takes all the leftover width, which pushes the trailing
                    // text and the arrow to the row's end.
                    Spacer(modifier = Modifier.weight(1f))
                    Text(
                        text = profileItem.third,
                        style = TextStyle(
                            fontSize = 14.sp,
                            fontWeight = FontWeight(500),
                            color = colorTextLightText2,
                            letterSpacing = 0.22.sp
                        )
                    )

                    Image(
                        imageVector = ImageVector.vectorResource(R.drawable.cheerful_ic_right_arrow),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp)
                    )
                }
            }
            // A final extra item as tall as the measured navigation bar, added after the menu
            // rows.
            item {
                Spacer(modifier = Modifier.height(bottomBarHeight.dp))
            }
        }
    }
}

/**
 * Notice sheet with an empty drag handle lambda, so no handle is drawn. It can be closed by the OK
 * button, by a swipe or by an outside tap, and every path ends in onDismiss.
 */
@Composable
fun CallOffDialogCheerful(onDismiss: () -> Unit) {
    val state = rememberModalBottomSheetState(true)
    val scope = rememberCoroutineScope()

    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = state,
        shape = BottomSheetDefaults.ExpandedShape,
        dragHandle = {}
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .navigationBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally

        ) {
            Image(
                imageVector = ImageVector.vectorResource(R.drawable.cheerful_ic_call_off),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = 24.dp)
                    .size(48.dp)
            )
            Text(
                text = stringResource(R.string.str_call_off_the_call_successfully),
                modifier = Modifier.padding(top = 16.dp),
                style = TextStyle(
                    fontSize = 20.sp,
                    fontWeight = FontWeight(700),
                    color = Color(0xFF151B22),
                    textAlign = TextAlign.Center,
                )
            )
            Text(
                text = stringResource(R.string.str_you_will_receive_no_calls_until_you_turn_on_the_call),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                style = TextStyle(
                    fontSize = 14.sp,
                    fontWeight = FontWeight(500),
                    color = greyscaleLightD2,
                    textAlign = TextAlign.Center,
                )
            )

            // isEnabled is fixed to true, so the button is always active. Tapping it hides the
            // sheet and calls onDismiss only after the hide coroutine finishes, the same close
            // path the menu rows use.
            SubmitButtonCheerful(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 24.dp)
                    .height(48.dp),
                isEnabled = true,
                text = stringResource(R.string.str_ok),
                onSubmit = {
                    scope
                        .launch { state.hide() }
                        .invokeOnCompletion { onDismiss.invoke() }
                }
            )
        }
    }
}
