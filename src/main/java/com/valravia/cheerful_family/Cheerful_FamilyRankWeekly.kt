/*
 * Shows a weekly family ranking: a week selector, a podium for the first three entries, a
 * scrolling list of the rest, and the viewer's own row pinned at the bottom. The root composable
 * holds the selected week's start as Calendar state. Each new value re-runs an effect that asks
 * the view model for that week, and the result comes back through LiveData and is passed to both
 * the list and the "mine" row. Errors come from a lifecycle-aware flow and are shown as toasts.
 * The selector never fetches anything itself; it only reports a new start date through its
 * callback.
 */
package com.valravia.cheerful_family

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.valravia.base.format
import com.valravia.base.toast
import com.valravia.cheerful_live.cheerful_theme.white
import com.valravia.cheerful_view.Cheerful_HexagonShape
import com.valravia.cheerful_view.EmptyViewHolderCheerful
import com.valravia.cheerful_view.cheerful_component.CheerfulIcon
import com.valravia.cheerful_view.cheerful_component.CheerfulImage
import com.valravia.cheerful_view.cheerful_component.MKTextCheerful
import com.valravia.live.R
import java.util.Calendar

@Composable
@Preview(showBackground = true)
fun FamilyRankWeeklyCheerful(
    viewModel: Cheerful_FamilyRankViewModel = viewModel()
) {
    // Setting DAY_OF_WEEK moves to Monday within the current week as Calendar defines it, and it
    // keeps the current time of day. The week is made to start on Monday first, so a Sunday
    // resolves to the preceding Monday whatever the locale.
    val startDate = remember {
        mutableStateOf(Calendar.getInstance().apply {
            firstDayOfWeek = Calendar.MONDAY
            set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
        })
    }
    // Keyed on the Calendar value, so the request runs once on first composition and again
    // whenever the selector stores a Calendar at a different instant.
    LaunchedEffect(startDate.value) {
        viewModel.requestFamilyWeeklyRankCheerful(startDate.value)
    }
    val weekRank = viewModel.familyWeeklyRankLiveDataCheerful.observeAsState()
    val errText = viewModel.errorFlowCheerful.collectAsStateWithLifecycle()
    // Re-runs only when the error value changes, so the same error arriving twice in a row toasts
    // once; a null value shows nothing.
    LaunchedEffect(errText.value) {
        errText.value?.format()?.let { toast(it) }
    }
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // The callback replaces the state with the new Calendar, which recomposes this screen and
        // triggers the request effect above.
        FamilyWeeklyRankWeekSelectCheerful(startDate.value) {
            startDate.value = it
        }
        FamilyWeeklyRankListCheerful(weekRank.value)
        FamilyWeeklyRankMineCheerful(weekRank.value)
    }
}

@Composable
fun ColumnScope.FamilyWeeklyRankListCheerful(familyWeeklyRank: Cheerful_FamilyMemberRank?) {
    // A null response or a null list shows the empty view. An empty but non-null list instead
    // shows a podium with three blank places and no rows.
    if (familyWeeklyRank?.userRankList == null) {
        Column(
            modifier = Modifier.fillMaxHeight(),
            horizontalAlignment = Alignment.Start
        ) {
            EmptyViewHolderCheerful(Modifier.fillMaxSize())
        }
    } else {
        // weight(1f) makes the list take only the height left in the parent Column, so the "mine"
        // row composed after it stays on screen. This is why the function is a ColumnScope
        // extension.
        LazyColumn(modifier = Modifier.run { weight(1f) }) {
            item {
                // take(3) and drop(3) split the list with no overlap: five entries give three
                // podium places and two rows; two entries give two filled places, an empty third
                // place and no rows.
                FamilyWeeklyRankTop3Cheerful(familyWeeklyRank.userRankList.take(3))
            }
            familyWeeklyRank.userRankList.drop(3).let { users ->
                items(users.size) {
                    FamilyRankUserCheerful(familyUser = users[it])
                }
            }
        }
    }
}

@Composable
fun FamilyWeeklyRankMineCheerful(weekRank: Cheerful_FamilyMemberRank?) {
    // Nothing is drawn unless the response carries the viewer's own rank.
    if (weekRank?.userRank != null) {
        FamilyRankUserCheerful(
            familyUser = weekRank.userRank,
            modifier = Modifier
                .border(1.dp, Color(0xffe5e5e5))
                .background(Color(0xfff5f6f8))
                .padding(horizontal = 0.dp, vertical = 9.dp)
        )
    }
}

@Composable
fun FamilyWeeklyRankTop3Cheerful(top3Users: List<Cheerful_FamilyMemberRank.FamilyUser>) {
    // Integer division truncates. On a 360 dp screen, (360 - 42) / 3 = 106, so second and third
    // place are 106 dp and first is 112 dp; with the two 6 dp gaps the row spans 336 dp.
    val itemWidth = (LocalConfiguration.current.screenWidthDp - 42) / 3
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp, alignment = Alignment.CenterHorizontally),
        verticalAlignment = Alignment.Bottom,
    ) {
        // Podium order: second, first (wider), third
        FamilyWeeklyRankTop3ItemCheerful(
            2,
            itemWidth.toFloat().dp,
            top3Users.getOrNull(1)
        )
        FamilyWeeklyRankTop3ItemCheerful(
            1,
            itemWidth.toFloat().dp + 6.dp,
            top3Users.getOrNull(0)
        )
        FamilyWeeklyRankTop3ItemCheerful(
            3,
            itemWidth.toFloat().dp,
            top3Users.getOrNull(2)
        )
    }
}

