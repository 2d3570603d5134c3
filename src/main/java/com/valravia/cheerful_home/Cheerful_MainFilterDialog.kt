/*
 * Renders two modal bottom-sheet filter dialogs, one yielding an AnchorFilterSelect and one a
 * RoomFilterSelect, plus the chips, title and buttons they share. Each dialog wrapper is gated by
 * a flag on DialogStateHolder. Its screen collects filter options and a loading flag from
 * Cheerful_MainViewModel, requests options once if none are loaded, and keeps the pending choices
 * in local remembered state. Region groups and single countries exclude each other: choosing one
 * clears the other, and group id -1 means no region. Confirming maps the pending codes back to
 * option objects from the loaded lists, hands them to the caller and then hides the sheet.
 */
package com.valravia.cheerful_home

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.valravia.cheerful_live.cheerful_theme.backgroundLightBG2
import com.valravia.cheerful_live.cheerful_theme.greyscaleLightD1
import com.valravia.cheerful_live.cheerful_theme.greyscaleLightD2
import com.valravia.cheerful_live.cheerful_theme.primary10
import com.valravia.cheerful_live.cheerful_theme.primary100
import com.valravia.cheerful_live.cheerful_theme.white
import com.valravia.cheerful_login.main.CheerfulChatAllCountryFlag
import com.valravia.cheerful_view.DialogStateHolder
import com.valravia.cheerful_view.FlowGridCheerful
import com.valravia.cheerful_view.cheerful_component.CheerfulImage
import com.valravia.cheerful_view.cheerful_component.LoadingBoxCheerful
import com.valravia.cheerful_view.cheerful_component.MKTextCheerful
import com.valravia.live.R
import kotlinx.coroutines.launch

/**
 * Composes the anchor sheet only while anchorFilterDialogShowCheerful is true. Clearing that flag
 * takes the sheet out of composition, which also drops the screen's remembered selections, so a
 * reopened sheet starts again from select.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AnchorFilterDialogCheerful(
    dialogStateHolder: DialogStateHolder,
    viewModel: Cheerful_MainViewModel,
    select: AnchorFilterSelect? = null,
    onConfirm: (AnchorFilterSelect?) -> Unit
) {
    if (!dialogStateHolder.anchorFilterDialogShowCheerful) return
    // skipPartiallyExpanded opens the sheet straight to full expansion instead of stopping at a
    // half-height state first.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val coroutineScope = rememberCoroutineScope()

    // On a swipe-down or outside tap the sheet is animated closed first, and the flag is cleared
    // only when that hide coroutine completes, so the sheet is not removed from composition
    // mid-animation.
    ModalBottomSheet(
        onDismissRequest = {
            coroutineScope.launch { sheetState.hide() }.invokeOnCompletion {
                dialogStateHolder.anchorFilterDialogShowCheerful = false
            }
        },
        sheetState = sheetState,
        dragHandle = {}
    ) {
        MainAnchorFilterScreenCheerful(
            viewModel,
            select,
            onDismiss = {
                coroutineScope.launch { sheetState.hide() }.invokeOnCompletion {
                    // On the close-icon and confirm path the flag is cleared only if the sheet
                    // really ended hidden; if the hide coroutine ends with the sheet still
                    // visible, the flag stays true and the sheet remains.
                    if (!sheetState.isVisible) dialogStateHolder.anchorFilterDialogShowCheerful =
                        false
                }
            },
            onConfirm = onConfirm
        )
    }
}

/**
 * Seeds its pending region, country, language and price from select on first composition only.
 * Because these remember calls have no keys, a new select passed while the screen is showing does
 * not reset them.
 */
