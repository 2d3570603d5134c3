/*
 * Shows a family's monthly ranking: the user picks a month, the view model loads that month's
 * ranking, and the result is shown as five tier sections plus the viewer's own row at the bottom.
 * The selected month is one "year.month" string held in the top composable. The month selector
 * reports a new string through onChanged, and that change triggers a fresh request. The list uses
 * the same string to tell the current month from past ones. Errors from the view model are shown
 * as toasts.
 */
package com.valravia.cheerful_family

import androidx.annotation.IntRange
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.valravia.base.format
import com.valravia.base.toast
import com.valravia.cheerful_view.Cheerful_HexagonShape
import com.valravia.cheerful_view.cheerful_component.CheerfulIcon
import com.valravia.cheerful_view.cheerful_component.CheerfulImage
import com.valravia.cheerful_view.cheerful_component.MKTextCheerful
import com.valravia.live.R
import java.util.Calendar

/**
 * 家族月度排行
 */
@Composable
@Preview(showBackground = true)
fun FamilyMonthlyRankCheerful(
    viewModel: Cheerful_FamilyRankViewModel = viewModel(),
    onMonthlyRewardsClick:()->Unit = {}
) {
    // Stays null until the LiveData emits, so the list and the own-rank row draw nothing until the
    // first result arrives.
    val rank by viewModel.familyMemberMonthlyRankLiveDataCheerful.observeAsState()
    // Calendar.MONTH is zero-based, so 1 is added; March gives a ".3" suffix with no zero padding.
    // Every other place that builds or compares this string must use the same format.
    var selectMoth by remember {
        mutableStateOf(
            Calendar.getInstance().run {
                "${get(Calendar.YEAR)}.${get(Calendar.MONTH) + 1}"
            }
        )
    }

    // 错误信息
    val error by viewModel.errorFlowCheerful.collectAsStateWithLifecycle()
    // Restarts only when the error value changes, so an equal error arriving again does not toast
    // twice; a null error is skipped by the safe calls.
    LaunchedEffect(error) {
        error?.format()?.toast()
    }
    // Runs on first composition and again whenever the month changes, which makes this the only
    // place a request is sent.
    LaunchedEffect(selectMoth) {
        if (selectMoth.isNotEmpty()) viewModel.requestFamilyMonthlyRankCheerful(selectMoth)
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Writing the new month into selectMoth recomposes the list and restarts the request
        // effect above.
        FamilyMonthlyRankMonthSelectCheerful(
            currentYearMonth = selectMoth,
            onMonthlyRewardsClick = onMonthlyRewardsClick,
            onChanged = {
            selectMoth = it
        })

        // Declared in ColumnScope and weighted 1f, so it takes the leftover height and keeps the
        // own-rank row pinned below it.
        FamilyMonthlyRankListCheerful(selectMoth, rank)

        FamilyMonthlyRankMineCheerful(rank)
    }
}

