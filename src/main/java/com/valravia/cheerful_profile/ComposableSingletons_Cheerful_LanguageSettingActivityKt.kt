/*
 * Builds the language setting UI as nested composable lambdas: the screen sits inside a white
 * Surface, which sits inside MakaTheme, so invoking themedLanguageSetting draws all three layers.
 */
package com.valravia.cheerful_profile

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import com.valravia.cheerful_live.cheerful_theme.MakaTheme
import com.valravia.cheerful_live.cheerful_theme.white

object ComposableSingletons_Cheerful_LanguageSettingActivityKt {
  internal val languageSettingScreen: @Composable () -> Unit = {
    LanguageSettingScreen()
  }

  // Language setting screen on a white surface
  internal val languageSettingSurface: @Composable () -> Unit = {
    Surface(color = white, content = languageSettingScreen)
  }

  /**
   * Outermost layer, passing the white surface as MakaTheme's content.
   */
  internal val themedLanguageSetting: @Composable () -> Unit = {
    MakaTheme(content = languageSettingSurface)
  }
}