@Composable
fun MainAnchorFilterScreenCheerful(
    viewModel: Cheerful_MainViewModel,
    select: AnchorFilterSelect? = null,
    onDismiss: () -> Unit,
    onConfirm: (AnchorFilterSelect?) -> Unit
) {

    // The panel height is fixed at two thirds of the screen, e.g. 900dp tall gives 900.dp * 2 / 3
    // = 600dp, and the weighted middle area takes whatever the title and button row leave.
    val screenHeight = LocalConfiguration.current.screenHeightDp
    val anchorFilterState =
        viewModel.anchorFilterFlowCheerful.collectAsStateWithLifecycle()
    val loadingState =
        viewModel.loadingFlowCheerful.collectAsStateWithLifecycle()
    // -1 is the same id the All chip carries, so a null select, or one without a group, starts
    // with All highlighted.
    val selectCountryGroupId = remember { mutableIntStateOf(select?.countryGroup?.group ?: -1) }
    val selectCountryCode = remember { mutableStateOf(select?.country?.code) }
    val selectLanguageCode = remember { mutableStateOf(select?.language?.code) }
    // selectPrice is only read on confirm, so the incoming call price is returned as it came in.
    val selectPrice =
        remember { mutableStateOf<Filter.CallPrice?>(select?.callPrice) }

    // Keyed on Unit, this runs once each time the screen enters composition; options are requested
    // only when the flow holds none, so reopening the sheet reuses options already loaded.
    LaunchedEffect(Unit) {
        if (anchorFilterState.value == null) {
            viewModel.requestFiltersCheerful()
        }
    }
    LoadingBoxCheerful(loading = loadingState.value) {
        Column(
            modifier = Modifier
                .background(white)
                .padding(horizontal = 16.dp)
                .height(screenHeight.dp * 2 / 3)
        ) {
            FilterTitleCheerful(onClose = onDismiss)
            // While the options are null a weighted Spacer fills the middle instead, keeping the
            // title at the top and the Reset and Filter row at the bottom of the fixed-height
            // panel.
            anchorFilterState.value?.let { filterBean ->
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .verticalScroll(rememberScrollState())
                ) {
                    // Picking a region records its id and clears any single country, so only one
                    // of the two is active: with country "IN" chosen, tapping group 2 leaves group
                    // 2 and no country. Tapping All sends id -1 and clears both.
                    val onAnchorRegionsSelect = remember(
                        selectCountryGroupId,
                        selectCountryCode
                    ) {
                        { group: Filter.Group ->
                            selectCountryGroupId.intValue = group.group
                            selectCountryCode.value = null
                        }
                    }
                    FilterCountriesRegionsCheerful(
                        groups = filterBean.groups,
                        selectCountryCode = selectCountryCode.value,
                        selectedGroupId = selectCountryGroupId.intValue,
                        onGroupSelect = onAnchorRegionsSelect
                    )

                    HorizontalDivider(
                        modifier = Modifier.padding(vertical = 12.dp),
                        thickness = 0.5.dp,
                        color = backgroundLightBG2
                    )

                    // The reverse rule: picking a country sets the group id to -1, so no region
                    // chip is highlighted, and All is not either, because it also needs the
                    // country code to be null.
                    val onAnchorCountrySelect = remember(
                        selectCountryCode,
                        selectCountryGroupId
                    ) {
                        { country: Filter.Country ->
                            selectCountryCode.value = country.code
                            selectCountryGroupId.intValue = -1
                        }
                    }

                    FilterCountriesCheerful(
                        countries = filterBean.countries,
                        selectCountryCode = selectCountryCode.value,
                        onCountrySelect = onAnchorCountrySelect
                    )

                    // Language is independent of region and country; tapping the chosen language
                    // again keeps it chosen, and only Reset clears it.
                    val onAnchorLanguageSelect = remember(
                        selectLanguageCode
                    ) {
                        { language: Filter.Language ->
                            selectLanguageCode.value = language.code
                        }
                    }

                    FilterLanguage(
                        languages = filterBean.languages,
                        selectLanguageCode = selectLanguageCode.value,
                        onSelect = onAnchorLanguageSelect
                    )
                }
            } ?: kotlin.run {
                Spacer(modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth())
            }

            // Reset clears region, country and language but leaves selectPrice and keeps the sheet
            // open; the caller hears nothing until Filter is tapped.
            val onResetClick = remember(
                selectCountryGroupId,
                selectCountryCode,
                selectLanguageCode
            ) {
                {
                    selectCountryGroupId.intValue = -1
                    selectCountryCode.value = null
                    selectLanguageCode.value = null
                }
            }
            // The cached lambda reads every state holder when clicked, not when remembered, so it
            // always sees the latest choices.
            val onConfirmClick = remember(
                anchorFilterState,
                selectCountryGroupId,
                selectCountryCode,
                selectLanguageCode,
                selectPrice,
                onConfirm,
                onDismiss
            ) {
                {
                    // If the options are still null every looked-up field below ends up null, and
                    // only the price is passed through.
                    val filterBean = anchorFilterState.value
                    // Codes resolve by first match in the loaded lists. With group -1 and no
                    // country, countryGroup and country are both null unless a listed group has id
                    // -1; a code missing from the current list also yields null.
                    onConfirm(
                        AnchorFilterSelect(
                            countryGroup = filterBean?.groups?.firstOrNull { it.group == selectCountryGroupId.intValue },
                            country = filterBean?.countries?.firstOrNull { it.code == selectCountryCode.value },
                            language = filterBean?.languages?.firstOrNull { it.code == selectLanguageCode.value },
                            callPrice = selectPrice.value
                        )
                    )
                    // The caller receives the result before the sheet starts hiding.
                    onDismiss()
                }
            }
            FilterBottomActionCheerful(
                onReset = onResetClick,
                onConfirm = onConfirmClick
            )
        }
    }
}


