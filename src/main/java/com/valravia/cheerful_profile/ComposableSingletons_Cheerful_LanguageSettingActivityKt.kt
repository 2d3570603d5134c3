package com.valravia.cheerful_profile

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import com.valravia.cheerful_live.cheerful_theme.MakaTheme
import com.valravia.cheerful_live.cheerful_theme.white

object ComposableSingletons_Cheerful_LanguageSettingActivityKt {
  internal val lambda_1: @Composable () -> Unit = {
    LanguageSettingScreen()
  }

  // Language setting screen on a white surface
  internal val lambda_2: @Composable () -> Unit = {
    Surface(color = white, content = lambda_1)
  }

  /**
   * Outermost layer: MakaTheme wraps the white Surface, which in turn hosts LanguageSettingScreen.
   */
  internal val lambda_3: @Composable () -> Unit = {
    MakaTheme(content = lambda_2)
  }
}
