/*
 * Compose pieces for top bars: an icon action button, a row of tabs bound to a PagerState, and a
 * room heat label. The tabs read pagerState.currentPage while composing, so the row recomposes
 * whenever the pager settles on a new page. Taps launch animateScrollToPage in a coroutine scope
 * tied to the composition. All text is drawn through MKTextCheerful.
 */
package com.valravia.cheerful_view

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

import com.valravia.cheerful_live.cheerful_theme.greyscaleDarkD187
import com.valravia.cheerful_live.cheerful_theme.primary
import com.valravia.cheerful_live.cheerful_theme.textIconLightD1
import com.valravia.cheerful_live.cheerful_theme.textIconLightD3
import com.valravia.cheerful_view.cheerful_component.CheerfulIcon
import com.valravia.cheerful_view.cheerful_component.MKTextCheerful
import com.valravia.live.R

/**
 * An icon button of a top bar (more, question…), the drawable given as resId or icon, holding its
 * [word] if given.
 */
@Composable
fun TopActionCheerful(resId: Int? = null, icon: Int? = null, word: String? = null, onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        // With a word, the drawable and the word both go to CheerfulIcon. Otherwise only the
        // drawable is shown at 24 dp with no tint, so its own colours stay. In both cases resId
        // wins over icon.
        if (word != null) CheerfulIcon(resId = resId ?: icon, word = word)
        else Icon(
            painter = painterResource(resId ?: icon ?: 0),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = Color.Unspecified
        )
    }
}

/**
 * Tabs over a pager: one per title, the pager's page in bold with a bar under it; a tap scrolls
 * the pager to that page.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun TopTabSelectCheerful(modifier: Modifier = Modifier, pagerState: PagerState, titles: List<String>) {
    // The scope lives as long as this composable, so a tab scroll still running is cancelled when
    // the tabs leave the screen.
    val scope = rememberCoroutineScope()
    Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(16.dp)) {
        // A tab is selected when its index equals pagerState.currentPage; e.g. swiping to page 1
        // bolds the second title and moves the bar under it.
        titles.forEachIndexed { index, title ->
            val selected = pagerState.currentPage == index
            // clickable comes before padding, so the 8 dp on each side also takes the tap.
            Column(
                modifier = Modifier
                    .clickable { scope.launch { pagerState.animateScrollToPage(index) } }
                    .padding(horizontal = 8.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                MKTextCheerful(
                    text = title,
                    fontSize = if (selected) 18 else 16,
                    color = if (selected) textIconLightD1 else textIconLightD3,
                    weight = if (selected) 700 else 500
                )
                // The bar is laid out under every tab, just transparent when not selected. This
                // keeps all tabs the same height, so titles don't shift as the selection moves.
                Box(
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .width(16.dp)
                        .height(3.dp)
                        .background(if (selected) primary else Color.Transparent, RoundedCornerShape(2.dp))
                )
            }
        }
    }
}

/**
 * A room's heat: the flame icon and the number, in [totalColor].
 */
@Composable
fun RoomHeatCheerful(heat: Int, modifier: Modifier = Modifier, totalColor: Color = greyscaleDarkD187) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // An unspecified tint keeps the flame's own colours; only the number takes totalColor.
        Icon(
            painter = painterResource(R.drawable.cheerful_ic_hot_value),
            contentDescription = null,
            modifier = Modifier.size(12.dp),
            tint = Color.Unspecified
        )
        MKTextCheerful(text = heat, fontSize = 12, color = totalColor)
    }
}
