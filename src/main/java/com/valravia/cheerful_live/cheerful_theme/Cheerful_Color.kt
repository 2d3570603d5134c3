/*
 * Top-level Compose colors shared across the app, each written as an ARGB Long literal whose top
 * byte is alpha, so 0xFF means fully opaque. Several names share one value; for example,
 * TextIconLightD1 and GreyscaleLightD1 are both 0xFF131B23.
 */
package com.valravia.cheerful_live.cheerful_theme

import androidx.compose.ui.graphics.Color

val primary = Color(0xFFB748FF)
val white = Color(0xFFFFFFFF)
val black = Color(0xFF000000)
val textError = Color(0xFFDC2626)
val ColorTextLightText1 = Color(0xFF0F172A)
val ColorTextLightText3 = Color(0xFF64748B)
val GreyscaleLightD4 = Color(0xFFAFB9C3)
val GreyscaleLightD2 = Color(0xFF435568)
val PrimaryD5 = Color(0xFFE7FBFB)
val ColorBGLightBG0 = Color(0xFFfFFFFF)
val ColorTextLightText2 = Color(0xFF334155)
val GreyscaleLightD1 = Color(0xFF131B23)
val GreyscaleLightD3 = Color(0xFF828C9D)
val ColorBGLightBG = Color(0xFFE5E7EB)
val GreyscaleLightD6 = Color(0xFFF8F9FB)
val BackgroundLightBG2 = Color(0xFFF5F6F8)
/**
 * The alpha byte 0xD4 is 212 of 255, so this white is about 83% opaque.
 */
val GreyscaleDarkD187 = Color(0xD4FFFFFF)
val Voice = Color(0xFF16E4B2)
val TextIconLightD1 = Color(0xFF131B23)
val TextIconLightD2 = Color(0xFF435568)
val GreyscaleDarkD432 = Color(0x52FFFFFF)
val BackgroundDarkBG2 = Color(0xFF242139)
val BackgroundDarkBG1 = Color(0xFF16142B)
val GreyscaleDarkD360 = Color(0x99FFFFFF)
val TextIconLightD3 = Color(0xFF828C9D)
val ColorBrandBrand1 = Color(0xFF00D7D7)
val TextIconDarkD187 = Color(0xD4FFFFFF)
val PlaceHolder = Color(0xFFF8F9FB)
/**
 * The alpha byte 0x1A is 26 of 255, which puts roughly 10% opacity over the 00D7D7 hue.
 */
val Primary10 = Color(0x1A00D7D7)
val Primary100 = Color(0xFFB748FF)
val Primary50 = Color(0x8000D7D7)
val GreyscaleLightD5 = Color(0xFFECEFF2)
val orange = Color(0xFFF04E2A)
