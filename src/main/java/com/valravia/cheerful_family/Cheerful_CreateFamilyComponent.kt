/*
 * Builds the Compose pieces of a screen for creating or editing a family: form fields for cover,
 * name, tag and announcement, a level/price hint, a submit button, a top bar, and a bottom sheet
 * followed by a confirm dialog for dismissing a family. All form state lives with the caller. Each
 * field shows the value it is given and reports edits through onUpdate, while FormInputCheerful
 * drops any edit longer than its limit. The dismiss flow runs through two flags on
 * DialogStateHolder. The sheet shows while familyDismissShowCheerful is true, and choosing its
 * first item hides the sheet, clears that flag, then sets familyDismissConfirmShowCheerful, which
 * opens the confirm dialog.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class) // ModalBottomSheet, TopAppBar
package com.valravia.cheerful_family

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.VerticalDivider
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.valravia.base.format
import com.valravia.cheerful_live.cheerful_theme.greyscaleLightD3
import com.valravia.cheerful_live.cheerful_theme.primary100
import com.valravia.cheerful_live.cheerful_theme.textIconLightD2
import com.valravia.cheerful_live.cheerful_theme.white
import com.valravia.cheerful_sk.CheerfulKeyConst
import com.valravia.cheerful_utils.getNotNull
import com.valravia.cheerful_utils.stringRes
import com.valravia.cheerful_view.Cheerful_HexagonShape
import com.valravia.cheerful_view.DialogStateHolder
import com.valravia.cheerful_view.BackTitleBarCheerful
import com.valravia.cheerful_view.FamilyTag
import com.valravia.cheerful_view.SubmitButtonCheerful
import com.valravia.cheerful_view.TopActionCheerful
import com.valravia.cheerful_view.cheerful_component.CheerfulIcon
import com.valravia.cheerful_view.cheerful_component.CheerfulImage
import com.valravia.cheerful_view.cheerful_component.MKSpace
import com.valravia.cheerful_view.cheerful_component.MKTextCheerful
import com.valravia.live.R
import kotlinx.coroutines.launch

/**
 * Announcement field: a bold label row with no required marker, then a multi-line input capped at
 * 300 characters whose error styling is hard-coded off.
 */
@Composable
fun CreateFamilyFormAnnouncementCheerful(
    announcement: String,
    onUpdate: (String) -> Unit
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 15.dp, end = 15.dp, top = 15.dp, bottom = 0.dp)
    ) {
        MKTextCheerful(
            textStr = stringRes(id = R.string.announcement),
            textSize = 14,
            textColor = Color(0xFF282828),
            fontWeight = 700,
        )
    }
    // The limit is enforced inside FormInputCheerful, so onUpdate only ever receives text of at
    // most 300 characters.
    FormInputCheerful(
        value = announcement,
        onUpdate = {
            onUpdate(it)
        },
        isError = false,
        placeHolder = stringRes(id = R.string.announcement),
        maxCount = 300,
        singleLine = false,
    )
}

/**
 * Wraps the form in a Column that takes the remaining height through weight(1f) and scrolls
 * vertically. Being a ColumnScope extension, it can only be called inside a Column, and content
 * placed after it in that parent (such as the submit button) stays pinned below the scrolling
 * area.
 */
@Composable
fun ColumnScope.CreateFamilyFormCheerful(content: @Composable() (ColumnScope.() -> Unit)) {
    Column(
        modifier = Modifier
            .weight(1f)
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        content()
    }
}

/**
 * Cover picker: tapping the box opens an image picker and hands the chosen Uri to onUpload. The
 * Uri is null when the user backs out. The picked Uri is not shown here; the preview changes only
 * when the caller passes a non-empty url back in.
 */
