/*
 * Sets the app's Material 3 Typography, replacing only bodyLarge and leaving every other slot at
 * the library default. It also adds Typography extension getters that return fixed styles with a
 * preset text color.
 */
package com.valravia.cheerful_live.cheerful_theme

import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

val Typography = Typography(
    bodyLarge = TextStyle(
        fontFamily = FontFamily.Default,
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp,
        lineHeight = 24.sp,
        letterSpacing = 0.5.sp
    )
)

val Typography.text_0f172a_600_24: TextStyle
    @Composable
    get() = TextStyle(
        fontSize = 24.sp,
        fontWeight = FontWeight(600),
        color = ColorTextLightText1,
        letterSpacing = 0.22.sp
    )

val Typography.text_334155_500_14: TextStyle
    @Composable
    get() = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight(500),
        color = ColorTextLightText2,
        letterSpacing = 0.22.sp
    )
