/*
 * Builds a family star ranking screen: a four-page horizontal pager whose current page chooses the
 * header background, the tab highlight, the hint text and which of four view model lists is shown.
 * The screen collects four list flows from the view model. Whenever the current page changes, it
 * asks the view model to request that page's list. Tabs only scroll the shared PagerState, so page
 * index 0 to 3 is the one key tying tabs, background, hint and data together. Each page shows a
 * scrolling list of ranked users and, when present, one extra rank row pinned below it.
 */
package com.valravia.cheerful_family

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.valravia.cheerful_live.cheerful_theme.BackgroundLightBG2
import com.valravia.cheerful_live.cheerful_theme.TextIconLightD1
import com.valravia.cheerful_live.cheerful_theme.TextIconLightD3
import com.valravia.cheerful_live.cheerful_theme.White
import com.valravia.cheerful_view.BackTitleBarCheerful
import com.valravia.cheerful_view.FamilyMemberAdminCheerful
import com.valravia.cheerful_view.FamilyMemberCaptainCheerful
import com.valravia.cheerful_view.FamilyMemberLevelCheerful
import com.valravia.cheerful_view.UserGrade
import com.valravia.cheerful_view.cheerful_component.CheerfulImage
import com.valravia.cheerful_view.cheerful_component.MKTextCheerful
import com.valravia.live.R
import kotlinx.coroutines.launch

//榜单提示
@Composable
fun FamilyStarHintCheerful(pageState: PagerState) {
    // The array is indexed by currentPage, so it needs at least four entries or the lookup at the
    // next line but one throws.
    val tabs = stringArrayResource(R.array.family_star_tabs)
    val text = stringResource(R.string.family_member_rank_hint)
    // The hint resource is a format string with one placeholder filled by the current tab title;
    // on page 2 the title inserted is tabs[2].
    val hint = String.format(text, tabs[pageState.currentPage])

    MKTextCheerful(
        modifier = Modifier
            .fillMaxWidth()
            .background(BackgroundLightBG2)
            .padding(horizontal = 16.dp, vertical = 5.dp),
        text = hint,
        fontSize = 12,
        textColor = TextIconLightD3
    )
}