@Composable
fun CreateFamilyFormCoverCheerful(url: String?, onUpload: (Uri?) -> Unit) {
    // Both launchers are registered during composition because rememberLauncherForActivityResult
    // cannot be called inside the click handler; only one is used per tap.
    val selectPictureLauncher = rememberLauncherForActivityResult(
        contract =
        ActivityResultContracts.PickVisualMedia()
    ) { uri: Uri? ->
        onUpload(uri)
    }
    val getContentLauncher = rememberLauncherForActivityResult(
        contract =
        ActivityResultContracts.GetContent()
    ) { uri: Uri? ->
        onUpload(uri)
    }
    Box(
        modifier = Modifier.clickable {
            // Fall back to the generic content picker when the photo picker can't be launched
            kotlin.runCatching {
                // launch can throw, for example ActivityNotFoundException when nothing handles the
                // request, and runCatching turns that into the fallback below.
                selectPictureLauncher.launch(
                    PickVisualMediaRequest(
                        CheerfulKeyConst.imageSelectJpeg
                    )
                )
            }.onFailure {
                // The fallback asks for "image/jpeg" through GetContent and reports to the same
                // onUpload, so the caller cannot tell which picker answered.
                getContentLauncher.launch("image/jpeg")
            }
        },
        contentAlignment = Alignment.Center
    ) {
        // Children of the Box draw in order: the default cover, the add icon on top of it, and
        // then, if a url exists, the uploaded image at the same 100dp size clipped to a hexagon,
        // covering both.
        CheerfulImage(
            modifier = Modifier.size(100.dp),
            resId = R.drawable.cheerful_ic_family_cover_default,
            contentScale = ContentScale.Fit
        )
        CheerfulIcon(
            resId = R.drawable.cheerful_ic_family_cover_add,
            tint = colorResource(id = R.color.color_theme_new)
        )
        // A null url and an empty url are both treated as having no cover.
        if (!url.isNullOrEmpty()) {
            CheerfulImage(
                modifier = Modifier
                    .size(100.dp)
                    .clip(Cheerful_HexagonShape()),
                stringUrl = url,
            )
        }
    }
    // Caption under the cover, marked as required by the red icon.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = Modifier
            .padding(top = 8.dp)
    ) {
        CheerfulIcon(resId = R.drawable.cheerful_ic_form_must, tint = Color(0xFFFE6063))
        MKTextCheerful(
            textStr = stringRes(id = R.string.upload_a_family_cover),
            textSize = 14,
            textColor = Color(0xFF282828),
            fontWeight = 400,
        )
    }
}

/**
 * Nothing is composed while config is null, for example before it has loaded. The string resource
 * is formatted with three arguments in this order: minLevel, a price, and freeLevel, so its
 * placeholders must match that order.
 */
@Composable
fun CreateFamilyFormHintCheerful(config: Cheerful_CreateFamilyConfig?) {
    if (config == null) return

    MKTextCheerful(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 15.dp)
            .padding(vertical = 20.dp),
        textStr = stringRes(id = R.string.create_family_hint).format(
            config.minLevel, if (config.firstTime) {
                // The price depends on whether this is the first time. With firstTime true the
                // hint shows lowLevelPrice; otherwise it shows notFirstLowLevelPrice.
                config.lowLevelPrice
            } else {
                config.notFirstLowLevelPrice
            }, config.freeLevel
        ),
        lineHeightSp = 20.sp,
        textSize = 14,
        textColor = Color(0xFF282828),
        fontWeight = 400,
        textAlign = TextAlign.Start,
    )
}

/**
 * Name field: a required label, and a single-line input limited to 20 characters. The one
 * isOccupied flag both adds the inline warning and turns the input red through isError.
 */
@Composable
fun CreateFamilyFormNameCheerful(
    familyName: String,
    onUpdate: (String) -> Unit,
    isOccupied: Boolean = false
) {

    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 15.dp, end = 15.dp, top = 15.dp, bottom = 0.dp)
    ) {
        CheerfulIcon(resId = R.drawable.cheerful_ic_form_must, tint = Color(0xFFFE6063))
        MKTextCheerful(
            textStr = stringRes(id = R.string.family_name),
            textSize = 14,
            textColor = Color(0xFF282828),
            fontWeight = 700,
        )
        // The occupied warning sits in the same row right after the label, separated by a 5-unit
        // space.
        if (isOccupied) {
            MKSpace(5)
            CheerfulIcon(resId = R.drawable.cheerful_ic_create_family_warning, tint = Color.Unspecified)
            MKTextCheerful(
                textStr = stringRes(id = R.string.this_name_is_occupied),
                textSize = 12,
                textColor = Color(0xFFFE6063),
            )
        }
    }
    FormInputCheerful(
        value = familyName,
        onUpdate = {
            onUpdate(it)
        },
        isError = isOccupied,
        placeHolder = stringRes(id = R.string.welcome_to_our_family),
        maxCount = 20,
        singleLine = true,
    )
}

/**
 * Preview that puts the screen together in its real order: the top bar in edit mode, the scrolling
 * form, and an enabled submit button with no error. The hint receives null, so it renders nothing
 * here.
 */
