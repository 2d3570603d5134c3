package com.valravia.cheerful_live.cheerful_theme

import android.app.Activity
import android.graphics.Color as AndroidColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat

/**
 * The app's Compose theme: the light colour scheme of the brand colours and [Typography].
 * With [immersive] the screen draws behind the status bar, which turns transparent; its icons are
 * dark when [statusBarTextBlack], light otherwise.
 */
@Composable
fun MakaTheme(
    immersive: Boolean = false,
    statusBarTextBlack: Boolean = true,
    content: @Composable () -> Unit
) {
    val view = LocalView.current
    if (!view.isInEditMode) {
        SideEffect {
            val window = (view.context as? Activity)?.window ?: return@SideEffect
            if (immersive) {
                WindowCompat.setDecorFitsSystemWindows(window, false)
                window.statusBarColor = AndroidColor.TRANSPARENT
            }
            WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = statusBarTextBlack
        }
    }
    MaterialTheme(
        colorScheme = lightColorScheme(
            primary = primary,
            onPrimary = white,
            background = white,
            surface = white,
            onBackground = ColorTextLightText1,
            onSurface = ColorTextLightText1,
            error = textError
        ),
        typography = Typography,
        content = content
    )
}

/*
 * The colours under the lower-case names that the screens import (the same colours as the
 * capitalised ones in Cheerful_Color.kt; in their own file, whose getters don't clash with those).
 */
val White = white
val primary10 = Primary10
val primary100 = Primary100
val backgroundLightBG2 = BackgroundLightBG2
val colorTextLightText2 = ColorTextLightText2
val greyscaleDarkD187 = GreyscaleDarkD187
val greyscaleDarkD432 = GreyscaleDarkD432
val greyscaleLightD1 = GreyscaleLightD1
val greyscaleLightD2 = GreyscaleLightD2
val greyscaleLightD3 = GreyscaleLightD3
val greyscaleLightD6 = GreyscaleLightD6
val textIconLightD1 = TextIconLightD1
val textIconLightD2 = TextIconLightD2
val textIconLightD3 = TextIconLightD3
