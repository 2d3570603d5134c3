/*
 * Provides ComponentActivity extensions that install Compose content inside MakaTheme and a
 * full-size white Surface, plus a variant that also passes immersive and status bar text settings
 * to the theme.
 */
package com.valravia.cheerful_view

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.valravia.cheerful_live.cheerful_theme.MakaTheme
import com.valravia.cheerful_live.cheerful_theme.white

fun ComponentActivity.setMainContent(content: @Composable () -> Unit) {
    setContent {
        MakaTheme {
            Surface(
                modifier = Modifier.fillMaxSize(),
                color = white
            ) {
                content()
            }
        }
    }
}

/**
 * statusBarTextBlack defaults to true and goes to MakaTheme together with immersive = true; the
 * Surface wrapping is the same as in setMainContent.
 */
fun ComponentActivity.setMainContentImmersive(statusBarTextBlack: Boolean = true, content: @Composable () -> Unit) {
    setContent {
        MakaTheme(
            immersive = true,
            statusBarTextBlack = statusBarTextBlack
        ) {
            Surface(
                modifier = Modifier.fillMaxSize(),
                color = white
            ) {
                content()
            }
        }
    }
}