//排行榜子项
@Composable
fun FamilyStarListItemCheerful(
    modifier: Modifier = Modifier,
    user: Cheerful_FamilyMemberRank.FamilyUser,
) {
    Row(
        modifier = modifier
            .padding(end = 16.dp)
            .padding(vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        //排名
        FamilyMemberRankCheerful(user.rank)

        //头像
        CheerfulImage(
            modifier = Modifier
                .size(42.dp)
                .clip(CircleShape),
            model = user.headImg
        )

        //信息
        Column(
            modifier = Modifier
                .padding(horizontal = 6.dp)
                .weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            MKTextCheerful(
                text = user.nickname,
                fontSize = 16,
                textColor = Color(0XFF282828)
            )
            Row(
                horizontalArrangement = Arrangement.spacedBy(5.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The two checks are independent, so identity 3 shows the captain badge, 2 shows
                // the admin badge, and any other value shows neither.
                if (user.identity == 3) FamilyMemberCaptainCheerful()
                if (user.identity == 2) FamilyMemberAdminCheerful()
                // The level badge and the rich grade are shown for every user, whatever the
                // identity.
                FamilyMemberLevelCheerful(user.memberLevel, user.familyLevel)
                UserGrade(user.richLevel)
            }
        }

        //经验值
        FamilyMemberExpCheerful(user.score)
    }
}

//主界面
@Preview(showBackground = true)
@Composable
fun FamilyStarScreenCheerful() {
    // viewModel() takes the instance from the nearest ViewModelStoreOwner, so the lists survive
    // recomposition instead of being rebuilt each time.
    val viewModel: Cheerful_FamilyStarViewModelCheerful = viewModel()
    // The page count is fixed at four to match the four flows below and the four background
    // images.
    val pageState = rememberPagerState(pageCount = { 4 })
    // This can be null when there is no dispatcher owner; the back tap then does nothing because
    // of the safe call in the title callback.
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so hidden
    // screens stop reading the flows.
    val expState = viewModel.contributionListFlowCheerful.collectAsStateWithLifecycle()
    val gifterState = viewModel.gifterListFlowCheerful.collectAsStateWithLifecycle()
    val receiverState = viewModel.receiverListFlowCheerful.collectAsStateWithLifecycle()
    val gamerState = viewModel.gamerListFlowCheerful.collectAsStateWithLifecycle()

    //监听分页，请求数据
    LaunchedEffect(pageState.currentPage) {
        // The effect is keyed on currentPage, so each page change cancels the previous block and
        // runs a new request; returning to a page requests it again.
        viewModel.requestFamilyStarListCheerful(pageState.currentPage)
    }

    Box(
        modifier = Modifier
            .background(White)
            .fillMaxWidth()
            .navigationBarsPadding(),
        contentAlignment = Alignment.TopStart
    ) {
        Column {
            //标题
            Box(
                modifier = Modifier.height(IntrinsicSize.Min),
                contentAlignment = Alignment.TopStart
            ) {
                // The background is drawn first so it sits behind the title column, and the Min
                // intrinsic height makes its fillMaxSize match the column's height rather than the
                // image's own size.
                FamilyStarTopBackgroundCheerful(pageState)
                Column {
                    // The background extends under the status bar while this spacer pushes the
                    // title and tabs below it.
                    Spacer(Modifier.statusBarsPadding())
                    FamilyStarTitleCheerful { backDispatcher?.onBackPressed() }
                    FamilyStarTabCheerful(pageState)
                }
            }
            //提示
            FamilyStarHintCheerful(pageState)
            //内容
            HorizontalPager(state = pageState) {
                Column(Modifier.fillMaxWidth()) {
                    // it is the page index; index 3 and anything above fall to the else branch and
                    // show the gamer list.
                    val data = when (it) {
                        0 -> expState.value
                        1 -> gifterState.value
                        2 -> receiverState.value
                        else -> gamerState.value
                    }
                    // weight(1f) lets the list take only the height left over, keeping room for
                    // the pinned row beneath it.
                    LazyColumn(Modifier.weight(1f)) {
                        // A null data or null list yields zero items, so an empty page renders
                        // nothing instead of failing.
                        items(data?.userRankList.orEmpty().size) { pos ->
                            FamilyStarListItemCheerful(user = data?.userRankList.orEmpty()[pos])
                        }
                    }
                    // The pinned row with border and tinted background appears only when userRank
                    // is non-null.
                    data?.userRank?.let {
                        FamilyStarListItemCheerful(
                            modifier = Modifier
                                .border(1.dp, Color(0XFFE5E5E5))
                                .background(BackgroundLightBG2),
                            user = it
                        )
                    }
                }
            }
        }
    }
}

//切换tab
@Composable
fun FamilyStarTabCheerful(pageState: PagerState) {
    //字符串数组
    val itemList = stringArrayResource(R.array.family_star_tabs)
    // The scope is tied to this composition, so a running tab animation is cancelled when the tabs
    // leave the screen.
    val coroutineScope = rememberCoroutineScope()

    Row(modifier = Modifier.padding(horizontal = 6.dp)) {
        itemList.forEachIndexed { index, title ->
            val isActiveTab = index == pageState.currentPage
            Column(
                modifier = Modifier
                    .clickable {
                        // Clicking only scrolls the pager; the resulting currentPage change is
                        // what triggers the data request and the restyling elsewhere.
                        coroutineScope.launch {
                            pageState.animateScrollToPage(index)
                        }
                    }
                    .padding(horizontal = 8.dp)
                    .padding(top = 6.dp, bottom = 6.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The active tab is drawn at weight 700 in the darker color, the others at weight
                // 500 in the lighter one.
                MKTextCheerful(
                    text = title,
                    fontSize = 16,
                    textColor = if (isActiveTab) TextIconLightD1 else TextIconLightD3,
                    textWeight = if (isActiveTab) 700 else 500
                )

                // The indicator is always laid out at 12 by 2 dp and only turns transparent when
                // inactive, so switching tabs does not shift the layout; RoundedCornerShape(100)
                // means 100 percent corners, giving rounded ends.
                Box(
                    modifier = Modifier
                        .padding(vertical = 2.dp)
                        .width(12.dp)
                        .height(2.dp)
                        .background(
                            color = if (isActiveTab) TextIconLightD1 else Color.Transparent,
                            shape = RoundedCornerShape(100)
                        )
                )
            }
        }
    }
}

//标题
@Composable
fun FamilyStarTitleCheerful(onBack: () -> Unit) {
    BackTitleBarCheerful(stringResource(R.string.family_star), onBack)
}

//背景
@Composable
fun FamilyStarTopBackgroundCheerful(pageState: PagerState) {
    // Pages 0 to 3 each map to their own drawable, in the same order as the data lists; any other
    // index gives 0.
    val imageId = when (pageState.currentPage) {
        0 -> R.drawable.cheerful_bg_family_star_exp
        1 -> R.drawable.cheerful_bg_family_star_gifter
        2 -> R.drawable.cheerful_bg_family_star_receiver
        3 -> R.drawable.cheerful_bg_family_star_gamer
        else -> 0
    }
    CheerfulImage(model = imageId, modifier = Modifier.fillMaxSize())
}
