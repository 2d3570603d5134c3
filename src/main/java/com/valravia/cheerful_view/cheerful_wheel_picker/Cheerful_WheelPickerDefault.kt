/*
 * Default visuals for a wheel picker. Each item is drawn through its display scope with a scale
 * and alpha that mark whether it is the state's current index. Two focus composables draw a pair
 * of thin dividers along the edges of the focus area, one pair for each orientation. The divider
 * colour defaults to translucent white or black, chosen by the system theme.
 */
package com.valravia.cheerful_view.cheerful_wheel_picker

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun FWheelPickerDisplayScopeCheerful.DefaultWheelPickerDisplay(
    index: Int
) {
    // The current item renders at full size and opacity; every other item shrinks to 80% and fades
    // to 30% alpha.
    val scaleOff = 0.8f
    val scaleOn = 1f
    val absoluteOff = 0.3f
    val absoluteOn = 1f
    // When the current index moves, the target value flips and animateFloatAsState eases the scale
    // between 0.8 and 1 rather than jumping.
    val isCurrentIndex = index == state.currentIndexSnapshot
    val scale by animateFloatAsState(
        targetValue = if (isCurrentIndex) scaleOn else scaleOff,
        label = "",
    )
    Box(
        modifier = Modifier
            .graphicsLayer {
                // Alpha is not animated, so it switches at once while the scale is still easing.
                alpha = if (isCurrentIndex) absoluteOn else absoluteOff
                scaleX = scale
                scaleY = scale
            },
    ) {
        Content(index)
    }
}

@Composable
fun FWheelPickerFocusHorizontalCheerful(
    modifier: Modifier = Modifier,
    dividerSize: Dp = 1.dp,
    dividerColor: Color = DefaultDividerColor
) {
    Box(
        modifier = modifier.fillMaxSize()
    ) {
        // The outer box fills the modifier's size, so these two full-height lines of width
        // dividerSize (1.dp by default) sit on the start and end edges of the focus area.
        Box(
            modifier = Modifier
                .background(dividerColor)
                .width(dividerSize)
                .fillMaxHeight()
                .align(Alignment.CenterStart)
        )
        Box(
            modifier = Modifier
                .background(dividerColor)
                .width(dividerSize)
                .fillMaxHeight()
                .align(Alignment.CenterEnd)
        )
    }
}

@Composable
fun FWheelPickerFocusVerticalCheerful(
    modifier: Modifier = Modifier,
    dividerSize: Dp = 1.dp,
    dividerColor: Color = DefaultDividerColor
) {
    Box(
        modifier = modifier.fillMaxSize()
    ) {
        // The top and bottom lines span the full width with a height of dividerSize, which bounds
        // the focused row.
        Box(
            modifier = Modifier
                .background(dividerColor)
                .height(dividerSize)
                .fillMaxWidth()
                .align(Alignment.TopCenter)
        )
        Box(
            modifier = Modifier
                .background(dividerColor)
                .height(dividerSize)
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
        )
    }
}

private val DefaultDividerColor: Color
    @Composable get() {
        return if (isSystemInDarkTheme())
            Color.White.copy(alpha = 0.2f)
        else
            Color.Black.copy(alpha = 0.2f)
    }
