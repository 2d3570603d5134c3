package com.valravia.cheerful_profile

import androidx.compose.runtime.Composable

/**
 * lambda_1 emits no UI, so using it as content draws nothing.
 */
object ComposableSingletons_Cheerful_ProfileDialogKt {
  // Empty content
  internal val lambda_1: @Composable () -> Unit = {
  }
}
