/*
 * Draws two small level badges and looks up a color for a level. Each badge composable sorts a
 * nullable level into one of eleven bands: ten bands five levels wide from 0–4 to 45–49, plus one
 * for 50 and above. It then picks a background drawable for that band and writes the number in
 * white over the badge's right side. A null or negative level draws nothing.
 * getUserLevelColorCheerful uses the same bands to return a color and falls back to the lowest
 * band's gray.
 */
package com.valravia.cheerful_view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.valravia.cheerful_live.cheerful_theme.white
import com.valravia.cheerful_view.cheerful_component.CheerfulImage
import com.valravia.cheerful_view.cheerful_component.MKTextCheerful
import com.valravia.live.R

@Composable
fun UserCharmCheerfulCheerful(grade: Int?) {
    // For example, 23 falls in 20..24 and gets the charm20 background, while 50 and every larger
    // value share charm50. A null level or a negative level matches no range, so the result is 0.
    val bgRes = when (grade) {
        in 0..4 -> R.drawable.cheerful_bg_charm0
        in 5..9 -> R.drawable.cheerful_bg_charm5
        in 10..14 -> R.drawable.cheerful_bg_charm10
        in 15..19 -> R.drawable.cheerful_bg_charm15
        in 20..24 -> R.drawable.cheerful_bg_charm20
        in 25..29 -> R.drawable.cheerful_bg_charm25
        in 30..34 -> R.drawable.cheerful_bg_charm30
        in 35..39 -> R.drawable.cheerful_bg_charm35
        in 40..44 -> R.drawable.cheerful_bg_charm40
        in 45..49 -> R.drawable.cheerful_bg_charm45
        in 50..Int.MAX_VALUE -> R.drawable.cheerful_bg_charm50
        else -> 0
    }
    // No background for a missing or negative level: draw nothing
    if (bgRes == 0) return
    // The badge has a fixed size of 36 by 14 dp, and ContentScale.Fit keeps the background's
    // aspect ratio inside that box.
    Box(modifier = Modifier.size(36.dp, 14.dp), contentAlignment = Alignment.TopStart ) {
        CheerfulImage(
            modifier = Modifier.fillMaxSize(),
            model = bgRes,
            contentScale = ContentScale.Fit
        )
        // The number sits in a centered slot 18 dp wide, placed 4 dp in from the right edge, so
        // the left 14 dp of the badge stays free of text.
        MKTextCheerful(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .padding(end = 4.dp)
                .width(18.dp),
            textCheerful = grade,
            fontSize = 10, color = white,
            textAlign = TextAlign.Center,
            fontWeight = 700
        )
    }
}

/**
 * This uses the same banding and layout as the charm badge, with only the grade backgrounds
 * swapped in. A change to the band edges or sizes has to be made in both functions.
 */
@Composable
fun UserGrade(grade: Int?) {
    val bgRes = when (grade) {
        in 0..4 -> R.drawable.cheerful_bg_grade0
        in 5..9 -> R.drawable.cheerful_bg_grade5
        in 10..14 -> R.drawable.cheerful_bg_grade10
        in 15..19 -> R.drawable.cheerful_bg_grade15
        in 20..24 -> R.drawable.cheerful_bg_grade20
        in 25..29 -> R.drawable.cheerful_bg_grade25
        in 30..34 -> R.drawable.cheerful_bg_grade30
        in 35..39 -> R.drawable.cheerful_bg_grade35
        in 40..44 -> R.drawable.cheerful_bg_grade40
        in 45..49 -> R.drawable.cheerful_bg_grade45
        in 50..Int.MAX_VALUE -> R.drawable.cheerful_bg_grade50
        else -> 0
    }
    // No background for a missing or negative level: draw nothing
    if (bgRes == 0) return
    Box(modifier = Modifier.size(36.dp, 14.dp), contentAlignment = Alignment.TopStart ) {
        CheerfulImage(
            modifier = Modifier.fillMaxSize(),
            model = bgRes,
            contentScale = ContentScale.Fit
        )
        MKTextCheerful(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .padding(end = 4.dp)
                .width(18.dp),
            textCheerful = grade,
            fontSize = 10, color = white,
            textAlign = TextAlign.Center,
            fontWeight = 700
        )
    }
}

/**
 * The preview stacks a grade badge for level 10 (grade10 band) above a charm badge for level 20
 * (charm20 band).
 */
@Preview
@Composable
private fun UserLevelPreviewCheerful() {
    Column (verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start){
        UserGrade (10)
        UserCharmCheerfulCheerful (20)
    }
}

/**
 * Unlike the badges, this returns the 0–4 gray for a null or negative level instead of skipping
 * it, so callers always get a color.
 */
fun getUserLevelColorCheerful(grade: Int?): Color {

    val color: Color = when (grade) {
        in 0..4 -> {
            Color(0xFFC3C7CE)
        }

        in 5..9 -> {
            Color(0xFFBD807E)
        }

        in 10..14 -> {
            Color(0xFFAA5E5C)
        }

        in 15..19 -> {
            // This band and the 20..24 band return the same blue, so levels 15 through 24 all
            // share one color.
            Color(0xFF6E8AD9)
        }

        in 20..24 -> {
            Color(0xFF6E8AD9)
        }

        in 25..29 -> {
            Color(0xFF1ACEA3)
        }

        in 30..34 -> {
            Color(0xFF0DB28A)
        }

        in 35..39 -> {
            Color(0xFFFFAE28)
        }

        in 40..44 -> {
            Color(0xFFD78100)
        }

        in 45..49 -> {
            Color(0xFFEA2946)
        }

        in 50..Int.MAX_VALUE -> {
            Color(0xFFDC132A)
        }

        else -> Color(0xFFC3C7CE)
    }
    return color

}
