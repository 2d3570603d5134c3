/*
 * Draws a horizontally scrolling row of text tabs on a white background with no divider line,
 * highlighting the tab at selectPosition and placing a short bar under it. The row keeps no
 * selection of its own: a tap only reports its index through onTabSelect, so the caller must store
 * that index and pass it back as selectPosition before the highlight moves. Each label is drawn by
 * MKTextCheerful.
 */
package com.valravia.cheerful_view.cheerful_component

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.PrimaryScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.valravia.base.lllog
import com.valravia.cheerful_live.cheerful_theme.textIconLightD1
import com.valravia.cheerful_live.cheerful_theme.textIconLightD3
import com.valravia.cheerful_live.cheerful_theme.white

/**
 * 选项卡
 */
@Composable
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class) // PrimaryScrollableTabRow
fun MKTabRow(
    modifier : Modifier = Modifier,
    tabs : Array<String>,
    selectPosition : Int,
    onTabSelect: (Int) -> Unit
){
    // The indicator reads tabPositions[selectPosition], so selectPosition must be a valid index
    // into tabs; an empty array or an out-of-range value fails there. The bar is a fixed 12dp and
    // centred under the tab at left + (animated width − 12dp) / 2. For example, a tab at left 40dp
    // that is 80dp wide puts the bar at 40 + 34 = 74dp.
    PrimaryScrollableTabRow(
        selectedTabIndex = selectPosition,
        modifier = modifier,
        containerColor = white,
        divider = {},
        edgePadding = 16.dp,
        indicator = { tabPositions: List<TabPosition> ->
            lllog(tabPositions)
            val currentTabPosition = tabPositions[selectPosition]
            val indicatorWidth by animateDpAsState(currentTabPosition.width, label = "")
            TabRowDefaults.SecondaryIndicator(
                modifier = Modifier
                    .wrapContentSize(Alignment.BottomStart)//不需要wrapContentSize就是占最大宽度
                    .offset(currentTabPosition.left + (indicatorWidth - 12.dp) / 2)
                    .width(12.dp)//不需要wrapContentSize这一步就可以自己设定
                    .clip(RoundedCornerShape(3.dp)),
                height = 2.dp,
                color = textIconLightD1
            )
        }
    ) {
        // Tabs appear in array order, and the array index is both the value passed to onTabSelect
        // and the value compared with selectPosition.
        tabs.forEachIndexed { index, item ->
            val isSelect = index == selectPosition
            // Keying remember on onTabSelect and index keeps the same click lambda across
            // recompositions until the callback or the position changes.
            Tab(
                selected = isSelect,
                onClick = remember(onTabSelect, index) { {
                    onTabSelect(index)
                } }
            ){
                // The selected tab gets darker text at weight 700, and the others get lighter text
                // at weight 500, all at 16sp with 8dp padding on every side.
                MKTextCheerful(
                    modifier = Modifier.padding(horizontal = 8.dp, vertical = 8.dp),
                    color = if (isSelect) textIconLightD1 else textIconLightD3,
                    text = item,
                    fontSizeSp = 16,
                    weight = if (isSelect) 700 else 500
                )
            }
        }
    }
}