@Preview(showBackground = true)
@Composable
fun CreateFamilyFormPreviewCheerful() {
    Column(horizontalAlignment = Alignment.Start, verticalArrangement = Arrangement.Top) {
        CreateFamilyTopBarCheerful(
            true,
            {},
            {}
        )
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            CreateFamilyFormCheerful {
                CreateFamilyFormCoverCheerful(null) {}
                CreateFamilyFormNameCheerful(" name", {}, false)
                CreateFamilyFormTagCheerful(" rule", {}, false)
                CreateFamilyFormHintCheerful(null)
                CreateFamilyFormAnnouncementCheerful("announcement", {})
            }
        }
        CreateFamilySubmitCheerful(
            stringRes(id = R.string.create),
            true,
            null,
            {}
        )
    }
}

/**
 * Tag field: a required label, a single-line input limited to 8 characters, and a live preview of
 * the tag at the end of the label row.
 */
@Composable
fun CreateFamilyFormTagCheerful(
    familyTag: String,
    onUpdate: (String) -> Unit,
    isOccupied: Boolean
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 15.dp, end = 15.dp, top = 15.dp, bottom = 0.dp)
    ) {
        CheerfulIcon(resId = R.drawable.cheerful_ic_form_must, tint = Color(0xFFFE6063))
        MKTextCheerful(
            textStr = stringRes(id = R.string.family_tag),
            textSize = 14,
            textColor = Color(0xFF282828),
            fontWeight = 700,
        )
        if (isOccupied) {
            MKSpace(5)
            CheerfulIcon(resId = R.drawable.cheerful_ic_create_family_warning, tint = Color.Unspecified)
            MKTextCheerful(
                textStr = stringRes(id = R.string.this_tag_is_occupied),
                textSize = 12,
                textColor = Color(0xFFFE6063),
            )
        }
        // The weighted Spacer takes all free width, which pushes the tag preview to the right edge
        // of the row.
        Spacer(modifier = Modifier.weight(1f))
        // The preview only appears once some text exists, and it updates on every accepted
        // keystroke because it reads the same familyTag passed to the input.
        if (familyTag.isNotEmpty()) {
            FamilyTag(
                0,
                familyTag
            )
        }
    }
    FormInputCheerful(
        value = familyTag,
        onUpdate = {
            onUpdate(it)
        },
        isError = isOccupied,
        placeHolder = stringRes(id = R.string.family_tag),
        maxCount = 8,
        singleLine = true,
    )
}

/**
 * Submit area: a full-width 48dp button, then an optional warning line whose text comes from
 * error.format(). The 12dp spacer is always present, so the button stays in the same position
 * whether or not an error is shown.
 */
@Composable
fun CreateFamilySubmitCheerful(
    text: String,
    isEnabled: Boolean,
    error: Throwable?,
    onSubmit: () -> Unit
) {
    Column(
        modifier = Modifier.padding(horizontal = 15.dp, vertical = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        SubmitButtonCheerful(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp),
            isEnabled = isEnabled,
            text = text
        ) {
            // Whether a tap reaches onSubmit depends on SubmitButtonCheerful's handling of
            // isEnabled.
            onSubmit()
        }
        Spacer(modifier = Modifier.size(12.dp))
        if (error != null) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                CheerfulIcon(resId = R.drawable.cheerful_ic_warning, tint = Color(0xFFFFD200))
                MKTextCheerful(
                    textStr = error.format(),
                    textSize = 12,
                    textColor = Color(0xFFBDBDBD),
                    fontWeight = 400,
                )
            }

        }
    }
}

/**
 * The title switches between the family-info and create strings based on isEdit. The Box's
 * CenterEnd alignment lays the More action over the right end of the back/title bar.
 */
@Composable
fun CreateFamilyTopBarCheerful(
    isEdit: Boolean,
    onBack: () -> Unit,
    onMore: () -> Unit
) {
    Box(
        Modifier
            .fillMaxWidth()
            .padding(end = 10.dp),
        contentAlignment = Alignment.CenterEnd,
    ) {
        BackTitleBarCheerful(
            title = stringResource(id = if (isEdit) R.string.family_info else R.string.create_a_family),
            onBack = onBack
        )
        // The More action, which leads to the dismiss sheet through onMore, exists only when
        // editing.
        if (isEdit) {
            TopActionCheerful(
                resId = R.drawable.cheerful_ic_more,
                word = stringResource(R.string.more),
                onClick = onMore
            )
        }
    }
}

