package com.valravia.cheerful_family

import androidx.compose.runtime.Composable
import com.valravia.cheerful_live.cheerful_theme.MakaTheme

object ComposableSingletons_Cheerful_FamilyStarActivityKt {
    internal val lambda_1: @Composable () -> Unit = { FamilyStarScreenCheerful() }

    /**
     * Always requests the dark theme for the star screen.
     */
    internal val lambda_2: @Composable () -> Unit = { MakaTheme(darkTheme = true, content = lambda_1) }
}