/**
 * Room counterpart of the anchor sheet, gated by roomFilterDialogShowCheerful; the same
 * hide-then-clear order applies on a dismiss request.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RoomFilterDialogCheerful(
    dialogStateHolderCheerful: DialogStateHolder,
    viewModelCheerful: Cheerful_MainViewModel,
    select: RoomFilterSelect? = null,
    onConfirmCheerful: (RoomFilterSelect?) -> Unit
) {
    if (!dialogStateHolderCheerful.roomFilterDialogShowCheerful) return
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val coroutineScope = rememberCoroutineScope()

    ModalBottomSheet(
        onDismissRequest = {
            coroutineScope.launch { sheetState.hide() }.invokeOnCompletion {
                dialogStateHolderCheerful.roomFilterDialogShowCheerful = false
            }
        },
        sheetState = sheetState,
        dragHandle = {}
    ) {
        MainRoomFilterScreenCheerful(
            viewModelCheerful,
            select = select,
            onDismiss = {
                coroutineScope.launch { sheetState.hide() }.invokeOnCompletion {
                    // As in the anchor sheet, this path clears the flag only if the sheet ended
                    // hidden.
                    if (!sheetState.isVisible) dialogStateHolderCheerful.roomFilterDialogShowCheerful =
                        false
                }
            },
            onConfirm = onConfirmCheerful
        )
    }
}


/**
 * Same flow as the anchor screen, but reads roomFilterFlowCheerful and builds a RoomFilterSelect
 * with no call price. Both screens call the same requestFiltersCheerful and read the same
 * loadingFlowCheerful.
 */
