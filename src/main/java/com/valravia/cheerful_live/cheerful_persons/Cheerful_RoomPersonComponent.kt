/*
 * Composables for a room's person ranking screen: a daily/weekly pill toggle, admin and owner
 * badge images, a scrollable row of person tabs with a small animated underline, an update-time
 * label and a contribution count chip. None of them holds selection state. The selected index
 * comes in as listType or currentPage, and taps are only reported through callbacks. The caller
 * must store the new index and pass it back before the UI changes.
 */
package com.valravia.cheerful_live.cheerful_persons

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.PrimaryScrollableTabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.valravia.cheerful_live.cheerful_theme.greyscaleDarkD432
import com.valravia.cheerful_live.cheerful_theme.white
import com.valravia.cheerful_utils.numberFormatCheerful
import com.valravia.cheerful_view.cheerful_component.CheerfulIcon
import com.valravia.cheerful_view.cheerful_component.CheerfulImage
import com.valravia.cheerful_view.cheerful_component.MKTextCheerful
import com.valravia.live.R

/**
 * listType 0 marks daily as selected and 1 marks weekly; any other value leaves both unselected,
 * so both stay clickable.
 */
@Composable
fun DailyWeeklySelectCheerful(listType: Int, onSelect: (selectType: Int) -> Unit) {

    // Shared by the outer track and every option, so the white selected pill's corners match the
    // track's curve.
    val cornerRadius = 25f

    Row(
        modifier = Modifier.background(Color(0x1FFFFFFF), shape = RoundedCornerShape(cornerRadius.dp)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        // Exactly two options, and the same index i picks the label below: 0 gives daily, 1 gives
        // weekly.
        for (i in 0 until  2) {
            val isSelected = i == listType
            val textColor = if (isSelected) Color(0xFF131B23) else Color(0x99FFFFFF)
            // Unselected options get a fully transparent background, so the translucent track
            // behind them shows through.
            val backgroundColor = if (isSelected) Color(0xFFFFFFFF) else Color(0x00000000)
            val shape = RoundedCornerShape(cornerRadius.dp)

            MKTextCheerful(
                modifier = Modifier.background(
                    color = backgroundColor,
                    shape = shape
                ).clickable {
                    // Tapping the option that is already selected does nothing, so onSelect fires
                    // only when the choice changes.
                    if (!isSelected) onSelect(i);
                }.padding(horizontal = 16.dp, vertical = 4.dp),
                text = stringResource(if (i == 0) R.string.daily else R.string.weekly),
                fontSize = 14,
                color = textColor
            )
        }
    }
}

@Preview(showBackground = true, backgroundColor = 0)
@Composable
fun DailyWeeklySelectPreviewCheerful() {
    // Shows weekly as selected; the empty callback means tapping daily in the preview never moves
    // the selection.
    DailyWeeklySelectCheerful(1, {})
}


@Composable
fun RoomAdminCheerful(modifier: Modifier = Modifier) {
    // Fit scales the badge to lie within whatever size the caller's modifier gives, keeping its
    // aspect ratio.
    CheerfulImage(
        modifier = modifier,
        id = R.drawable.cheerful_ir_room_admin,
        contentScale = ContentScale.Fit
    )
}

@Composable
fun RoomOwnerCheerful(modifier: Modifier = Modifier) {
    CheerfulImage(
        modifier = modifier,
        id = R.drawable.cheerful_ic_room_owner,
        contentScale = ContentScale.Fit
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RoomPersonTabCheerful(currentPage: Int, onClickTab: (index: Int) -> Unit) {

    // The number of tabs is the length of this array; currentPage must be a valid index into it,
    // because the indicator reads tabPositions[currentPage].
    val titles = stringArrayResource(id = R.array.room_persons_tab)
    // Indicator offset example: a tab at left 100dp that is 60dp wide gives 100 + (60 - 12) / 2 =
    // 124dp, so the bar spans 124 to 136dp. Only the width is animated, so when the tab changes
    // the left edge jumps while the centring term eases in.
    PrimaryScrollableTabRow(
        selectedTabIndex = currentPage,
        Modifier
            .fillMaxWidth()
            .height(48.dp),
        containerColor = Color.Transparent,
        edgePadding = 16.dp,
        indicator = { tabPositions ->
            val currentTabPosition = tabPositions[currentPage]
            val indicatorWidth by animateDpAsState(targetValue = currentTabPosition.width, label = "")
            // A 12dp wide indicator centered under the selected tab
            TabRowDefaults.SecondaryIndicator(
                modifier = Modifier
                    .wrapContentSize(Alignment.BottomStart, false)
                    .offset(x = currentTabPosition.left + (indicatorWidth - 12.dp) / 2)
                    .width(12.dp)
                    .clip(RoundedCornerShape(3.dp)),
                height = 2.dp,
                color = white
            )
        },
        divider = {}
    ) {
        // Each click reports its index, even for the tab already selected, unlike the daily/weekly
        // toggle.
        titles.forEachIndexed { index, title ->
            val isSelected = index == currentPage

            Tab(
                selected = isSelected,
                onClick = {
                    onClickTab(index);
                }
            ) {
                MKTextCheerful(
                    modifier = Modifier.padding(horizontal = 8.dp, vertical = 8.dp),
                    text = title,
                    color = if (isSelected) white else greyscaleDarkD432,
                    fontSize = if (isSelected) 17 else 16,
                    fontWeight = if (isSelected) 700 else 500
                )
            }
        }
    }
}


@Composable
fun RoomPersonUpdateTimeCheerful(updateTime: String?) {
    // The clock icon sits 2dp from the time text and is centred with it vertically.
    Row (
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(2.dp)
    ) {
        CheerfulIcon(rid = R.drawable.cheerful_ic_clock_gray)
        MKTextCheerful(
            text = updateTime,
            fontSize = 12,
            color = Color(0x99FFFFFF)
        )
    }
}


@Composable
fun TopUserContributionCountCheerful(category: Int, contributionValue: Int) {

    // The first padding is applied outside the tinted background and acts as a margin; the second
    // is applied inside it and sets the chip's inner spacing.
    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 10.dp)
            .background(color = Color(0x1AFFCC48), shape = RoundedCornerShape(40.dp))
            .padding(horizontal = 8.dp, vertical = 2.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Category 0 uses the top-contribution icon, and every other value falls back to the game
        // icon.
        val iconId = if (category == 0) {
            R.drawable.cheerful_ic_top_contribution
        } else {
            R.drawable.cheerful_icon_room_game
        }

        CheerfulImage(
            modifier = Modifier.size(20.dp),
            id = iconId
        )

        MKTextCheerful(
            text = contributionValue.numberFormatCheerful(),
            color = white,
            fontSize = 14
        )
    }
}
