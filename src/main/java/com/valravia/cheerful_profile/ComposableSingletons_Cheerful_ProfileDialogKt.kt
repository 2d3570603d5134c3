package com.valravia.cheerful_profile

import androidx.compose.runtime.Composable

/**
 * emptyContent emits no UI, so using it as content draws nothing.
 */
object ComposableSingletons_Cheerful_ProfileDialogKt {
  // Empty content
  internal val emptyContent: @Composable () -> Unit = {
  }
}