/**
 * Shows the dismiss confirmation only while familyDismissConfirmShowCheerful is true, and composes
 * nothing otherwise. Tapping outside the dialog or pressing Cancel clears the flag. The confirm
 * path calls onConfirm without touching the flag, so the dialog stays open unless the caller
 * clears it.
 */
@Composable
fun DismissFamilyDialogCheerful(
    dialogStateHolder: DialogStateHolder,
    onConfirm: () -> Unit
) {
    if (!dialogStateHolder.familyDismissConfirmShowCheerful) return

    Dialog(onDismissRequest = { dialogStateHolder.familyDismissConfirmShowCheerful = false }) {
        DismissFamilyDialogContentCheerful(onConfirm) {
            dialogStateHolder.familyDismissConfirmShowCheerful = false
        }
    }
}

/**
 * Dialog body: a title, the confirmation message, a hairline divider, and two equal-width text
 * buttons.
 */
@Composable
@Preview(showBackground = false)
fun DismissFamilyDialogContentCheerful(onConfirm: () -> Unit = {}, onCancel: () -> Unit = {}) {
    Column(
        modifier = Modifier
            .padding(horizontal = 10.dp)
            .background(
                color = white,
                shape = RoundedCornerShape(16.dp),
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        MKTextCheerful(
            modifier = Modifier.padding(top = 32.dp),
            textStr = "Warning",
            textSize = 20,
            textColor = Color(0xFFF04E2A),
            fontWeight = 700
        )

        MKTextCheerful(
            modifier = Modifier
                .padding(top = 24.dp)
                .padding(horizontal = 22.dp),
            textStr = stringResource(id = R.string.dismiss_family_confirm),
            textSize = 14,
            textColor = textIconLightD2,
            textAlign = TextAlign.Center
        )
        HorizontalDivider(modifier = Modifier.padding(top = 32.dp), thickness = 0.5.dp)
        // IntrinsicSize.Min limits the row height to its tallest button, so the VerticalDivider
        // spans only the buttons instead of filling all available height.
        Row(
            modifier = Modifier.height(IntrinsicSize.Min)
        ) {
            // The left button, labelled dismiss, is the one that calls onConfirm.
            MKTextCheerful(
                modifier = Modifier
                    .weight(1f)
                    .clickable {
                        onConfirm()
                    }
                    .padding(vertical = 14.5.dp),
                textStr = stringResource(id = R.string.dismiss),
                textSize = 16,
                textAlign = TextAlign.Center,
                textColor = Color(0xFF828C9D)
            )
            VerticalDivider(thickness = 0.5.dp)
            // The right button, Cancel, only calls onCancel, which the dialog wrapper uses to
            // clear the flag.
            MKTextCheerful(
                modifier = Modifier
                    .weight(1f)
                    .clickable {
                        onCancel()
                    }
                    .padding(vertical = 14.5.dp),
                textStr = "Cancel",
                textSize = 16,
                textAlign = TextAlign.Center,
                textColor = primary100,
                fontWeight = 700
            )
        }

    }
}

/**
 * Sheet content: two rows that report their index through onItemClick. Index 0 is dismiss family
 * and index 1 is cancel, separated by a 10dp light-grey band.
 */
@Composable
@Preview(showBackground = false)
fun FamilyInfoMoreBottomListCheerful(onItemClick: (Int) -> Unit = {}) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = white,
                shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        MKTextCheerful(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onItemClick(0) }
                .padding(vertical = 18.dp),
            textStr = stringResource(id = R.string.dismiss_family),
            textSize = 16,
            textAlign = TextAlign.Center,
            textColor = Color(0xFFF04E2A),
            fontWeight = 700
        )
        Spacer(
            modifier = Modifier
                .background(color = Color(0xFFF9FAFB))
                .fillMaxWidth()
                .height(10.dp)
        )
        MKTextCheerful(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onItemClick(1) }
                .padding(vertical = 18.dp),
            textStr = stringResource(id = R.string.cancel),
            textSize = 16,
            textAlign = TextAlign.Center,
            textColor = greyscaleLightD3,
            fontWeight = 500,
        )
    }
}

/**
 * The sheet is composed only while familyDismissShowCheerful is true. skipPartiallyExpanded makes
 * it open fully, and it has an empty drag handle and zero window insets.
 */