@Composable
fun MainRoomFilterScreenCheerful(
    viewModel: Cheerful_MainViewModel,
    select: RoomFilterSelect? = null,
    onDismiss: () -> Unit,
    onConfirm: (RoomFilterSelect?) -> Unit
) {
    val screenHeight = LocalConfiguration.current.screenHeightDp
    val roomFilterState =
        viewModel.roomFilterFlowCheerful.collectAsStateWithLifecycle()
    val loadingState =
        viewModel.loadingFlowCheerful.collectAsStateWithLifecycle()
    LaunchedEffect(Unit) {
        if (roomFilterState.value == null) {
            viewModel.requestFiltersCheerful()
        }
    }
    // Same -1 sentinel as the anchor screen, matching the All chip.
    val selectCountryGroupIdCheerful =
        remember { mutableIntStateOf(select?.countryGroup?.group ?: -1) }
    val selectCountryCodeCheerful = remember { mutableStateOf(select?.country?.code) }
    val selectLanguageCodeCheerful = remember { mutableStateOf(select?.language?.code) }


    LoadingBoxCheerful(loading = loadingState.value) {
        // Reads the options once per pass of this content, so the null check and the lists shown
        // below use one value.
        val currentFilter = roomFilterState.value
        Column(
            modifier = Modifier
                .background(white)
                .padding(horizontal = 16.dp)
                .height(screenHeight.dp * 2 / 3)
        ) {
            FilterTitleCheerful(onDismiss)
            currentFilter?.let { filterBean ->

                Column(
                    modifier = Modifier
                        .weight(1f)
                        .verticalScroll(rememberScrollState())
                ) {
                    // Choosing a region clears the single country, as on the anchor screen.
                    val onRoomRegionsSelect = remember(
                        selectCountryGroupIdCheerful,
                        selectCountryCodeCheerful
                    ) {
                        { group: Filter.Group ->
                            selectCountryGroupIdCheerful.intValue = group.group
                            selectCountryCodeCheerful.value = null
                        }
                    }
                    FilterCountriesRegionsCheerful(
                        groups = filterBean.groups,
                        selectCountryCode = selectCountryCodeCheerful.value,
                        selectedGroupId = selectCountryGroupIdCheerful.intValue,
                        onGroupSelect = onRoomRegionsSelect
                    )

                    HorizontalDivider(
                        modifier = Modifier.padding(vertical = 12.dp),
                        thickness = 0.5.dp,
                        color = backgroundLightBG2
                    )

                    // Choosing a country sets the region back to -1, so neither a group chip nor
                    // All stays highlighted.
                    val onRoomCountrySelect = remember(
                        selectCountryCodeCheerful,
                        selectCountryGroupIdCheerful
                    ) {
                        { country: Filter.Country ->
                            selectCountryCodeCheerful.value = country.code
                            selectCountryGroupIdCheerful.intValue = -1
                        }
                    }

                    FilterCountriesCheerful(
                        countries = filterBean.countries,
                        selectCountryCode = selectCountryCodeCheerful.value,
                        onCountrySelect = onRoomCountrySelect
                    )

                    // Language does not affect region or country; only Reset clears it.
                    val onRoomLanguageSelect = remember(selectLanguageCodeCheerful) {
                        { language: Filter.Language ->
                            selectLanguageCodeCheerful.value = language.code
                        }
                    }

                    FilterLanguage(
                        languages = filterBean.languages,
                        selectLanguageCode = selectLanguageCodeCheerful.value,
                        onSelect = onRoomLanguageSelect
                    )
                }

            } ?: kotlin.run {
                // Keeps the button row at the bottom while options are null.
                Spacer(modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth())
            }

            // Clears all three choices locally without notifying the caller.
            val onResetClick = remember(
                selectCountryGroupIdCheerful,
                selectCountryCodeCheerful,
                selectLanguageCodeCheerful
            ) {
                {
                    selectCountryGroupIdCheerful.intValue = -1
                    selectCountryCodeCheerful.value = null
                    selectLanguageCodeCheerful.value = null
                }
            }
            // Resolves codes by first match against the options loaded at click time; unmatched
            // codes, or options still null, give null fields.
            val onConfirmClick = remember(
                roomFilterState,
                selectCountryGroupIdCheerful,
                selectCountryCodeCheerful,
                selectLanguageCodeCheerful,
                onConfirm,
                onDismiss
            ) {
                {
                    val filterBean = roomFilterState.value
                    onConfirm(
                        RoomFilterSelect(
                            countryGroup = filterBean?.groups?.firstOrNull { it.group == selectCountryGroupIdCheerful.intValue },
                            country = filterBean?.countries?.firstOrNull { it.code == selectCountryCodeCheerful.value },
                            language = filterBean?.languages?.firstOrNull { it.code == selectLanguageCodeCheerful.value }
                        )
                    )
                    // Hiding starts only after onConfirm has run.
                    onDismiss()
                }
            }
            FilterBottomActionCheerful(
                onReset = onResetClick,
                onConfirm = onConfirmClick
            )
        }
    }
}


/**
 * Two equal pills side by side; each weight(1f) takes half of the row width left after the 8dp
 * gap.
 */
@Composable
fun FilterBottomActionCheerful(
    onReset: () -> Unit,
    onConfirm: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 24.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        // RoundedCornerShape(100) is a percentage shape, giving fully rounded ends. clickable
        // comes before the padding, so the 13dp vertical padding is part of the tap area.
        MKTextCheerful(
            modifier = Modifier
                .weight(1f)
                .border(width = 1.dp, primary100, shape = RoundedCornerShape(100))
                .clickable(onClick = onReset)
                .padding(vertical = 13.dp),
            text = "Reset",
            dpSize = 16,
            textColor = primary100,
            textFontWeight = 700,
            textAlign = TextAlign.Center
        )
        // Filled variant of the same pill; tapping it runs the confirm lambda from the screen,
        // which reports the result and then hides the sheet.
        MKTextCheerful(
            modifier = Modifier
                .weight(1f)
                .background(primary100, shape = RoundedCornerShape(100))
                .clickable(onClick = onConfirm)
                .padding(vertical = 13.dp),
            text = "Filter",
            dpSize = 16,
            textColor = white,
            textFontWeight = 700,
            textAlign = TextAlign.Center
        )
    }
}


