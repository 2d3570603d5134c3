/*
 * Draws text with Material3 Text, using a Figtree medium font, weight 500 and ellipsis overflow by
 * default. Many parameters come in several alias forms, and each group collapses to one value
 * through an elvis chain in which the first non-null value is used. The text may be any object and
 * is turned into a string before it is shown.
 */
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
    text : Any? = null,
    fontSizeSp : Number? = null,
    color : Color = Color.Unspecified,
    weight : Int = 500,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,//指定行高
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    fontFamily: FontFamily = FontFamily(
        Font(R.font.cheerful_figtree_medium)
    ),
    overflow: TextOverflow = TextOverflow.Ellipsis,
    // The same under the other names that the screens use; given, they win over the ones above.
    textStr: Any? = null, textCheerful: Any? = null, title: Any? = null,
    fontSize: Number? = null, textSize: Number? = null, size: Number? = null, dpSize: Number? = null, fontCheerfulSize: Number? = null,
    textColor: Color? = null, fontColor: Color? = null, txtColor: Color? = null, cheerfulColor: Color? = null,
    fontWeight: Int? = null, textWeight: Int? = null, textFontWeight: Int? = null,
    maxLine: Int? = null, lineHeightSp: TextUnit? = null
){
    // fontSizeSp is checked first, then the aliases in order. For example, textSize = 14 with size
    // = 20 gives 14sp. If every one is null, the size is Unspecified, and Material3 Text then
    // takes it from the surrounding text style.
    val sizeSp = fontSizeSp ?: fontSize ?: textSize ?: size ?: dpSize ?: fontCheerfulSize
    // For text, the text parameter comes before its aliases. For color, weight, maxLines and
    // lineHeight, the aliases come before the base parameter, so color = Red with fontColor = Blue
    // shows blue. A null textAlign becomes Unspecified.
    Text(
        modifier = modifier,
        text = (text ?: textStr ?: textCheerful ?: title)?.toString().getNotNull(),
        overflow = overflow,
        maxLines = maxLine ?: maxLines,
        minLines = minLines,
        style = TextStyle(
            color = textColor ?: fontColor ?: txtColor ?: cheerfulColor ?: color,
            fontWeight = FontWeight(fontWeight ?: textWeight ?: textFontWeight ?: weight),
            fontSize = sizeSp?.toFloat()?.sp ?: TextUnit.Unspecified,
            lineHeight = lineHeightSp ?: lineHeight,
            fontFamily = fontFamily,
            textAlign = textAlign ?: TextAlign.Unspecified
        )
    )
}
