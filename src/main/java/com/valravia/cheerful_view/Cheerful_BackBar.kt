/*
 * Two Compose pieces for the top of a screen. The first is a back icon button that calls onBack
 * when tapped. The second is a 48 dp bar that places that button at the start and draws a centred,
 * semi-bold 17 sp title. The bar only passes onBack through, so the caller decides what going back
 * means.
 */
package com.valravia.cheerful_view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valravia.cheerful_live.cheerful_theme.greyscaleLightD1
import com.valravia.live.R

// Cheer:对外-返回键
@Composable
fun BackBarCheerful(modifier: Modifier = Modifier, onBack: () -> Unit) {
    // The caller's modifier is applied to the button itself, not to the icon. The icon stays at 24
    // dp and has no content description.
    IconButton(
        onClick = onBack, content = {
            Icon(
                painter = painterResource(R.drawable.cheerful_live_back),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
            )
        }, modifier = modifier
    )
}

// Cheer:对外-返回键-标题
@Composable
fun BackTitleBarCheerful(title: String, onBack: () -> Unit) {
    // The button and the title overlap in this Box rather than being laid out side by side.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp), contentAlignment = Alignment.CenterStart
    ) {
        // The button fills the bar's 48 dp height, so its tap area spans the full bar height.
        BackBarCheerful(modifier = Modifier.fillMaxHeight(), onBack = onBack)
        // The title fills the full width and is centred within it, so it is centred on the whole
        // bar and not on the space after the button. A long title can therefore run underneath the
        // button.
        Text(
            text = title, modifier = Modifier.fillMaxWidth(), style = TextStyle(
                fontSize = 17.sp,
                fontWeight = FontWeight(600),
                color = greyscaleLightD1,
                textAlign = TextAlign.Center,
            )
        )
    }
}
