/*
 * Wraps the family star screen in MakaTheme with darkTheme passed as true, exposed through
 * darkThemedStarScreen.
 */
package com.valravia.cheerful_family

import androidx.compose.runtime.Composable
import com.valravia.cheerful_live.cheerful_theme.MakaTheme

object ComposableSingletons_Cheerful_FamilyStarActivityKt {
    internal val starScreen: @Composable () -> Unit = { FamilyStarScreenCheerful() }

    internal val darkThemedStarScreen: @Composable () -> Unit = { MakaTheme(darkTheme = true, content = starScreen) }
}