@Composable
fun FamilyWeeklyRankTop3ItemCheerful(rank: Int, width: Dp, user: Cheerful_FamilyMemberRank.FamilyUser?) {
    // Sizes are scaled against a 117 base width. First place at 112 dp is about 113.9 dp tall with
    // an 86.2 dp avatar; the others at 106 dp are square with a 72.5 dp avatar.
    val height = if (rank == 1)
        width * 119 / 117
    else
        width
    val familyAvatarWidth = if (rank == 1)
        width * 90 / 117
    else
        width * 80 / 117
    val rankImgWidth = 28.5.dp
    val rankImgLeft = if (rank == 1)
        width * 7.5f / 117
    else
        width * 3.7f / 117
    // Both lookup tables index by rank - 1, so rank must be 1, 2 or 3; any other value throws an
    // index exception.
    val gradient = listOf(
        listOf(Color(0xffffd43b), Color(0xffff842f)),
        listOf(Color(0xffa1ddff), Color(0xff548fd7)),
        listOf(Color(0xfff1c5b6), Color(0xffc07171)),
    )[rank - 1]
    val rankIcon = listOf(
        R.drawable.cheerful_ic_rank_1,
        R.drawable.cheerful_ic_rank_2,
        R.drawable.cheerful_ic_rank_3,
    )[rank - 1]
    Box(
        contentAlignment = Alignment.TopStart,
    ) {
        val context = LocalContext.current
        // Padding by half the avatar width comes before size, which pushes the card down so the
        // top-centred avatar overlaps its upper half. clickable comes before the inner padding, so
        // the whole card is tappable while only the content is inset.
        Column(
            modifier = Modifier
                .padding(top = familyAvatarWidth / 2)
                .size(width, height)
                .background(
                    brush = Brush.verticalGradient(gradient),
                    shape = RoundedCornerShape(10.dp)
                )
                .clickable {
                    // Opens the family detail only when a user is present and its familyId parses
                    // as an Int. Empty podium places and non-numeric ids ignore taps.
                    user?.familyId?.toIntOrNull()?.let {
                        Cheerful_FamilyDetailActivity.start(context, it)
                    }
                }
                .padding(start = 6.dp, top = 0.dp, end = 6.dp, bottom = 6.dp),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            MKTextCheerful(text = user?.familyName, color = white, fontSize = 14, maxLines = 2, overflow = TextOverflow.Ellipsis, textAlign = TextAlign.Center)
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                CheerfulImage(
                    Modifier.size(24.dp),
                    R.drawable.cheerful_ic_exp,
                )
                // An empty podium place shows a score of 0.
                MKTextCheerful(text = user?.score ?: 0, color = white, fontSize = 12)
            }
        }
        // Drawn after the card so it sits on top of it. The hexagon border is drawn first and the
        // clip applied after it.
        CheerfulImage(
            Modifier
                .size(familyAvatarWidth)
                .align(Alignment.TopCenter)
                .border(
                    width = 4.dp,
                    brush = Brush.verticalGradient(gradient),
                    shape = Cheerful_HexagonShape(),
                )
                .clip(Cheerful_HexagonShape()),
            user?.familyCover ?: R.drawable.cheerful_family_avatar
        )
        // Uses the same top offset as the card, so the badge sits at the card's top-end corner,
        // inset from the edge by rankImgLeft.
        CheerfulImage(
            Modifier
                .padding(top = familyAvatarWidth / 2, end = rankImgLeft)
                .width(rankImgWidth)
                .align(Alignment.TopEnd),
            rankIcon
        )
    }
}

@Composable
@Preview
fun FamilyWeeklyRankTop3PreviewCheerful() {
    // An empty list renders all three places as placeholders with the default avatar.
    FamilyWeeklyRankTop3Cheerful(emptyList())
}

@Composable
fun FamilyWeeklyRankWeekSelectCheerful(startDate: Calendar, onChanged: (startDate: Calendar) -> Unit) {
    // Adding to DAY_OF_WEEK rolls forward day by day like DAY_OF_MONTH, so the end date is the
    // Sunday six days after the Monday start. It keeps the start's time of day.
    val endDate = Calendar.getInstance().apply {
        time = startDate.time
        add(Calendar.DAY_OF_WEEK, 6)
    }
    val date = startDate.time.format("M.dd") + "-" + endDate.time.format("M.dd")
    // For the current week, the end date still lies ahead, so this is false and the forward arrow
    // is disabled. For any earlier week, the end date is past, so it is true.
    val hasNext = endDate.timeInMillis < Calendar.getInstance().timeInMillis
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(10.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        CheerfulIcon(
            modifier = Modifier
                .clickable {
                    // Builds a fresh Calendar rather than mutating startDate. Mutating the held
                    // instance would leave the state equal to itself, so no recomposition or
                    // request would follow. Going back has no lower bound.
                    val newStartDate = Calendar.getInstance().apply {
                        time = startDate.time
                        add(Calendar.DAY_OF_WEEK, -7)
                    }
                    onChanged(newStartDate)
                }
                .padding(8.dp),
            imageId = R.drawable.cheerful_ic_month_select_left,
            tintColor = Color(0xff282828)
        )
        MKTextCheerful(
            text = date,
            color = Color(0xff282828),
            fontSize = 16,
            fontWeight = 600
        )
        CheerfulIcon(
            modifier = Modifier
                .clickable(hasNext) {
                    val newStartDate = Calendar.getInstance().apply {
                        time = startDate.time
                        add(Calendar.DAY_OF_WEEK, 7)
                    }
                    onChanged(newStartDate)
                }
                .padding(8.dp),
            imageId = R.drawable.cheerful_ic_month_select_right,
            tintColor = if (hasNext) Color(0xff282828) else Color(0xffa9a9a9)
        )
    }
}
