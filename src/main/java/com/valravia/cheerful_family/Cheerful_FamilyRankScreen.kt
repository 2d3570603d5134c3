/*
 * Builds a family ranking screen as a two-page horizontal pager, where page 0 shows the monthly
 * ranking and page 1 the weekly one, both fed the same view model. A top bar lays a row of tabs,
 * read from a string array, over a back title bar. Tapping a tab animates the shared pager state
 * to that page. The pager state is created once in the screen and passed down, so the tab
 * highlight and the shown page stay in step.
 */
package com.valravia.cheerful_family

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.valravia.cheerful_live.cheerful_theme.textIconLightD1
import com.valravia.cheerful_live.cheerful_theme.textIconLightD3
import com.valravia.cheerful_view.BackTitleBarCheerful
import com.valravia.cheerful_view.cheerful_component.MKTextCheerful
import com.valravia.live.R
import kotlinx.coroutines.launch

@Preview(showBackground = true)
@Composable
fun FamilyRankScreenCheerful(
    viewModel: Cheerful_FamilyRankViewModel = viewModel(),
    onBack:()->Unit = {},
    onMonthlyRewardsClick:()->Unit = {},
) {
    // Two pages, one per branch of the when below; any other index would render nothing.
    val pagerState = rememberPagerState { 2 }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        FamilyTotalRankTopTabBarCheerful(onBack,pagerState)
        HorizontalPager(state = pagerState) { page ->
            when (page) {
                0 ->FamilyMonthlyRankCheerful(viewModel,onMonthlyRewardsClick)
                1 ->FamilyRankWeeklyCheerful(viewModel)
            }
        }
    }
}

@Composable
fun FamilyTotalRankTopTabBarCheerful(onBack:()->Unit, pagerState: PagerState) {
    // Needed because animateScrollToPage suspends; this scope is tied to the composition, so
    // pending animations are cancelled when the bar leaves it.
    val coroutineScope = rememberCoroutineScope()
    val tabs = stringArrayResource(R.array.family_rank_tab)
    Box(
        contentAlignment = Alignment.TopStart
    ) {
        // The title is empty, so only the back control shows, and the tab row is centered on top
        // of it inside the Box.
        BackTitleBarCheerful("",onBack)
        Row (
            modifier = Modifier.align(Alignment.Center).padding(horizontal = 6.dp, vertical = 0.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ){
            tabs.forEachIndexed { page, title ->
                val selected = page == pagerState.currentPage
                Column (
                    modifier = Modifier
                        .clickable(onClick = {
                            coroutineScope.launch {
                                pagerState.animateScrollToPage(page)
                            }
                        })
                        .padding(horizontal = 8.dp, vertical = 6.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ){
                    MKTextCheerful(Modifier, title, 16, if (selected) textIconLightD1 else textIconLightD3, if (selected) 700 else 500)
                    // The 12x2 dp underline stays in layout but turns transparent when not
                    // selected, so tabs keep their size and don't shift when the selection
                    // changes.
                    Box(
                        modifier = Modifier
                            .padding(horizontal = 0.dp, vertical = 2.dp)
                            .width(12.dp)
                            .height(2.dp)
                            .background(if (selected) textIconLightD1 else Color.Transparent, RoundedCornerShape(100))
                    )
                }
            }
        }
    }
}