@Composable
fun FamilyInfoMoreBottomListDialogCheerful(dialogStateHolder: DialogStateHolder) {
    if (!dialogStateHolder.familyDismissShowCheerful) return
    // The state and scope are remembered so the hide animation below can be driven from a click
    // callback.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val coroutineScope = rememberCoroutineScope()
    ModalBottomSheet(
        onDismissRequest = {
            dialogStateHolder.familyDismissShowCheerful = false
        },
        sheetState = sheetState,
        dragHandle = {},
        windowInsets = WindowInsets(0.dp)
    ) {
        // hide() is a suspend call, so it runs in the remembered coroutine scope. The flags change
        // only after the animation ends, so the sheet is not removed from composition partway
        // through hiding.
        FamilyInfoMoreBottomListCheerful(onItemClick = {
            coroutineScope.launch {
                sheetState.hide()
                // The flags are switched only once the sheet is no longer visible. For example,
                // tapping dismiss waits for the sheet to hide, sets the sheet flag to false and
                // the confirm flag to true, and DismissFamilyDialogCheerful then shows. Tapping
                // cancel only closes the sheet.
                if (!sheetState.isVisible) {
                    dialogStateHolder.familyDismissShowCheerful = false
                    when (it) {
                        0 -> dialogStateHolder.familyDismissConfirmShowCheerful = true
                        1 -> {}
                    }
                }
            }
        })
    }
}

/**
 * Shared text input used by all form fields. A null value is shown as empty text. The caller owns
 * the text: what appears on screen changes only when onUpdate leads the caller to pass a new value
 * back in. Single-line inputs are 44dp tall and one line; multi-line inputs are 120dp with no line
 * cap.
 */
@Composable
fun FormInputCheerful(
    value: String?, onUpdate: (String) -> Unit,
    isError: Boolean,
    placeHolder: String,
    maxCount: Int,
    singleLine: Boolean
) {
    // Edits that go over the limit are dropped whole, not cut short. With maxCount 8 and 8
    // characters already entered, typing a ninth gives newText a length of 9, so onUpdate is not
    // called and the field keeps its old text. Pasting 10 characters into an empty field is
    // dropped the same way.
    BasicTextField(
        value = value.orEmpty(),
        onValueChange = { newText ->
            // Drop edits that would exceed the character limit
            if (newText.length <= maxCount) {
                onUpdate(newText)
            }
        },
        maxLines = if (singleLine) 1 else Int.MAX_VALUE,
        textStyle = TextStyle(
            color = Color(0xFF282828),
            fontSize = 16.sp,
            fontWeight = FontWeight(500),
            lineHeight = 22.sp,
        ),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 15.dp)
            .padding(top = 5.dp)
            .height(if (singleLine) 44.dp else 120.dp)
            .background(
                if (isError) Color(0x1AFE6063) else Color(0xFFF5F6F8), RoundedCornerShape(size = 8.dp)
            )
            .border(
                width = 1.dp,
                color = if (isError) Color(0xFFFE6063) else Color.Transparent,
                shape = RoundedCornerShape(8.dp)
            )
            .padding(horizontal = 15.dp),
        decorationBox = { innerTextField ->
            Row(
                verticalAlignment = if (singleLine) Alignment.CenterVertically else Alignment.Bottom,
                modifier = Modifier.fillMaxSize()
            ) {
                // The placeholder and the actual text field share this Box. The placeholder is
                // drawn underneath and only while value is null or empty, so it disappears with
                // the first accepted character.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .padding(vertical = 5.dp),
                    contentAlignment = if (singleLine) Alignment.CenterStart else Alignment.TopStart
                ) {
                    if (value.isNullOrEmpty()) {
                        MKTextCheerful(
                            textStr = placeHolder,
                            textSize = 16,
                            textColor = Color(0xFFBDBDBD),
                            fontWeight = 400
                        )
                    }
                    innerTextField()
                }
                // The counter shows the current length against the limit; for example, 5
                // characters in the name field reads 5/20. It is centred on single-line inputs and
                // sits at the bottom of multi-line ones because of the Row's alignment.
                MKTextCheerful(
                    modifier = Modifier.padding(vertical = 5.dp),
                    textStr = "${value.getNotNull().length}/$maxCount",
                    textSize = 12,
                    textColor = Color(0xFFBDBDBD),
                    fontWeight = 400
                )
            }
        }
    )
}