/**
 * The Box overlays the close icon at the end edge on top of a full-width title, so the title stays
 * centred whatever the icon's size.
 */
@Composable
fun FilterTitleCheerful(onClose: () -> Unit) {
    Box(
        Modifier.fillMaxWidth(),
        contentAlignment = Alignment.CenterEnd
    ) {
        MKTextCheerful(
            text = "Filter",
            dpSize = 17,
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 14.dp),
            textColor = greyscaleLightD1,
            textAlign = TextAlign.Center,
            textFontWeight = 600
        )
        // The 4dp padding is applied after clickable inside a 24dp size, so the icon draws in 16dp
        // while the whole 24dp square takes taps.
        CheerfulImage(
            modifier = Modifier
                .size(24.dp)
                .clickable(onClick = onClose)
                .padding(4.dp),
            imageId = R.drawable.cheerful_ic_close
        )
    }
}

/**
 * Section header and a wrapping row of region chips, with a built-in All chip always placed before
 * the groups from the options.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FilterCountriesRegionsCheerful(
    groups: List<Filter.Group>,
    selectCountryCode: String? = null,
    selectedGroupId: Int,
    onGroupSelect: (Filter.Group) -> Unit
) {
    MKTextCheerful(
        modifier = Modifier.padding(vertical = 10.dp),
        text = stringResource(R.string.countries_regions),
        textColor = greyscaleLightD2,
        dpSize = 12
    )
    FlowRow(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // The All chip is an empty Group with id -1. It is highlighted only when no region and no
        // country are chosen, and tapping it passes that group to onGroupSelect.
        FilterCountriesRegionsGroupItemCheerful(
            group = Filter.Group(emptyList(), -1),
            isSelected = -1 == selectedGroupId && selectCountryCode == null,
            onSelect = onGroupSelect
        )
        // A listed group is highlighted when its id equals selectedGroupId; a listed group with id
        // -1 would also be drawn as an All chip by the item below.
        groups.forEach { filterBean ->
            FilterCountriesRegionsGroupItemCheerful(
                group = filterBean,
                isSelected = filterBean.group == selectedGroupId,
                onSelect = onGroupSelect
            )
        }
    }
}

/**
 * Picks the chip style from the group id alone; isSelected only changes colours.
 */
