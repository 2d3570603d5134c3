package com.valravia.cheerful_view.cheerful_component

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

import com.valravia.cheerful_utils.getNotNull
import com.valravia.live.R

/**
 * Cheerful 字体
 */
@Composable
fun MKTextCheerful(
    modifier: Modifier = Modifier,
    text : Any?,
    fontSizeSp : Number,
    color : Color,
    weight : Int = 500,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,//指定行高
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    fontFamily: FontFamily = FontFamily(
        Font(R.font.cheerful_figtree_medium)
    ),
    overflow: TextOverflow = TextOverflow.Ellipsis
){
    // Any text is shown through toString(), so 12 renders as "12". The weight must be in 1..1000,
    // or FontWeight throws. A null textAlign becomes Unspecified, which leaves alignment to Text.
    Text(
        modifier = modifier,
        text = text?.toString().getNotNull(),
        overflow = overflow,
        maxLines = maxLines,
        minLines = minLines,
        style = TextStyle(
            color = color,
            fontWeight = FontWeight(weight),
            fontSize = fontSizeSp.toFloat().sp,
            lineHeight = lineHeight,
            fontFamily = fontFamily,
            textAlign = textAlign ?: TextAlign.Unspecified
        )
    )
}