@Composable
fun FamilyMonthlyRankMonthSelectCheerful(
    currentYearMonth: String,
    onMonthlyRewardsClick:()->Unit,
    onChanged: (selectMoth: String) -> Unit
) {
    // Draws nothing for an empty month string.
    if (currentYearMonth.isEmpty()) return

    // Splits at the dot; a part that is not numeric makes toInt throw.
    val (year, month) = currentYearMonth.run {
        substringBefore(".").toInt() to substringAfter(".").toInt()
    }
    // The day is set to 1 before the month changes; otherwise a day such as the 31st would let the
    // lenient Calendar roll a shorter month over into the next one.
    val calendar = Calendar.getInstance().apply {
        set(Calendar.DAY_OF_MONTH, 1)
        set(Calendar.YEAR, year)
        set(Calendar.MONTH, month - 1)
    }
    // The next button is disabled once the selection reaches the current month or later. With the
    // current month as 5, a selection of month 5 in this year disables it and month 4 enables it;
    // any earlier year leaves it enabled.
    val isCanRight =
        !(year >= Calendar.getInstance().get(Calendar.YEAR)
                && month >= Calendar.getInstance()
            .get(Calendar.MONTH) + 1)
    // The previous button is enabled only while the selected year is the current year or later.
    // From January of this year one step reaches December of the prior year, and the button is
    // disabled after that.
    val isCanLeft =
        year > Calendar.getInstance().get(Calendar.YEAR) - 1


    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 10.dp),

    ) {
        Row(
            modifier = Modifier.align(alignment = Alignment.Center),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            CheerfulIcon(
                modifier = Modifier
                    .clickable(
                        enabled = isCanLeft
                    ) {
                        // Lenient Calendar turns month index -1 into December of the previous
                        // year.
                        calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) - 1)
                        // Rebuilds the string in the same 1-based form as the initial state, so
                        // the string comparison in the list still matches.
                        onChanged("${calendar.get(Calendar.YEAR)}.${calendar.get(Calendar.MONTH) + 1}")
                    }
                    .padding(8.dp)
                ,

                resId = R.drawable.cheerful_ic_month_select_left,
                tint = if (isCanLeft) Color(0xff282828) else Color(0xffa9a9a9),
                word = stringResource(R.string.previous),
                wordColor = Color.White
            )


            MKTextCheerful(
                text = currentYearMonth,
                fontSize = 16,
                fontColor = Color(0xff282828),
                fontWeight = 600
            )


            CheerfulIcon(
                modifier = Modifier
                    .clickable(
                        enabled = isCanRight
                    ) {
                        // Month index 12 rolls over into January of the following year.
                        calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) + 1)
                        onChanged("${calendar.get(Calendar.YEAR)}.${calendar.get(Calendar.MONTH) + 1}")
                    }
                    .padding(8.dp)
                ,


                resId = R.drawable.cheerful_ic_month_select_right,
                tint = if (isCanRight) Color(0xff282828) else Color(0xffa9a9a9),
                word = stringResource(R.string.next),
                wordColor = Color.White
            )
        }

    }
}

@Composable
fun ColumnScope.FamilyMonthlyRankListCheerful(
    selectMoth: String,
    monthRank: Cheerful_FamilyMemberRank?
) {
    if (monthRank == null) return
    // An exact string match against today's year and month decides whether the current-month
    // layout is used.
    val isCurrent = Calendar.getInstance()
        .run {
            selectMoth == "${get(Calendar.YEAR)}.${get(Calendar.MONTH) + 1}"
        }
    // For the current month every user is placed under key 0, the bottom section; past months are
    // grouped by familyLevel. A null user list gives a null map, so every section shows its
    // placeholder.
    val rankMap = if (isCurrent) hashMapOf(0 to monthRank.userRankList)
    else monthRank.userRankList?.groupBy {
        it.familyLevel
    }
    LazyColumn(
        modifier = Modifier
            .weight(1f)
    ) {
        // Index 0 maps to level 4, so sections are drawn from level 4 down to level 0.
        items(5) { level ->
            FamilyMonthlyRankLevelUsersCheerful(4 - level, rankMap?.get(4 - level))
        }
    }


}