@Composable
fun FilterCountriesRegionsGroupItemCheerful(
    group: Filter.Group,
    isSelected: Boolean = false,
    onSelect: (Filter.Group) -> Unit
) {
    // Id -1 is drawn as an "All" text chip; any other id is drawn as a strip of flags.
    if (group.group == -1) {
        MKTextCheerful(
            modifier = Modifier
                .clickable(onClick = { onSelect(group) })
                .background(
                    if (isSelected) primary10 else backgroundLightBG2,
                    shape = RoundedCornerShape(6.dp)
                )
                .border(
                    width = 1.dp,
                    color = if (isSelected) primary100 else Color.Transparent,
                    shape = RoundedCornerShape(6.dp)
                )
                .padding(horizontal = 12.dp, vertical = 3.dp),
            text = "All",
            dpSize = 14,
            textColor = if (isSelected) primary100 else greyscaleLightD2
        )
    } else {
        // Unselected flag chips have white fill and white border, so on the white panel only the
        // flags show; selection adds the tinted fill and a primary border.
        Box(
            modifier = Modifier
                .clickable(onClick = { onSelect(group) })
                .background(
                    if (isSelected) primary10 else white,
                    shape = RoundedCornerShape(6.dp)
                )
                .border(
                    width = 1.dp,
                    color = if (isSelected) primary100 else white,
                    shape = RoundedCornerShape(6.dp)
                )
                .padding(horizontal = 4.dp, vertical = 2.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // Each flag is shifted right by 16dp per index but is 20dp wide, so neighbours overlap
            // by 4dp; four codes span 16 * 3 + 20 = 68dp. An empty code list draws only the padded
            // box.
            group.countryCodes.forEachIndexed { index, countryCode ->
                CheerfulImage(
                    modifier = Modifier
                        .padding(start = (16 * index).dp)
                        .size(20.dp)
                        .border(1.dp, Color(0xFFE8E8E8), CircleShape),
                    imageId = CheerfulChatAllCountryFlag.getCountryFlagByCode(countryCode)
                )
            }
        }
    }
}

/**
 * Language header and a grid of language chips whose collapsed or expanded state lives in this
 * composable.
 */
@Composable
fun FilterLanguage(
    languages: List<Filter.Language>,
    selectLanguageCode: String?,
    onSelect: (Filter.Language) -> Unit
) {
    // Local to this composable, so the expanded state resets whenever the sheet leaves
    // composition.
    val isExpand = remember { mutableStateOf(false) }

    MKTextCheerful(
        modifier = Modifier.padding(vertical = 10.dp),
        text = "Language",
        textColor = greyscaleLightD2,
        dpSize = 12
    )
    // Passes maxCount -1 while expanded and 3 while collapsed; the More chip flips the flag, so
    // tapping it again goes back to 3.
    FlowGridCheerful(
        modifier = Modifier.fillMaxWidth(),
        maxCount = if (isExpand.value) -1 else 3,
        expand = {
            ExpandMoreCheerful { isExpand.value = !isExpand.value }
        }
    ) {
        // A chip is highlighted by code equality, so entries sharing a code are all highlighted
        // together, and with a null code none are.
        languages.forEach {
            FilterLanguageItem(
                language = it,
                isSelect = it.code == selectLanguageCode,
                onClick = { onSelect(it) }
            )
        }
    }
}

/**
 * The default no-op onClick lets the preview render this chip with no arguments.
 */
@Preview
@Composable
fun ExpandMoreCheerful(onClick: () -> Unit = {}) {
    // The outer 4dp padding comes before clickable, so it spaces the chip out without being part
    // of the tap area.
    MKTextCheerful(
        modifier = Modifier
            .padding(4.dp)
            .background(backgroundLightBG2, shape = RoundedCornerShape(6.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 8.dp, vertical = 2.dp),
        text = "More",
        dpSize = 14,
        textColor = primary100,
    )
}

/**
 * Selectable language chip whose colours depend only on isSelect; the click handler is supplied by
 * the caller.
 */
@Composable
fun FilterLanguageItem(
    language: Filter.Language,
    isSelect: Boolean,
    onClick: () -> Unit
) {
    // Outer padding before clickable acts as spacing outside the tap area; the fill and border are
    // drawn inside it.
    MKTextCheerful(
        modifier = Modifier
            .padding(4.dp)
            .clickable(onClick = onClick)
            .background(
                if (isSelect) primary10 else backgroundLightBG2,
                shape = RoundedCornerShape(6.dp)
            )
            .border(
                width = 1.dp,
                color = if (isSelect) primary100 else Color.Transparent,
                shape = RoundedCornerShape(6.dp)
            )
            .padding(horizontal = 12.dp, vertical = 2.dp),
        text = language.name,
        dpSize = 14,
        textColor = if (isSelect) primary100 else greyscaleLightD2
    )
}

/**
 * Country grid with no header of its own, placed directly under the region divider; it uses the
 * same maxCount scheme as the languages.
 */
@Composable
fun FilterCountriesCheerful(
    countries: List<Filter.Country>,
    selectCountryCode: String?,
    onCountrySelect: (Filter.Country) -> Unit
) {
    // Expanded state kept apart from the language grid, so expanding one does not expand the
    // other.
    val isExpand = remember { mutableStateOf(false) }

    FlowGridCheerful(
        modifier = Modifier.fillMaxWidth(),
        maxCount = if (isExpand.value) -1 else 3,
        expand = {
            ExpandMoreCheerful { isExpand.value = !isExpand.value }
        }
    ) {
        // A chip is highlighted when its code equals selectCountryCode; a null code highlights
        // none.
        countries.forEach {
            CountryFilterItemCheerful(
                country = it,
                isSelected = selectCountryCode == it.code,
                onClick = { onCountrySelect(it) }
            )
        }
    }
}

/**
 * Row chip of a round-bordered flag next to the country name, styled like the language chips.
 */
@Composable
fun CountryFilterItemCheerful(
    country: Filter.Country,
    isSelected: Boolean,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .padding(4.dp)
            .clickable(onClick = onClick)
            .background(
                if (isSelected) primary10 else backgroundLightBG2,
                shape = RoundedCornerShape(6.dp)
            )
            .border(
                width = 1.dp,
                color = if (isSelected) primary100 else Color.Transparent,
                shape = RoundedCornerShape(6.dp)
            )
            .padding(start = 6.dp, end = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(3.5.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The flag drawable is looked up from the country code on every recomposition of this
        // chip.
        val countryIcon =
            CheerfulChatAllCountryFlag.getCountryFlagByCode(country.code)
        CheerfulImage(
            modifier = Modifier
                .size(20.dp)
                .border(1.dp, Color(0xFFE8E8E8), CircleShape),
            imageId = countryIcon
        )
        MKTextCheerful(
            text = country.name,
            dpSize = 12,
            textColor = greyscaleLightD2
        )
    }
}

/**
 * A constant RoomFilter built in constructor order of countries, groups and languages: eleven
 * identical country entries, six groups with ids 0 to 5 holding one to four codes, and twelve
 * identical language entries.
 */
val roomFilterFake = Filter.RoomFilter(
    listOf(
        Filter.Country("IN"),
        Filter.Country("IN"),
        Filter.Country("IN"),
        Filter.Country("IN"),
        Filter.Country("IN"),
        Filter.Country("IN"),
        Filter.Country("IN"),
        Filter.Country("IN"),
        Filter.Country("IN"),
        Filter.Country("IN"),
        Filter.Country("IN")
    ),
    listOf(
        Filter.Group(listOf("IN", "PK", "BD"), 0),
        Filter.Group(listOf("MA", "EG", "SA", "YE"), 1),
        Filter.Group(listOf("PH", "VN", "ID", "MY"), 2),
        Filter.Group(listOf("BR", "AO", "CV", "GP"), 3),
        Filter.Group(listOf("AR", "BO", "CL", "CO"), 4),
        Filter.Group(listOf("TR"), 5)
    ),
    listOf(
        Filter.Language("English", "English", "EN"),
        Filter.Language("English", "English", "EN"),
        Filter.Language("English", "English", "EN"),
        Filter.Language("English", "English", "EN"),
        Filter.Language("English", "English", "EN"),
        Filter.Language("English", "English", "EN"),
        Filter.Language("English", "English", "EN"),
        Filter.Language("English", "English", "EN"),
        Filter.Language("English", "English", "EN"),
        Filter.Language("English", "English", "EN"),
        Filter.Language("English", "English", "EN"),
        Filter.Language("English", "English", "EN")
    )
)


/**
 * Obtains a view model through viewModel() and renders the room screen with no preselection and
 * no-op callbacks.
 */
@Preview(showBackground = true)
@Composable
fun PartyFilterScreenPreview() {
    val viewModelCheerful: Cheerful_MainViewModel = viewModel()
    MainRoomFilterScreenCheerful(
        viewModel = viewModelCheerful,
        select = null,
        onDismiss = {},
        onConfirm = {}
    )
}


/**
 * Shows or hides the drag-to-exit tip depending on dragToExitDialogShow, placed by the caller
 * through modifier.
 */
@Composable
fun DragExitBottomDialogCheerful(
    modifier: Modifier,
    dragToExitDialogShow: Boolean,
) {
    // The offset lambdas return the content's full height, so the tip starts and ends exactly one
    // height below its resting place, i.e. fully out of its own bounds.
    AnimatedVisibility(
        visible = dragToExitDialogShow,
        modifier = modifier,
        enter = slideInVertically(initialOffsetY = { it }), // 从屏幕底部向上滑动进入
        exit = slideOutVertically(targetOffsetY = { it }) // 向下滑动退出
    ) {
        Cheerful_MainBottomDialogs.CheerfulDragDownExitTipCheerful()
    }
}
