/*
 * Renders a scrollable language picker in which each group in Cheerful_Language.all becomes its
 * own two-column grid of cards. LanguageItem draws one card and switches its background, border
 * and text colours between primary and greyscale tones on isSelect; it reports taps through
 * onSelect. LanguageSelectScreen stacks these grids inside one vertically scrolling Column, so
 * each grid gets a height computed from its item count.
 */
package com.valravia.cheerful_login.language

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.valravia.cheerful_live.cheerful_model.Cheerful_Language
import com.valravia.cheerful_live.cheerful_theme.greyscaleLightD1
import com.valravia.cheerful_live.cheerful_theme.greyscaleLightD6
import com.valravia.cheerful_live.cheerful_theme.primary10
import com.valravia.cheerful_live.cheerful_theme.primary100
import com.valravia.cheerful_live.cheerful_theme.white

@Composable
fun LanguageItem(
    cheerfulLanguage: Cheerful_Language,
    isSelect: Boolean = true,
    onSelect:(cheerfulLanguage: Cheerful_Language)->Unit
) {
    // The 69dp height includes 6dp of padding above and below, leaving a 57dp visible card;
    // LanguageSelectScreen reuses 69dp as its per-row height.
    val height = 69.dp
    val verticalPadding = 6.dp
    val radius = 10f
    // Padding comes before background, click and border, so the 6dp gaps are neither coloured nor
    // clickable.
    Column(
        modifier = Modifier
            .height(height)
            .padding(vertical = verticalPadding, )
            .background(
                color = if (isSelect) primary10 else white,
                RoundedCornerShape(radius.dp)
            )
            .clickable { onSelect(cheerfulLanguage) }
            .border(
                1.5f.dp,
                color = if (isSelect) primary100 else greyscaleLightD6,
                RoundedCornerShape(radius.dp)
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Name and desc share one colour rule and differ only in size and weight: 16sp at 600 over
        // 12sp at 400.
        Text(
            text = cheerfulLanguage.name, style = TextStyle(
                color = if (isSelect) primary100 else greyscaleLightD1,
                fontSize = 16.sp,
                fontWeight = FontWeight(600),
            )
        )
        Text(
            text = cheerfulLanguage.desc, style = TextStyle(
                color = if (isSelect) primary100 else greyscaleLightD1,
                fontSize = 12.sp,
                fontWeight = FontWeight(400),
            )
        )
    }
}

@Preview(showBackground = true)
@Composable
fun LanguageSelectScreen(
) {
        Column(modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())) {
        // Each element of Cheerful_Language.all is itself a list and gets its own grid.
        Cheerful_Language.all.forEach {eachList ->
            LazyVerticalGrid(modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
                // one item height per row of two columns
                .height(69.dp * (eachList.size / 2 + eachList.size % 2)),
                columns = GridCells.Fixed(2),
                horizontalArrangement = Arrangement.spacedBy(12.dp)){
                // No isSelect is passed, so every card here takes the default of true and is drawn
                // with the selected colours.
                items(eachList){language ->
                    LanguageItem(language){

                    }
                }
            }


        }

    }
}