@Composable
fun FamilyMonthlyRankLevelUsersCheerful(
    @IntRange(0, 4)
    familyLevel: Int,
    userRankList: List<Cheerful_FamilyMemberRank.FamilyUser>?
) {
    // Both lists are indexed directly by familyLevel, so a level outside 0..4 throws
    // IndexOutOfBoundsException.
    val list = listOf(
        R.drawable.cheerful_bg_family_rank_iron,
        R.drawable.cheerful_bg_family_rank_bronze,
        R.drawable.cheerful_bg_family_rank_silver,
        R.drawable.cheerful_bg_family_rank_golden,
        R.drawable.cheerful_bg_family_rank_kings,
    )
    val listBg = listOf(
        Color(0xffffe1e1),
        Color(0xfffff9e3),
        Color(0xffeaf6ff),
        Color(0xfff8e2db),
        Color(0xffdae0ea),
    )
    // The header image is drawn over the top of the column; the 50dp top padding keeps the rows
    // below it.
    Box(
        modifier = Modifier.fillMaxWidth()
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    listBg[familyLevel]
                )
                .padding(top = 50.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // An empty or missing tier still shows one placeholder row with the invitation text.
            if (userRankList.isNullOrEmpty()) {
                FamilyRankUserCheerful(familyUser = null)
            } else {
                userRankList.forEach { user ->
                    FamilyRankUserCheerful(familyUser = user)
                }
            }
        }

        CheerfulImage(
            modifier = Modifier.fillMaxWidth(),
            CheerfulRes = list[familyLevel],
        )
    }
}

@Composable
fun FamilyMonthlyRankMineCheerful(monthRank: Cheerful_FamilyMemberRank?) {
    // The own-rank row appears only when the response includes userRank.
    if (monthRank?.userRank == null) return

    FamilyRankUserCheerful(
        modifier = Modifier
            .border(width = 1.dp, color = Color(0xffe5e5e5))
            .background(Color(0xfff5f6f8))
            .padding(vertical = 9.dp)
        ,

        familyUser = monthRank.userRank
    )
}

@Composable
fun FamilyRankUserCheerful(
    modifier: Modifier = Modifier,
    familyUser: Cheerful_FamilyMemberRank.FamilyUser? = null
) {
    val context = LocalContext.current
    Row(
        modifier = modifier.padding(end = 15.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The placeholder row shows rank 0.
        FamilyMemberRankCheerful(familyUser?.rank ?: 0)

        CheerfulImage(
            modifier = Modifier
                .padding(5.dp)
                .size(38.dp)
                .clickable {
                    // Taps on the placeholder row do nothing.
                    if (familyUser == null) return@clickable
                    // If the id is missing or not numeric, the Throwable is caught and the result
                    // is null, so no detail screen opens.
                    val familyId = try {
                        familyUser.familyId?.toInt()
                    } catch (t: Throwable) {
                        null
                    }
                    if (familyId != null) {
                        Cheerful_FamilyDetailActivity.start(context, familyId)
                    }
                }
                .clip(Cheerful_HexagonShape()),
            CheerfulRes = if (familyUser != null) familyUser.familyCover else R.drawable.cheerful_family_avatar
        )

        MKTextCheerful(
            modifier = Modifier
                .padding(horizontal = 2.dp)
                .weight(1f)
            ,
            text = if (familyUser != null) familyUser.familyName else stringResource(id = R.string.waiting_for_you_to_join),
            fontSize = 16,
            fontColor = Color(0xff282828),
            fontWeight = 500
        )

        // The placeholder row shows a score of 0.
        FamilyMemberExpCheerful(familyUser?.score ?: 0)
    }
}

// ==================================================================================================
//  Preview
// ==================================================================================================
@Composable
@Preview(showBackground = true)
fun FamilyTotalRankLevelUsersPreviewCheerful() {
    // Most fields are null or zero; only the name is set. The copies differ only in familyLevel,
    // and all of them appear in the level-1 section because the list is passed in without
    // grouping.
    val user = Cheerful_FamilyMemberRank.FamilyUser(null, null, null, 0, 0, null, null, 0, 0, 0, "Hadfadsf", null, null, 0, null, 0, 0, null)
    FamilyMonthlyRankLevelUsersCheerful(
        1, listOf(
            user.copy(familyLevel = 0),
            user.copy(familyLevel = 1),
            user.copy(familyLevel = 2),
            user.copy(familyLevel = 3),
            user.copy(familyLevel = 0),
            user.copy(familyLevel = 1),
            user.copy(familyLevel = 2),
            user.copy(familyLevel = 3),
        )
    )
}
