/*
 * Builds the recommend list in three nested layers: the screen goes inside a white Surface, which
 * goes inside MakaTheme.
 */
package com.valravia.cheerful_family

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import com.valravia.cheerful_live.cheerful_theme.MakaTheme
import com.valravia.cheerful_live.cheerful_theme.white

object ComposableSingletons_Cheerful_FamilyRecommendListActivityKt {
    internal val recommendListScreen: @Composable () -> Unit = { FamilyRecommendListScreenCheerful() }

    internal val recommendListSurface: @Composable () -> Unit = { Surface(color = white, content = recommendListScreen) }

    /**
     * This is the outermost layer. Invoking it applies the theme first, then the white surface,
     * then the screen itself.
     */
    internal val themedRecommendList: @Composable () -> Unit = { MakaTheme(content = recommendListSurface) }
}
